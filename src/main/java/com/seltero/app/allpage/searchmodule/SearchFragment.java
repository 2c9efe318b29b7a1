/*
 * Shows a paged, sortable product search for one keyword on one platform, both read from the
 * fragment arguments, and setRef can swap the keyword later. Every request goes through asyncTask
 * with the shared onMutual callbacks: start type 1 fetches page 1 and replaces the list, and start
 * type 2 fetches the current page and appends it. The tab row sets sort and price_sort before a
 * type 1 reload. Scrolling to the bottom triggers type 2 while ismoredata is true. Two adapters
 * read the one goodInfos list, so each result change notifies both, and tapping an item opens the
 * details screen for its goods id.
 */
package com.seltero.app.allpage.searchmodule;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltero.app.R;
import com.seltero.app.base.BaseFragment;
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

public class SearchFragment extends BaseFragment {
    private View parentView = null;
    /**
     * One-shot flag: onCreateView sets it when the view is inflated and lazyLoad clears it, so
     * init runs once per created view.
     */
    private boolean boo = false;
    private OptimalItemAdapter searchAdapter;
    private RecyclerView search_recyclerView;
    private List<GoodInfo> goodInfos = new ArrayList<>();
    private String plat_type = "";
    private String keyword = "";
    /**
     * Sent with every request; nothing in this class changes it from "0".
     */
    private String type_id = "0";   //商品分类
    /**
     * Before any tab is tapped, the first load sends sort "0". After a tap, getDataList resets it
     * to "4" or to the chosen tab's code.
     */
    private String sort = "0";
    /**
     * Sent as "1" or "2"; getDataList picks "2" only for a chosen non-single tab whose flashback
     * flag is false.
     */
    private String price_sort = "1";
    private String xiaoliang_sort = "1";
    /**
     * Next page for a type 2 load. Type 1 requests page 1 itself and then increments this, so
     * after any fresh load it is 2, and each appended page raises it by one.
     */
    private int page = 1;
    /**
     * Page size sent to the server; the last-page checks in operationWin compare with the literal
     * 10, not with this field.
     */
    private int size = 10;
    private ImageView other_zonghe_img, other_xiaoliang_img1, other_xiaoliang_img2, other_jiage_img1, other_jiage_img2;
    private TextView other_zonghe_text, other_xiaoliang_text, other_jiage_text;
    private ArrayList<TabViewInfo> tabViewInfos;
    private boolean isTwo = false;
    private OptimalItemAdapter searchAdapter2;
    /**
     * Gates load-more in the scroll listener; it stays false until a fresh load returns at least
     * 10 items.
     */
    private boolean ismoredata;
    /**
     * Callbacks shared by every asyncTask.startThread call here: inPut builds the request,
     * operationWin handles success and serviceExceptionError handles failure. Each switches on the
     * start type given to startThread, 1 for a fresh search and 2 for the next page.
     */
    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        @Override
        public Message inPut() {
            Message msg = null;
            switch (asyncTask.getStartType()) {
                case 1:
                    // Fresh search: the page argument is the literal 1, so the page counter's
                    // current value does not affect it.
                    msg = new Client().search(getActivity(), "home/search_goods", keyword, type_id, plat_type, sort, price_sort, size, 1);
                    break;
                case 2:
                    // Load-more uses the counter, which operationWin advanced after the previous
                    // success.
                    msg = new Client().search(getActivity(), "home/search_goods", keyword, type_id, plat_type, sort, price_sort, size, page);
                    break;
            }
            return msg;
        }

        @Override
        public void operationWin(Message message) {
            switch (asyncTask.getStartType()) {
                case 1:
                    // The keyword is handed to Allocation only after the server has answered.
                    Allocation.getAllocation(getActivity()).setSrach(keyword);
                    dismisLoadDialog();
                    // Counts the page just loaded, so the next scroll load asks for the one after
                    // it.
                    page++;
                    // Cleared and refilled rather than replaced, because both adapters hold this
                    // same list instance.
                    goodInfos.clear();
                    goodInfos.addAll((List<GoodInfo>) message.obj);
                    if (goodInfos.size() == 0) {
                        ToastUtil.show(getActivity(), "没有此相关信息");
                        ismoredata = false;
                        // init builds both adapters before it starts the first request, so they
                        // exist when this branch runs.
                        searchAdapter.notifyDataSetChanged();
                        searchAdapter2.notifyDataSetChanged();
                    } else {
                        // A result shorter than 10, the request size, is taken as the last page,
                        // and further load-more is switched off. An empty result switches it off
                        // too.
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
                    dismisLoadDialog();
                    // A non-list result only closes the dialog: page, list and ismoredata stay as
                    // they were, so load-more remains enabled.
                    if (message.obj instanceof List) {
                        Allocation.getAllocation(getActivity()).setSrach(keyword);
                        page++;
                        // Appends, so earlier pages stay in place above the new ones.
                        goodInfos.addAll((List<GoodInfo>) message.obj);
                        // Checks the size of this page alone, not of the whole list; a full page
                        // of 10 keeps load-more on.
                        if (((List<GoodInfo>) message.obj).size() < 10) {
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
            }
        }

        @Override
        public void serviceExceptionError(Message message) {
            // Shows the server's message text; the list and the page counter are left unchanged.
            ToastUtil.show(getActivity(), message.obj.toString());
            dismisLoadDialog();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        parentView = inflater.inflate(R.layout.search_fragment, container, false);
        // Armed before lazyLoad so that this first call can run init.
        boo = true;
        lazyLoad();
        return parentView;
    }

    @Override
    protected void lazyLoad() {
        // Runs init only when the inherited isVisible flag is set and the view has been inflated
        // since the last init; otherwise it waits for a later call.
        if (!isVisible || !boo) {
            return;
        }
        // Cleared first so that repeated lazyLoad calls on the same view do not re-run init or
        // repeat the first search.
        boo = false;
        init();
    }

    /**
     * Reads the platform name from the "title" argument and the keyword from "keyword", wires the
     * list and tabs, then starts the first type 1 search with sort "0" and price_sort "1".
     * getArguments must be non-null here.
     */
    private void init() {
        plat_type = getArguments().getString("title", "");
        keyword = getArguments().getString("keyword", "");
        other_zonghe_img = (ImageView) parentView.findViewById(R.id.other_zonghe_img);
        other_xiaoliang_img1 = (ImageView) parentView.findViewById(R.id.other_xiaoliang_img1);
        other_xiaoliang_img2 = (ImageView) parentView.findViewById(R.id.other_xiaoliang_img2);
        other_jiage_img1 = (ImageView) parentView.findViewById(R.id.other_jiage_img1);
        other_jiage_img2 = (ImageView) parentView.findViewById(R.id.other_jiage_img2);
        other_zonghe_text = (TextView) parentView.findViewById(R.id.other_zonghe_text);
        other_xiaoliang_text = (TextView) parentView.findViewById(R.id.other_xiaoliang_text);
        other_jiage_text = (TextView) parentView.findViewById(R.id.other_jiage_text);
        search_recyclerView = (RecyclerView) parentView.findViewById(R.id.search_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        search_recyclerView.setLayoutManager(linearLayoutManager);
        // The adapters must exist before the first search, because operationWin notifies them.
        initAdapter();
        initTabChooseView(parentView);
        asyncTask.startThread(1, onMutual);
    }

    /**
     * Both adapters wrap the same goodInfos list with different item layouts; only the first is
     * attached to the RecyclerView here.
     */
    private void initAdapter() {
        searchAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout1, goodInfos);
        searchAdapter.openLoadAnimation();
        searchAdapter2 = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, goodInfos);
        searchAdapter2.openLoadAnimation();
        search_recyclerView.setAdapter(searchAdapter);
        search_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 滑动时调用
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //加载更多
                if (ismoredata) {
                    if (isSlideToBottom(recyclerView)) {
                        asyncTask.startThread(2, onMutual);
                    }
                }
            }
        });
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                // The position indexes goodInfos directly, which matches the adapter because the
                // adapter shares that list.
                intent.putExtra("id", goodInfos.get(position).getGoods_id());
                // Only these four platform names add a "type" extra, and only the last one adds a
                // supplierCode. Any other plat_type, including the empty default, sends the id
                // alone.
                if (plat_type.equals("拼多多") || plat_type.equals("京东") || plat_type.equals("唯品会") || plat_type.equals("苏宁易购")) {
                    intent.putExtra("type", plat_type);
                    if ("苏宁易购".equals(plat_type)) {
                        intent.putExtra("supplierCode", searchAdapter.getData().get(position).getSupplierCode());
                    }
                }
                getActivity().startActivity(intent);
            }
        });

        // Behaves like the first adapter's listener, but reads supplierCode through
        // searchAdapter2.
        searchAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                intent.putExtra("id", goodInfos.get(position).getGoods_id());
                if (plat_type.equals("拼多多") || plat_type.equals("京东") || plat_type.equals("唯品会") || plat_type.equals("苏宁易购")) {
                    intent.putExtra("type", plat_type);
                    if ("苏宁易购".equals(plat_type)) {
                        intent.putExtra("supplierCode", searchAdapter2.getData().get(position).getSupplierCode());
                    }
                }
                getActivity().startActivity(intent);
            }
        });

    }

    /**
     * Builds the four sort tabs. Each TabViewInfo bundles its flags, its sort code, its arrow
     * container, its label and its clickable row. The list then serves both click handling and
     * redrawing.
     */
    private void initTabChooseView(View view) {
        tabViewInfos = new ArrayList<>();
        tabViewInfos.add(new TabViewInfo(true, true, true, "4", (LinearLayout) view.findViewById(R.id.other_tab01_include), (TextView) view.findViewById(R.id.other_tab01_text), (LinearLayout) view.findViewById(R.id.other_tab01)));
        tabViewInfos.add(new TabViewInfo(false, false, true, "2", (LinearLayout) view.findViewById(R.id.other_tab02_include), (TextView) view.findViewById(R.id.other_tab02_text), (LinearLayout) view.findViewById(R.id.other_tab02)));
        tabViewInfos.add(new TabViewInfo(true, false, true, "1", (LinearLayout) view.findViewById(R.id.other_tab03_include), (TextView) view.findViewById(R.id.other_tab03_text), (LinearLayout) view.findViewById(R.id.other_tab03)));
        tabViewInfos.add(new TabViewInfo(true, false, true, "3", (LinearLayout) view.findViewById(R.id.other_tab04_include), (TextView) view.findViewById(R.id.other_tab04_text), (LinearLayout) view.findViewById(R.id.other_tab04)));
        ((TextView) view.findViewById(R.id.other_tab02_text)).setText("价格");
        ((TextView) view.findViewById(R.id.other_tab03_text)).setText("销量");
        initTabChooseOnclik(tabViewInfos);
        initTabChooseUi(tabViewInfos);
    }

    /**
     * Each tab's row changes the sort selection and reloads. Tapping an unchosen tab only selects
     * it. Tapping a chosen non-single tab again flips flashback, so price_sort goes from "1" to
     * "2" or back.
     */
    private void initTabChooseOnclik(ArrayList<TabViewInfo> tabViewInfos) {
        int index = 0;
        for (index = 0; index < tabViewInfos.size(); index++) {
            TabViewInfo tabViewInfo = tabViewInfos.get(index);
            tabViewInfo.getShowView03().setOnClickListener(v -> {
                if (tabViewInfo.isChoose() && !tabViewInfo.isSingle()) {
                    tabViewInfo.setFlashback(!tabViewInfo.isFlashback());
                }
                tabViewInfo.setChoose(true);
                for (TabViewInfo tb : tabViewInfos) {
                    // Every other tab is deselected, and the non-single ones reset flashback to
                    // true, so a tab selected again later starts at price_sort "1".
                    if (tabViewInfo != tb) {
                        tb.setChoose(false);
                        if (!tb.isSingle()) {
                            tb.setFlashback(true);
                        }
                    }
                }
                initTabChooseUi(tabViewInfos);
                showLoadDialog();
                getDataList();
            });
        }
    }

    /**
     * Derives the request from whichever tab is chosen; with none chosen it sends sort "4" and
     * price_sort "1". Resetting page to 1 keeps the counter right after operationWin increments
     * it.
     */
    private void getDataList() {
        sort = "4";
        price_sort = "1";
        page = 1;
        for (TabViewInfo tb : tabViewInfos) {
            if (tb.isChoose()) {
                sort = tb.getSort();
                // Single tabs always send "1"; other tabs send "1" while flashback is true and "2"
                // when it is false.
                if (tb.isSingle() || tb.isFlashback()) {
                    price_sort = "1";
                } else {
                    price_sort = "2";
                }
            }
        }
        asyncTask.startThread(1, onMutual);
    }

    /**
     * Redraws every tab from its flags. The chosen label gets color fd4633 and the others
     * black_333. Single tabs hide their arrow container with INVISIBLE, which keeps its space, and
     * non-single tabs show it.
     */
    private void initTabChooseUi(ArrayList<TabViewInfo> tabViewInfos) {
        int index = 0;
        for (index = 0; index < tabViewInfos.size(); index++) {
            TabViewInfo tabViewInfo = tabViewInfos.get(index);
            if (tabViewInfo.isChoose()) {
                tabViewInfo.getShowView02().setTextColor(getResources().getColor(R.color.fd4633));
                if (tabViewInfo.isSingle()) {
                    tabViewInfo.getShowView().setVisibility(View.INVISIBLE);
                } else {
                    tabViewInfo.getShowView().setVisibility(View.VISIBLE);
                    // flashback picks which of the two arrow images gets the highlighted drawable;
                    // an unchosen tab shows both arrows in the plain drawables.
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
                    tabViewInfo.getShowView().setVisibility(View.VISIBLE);
                    ((ImageView) tabViewInfo.getShowView().findViewById(R.id.other_img1)).setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                    ((ImageView) tabViewInfo.getShowView().findViewById(R.id.other_img2)).setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                }
            }
        }
    }

    /**
     * 判断是否滑到底部
     */
    protected boolean isSlideToBottom(RecyclerView recyclerview) {
        // A null view counts as not at the bottom.
        if (recyclerview == null) return false;
        // The list is at the bottom when visible extent plus scroll offset reaches the total
        // range. Example: extent 800, offset 1200 and range 2000 give 2000 >= 2000, which is true.
        if (recyclerview.computeVerticalScrollExtent() + recyclerview.computeVerticalScrollOffset()
                >= recyclerview.computeVerticalScrollRange()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Restarts the search for a new keyword from page 1; the same keyword sends nothing. text must
     * not be null, because equals is called on it.
     */
    public void setRef(String text) {
        if (text.equals(keyword)) {
            return;
        }
        keyword = text;
        // Reset so that the page++ in the type 1 success branch leaves page at 2.
        page = 1;
        asyncTask.startThread(1, onMutual);
    }
}
