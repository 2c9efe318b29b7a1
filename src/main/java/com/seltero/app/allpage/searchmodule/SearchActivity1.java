/*
 * Runs the search entry screen: a text box, a list of stored past searches and a list of hot terms
 * fetched from the server. Typing a query, pressing the search button or tapping any term opens a
 * results screen and then closes this one. The tag01 extra picks the mode: when it is 1 the
 * hot-term area is hidden and results open in SearchActivity3 instead of SearchActivity2.
 * HotSearch binds both lists, and its second argument picks the flow layout.
 */
package com.seltero.app.allpage.searchmodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.HotInfo;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity1 extends BaseActivity {
    /**
     * Read from the launching intent: 1 switches to the alternate labels and SearchActivity3,
     * while any other value (0 when absent) keeps the default layout and SearchActivity2.
     */
    private int tag01 =0;
    private FlowLayoutAdapter<String> flowLayoutAdapter;
    /**
     * Not used on this screen; it is forwarded as the title extra, which SearchActivity2 treats as
     * the index of the tab to open first.
     */
    private int title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search);
        tag01 = getIntent().getIntExtra("tag01",0);
        title = getIntent().getIntExtra("title",0);
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity,R.color.gray_f5f),0);
        findViewById(R.id.search_back).setOnClickListener(v -> onBackPressed());
        initView();
    }

    private void initView() {
        // In mode 1 the hot-term layout and its heading are hidden, leaving only the history list,
        // and the button text and hint are replaced.
        if (tag01==1){
            findViewById(R.id.search_f2).setVisibility(View.GONE);
            findViewById(R.id.tv_search_hot).setVisibility(View.GONE);
            ((TextView)findViewById(R.id.search_img)).setText("搜商城");
            ((EditText)findViewById(R.id.search_edit)).setHint("请搜索商品名称");
        }
        EditText search = findViewById(R.id.search_edit);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty input only shows a toast; whitespace-only text is not equal to "" and
                    // is still sent.
                    if (!search.getText().toString().equals("")) {
                        Intent intent =  new Intent(activity, SearchActivity2.class).putExtra("string_clip", search.getText().toString()).putExtra("title",title);
                        if (tag01==1){
                            intent =  new Intent(activity, SearchActivity3.class).putExtra("string_clip", search.getText().toString()).putExtra("title",title);
                        }
                        startActivity(intent);

                        onBackPressed();
                    } else {
                        ToastUtil.show(activity,"请输入要搜索的内容");
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the launch.
                return false;
            }
        });

        findViewById(R.id.search_img).setOnClickListener(v -> {
            if (!search.getText().toString().equals("")) {
                Intent intent =  new Intent(activity, SearchActivity2.class).putExtra("string_clip", search.getText().toString()).putExtra("title",title);
                if (tag01==1){
                    intent =  new Intent(activity, SearchActivity3.class).putExtra("string_clip", search.getText().toString()).putExtra("title",title);
                }
                startActivity(intent);
                onBackPressed();
            } else {
                ToastUtil.show(activity,"请输入要搜索的内容");
            }
        });

        findViewById(R.id.search_clear).setOnClickListener(v -> {
            // Rebinds the history layout from the store's list after clearing, so the change shows
            // without reopening the screen.
            Allocation.getAllocation(activity).clearSrach();
            List<String> list = new ArrayList<>();
            list.addAll(Allocation.getAllocation(activity).getSearchList());
            HotSearch(list,1);
        });

        // The stored history is copied into a new list, so the adapter holds its own list rather
        // than the one the store returned.
        List<String> list = new ArrayList<>();
        list.addAll(Allocation.getAllocation(activity).getSearchList());
        HotSearch(list,1);
        toHotSearch();
    }


//    获取热门搜索
    private void toHotSearch() {
        // Sends the api name and the signed-in user's token as form parameters; this callback
        // overrides only onSuccess.
        OkGo.<HttpResult<List<HotInfo>>>post("https://shop.example/index.php/app/index/run").params("api", "home/get_hot_search").params("token", Allocation.getAllocation(activity).getUser().getToken()).execute(new JsonCallback<HttpResult<List<HotInfo>>>() {
            @Override
            public void onSuccess(Response<HttpResult<List<HotInfo>>> response) {
                List<String> list = new ArrayList<>();
                // Keeps only each entry's name, in server order; for example, three entries give
                // three tags in the hot-term layout.
                for (int i = 0;i<response.body().data.size();i++){
                    list.add(response.body().data.get(i).getName());
                }
                HotSearch(list,2);
            }
        });
    }

    /**
     * Builds a fresh adapter on every call and overwrites the field, so the field holds only the
     * latest adapter; target 1 fills the history layout and any other value fills the hot-term
     * layout.
     */
    private void HotSearch(List<String> hot,int target) {
        flowLayoutAdapter = new FlowLayoutAdapter<String>(hot) {
            @Override
            public void bindDataToView(ViewHolder holder, int pos, String bean) {
                holder.setText(R.id.search_tab,bean);
            }

            @Override
            public void onItemClick(int pos, String bean) {
                // A tap sends the tapped string, looked up in the same list the adapter was built
                // from, with the same mode choice as a typed search.
                Intent intent =  new Intent(activity, SearchActivity2.class);
//        要搜索的字符串
                intent.putExtra("string_clip",hot.get(pos));
                intent.putExtra("title",title);
                if (tag01==1){
                    intent =  new Intent(activity, SearchActivity3.class).putExtra("string_clip", hot.get(pos)).putExtra("title",title);
                }
                startActivity(intent);
                onBackPressed();
            }

            @Override
            public int getItemLayoutID(int pos, String bean) {
                return R.layout.item_search;
            }
        };
        if (target==1){
            ((FlowLayout)findViewById(R.id.search_f1)).setAdapter(flowLayoutAdapter);
        }else {
            ((FlowLayout)findViewById(R.id.search_f2)).setAdapter(flowLayoutAdapter);
        }

    }
}
