/*
 * Shows a product search screen that starts from a keyword passed in the launching intent, puts it
 * in the search box and runs a background search through asyncTask with the shared onMutual
 * callback. Four sort tabs each hold a sort code. Tapping a tab updates its choose and flashback
 * flags, redraws the tab indicators and reloads page one, with sort and price_sort taken from the
 * chosen tab. Results go into goodInfos, the one list behind both adapters, so each load clears or
 * appends to it and then notifies them. Scrolling to the bottom while ismoredata is set asks for
 * the next page, and the page counter moves on after each successful load.
 */
package com.seltero.app.allpage.searchmodule;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.client.Client;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.TabViewInfo;
import com.seltero.app.module.adapter.OptimalItemAdapter;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.network.AsyncTask;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity3 extends BaseActivity {

    private ImageView other_jiage_img1;
    private ImageView other_jiage_img2;
    private TextView other_jiage_text;
    private ImageView other_xiaoliang_img1;
    private ImageView other_xiaoliang_img2;
    private TextView other_xiaoliang_text;
    private ImageView other_zonghe_img;
    private TextView other_zonghe_text;
    EditText search_edit;
    /**
     * The four sort tabs in screen order. After any tab click, exactly one entry has its choose
     * flag set, and getDataList reads that entry.
     */
    private ArrayList<TabViewInfo> tabViewInfos;
    private View parentView = null;
    private boolean boo = false;
    /**
     * The same list object is given to both adapters, so the callbacks only clear it, add to it
     * and notify the adapters, and never replace it.
     */
    private List<GoodInfo> goodInfos = new ArrayList<>();
    /**
     * Sent as the platform parameter of each search and compared by the second adapter's click
     * handler; it stays empty unless assigned elsewhere.
     */
    private String plat_type = "";
    private OptimalItemAdapter searchAdapter;
    private OptimalItemAdapter searchAdapter2;
    private RecyclerView search_recyclerView;
    /**
     * The current query. setRef compares new input with it to skip repeated searches, and each
     * successful load saves it through Allocation.
     */
    private String keyword = "";
    private String type_id = "0";
    /**
     * Starts as "0", so the first search in init sends "0". Any later tab click sets it through
     * getDataList to "4" or to the chosen tab's code.
     */
    private String sort = "0";
    private String price_sort = "1";
    private String xiaoliang_sort = "1";
    /**
     * The page that the next type 2 load will request. A page-one load leaves it at 2, and each
     * appended page raises it by one.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Set after each load and read by the scroll listener. It is false when a batch is shorter
     * than a full page, for example 7 items against size 10, which stops further paging.
     */
    private boolean ismoredata;
    private boolean isTwo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.search_activity03);
        // parentView must be set before init, because every view lookup there goes through it.
        parentView = getContentView();
        init();
    }

    private void init() {
        // The launching intent must carry extras with the "string_clip" key. getExtras() returns
        // null when no extras were put on the intent.
        keyword = this.getIntent().getExtras().getString("string_clip");
        other_zonghe_img = parentView.findViewById(R.id.other_zonghe_img);
        other_xiaoliang_img1 = parentView.findViewById(R.id.other_xiaoliang_img1);
        other_xiaoliang_img2 = parentView.findViewById(R.id.other_xiaoliang_img2);
        other_jiage_img1 = parentView.findViewById(R.id.other_jiage_img1);
        other_jiage_img2 = parentView.findViewById(R.id.other_jiage_img2);
        other_zonghe_text = parentView.findViewById(R.id.other_zonghe_text);
        other_xiaoliang_text = parentView.findViewById(R.id.other_xiaoliang_text);
        other_jiage_text = parentView.findViewById(R.id.other_jiage_text);
        search_edit = parentView.findViewById(R.id.search_edit);
        search_recyclerView = parentView.findViewById(R.id.search_recyclerView);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        search_recyclerView.setLayoutManager(linearLayoutManager1);
        // Empty input only shows a toast. Non-empty input goes to setRef, which does nothing when
        // the text equals the current keyword.
        findViewById(R.id.search_img).setOnClickListener(view -> {
            if (!search_edit.getText().toString().equals("")) {
                setRef(search_edit.getText().toString());
            } else {
                ToastUtil.show(activity, "请输入需要搜索的内容");
            }
        });
        search_edit.setText(keyword);
        search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a search. Returning false leaves the
                // event unconsumed, so the default editor handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!search_edit.getText().toString().equals("")) {
                        setRef(search_edit.getText().toString());
                    } else {
                        ToastUtil.show(activity, "请输入需要搜索的内容");
                    }
                }
                return false;
            }
        });
        // The adapters must exist before the first load so that operationWin can notify them. This
        // first request uses the field defaults, because getDataList has not run yet.
        initAdapter();
        initTabChooseView(parentView);
        asyncTask.startThread(1, onMutual);
        showLoadDialog();
    }

    private void initAdapter() {
        // Only this adapter is attached to the RecyclerView in this class. searchAdapter2 is built
        // over the same goodInfos list.
        searchAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout1, goodInfos);
        searchAdapter.setTag(4);
        searchAdapter.openLoadAnimation();
        searchAdapter2 = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, goodInfos);
        searchAdapter2.openLoadAnimation();
        search_recyclerView.setAdapter(searchAdapter);
        search_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires on every scroll step, so a next-page load starts whenever the
                // list is at the bottom and ismoredata is still true.
                if (ismoredata) {
                    if (isSlideToBottom(recyclerView)) {
                        asyncTask.startThread(2, onMutual);
                    }
                }

            }
        });
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                // The item's platform type is the fixed label that each load writes onto every
                // item.
                intent.putExtra("id", goodInfos.get(position).getId());
                intent.putExtra("type", goodInfos.get(position).getPlat_type());
                getActivity().startActivity(intent);
            }
        });
        searchAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                // This handler sends goods_id instead of id. The type extra is added only when
                // plat_type matches one of four platform names, and the supplier code only for one
                // of them, read from the adapter's data, which is the same list.
                intent.putExtra("id", goodInfos.get(position).getGoods_id());
                if (plat_type.equals("拼多多") || plat_type.equals("京东") || plat_type.equals("唯品会") || plat_type.equals("苏宁易购")) {
                    intent.putExtra("type", plat_type);
                    if("苏宁易购".equals(plat_type)){
                        intent.putExtra("supplierCode",  searchAdapter2.getData().get(position).getSupplierCode());
                    }
                }
                getActivity().startActivity(intent);
            }
        });
    }

    private void initTabChooseView(View parentView) {
        tabViewInfos = new ArrayList<>();
        tabViewInfos.add(new TabViewInfo(true, true, true, "4",
                parentView.findViewById(R.id.other_tab01_include),
                parentView.findViewById(R.id.other_tab01_text),
                parentView.findViewById(R.id.other_tab01)
        ));
        tabViewInfos.add(new TabViewInfo(false, false, true, "2",
                parentView.findViewById(R.id.other_tab02_include),
                parentView.findViewById(R.id.other_tab02_text),
                parentView.findViewById(R.id.other_tab02)
        ));
        tabViewInfos.add(new TabViewInfo(true, false, true, "1",
                parentView.findViewById(R.id.other_tab03_include),
                parentView.findViewById(R.id.other_tab03_text),
                parentView.findViewById(R.id.other_tab03)
        ));
        tabViewInfos.add(new TabViewInfo(true, false, true, "3",
                parentView.findViewById(R.id.other_tab04_include),
                parentView.findViewById(R.id.other_tab04_text),
                parentView.findViewById(R.id.other_tab04)
        ));
        TextView other_tab02_text = parentView.findViewById(R.id.other_tab02_text);
        other_tab02_text.setText("价格");
        TextView other_tab03_text = parentView.findViewById(R.id.other_tab03_text);
        other_tab03_text.setText("销量");
        initTabChooseOnclik(tabViewInfos);
        initTabChooseUi(tabViewInfos);
    }

    private void initTabChooseOnclik(ArrayList<TabViewInfo> tabViewInfos) {
        for (int i = 0; i < tabViewInfos.size(); i++) {
            TabViewInfo tabViewInfo = tabViewInfos.get(i);
            // Tapping the already chosen tab flips its flashback flag unless it is single. Every
            // other tab is then unchosen, and non-single ones reset flashback to true. Example: a
            // non-single tab is chosen with flashback true; a second tap sets it to false and
            // getDataList sends price_sort "2"; tapping another tab resets the first back to true.
            tabViewInfo.getShowView03().setOnClickListener(view -> {
                if (tabViewInfo.isChoose()) {
                    if (!tabViewInfo.isSingle()) {
                        tabViewInfo.setFlashback(!tabViewInfo.isFlashback());
                    }
                }
                tabViewInfo.setChoose(true);
                for (TabViewInfo tabViewInfo2 : tabViewInfos) {
                    if (tabViewInfo != tabViewInfo2) {
                        tabViewInfo2.setChoose(false);
                        if (!tabViewInfo2.isSingle()) {
                            tabViewInfo2.setFlashback(true);
                        }
                    }
                }
                initTabChooseUi(tabViewInfos);
                showLoadDialog();
                getDataList();
            });
        }
    }

    private void getDataList() {
        // Defaults come first, so with no chosen tab the request uses sort "4", price_sort "1" and
        // page 1. A chosen single or flashback tab gives price_sort "1" and any other chosen tab
        // gives "2".
        sort = "4";
        price_sort = "1";
        page = 1;
        for (TabViewInfo tabViewInfo1 : tabViewInfos) {
            if (tabViewInfo1.isChoose()) {
                sort = tabViewInfo1.getSort();
                if (tabViewInfo1.isSingle() || tabViewInfo1.isFlashback()) {
                    price_sort = "1";
                } else {
                    price_sort = "2";
                }
            }
        }
        // Always a type 1 load, so a tab change replaces the list instead of appending to it.
        asyncTask.startThread(1, onMutual);
    }

    private void initTabChooseUi(ArrayList<TabViewInfo> tabViewInfos) {
        for (int i = 0; i < tabViewInfos.size(); i++) {
            TabViewInfo tabViewInfo = tabViewInfos.get(i);
            if (tabViewInfo.isChoose()) {
                // The chosen tab's text is recoloured. Single tabs hide the indicator view with
                // INVISIBLE, which keeps its layout space. Non-single tabs show two images, and
                // flashback picks which of the two drawable pairs is used.
                tabViewInfo.getShowView02().setTextColor(getResources().getColor(R.color.fd4633));
                if (tabViewInfo.isSingle()) {
                    tabViewInfo.getShowView().setVisibility(View.INVISIBLE);
                } else {
                    tabViewInfo.getShowView().setVisibility(View.VISIBLE);
                    if (tabViewInfo.isFlashback()) {
                        ((ImageView) tabViewInfo.getShowView().findViewById(R.id.other_img1)).setImageDrawable(getResources().getDrawable(R.mipmap.hongsexia));
                        ((ImageView) tabViewInfo.getShowView().findViewById(R.id.other_img2)).setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                    } else {
                        ((ImageView) tabViewInfo.getShowView().findViewById(R.id.other_img1)).setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                        ((ImageView) tabViewInfo.getShowView().findViewById(R.id.other_img2)).setImageDrawable(getResources().getDrawable(R.mipmap.hongseshang));
                    }
                }
            } else {
                tabViewInfo.getShowView02().setTextColor(getResources().getColor(R.color.black_333));
                if (tabViewInfo.isSingle()) {
                    tabViewInfo.getShowView().setVisibility(View.INVISIBLE);
                } else {
                    // Unchosen non-single tabs take the first image from the non-flashback pair
                    // and the second image from the flashback pair.
                    tabViewInfo.getShowView().setVisibility(View.VISIBLE);
                    ((ImageView) tabViewInfo.getShowView().findViewById(R.id.other_img1)).setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                    ((ImageView) tabViewInfo.getShowView().findViewById(R.id.other_img2)).setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                }
            }
        }
    }

    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        // The list is at the bottom when the visible extent plus the scroll offset reaches the
        // total range. For example, extent 800 plus offset 1200 against range 2000 gives true.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    public void setRef(String stingclip) {
        // Only a changed keyword starts a search, and it resets paging to page one. The sort and
        // price_sort from the last tab choice are kept, and no loading dialog is shown.
        if (!stingclip.equals(this.keyword)) {
            this.keyword = stingclip;
            page = 1;
            asyncTask.startThread(1, onMutual);
        }
    }

    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {

        @Override
        public Message inPut() {
            // type 1 reloads the first page, type 2 loads the next page
            switch (asyncTask.getStartType()) {
                case 1:
                    // Type 1 always sends page 1 whatever the page field holds. Type 2 sends the
                    // page field, which operationWin has already moved past the last page loaded.
                    return new Client().search(getActivity(), "goods/searchGoods", keyword, type_id, plat_type, sort, price_sort, size, 1);
                case 2:
                    return new Client().search(getActivity(), "goods/searchGoods", keyword, type_id, plat_type, sort, price_sort, size, page);
            }
            return null;
        }

        @Override
        public void operationWin(Message msg) {
            // The dialog is dismissed before either branch runs, so it closes even when a type 2
            // result is not a list.
            dismisLoadDialog();
            switch (asyncTask.getStartType()) {
                case 1:
                    Allocation.getAllocation(getActivity()).setSrach(keyword);
                    // page is 1 when a type 1 load starts, so this sets it to 2 for the first
                    // scroll load. msg.obj is cast to a list here without a type check.
                    page++;
                    goodInfos.clear();
                    goodInfos.addAll((List<GoodInfo>) msg.obj);
                    // The platform label on every item is overwritten with a fixed value, which
                    // the first adapter's click handler later sends as the type extra.
                    for (GoodInfo goodInfo : goodInfos) {
                        goodInfo.setPlat_type("友信商城");
                    }
                    if (goodInfos.size() == 0) {
                        ToastUtil.show(getActivity(), "没有此相关信息");
                        ismoredata = false;
                        searchAdapter.notifyDataSetChanged();
                        searchAdapter2.notifyDataSetChanged();
                    } else {
                        // A full first page, 10 items here, matching size, enables scroll paging.
                        // Any shorter page disables it.
                        if (goodInfos.size() < 10) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }
                        if (searchAdapter != null) {
                            searchAdapter.notifyDataSetChanged();
                        }
                        if (searchAdapter2 != null) {
                            searchAdapter2.notifyDataSetChanged();
                        }
                    }
                    break;
                case 2:
                    // A result that is not a list is ignored, so neither page nor goodInfos
                    // changes. The relabel loop runs over the whole list, including items loaded
                    // earlier.
                    if (msg.obj instanceof List) {
                        Allocation.getAllocation(getActivity()).setSrach(keyword);
                        page++;
                        goodInfos.addAll((List<GoodInfo>) msg.obj);
                        for (GoodInfo goodInfo : goodInfos) {
                            goodInfo.setPlat_type("友信商城");
                        }
                        // Only the new batch is measured. For example, with size 10 a batch of 4
                        // sets ismoredata to false and stops paging.
                        if (((List<GoodInfo>) msg.obj).size() < size) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }
                        if (searchAdapter != null) {
                            searchAdapter.notifyDataSetChanged();
                        }
                        if (searchAdapter2 != null) {
                            searchAdapter2.notifyDataSetChanged();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void serviceExceptionError(Message msg) {
            dismisLoadDialog();
            // The error text comes from msg.obj. page, goodInfos and ismoredata stay as they were,
            // so a later scroll to the bottom requests the same page again.
            ToastUtil.show(getActivity(), msg.obj.toString());
        }

    };
}
