/*
 * Shows a vertical list of goods from the home list endpoint, fixed to one set of query values,
 * with an optional banner header on top, pull-to-refresh and load-more on scroll. Every request
 * goes through the one OnMutual callback and is chosen by its start type: 2 loads the banner, 1
 * loads or reloads page one, and 3 loads the next page. The banner request runs first, and only
 * its success or failure builds the RecyclerView and then starts the first list load, so the
 * header data is known before the adapter is attached. The fields page and ismoredata carry paging
 * state between the scroll listener and the callbacks.
 */
package com.seltero.app.module.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltero.app.R;
import com.seltero.app.allpage.searchmodule.SearchActivity1;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.client.Client;
import com.seltero.app.entitys.Advotherhome;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.module.adapter.OptimalItemAdapter;
import com.seltero.app.module.web.WebDeActivity;
import com.seltero.app.network.AsyncTask;
import com.seltero.app.utils.ImageLoaderOptions;
import com.seltero.app.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class NewpeopleActivity extends BaseActivity{
    private SwipeRefreshLayout srl;
    private RecyclerView newpeople_recycler;
    private LinearLayoutManager layoutManager;
    /**
     * Query values sent with every list request; none of them changes in this screen, only page
     * does.
     */
    private String cate_id = "",cate_two_id = "0",plat_type = "天猫超市",
            sort = "0",price_sort = "1";
    /**
     * size is the page size sent to the server; the callbacks treat a reply with fewer than 10
     * items as the last page, which matches this value.
     */
    private int size = 10,page = 1;
    /**
     * Backing list given to the adapter; the callbacks clear it or append to it in place and then
     * notify the adapter.
     */
    private List<GoodInfo> goodInfos = new ArrayList<>();
    /**
     * Gate for load-more: the scroll listener fires only while this is true and sets it false at
     * once, so repeated scroll events at the bottom start just one request until a callback sets
     * it again.
     */
    private boolean ismoredata;
    private OptimalItemAdapter newpeopleAdapter;
    /**
     * Banner data from the type 2 request; it stays null when that request fails, and then no
     * header is added.
     */
    private Advotherhome advotherhome;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newpeople_activity);
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.white),0);
        findViewById(R.id.search_toorbar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SearchActivity1.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.back_toobar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        init();
    }

    private void init() {
        srl = findViewById(R.id.srl);
        srl.setColorSchemeColors(Color.BLUE);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // A refresh reloads page one; inPut also resets page for type 1.
                asyncTask.startThread(1, onMutual);
            }
        });
        // The banner loads first; operationWin case 2 then builds the list and starts the first
        // page.
        asyncTask.startThread(2,onMutual);
    }

    private void initView() {
        newpeople_recycler = findViewById(R.id.newpeople_recycler);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        newpeople_recycler.setLayoutManager(layoutManager);
        initAdapter();
    }

    private void initAdapter() {
        newpeopleAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout1, goodInfos);
        newpeopleAdapter.openLoadAnimation();
        newpeople_recycler.setAdapter(newpeopleAdapter);
        if (advotherhome != null){
            newpeopleAdapter.addHeaderView(getHeaderView());
        }
        newpeople_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (ismoredata && isSlideToBottom(recyclerView)) {
                    ismoredata = false;
                    // Type 3 asks for page + 1, and page only advances when that reply succeeds,
                    // so a failed load-more retries the same page.
                    asyncTask.startThread(3, onMutual);
                }
            }
        });
        newpeopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                intent.putExtra("id",goodInfos.get(position).getId());
                startActivity(intent);
            }
        });
    }

    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        // True once the visible extent plus the scrolled offset reaches the total content range,
        // e.g. range 2000, extent 800 and offset 1200 give 2000 >= 2000.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    private View getHeaderView() {
        // Inflated with the list's parent for layout params but not attached, because the adapter
        // adds it as a header.
        View view = getLayoutInflater().inflate(R.layout.newpeoplefragment_head_layout, (ViewGroup) newpeople_recycler.getParent(), false);
        ImageView newpeople_img = view.findViewById(R.id.newpeople_img);
        // Absolute image URLs are used as they are; anything else is treated as a path and
        // prefixed with the API host.
        if (advotherhome.getAd_code().startsWith("http")){
            ImageLoaderOptions.displayImage(advotherhome.getAd_code(), newpeople_img);
        }else {
            ImageLoaderOptions.displayImage("http://api.example"+advotherhome.getAd_code(), newpeople_img);
        }
        newpeople_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target "0" opens product details for the banner's goods id; every other target
                // opens the web page at ad_link, titled with ad_name.
                if (advotherhome.getTarget().equals("0")){
                    Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                    intent.putExtra("id",advotherhome.getGoods_id());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(activity, WebDeActivity.class);
                    intent.putExtra("url",advotherhome.getAd_link());
                    intent.putExtra("title",advotherhome.getAd_name());
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        @Override
        public Message inPut() {
            int type = asyncTask.getStartType();
            switch (type){
                // Case 1 has no break: it resets page to 1 and falls into the same list request as
                // case 3, which asks for page + 1 instead.
                case 1:
                    page = 1;
                case 3:
                    return new Client().get_home_list(activity,"home/get_home_list",cate_id,cate_two_id,plat_type,sort,price_sort,size,type == 3 ? page + 1 : page);
                case 2:
                    return new Client().get_plat_position(activity,"home/get_plat_position","7","");
            }
            return null;
        }

        @Override
        public void operationWin(Message input) {
            int type = asyncTask.getStartType();
            switch (type){
                case 1:
                    // A type 1 reply replaces the whole list with page one.
                    if (input.obj instanceof List){
                        srl.setRefreshing(false);
                        goodInfos.clear();
                        goodInfos.addAll((List<GoodInfo>) input.obj);
                        if (goodInfos.size()<10){
                            ismoredata = false;
                        }else {
                            ismoredata = true;
                        }
                        // The adapter is null until initView runs, which happens only after the
                        // banner request ends, so a refresh that finishes earlier just fills the
                        // list.
                        if (newpeopleAdapter != null){
                            newpeopleAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 2:
                    advotherhome = (Advotherhome) input.obj;
                    // The RecyclerView and adapter are built here so that the header can use
                    // advotherhome; the first page load starts only after that.
                    initView();
                    asyncTask.startThread(1,onMutual);
                    break;
                case 3:
                    if (input.obj instanceof List){
                        // page counts the pages already shown, so it moves forward only when the
                        // next page arrives; the size check uses this reply alone, not the whole
                        // list.
                        page++;
                        goodInfos.addAll((List<GoodInfo>) input.obj);
                        if (((List<GoodInfo>) input.obj).size()<10){
                            ismoredata = false;
                        }else {
                            ismoredata = true;
                        }
                        if (newpeopleAdapter != null){
                            newpeopleAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }

        @Override
        public void serviceExceptionError(Message input) {
            srl.setRefreshing(false);
            // A failed load-more reopens the gate, so scrolling to the bottom again retries it.
            if (asyncTask.getStartType() == 3) {
                ismoredata = true;
            }
            // If the banner fails, the list is still built, without a header, and the first page
            // is requested just as on success.
            if (asyncTask.getStartType() == 2){
                initView();
                asyncTask.startThread(1,onMutual);
            }
        }
    };
}
