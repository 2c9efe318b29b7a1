/*
 * Shows a paged, sortable list of goods for the platform and category passed in the launching
 * Intent. An outer RecyclerView holds two fixed rows: a sort bar (type 1) and a row containing an
 * inner RecyclerView (type 2). The inner list shows goodInfos through either a one-column or a
 * two-column OptimalItemAdapter. Sort taps, pull-to-refresh and scrolling to the bottom set sort,
 * price_sort, xiaoliang_sort and page, then call asyncTask.startThread with start type 1 (reload
 * the first page) or 3 (append the next page). GaoyongOnMutual.inPut builds the request from those
 * fields, and operationWin replaces or appends goodInfos and notifies both adapters. A second sort
 * bar in the activity layout mirrors the in-list one, so the sort handlers repaint both copies.
 */
package com.seltero.app.module.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.client.Client;
import com.seltero.app.entitys.Advotherhome;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.MultipleItem;
import com.seltero.app.module.adapter.OptimalItemAdapter;
import com.seltero.app.module.web.WebDeActivity;
import com.seltero.app.network.AsyncTask;
import com.seltero.app.utils.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 高佣好货
 */
public class BangshouActivity extends BaseActivity {

    /**
     * Outer list whose only two rows are the in-list sort bar (position 0) and the row holding the
     * inner goods list (position 1).
     */
    private RecyclerView gaoyong_recycler;
    /**
     * Multi-type adapter for the outer list; its convert fills the _1 and text1 view fields,
     * parent_recycler and both item adapters.
     */
    private GaoyongAdapter gaoyongAdapter;
    /**
     * Inner list of goods, assigned only when the type-2 row is bound in GaoyongAdapter.convert,
     * so it is null before that bind.
     */
    private RecyclerView parent_recycler;

    private String plat_type = "";//平台类型
    private String cate_id = "";//分类ID
    private String cate_two_id = "";//二级分类id
    private String sort = "0";//排序: 0-综合 1-销量 2-价格
    /**
     * price_sort and xiaoliang_sort each flip between "1" and "2" on every tap of their button;
     * inPut sends xiaoliang_sort when sort is "1" and price_sort for every other sort, including
     * "0".
     */
    private String price_sort = "1";//价格排序
    private String xiaoliang_sort = "1";//销量排序

    /**
     * Read by the scroll listener to decide whether the sort bar outside the list is shown.
     */
    private LinearLayoutManager layoutManager;//外层layoutManager

    /**
     * Gate for load-more: set true only after a page came back with at least 10 items, cleared
     * just before each load-more request so the many onScrolled calls at the bottom start only
     * one, and set back to true by serviceExceptionError when a load-more fails.
     */
    private boolean ismoredata;

    /**
     * These _1 views belong to the sort bar inside the list and are assigned in
     * GaoyongAdapter.convert; the unsuffixed views declared further down belong to the bar in the
     * activity layout and are assigned in init.
     */
    private ImageView other_zonghe_img_1;
    private ImageView other_xiaoliang_img1_1;
    private ImageView other_xiaoliang_img2_1;
    private ImageView other_jiage_img1_1;
    private ImageView other_jiage_img2_1;

    /**
     * Text views of the in-list sort bar, assigned with the _1 images in convert.
     */
    private TextView other_zonghe_text1;
    private TextView other_xiaoliang_text1;
    private TextView other_jiage_text1;

    /**
     * page is the number of the next page to fetch. A reload always requests page 1, and each
     * successful response increments page. For example, after the first load page is 2; a scroll
     * to the bottom requests page 2 and leaves page at 3. size goes out as the page size, but
     * operationWin compares batch sizes with a literal 10, so the two must change together.
     */
    private int page = 1, size = 10;
    /**
     * Single list instance given to both OptimalItemAdapters and indexed by position in their
     * click listeners; operationWin changes it in place with clear and addAll and then notifies
     * the adapters.
     */
    private List<GoodInfo> goodInfos = new ArrayList<>();

    /**
     * True while the inner list uses the two-column grid with gyItemAdapter2; false means the
     * vertical list with gyItemAdapter.
     */
    private boolean isTwo = false;
    private SwipeRefreshLayout srl;
    /**
     * Layout toggle icon inside the in-list sort bar, kept so the outer bar's toggle can repaint
     * it; null until convert binds row type 1.
     */
    private ImageView img_qiehuan;
    /**
     * Ad record read by getHeaderView for the image address and for the click target.
     */
    private Advotherhome advotherhome;

    /**
     * Reads plat_type, cate_id and the optional cate_two_id from the Intent extras, then builds
     * the screen. getExtras() must not be null here. Bundle.getString returns null for a missing
     * key, so plat_type and cate_id become null when absent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gaoyong_activity);

        plat_type = getIntent().getExtras().getString("plat_type");
        cate_id = getIntent().getExtras().getString("cate_id");
        // The null check keeps the default "" for cate_two_id when the extra is missing, so the
        // request never carries null for it.
        if (getIntent().getExtras().getString("cate_two_id") != null) {
            cate_two_id = getIntent().getExtras().getString("cate_two_id");
        }
        init();
    }

    /**
     * Wires pull-to-refresh and the sort bar that sits outside the list, builds the outer list,
     * then starts the first load. These view fields must be assigned before any sort tap, because
     * every sort handler repaints both bars.
     */
    private void init() {
        srl = findViewById(R.id.srl);
        srl.setColorSchemeColors(Color.BLUE);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the reload so that operationWin's increment leaves page at 2, ready
                // for the first load-more.
                page = 1;
                // Start type 1 always asks for page 1; operationWin for type 1 replaces goodInfos
                // and stops the refresh indicator.
                asyncTask.startThread(1, onMutual);
            }
        });

        rl_main_content = findViewById(R.id.rl_main_content);
        // Hidden at start because the in-list bar is visible at position 0; the scroll listener
        // shows it once that row leaves the screen.
        rl_main_content.setVisibility(View.GONE);
        other_zonghe_img = findViewById(R.id.other_zonghe_img);
        other_xiaoliang_img1 = findViewById(R.id.other_xiaoliang_img1);
        other_xiaoliang_img2 = findViewById(R.id.other_xiaoliang_img2);
        other_jiage_img1 = findViewById(R.id.other_jiage_img1);
        other_jiage_img2 = findViewById(R.id.other_jiage_img2);

        other_zonghe_text = findViewById(R.id.other_zonghe_text);
        other_xiaoliang_text = findViewById(R.id.other_xiaoliang_text);
        other_jiage_text = findViewById(R.id.other_jiage_text);

        initView();

        // The first load may finish before convert has created the item adapters; operationWin
        // null-checks them, and the type-2 bind later shows the already filled goodInfos.
        asyncTask.startThread(1, onMutual);//初始化数据
    }

    /**
     * Sets up the outer list with a vertical layout manager, then the adapter and the listeners;
     * initListener's scroll logic depends on this layoutManager.
     */
    private void initView() {
        gaoyong_recycler = findViewById(R.id.gaoyong_recycler);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gaoyong_recycler.setLayoutManager(layoutManager);

        initAdapter();

        initListener();
    }

    /**
     * Exactly two entries; their order fixes the sort bar at position 0, which the scroll
     * listener's "position > 0" test relies on.
     */
    private List<MultipleItem> mRecordList = new ArrayList<>();

    /**
     * Fills the two fixed rows and attaches GaoyongAdapter; the row views themselves are bound
     * later in convert.
     */
    private void initAdapter() {
        mRecordList.add(new MultipleItem(1));
        mRecordList.add(new MultipleItem(2));

        gaoyongAdapter = new GaoyongAdapter(mRecordList);
        gaoyongAdapter.openLoadAnimation();

        gaoyong_recycler.setAdapter(gaoyongAdapter);

    }

    /**
     * Attaches the outer list's scroll listener and the click handlers of the sort bar in the
     * activity layout.
     */
    private void initListener() {
        gaoyong_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // findFirstVisibleItemPosition is the first row that is even partly visible, so a
                // value above 0 means the in-list bar at position 0 is fully off screen and the
                // outer copy takes its place.
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    rl_main_content.setVisibility(View.VISIBLE);
                } else {
                    rl_main_content.setVisibility(View.GONE);
                }

                // onScrolled fires repeatedly while the list is at the bottom; clearing ismoredata
                // first lets only one start type 3 run until operationWin or serviceExceptionError
                // turns it back on.
                if (ismoredata && isSlideToBottom(recyclerView)) {
                    ismoredata = false;
                    asyncTask.startThread(3, onMutual);
                }
            }
        });

        findViewById(R.id.return_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolling to the top brings the in-list bar back, and the scroll listener then
                // hides the outer copy.
                gaoyong_recycler.scrollToPosition(0);
            }
        });

        // Composite sort only acts when sort is not already "0", so repeated taps do not reload;
        // the sales and price buttons, by contrast, reload and flip their direction on every tap.
        findViewById(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gaoyong_recycler.scrollToPosition(0);
                if (!sort.equals("0")) {
                    other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                    other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));

                    other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                    other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.black_333));

                    other_jiage_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                    other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.black_333));


                    // Composite state: red down arrow on composite, every arrow of sales and price
                    // set to grey in both bars.
                    other_zonghe_img.setImageDrawable(activity.getResources().getDrawable(R.mipmap.hongsexia));
                    other_zonghe_img_1.setImageDrawable(activity.getResources().getDrawable(R.mipmap.hongsexia));

                    other_xiaoliang_img1.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1_1.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huisexia));

                    other_xiaoliang_img2.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huiseshang));
                    other_xiaoliang_img2_1.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huiseshang));

                    other_jiage_img1.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img1_1.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huisexia));

                    other_jiage_img2.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img2_1.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huiseshang));
                    // sort and page change only after the repaint, then start type 1 reloads the
                    // first page with the new ordering.
                    sort = "0";
                    page = 1;
                    asyncTask.startThread(1, onMutual);
                }
            }
        });

        // Sales sort flips xiaoliang_sort on every tap, even when coming from another sort. From
        // the initial "1" the first tap sets "2" and shows the red up arrow on img2; the next tap
        // sets "1" and shows the red down arrow on img1. price_sort keeps its last value while its
        // arrows turn grey.
        findViewById(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gaoyong_recycler.scrollToPosition(0);
                sort = "1";
                page = 1;
                other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));
                other_jiage_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.black_333));

                // Same order as the in-list handler in convert, so both bars agree on which sales
                // arrow is red.
                if (xiaoliang_sort.equals("1")) {
                    xiaoliang_sort = "2";
                    other_zonghe_img.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                    other_zonghe_img_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                    other_xiaoliang_img1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                    other_xiaoliang_img2.setImageDrawable(getResources().getDrawable(R.mipmap.hongseshang));
                    other_xiaoliang_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.hongseshang));

                    other_jiage_img1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                    other_jiage_img2.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));

                } else {
                    xiaoliang_sort = "1";
                    other_zonghe_img.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                    other_zonghe_img_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                    other_xiaoliang_img1.setImageDrawable(getResources().getDrawable(R.mipmap.hongsexia));
                    other_xiaoliang_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.hongsexia));

                    other_xiaoliang_img2.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                    other_xiaoliang_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));

                    other_jiage_img1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                    other_jiage_img2.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));

                }
                // Runs after the toggle so inPut reads the new xiaoliang_sort.
                asyncTask.startThread(1, onMutual);
            }
        });

        // Price sort follows the sales pattern with price_sort: from "1" a tap sets "2" and lights
        // the red up arrow on jiage img2, the next tap sets "1" and lights the red down arrow on
        // jiage img1.
        findViewById(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gaoyong_recycler.scrollToPosition(0);
                sort = "2";
                page = 1;
                other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_jiage_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));

                if (price_sort.equals("1")) {
                    price_sort = "2";
                    other_zonghe_img.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                    other_zonghe_img_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                    other_xiaoliang_img1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                    other_xiaoliang_img2.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                    other_xiaoliang_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));

                    other_jiage_img1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                    other_jiage_img2.setImageDrawable(getResources().getDrawable(R.mipmap.hongseshang));
                    other_jiage_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.hongseshang));
                } else {
                    price_sort = "1";
                    other_zonghe_img.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                    other_zonghe_img_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                    other_xiaoliang_img1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                    other_xiaoliang_img2.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                    other_xiaoliang_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));

                    other_jiage_img1.setImageDrawable(getResources().getDrawable(R.mipmap.hongsexia));
                    other_jiage_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.hongsexia));

                    other_jiage_img2.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                }
                // inPut picks price_sort here because sort is "2", not "1".
                asyncTask.startThread(1, onMutual);
            }
        });

        // Switches the inner list between one column and a two-column grid without reloading,
        // since both adapters show the same goodInfos. A new layout manager is created on each
        // switch. The qiehuan icon is shown in grid mode and qiehuan2 in list mode, in both bars.
        findViewById(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the type-2 row is bound there is nothing to switch, and isTwo stays
                // unchanged.
                if (parent_recycler != null) {
                    isTwo = !isTwo;
                    if (isTwo) {
                        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
                        parent_recycler.setLayoutManager(layoutManager);
                        parent_recycler.setAdapter(gyItemAdapter2);

                        ((ImageView) findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));
                        if (img_qiehuan != null)
                            img_qiehuan.setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));

                    } else {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        parent_recycler.setLayoutManager(layoutManager);
                        parent_recycler.setAdapter(gyItemAdapter);

                        ((ImageView) findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));
                        if (img_qiehuan != null)
                            img_qiehuan.setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));
                    }
                }
            }
        });
    }

    /**
     * 判断是否滑动到底
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * Views of the sort bar in the activity layout, assigned in init; rl_main_content is its
     * container, shown and hidden by the scroll listener.
     */
    private LinearLayout rl_main_content;
    private ImageView other_zonghe_img;
    private ImageView other_xiaoliang_img1;
    private ImageView other_xiaoliang_img2;
    private ImageView other_jiage_img1;
    private ImageView other_jiage_img2;
    private TextView other_zonghe_text;
    private TextView other_xiaoliang_text;
    private TextView other_jiage_text;

    /**
     * Created together in convert for row type 2: gyItemAdapter with the one-column item layout,
     * gyItemAdapter2 with the grid item layout, both null until then.
     */
    private OptimalItemAdapter gyItemAdapter, gyItemAdapter2;

    /**
     * rv的adapter
     */
    private class GaoyongAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
        public GaoyongAdapter(List<MultipleItem> data) {
            super(data);
            // These type ids must match the MultipleItem types added in initAdapter.
            addItemType(1, R.layout.layout_sticky_header_view);
            addItemType(2, R.layout.parent_recyclerview);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultipleItem item) {
            // Each bind reassigns the shared view fields and listeners; a type-2 bind also creates
            // new item adapters over goodInfos.
            switch (helper.getItemViewType()) {
                case 1:
                    // Stored in activity fields so handlers in either bar can repaint this bar
                    // too.
                    other_zonghe_img_1 = helper.getView(R.id.other_zonghe_img);
                    other_xiaoliang_img1_1 = helper.getView(R.id.other_xiaoliang_img1);
                    other_xiaoliang_img2_1 = helper.getView(R.id.other_xiaoliang_img2);
                    other_jiage_img1_1 = helper.getView(R.id.other_jiage_img1);
                    other_jiage_img2_1 = helper.getView(R.id.other_jiage_img2);

                    other_zonghe_text1 = helper.getView(R.id.other_zonghe_text);
                    other_xiaoliang_text1 = helper.getView(R.id.other_xiaoliang_text);
                    other_jiage_text1 = helper.getView(R.id.other_jiage_text);

                    // Mirrors the outer bar's composite handler, without the scroll to the top.
                    helper.getView(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!sort.equals("0")) {
                                other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                                other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));

                                other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                                other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.black_333));

                                other_jiage_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                                other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.black_333));


                                other_zonghe_img.setImageDrawable(activity.getResources().getDrawable(R.mipmap.hongsexia));
                                other_zonghe_img_1.setImageDrawable(activity.getResources().getDrawable(R.mipmap.hongsexia));

                                other_xiaoliang_img1.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1_1.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huisexia));

                                other_xiaoliang_img2.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huiseshang));
                                other_xiaoliang_img2_1.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huiseshang));

                                other_jiage_img1.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img1_1.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huisexia));

                                other_jiage_img2.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img2_1.setImageDrawable(activity.getResources().getDrawable(R.mipmap.huiseshang));
                                sort = "0";
                                page = 1;
                                asyncTask.startThread(1, onMutual);
                            }
                        }
                    });

                    // Mirrors the outer bar's sales handler, including the xiaoliang_sort flip on
                    // every tap.
                    helper.getView(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sort = "1";
                            page = 1;
                            other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                            other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));
                            other_jiage_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.black_333));

                            if (xiaoliang_sort.equals("1")) {
                                xiaoliang_sort = "2";
                                other_zonghe_img.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                                other_zonghe_img_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                                other_xiaoliang_img1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                                other_xiaoliang_img2.setImageDrawable(getResources().getDrawable(R.mipmap.hongseshang));
                                other_xiaoliang_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.hongseshang));

                                other_jiage_img1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                                other_jiage_img2.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));

                            } else {
                                xiaoliang_sort = "1";
                                other_zonghe_img.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                                other_zonghe_img_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                                other_xiaoliang_img1.setImageDrawable(getResources().getDrawable(R.mipmap.hongsexia));
                                other_xiaoliang_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.hongsexia));

                                other_xiaoliang_img2.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                                other_xiaoliang_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));

                                other_jiage_img1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                                other_jiage_img2.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));

                            }
                            asyncTask.startThread(1, onMutual);
                        }

                    });

                    // Mirrors the outer bar's price handler, including the price_sort flip on
                    // every tap.
                    helper.getView(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sort = "2";
                            page = 1;
                            other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_jiage_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                            other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));

                            if (price_sort.equals("1")) {
                                price_sort = "2";
                                other_zonghe_img.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                                other_zonghe_img_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                                other_xiaoliang_img1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                                other_xiaoliang_img2.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                                other_xiaoliang_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));

                                other_jiage_img1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                                other_jiage_img2.setImageDrawable(getResources().getDrawable(R.mipmap.hongseshang));
                                other_jiage_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.hongseshang));
                            } else {
                                price_sort = "1";
                                other_zonghe_img.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                                other_zonghe_img_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                                other_xiaoliang_img1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));

                                other_xiaoliang_img2.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                                other_xiaoliang_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));

                                other_jiage_img1.setImageDrawable(getResources().getDrawable(R.mipmap.hongsexia));
                                other_jiage_img1_1.setImageDrawable(getResources().getDrawable(R.mipmap.hongsexia));

                                other_jiage_img2.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img2_1.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                            }
                            asyncTask.startThread(1, onMutual);
                        }
                    });

                    // Kept so the outer bar's toggle can update this icon as well.
                    img_qiehuan = helper.getView(R.id.qiehuan);

                    // Same layout switch as the outer toggle; both share isTwo, so a tap in either
                    // bar flips the same state.
                    helper.getView(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isTwo = !isTwo;
                            if (isTwo) {
                                GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
                                parent_recycler.setLayoutManager(layoutManager);
                                parent_recycler.setAdapter(gyItemAdapter2);

                                // helper updates the in-list icon; the findViewById call updates
                                // the first qiehuan view found in the activity's hierarchy.
                                helper.setImageDrawable(R.id.qiehuan, activity.getDrawable(R.mipmap.qiehuan));
                                ((ImageView) findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));

                            } else {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                parent_recycler.setLayoutManager(layoutManager);
                                parent_recycler.setAdapter(gyItemAdapter);

                                helper.setImageDrawable(R.id.qiehuan, activity.getDrawable(R.mipmap.qiehuan2));
                                ((ImageView) findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));
                            }
                        }
                    });
                    break;
                case 2:
                    // Inner list starts as a vertical list with gyItemAdapter, which matches the
                    // initial isTwo value of false.
                    parent_recycler = helper.getView(R.id.parent_recycler);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    parent_recycler.setLayoutManager(layoutManager);
                    // Both adapters wrap goodInfos, so operationWin's notify calls refresh
                    // whichever one is attached.
                    gyItemAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout1, goodInfos);
                    gyItemAdapter.openLoadAnimation();
                    gyItemAdapter2 = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, goodInfos);
                    gyItemAdapter2.openLoadAnimation();
                    parent_recycler.setAdapter(gyItemAdapter);

                    gyItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                            // position indexes goodInfos directly because the adapter displays
                            // that same list; the goods id goes to the details screen as the "id"
                            // extra.
                            intent.putExtra("id", goodInfos.get(position).getGoods_id());
                            startActivity(intent);
                        }
                    });

                    gyItemAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Same lookup as the one-column adapter, since both show the same
                            // list.
                            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                            intent.putExtra("id", goodInfos.get(position).getGoods_id());
                            startActivity(intent);
                        }
                    });

                    break;
            }
        }
    }

    /**
     * Builds an ad header view from advotherhome. Inflating with the outer list's parent supplies
     * layout params, while attachToRoot false leaves it unattached.
     */
    private View getHeaderView() {
        // 添加头部视图
        View headView = getLayoutInflater().inflate(R.layout.tianmaofragment_head_layout, (ViewGroup) gaoyong_recycler.getParent(), false);
        ImageView advother_img = headView.findViewById(R.id.advother_img);

        // An ad_code that already starts with "http" is used as the image address as-is; any other
        // value is treated as a path and prefixed with the fixed host.
        if (advotherhome.getAd_code().startsWith("http"))
            ImageLoaderOptions.displayImage(advotherhome.getAd_code(), advother_img);
        else
            ImageLoaderOptions.displayImage("http://shop.example" + advotherhome.getAd_code(), advother_img);

        advother_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target "0" opens the goods details screen with the ad's goods id; every other
                // target opens WebDeActivity with the ad link and name.
                if (advotherhome.getTarget().equals("0")) {
                    Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                    intent.putExtra("id", advotherhome.getGoods_id());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, WebDeActivity.class);
                    intent.putExtra("url", advotherhome.getAd_link());
                    intent.putExtra("title", advotherhome.getAd_name());
                    startActivity(intent);
                }
            }
        });

        return headView;
    }

    /**
     * Styles the toolbar on each resume: white background, dark back icon, and the title taken
     * from the "first_name" extra.
     */
    @Override
    public void onResume() {
        super.onResume();
        TextView tv = findViewById(R.id.toolbar_title);
        ImageView btn_left = findViewById(R.id.toolbar_left);


        //toolbar初始化
        //设置左侧
        //toobar设置底部颜色
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        btn_left.setImageResource(R.mipmap.ic_left_black);
        tv.setText(getIntent().getExtras().getString("first_name"));
        tv.setTextColor(ContextCompat.getColor(activity, R.color.black_333));

    }

    /**
     * One callback instance serves every startThread call; asyncTask.getStartType tells it whether
     * a reload (1) or a load-more (3) is running.
     */
    private GaoyongOnMutual onMutual = new GaoyongOnMutual();

    /**
     * Request and result handling for asyncTask: inPut builds the list request from the current
     * sort fields, and operationWin or serviceExceptionError apply the outcome to goodInfos, page,
     * ismoredata and the refresh indicator.
     */
    private class GaoyongOnMutual implements AsyncTask.OnMutual {
        @Override
        public Message inPut() {
            // Stays null for any start type other than 1 or 3.
            Message message = null;
            switch (asyncTask.getStartType()) {
                case 1://初始化数据
                    // Both branches pass sort, then one direction value: xiaoliang_sort for sales,
                    // price_sort for composite and price.
                    if (sort.equals("1")) {
                        // Page number fixed at 1 for a reload, whatever the page field holds.
                        message = new Client().get_home_list(activity, "home/get_home_list", cate_id, cate_two_id, plat_type, sort, xiaoliang_sort, size, 1);
                    } else {
                        message = new Client().get_home_list(activity, "home/get_home_list", cate_id, cate_two_id, plat_type, sort, price_sort, size, 1);
                    }
                    break;
                case 3://加载更多数据
                    if (sort.equals("1")) {
                        // Load-more uses the page field, which operationWin has already advanced
                        // past the last loaded page.
                        message = new Client().get_home_list(activity, "home/get_home_list", cate_id, cate_two_id, plat_type, sort, xiaoliang_sort, size, page);
                    } else {
                        message = new Client().get_home_list(activity, "home/get_home_list", cate_id, cate_two_id, plat_type, sort, price_sort, size, page);
                    }
                    break;
            }
            return message;
        }

        @Override
        public void operationWin(Message message) {
            // Only a List result is applied; any other message.obj leaves goodInfos, page and
            // ismoredata unchanged.
            switch (asyncTask.getStartType()) {
                case 1://初始化数据
                    if (message.obj instanceof List) {
                        srl.setRefreshing(false);
                        // After the first page, page becomes 2.
                        page++;

                        List<GoodInfo> target = (List<GoodInfo>) message.obj;
                        // Cleared and refilled in place so both adapters, which hold this list,
                        // see the new contents.
                        goodInfos.clear();
                        goodInfos.addAll(target);
                        // A short page means there is nothing more to fetch. Example: 7 items
                        // gives false, and 10 items gives true, so a scroll to the bottom requests
                        // page 2.
                        if (goodInfos.size() < 10) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }

                        if (gyItemAdapter != null)
                            gyItemAdapter.notifyDataSetChanged();

                        if (gyItemAdapter2 != null)
                            gyItemAdapter2.notifyDataSetChanged();
                    }
                    break;
                case 3://加载更多数据
                    if (message.obj instanceof List) {
                        page++;
                        // Appends to the shown list; the load-more branch does not stop the
                        // refresh indicator.
                        goodInfos.addAll((List<GoodInfo>) message.obj);
                        // Checks this batch's size, not the total. With 25 goods the batches are
                        // 10, 10 and 5, and the third one sets ismoredata to false.
                        if (((List<GoodInfo>) message.obj).size() < 10) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }

                        if (gyItemAdapter != null)
                            gyItemAdapter.notifyDataSetChanged();

                        if (gyItemAdapter2 != null)
                            gyItemAdapter2.notifyDataSetChanged();

                    }
                    break;
            }
        }

        @Override
        public void serviceExceptionError(Message message) {
            // On failure the refresh indicator stops. page keeps its value and a failed load-more
            // turns ismoredata back on, so the next scroll to the bottom asks for the same page.
            srl.setRefreshing(false);
            if (asyncTask.getStartType() == 3) {
                ismoredata = true;
            }
        }
    }

}
