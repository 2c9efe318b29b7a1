/*
 * Shows a paged, sortable list of goods fetched from goodsPromote/get_goods_list, inside an outer
 * RecyclerView with two items: a sort bar at position 0 and, at position 1, a nested RecyclerView
 * of goods. A second copy of the sort bar, rl_main_content, sits outside the list and is shown
 * only once position 0 has scrolled away. Every sort handler therefore repaints both copies and
 * writes the same shared sort, price_sort, xiaoliang_sort and page fields. Requests run through
 * asyncTask with onMutual: start type 1 reloads page one and replaces goodInfos, and start type 3
 * appends the next page when scrolling reaches the bottom. Both goods adapters read the one
 * goodInfos list, so notifying each adapter keeps either layout current.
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
 * List state lives in fields shared by the listeners, GaoyongAdapter and onMutual. The fields with
 * a _1 or 1 suffix, img_qiehuan and parent_recycler are assigned only when the adapter binds its
 * items, so they stay null until the outer list has drawn those items.
 */
public class GaoyongActivity extends BaseActivity {

    private SwipeRefreshLayout srl;
    private RecyclerView gaoyong_recycler;
    private LinearLayoutManager layoutManager;
    /**
     * Passed unchanged as the platform argument of every goods request and of the type-2 request.
     */
    private String plat_type = "5";
    /**
     * Set to "0", "1" or "2" by the other_zonghe, other_xiaoliang and other_jiage handlers. When
     * it is "1", inPut sends xiaoliang_sort as the direction argument; for any other value it
     * sends price_sort.
     */
    private String sort = "0";
    /**
     * Flips between "1" and "2" on each other_jiage tap. It starts at "1", so the first tap sends
     * "2".
     */
    private String price_sort = "1";
    /**
     * Flips between "1" and "2" on each other_xiaoliang tap, in the same way as price_sort. It
     * keeps its value while another column is active.
     */
    private String xiaoliang_sort = "1";
    private String start_time = "";
    private String end_time = "";
    /**
     * The next page a type-3 request asks for. Each successful load adds one, so after the first
     * page it holds 2.
     */
    private int page = 1;
    /**
     * The page size sent with every goods request. operationWin compares response sizes against
     * the literal 10, which matches this value.
     */
    private int size = 10;
    /**
     * This one list backs both gyItemAdapter and gyItemAdapter2, and item clicks index into it by
     * position. For that reason it is cleared and refilled in place and never reassigned.
     */
    private List<GoodInfo> goodInfos = new ArrayList<>();
    /**
     * True only when the latest response held at least 10 items. The scroll listener clears it
     * before a type-3 request, so each response allows at most one further page request.
     */
    private boolean ismoredata;
    /**
     * True while the nested list shows the two-column grid with gyItemAdapter2, and false for the
     * single-column list with gyItemAdapter.
     */
    private boolean isTwo = false;
    private GaoyongAdapter gaoyongAdapter;
    /**
     * The outer list's items: view type 1 (the sort bar) first, then type 2 (the goods container).
     * The scroll listener's position > 0 test depends on the sort bar being at position 0.
     */
    private List<MultipleItem> mRecordList = new ArrayList<>();
    /**
     * The sort bar outside the list. It is shown only while the in-list copy is off screen.
     */
    private LinearLayout rl_main_content;

    private ImageView other_zonghe_img;
    private ImageView other_zonghe_img_1;
    private ImageView other_xiaoliang_img1;
    private ImageView other_xiaoliang_img1_1;
    private ImageView other_xiaoliang_img2;
    private ImageView other_xiaoliang_img2_1;
    private ImageView other_jiage_img1;
    private ImageView other_jiage_img1_1;
    private ImageView other_jiage_img2;
    private ImageView other_jiage_img2_1;
    private TextView other_zonghe_text;
    private TextView other_zonghe_text1;
    private TextView other_xiaoliang_text;
    private TextView other_xiaoliang_text1;
    private TextView other_jiage_text;
    private TextView other_jiage_text1;
    private Advotherhome advotherhome;
    /**
     * Adapter for the single-column layout. It is created in convert case 2, so it is null until
     * the nested item is bound.
     */
    private OptimalItemAdapter gyItemAdapter;
    /**
     * Adapter for the two-column grid. It is built together with gyItemAdapter, over the same
     * goodInfos list.
     */
    private OptimalItemAdapter gyItemAdapter2;
    /**
     * The nested goods RecyclerView, assigned in convert case 2. The out-of-list layout toggle
     * does nothing while it is null.
     */
    private RecyclerView parent_recycler;
    /**
     * The in-list copy of the layout-toggle icon, kept so the out-of-list toggle can repaint it.
     */
    private ImageView img_qiehuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gaoyong_activity);
        init();
    }

    /**
     * Wires the swipe refresh and the out-of-list sort bar, builds the outer list through
     * initView, then starts the first type-1 load. The in-list sort bar views are filled in later,
     * when the adapter binds its header item.
     */
    private void init() {
        srl = findViewById(R.id.srl);
        srl.setColorSchemeColors(Color.BLUE);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Resets page because a type-1 success adds one to whatever page holds. Without
                // the reset, refreshing after three loaded pages (page 4) would leave page at 5,
                // and the next scroll load would skip pages 2 to 4.
                page = 1;
                asyncTask.startThread(1, onMutual);
            }
        });
        rl_main_content = findViewById(R.id.rl_main_content);
        // Hidden at start because position 0, the in-list sort bar, is on screen.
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
        asyncTask.startThread(1, onMutual);
    }

    /**
     * Gives the outer list a vertical LinearLayoutManager, then adds the two items and attaches
     * the scroll and click listeners.
     */
    private void initView() {
        gaoyong_recycler = findViewById(R.id.gaoyong_recycler);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL); //设置 RecyclerView 布局
        gaoyong_recycler.setLayoutManager(layoutManager); //设置 RecyclerView 布局
        initAdapter();
        initListener();
    }

    /**
     * Adds the sort bar item (type 1) and the goods container item (type 2) in the order the
     * scroll test relies on, then attaches GaoyongAdapter to the outer list.
     */
    private void initAdapter() {
        mRecordList.add(new MultipleItem(1));
        mRecordList.add(new MultipleItem(2));


        gaoyongAdapter = new GaoyongAdapter(mRecordList);
        gaoyongAdapter.openLoadAnimation();
        gaoyong_recycler.setAdapter(gaoyongAdapter);
    }

    private void initListener() {
        gaoyong_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A first visible position above 0 means the in-list sort bar has fully left the
                // screen, so the outer copy is shown to keep sorting reachable. Scrolling back to
                // position 0 hides it again.
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    rl_main_content.setVisibility(View.VISIBLE);
                } else {
                    rl_main_content.setVisibility(View.GONE);
                }

                // Asks for the next page only after the last response returned a full 10 items. It
                // fires once, then waits for that page's response before it can fire again.
                if (ismoredata && isSlideToBottom(recyclerView)) {
                    ismoredata = false;
                    asyncTask.startThread(3, onMutual);
                }
            }
        });

        findViewById(R.id.return_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the outer list back to position 0, which puts the in-list sort bar back
                // on screen; the scroll listener then hides the outer copy.
                gaoyong_recycler.scrollToPosition(0);
            }
        });
        // Tapping other_zonghe does nothing while sort is already "0", so repeated taps cause no
        // reload. Otherwise it marks this column with fd4633 in both bars, greys the other
        // columns, resets page and reloads. Unlike the other two columns, it has no direction
        // toggle.
        findViewById(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves to the top first so the replaced first page is seen from its start.
                gaoyong_recycler.scrollToPosition(0);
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
        // Unlike other_zonghe, this reloads on every tap, even when the column is already active.
        // Each tap flips xiaoliang_sort, so a second tap reverses the direction.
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
                // The flip ignores which column was active before. From "1", a tap sets "2",
                // lights hongseshang on the img2 pair and sends "2". The next tap sets "1", lights
                // hongsexia on the img1 pair and sends "1".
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
                // Starts the reload only after sort, page and xiaoliang_sort are set, because
                // inPut reads those fields to build the request.
                asyncTask.startThread(1, onMutual);
            }
        });
        // Works like the other_xiaoliang handler but flips price_sort and lights the other_jiage
        // arrows. It also reloads on every tap.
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
                // Example: with price_sort at "1", a tap sets "2" and lights hongseshang on
                // other_jiage_img2 and its copy. A second tap sets "1" and lights hongsexia on
                // other_jiage_img1 and its copy.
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
        // Switches the nested list between the two layouts without a reload, because both adapters
        // show the same goodInfos. It swaps both the layout manager and the adapter, and repaints
        // this icon and the in-list copy.
        findViewById(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the nested item is bound, the tap is ignored entirely and isTwo is not
                // flipped, so the flag stays in step with what is shown.
                if (parent_recycler != null) {
                    isTwo = !isTwo;
                    if (isTwo) {
                        GridLayoutManager gridlayoutManager = new GridLayoutManager(activity, 2);
                        parent_recycler.setLayoutManager(gridlayoutManager);
                        parent_recycler.setAdapter(gyItemAdapter2);

                        ((ImageView) findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));
                        // img_qiehuan stays null until the adapter binds the sort bar item.
                        if (img_qiehuan != null) {
                            img_qiehuan.setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));

                        }


                    } else {
                        //设置布局管理器
                        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                        layoutManager.setOrientation(RecyclerView.VERTICAL); //设置 RecyclerView 布局方向
                        parent_recycler.setLayoutManager(layoutManager); //设置 RecyclerView 布局管理器
                        parent_recycler.setAdapter(gyItemAdapter);


                        ((ImageView) findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));
                        if (img_qiehuan != null) {
                            img_qiehuan.setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));

                        }
                    }
                }


            }
        });
    }

    /**
     * 判断recyclerview是否到底
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        // A null list counts as not at the bottom, so no type-3 load starts.
        if (recyclerView == null) return false;
        // At the bottom when the visible extent plus the scrolled offset reaches the total range.
        // Example: range 3000, extent 1200, offset 1800 gives 3000 >= 3000, so it is true; with
        // offset 1700 it is false.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * 初始化列表头布局
     */
    private View getHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.tianmaofragment_head_layout, (ViewGroup) gaoyong_recycler.getParent(), false);
        ImageView my_photosetting_ad1 = headerView.findViewById(R.id.advother_img);
        if (advotherhome.getAd_code().startsWith("http")) {
            ImageLoaderOptions.displayImage(advotherhome.getAd_code(), my_photosetting_ad1);
        } else {
            ImageLoaderOptions.displayImage("http://shop.example" + advotherhome.getAd_code(), my_photosetting_ad1);
        }
        my_photosetting_ad1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (advotherhome.getTarget().equals("0")) {//详情
                    Intent xq = new Intent(activity, CommodityDetailsActivity.class);
                    xq.putExtra("id", advotherhome.getGoods_id());
                    startActivity(xq);
                } else {
                    Intent xq = new Intent(activity, WebDeActivity.class);
                    xq.putExtra("url", advotherhome.getAd_link());
                    xq.putExtra("title", advotherhome.getAd_name());
                    startActivity(xq);
                }
            }
        });
        return headerView;
    }

    /**
     * Restyles the toolbar on every start: white background, the ic_left_black back icon and a
     * black_333 title. The views come from gaoyong_activity, which onCreate set as the content
     * view.
     */
    @Override
    protected void onStart() {
        super.onStart();
        TextView title = findViewById(R.id.toolbar_title);
        ImageView toolbar_left = findViewById(R.id.toolbar_left);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        toolbar_left.setImageResource(R.mipmap.ic_left_black);
        title.setTextColor(ContextCompat.getColor(activity, R.color.black_333));
    }


    /**
     * Maps view type 1 to layout_sticky_header_view and type 2 to parent_recyclerview. convert
     * stores the views it binds in activity fields, so the activity's handlers reach the most
     * recently bound copies.
     */
    private class GaoyongAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

        public GaoyongAdapter(List<MultipleItem> data) {
            super(data);
            addItemType(1, R.layout.layout_sticky_header_view);
            addItemType(2, R.layout.parent_recyclerview);
        }

        @Override
        protected void convert(final BaseViewHolder helper, MultipleItem item) {
            // The view type comes from the MultipleItem passed in initAdapter: 1 for the sort bar
            // and 2 for the goods container.
            switch (helper.getItemViewType()) {
                case 1:
                    // Stores the in-list sort bar views so the out-of-list handlers can repaint
                    // them alongside their own copies.
                    other_zonghe_img_1 = helper.getView(R.id.other_zonghe_img);
                    other_xiaoliang_img1_1 = helper.getView(R.id.other_xiaoliang_img1);
                    other_xiaoliang_img2_1 = helper.getView(R.id.other_xiaoliang_img2);
                    other_jiage_img1_1 = helper.getView(R.id.other_jiage_img1);
                    other_jiage_img2_1 = helper.getView(R.id.other_jiage_img2);
                    other_zonghe_text1 = helper.getView(R.id.other_zonghe_text);
                    other_xiaoliang_text1 = helper.getView(R.id.other_xiaoliang_text);
                    other_jiage_text1 = helper.getView(R.id.other_jiage_text);
                    // Same rules as the out-of-list other_zonghe handler: it acts only when sort
                    // is not "0", repaints both bars, resets page and reloads. It does not scroll
                    // the outer list.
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
                    // Same flip of xiaoliang_sort and the same repaint as the out-of-list handler,
                    // followed by a reload on every tap, but without scrolling to position 0.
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
                    // Same flip of price_sort and the same repaint as the out-of-list other_jiage
                    // handler, also without scrolling to position 0.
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
                    // Kept so the out-of-list toggle can repaint this icon.
                    img_qiehuan = helper.getView(R.id.qiehuan);
                    helper.getView(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips isTwo and swaps the layout manager and adapter of
                            // parent_recycler, as the out-of-list toggle does. It then repaints
                            // the icon in this holder and the view that findViewById(R.id.qiehuan)
                            // returns.
                            isTwo = !isTwo;
                            if (isTwo) {
                                GridLayoutManager gridlayoutManager = new GridLayoutManager(activity, 2);
                                parent_recycler.setLayoutManager(gridlayoutManager);
                                parent_recycler.setAdapter(gyItemAdapter2);

                                helper.setImageDrawable(R.id.qiehuan, activity.getDrawable(R.mipmap.qiehuan));
                                ((ImageView) findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));
                            } else {
                                //设置布局管理器
                                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                                layoutManager.setOrientation(RecyclerView.VERTICAL); //设置 RecyclerView 布局方向
                                parent_recycler.setLayoutManager(layoutManager); //设置 RecyclerView 布局管理器
                                parent_recycler.setAdapter(gyItemAdapter);

                                helper.setImageDrawable(R.id.qiehuan, activity.getDrawable(R.mipmap.qiehuan2));
                                ((ImageView) findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));

                            }


                        }
                    });
                    break;
                case 2:
                    // Each bind of the goods container replaces parent_recycler and builds a fresh
                    // vertical manager and two new adapters over goodInfos, then shows the
                    // single-column adapter.
                    parent_recycler = helper.getView(R.id.parent_recycler);
                    //设置布局管理器
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    layoutManager.setOrientation(RecyclerView.VERTICAL); //设置 RecyclerView 布局方向
                    parent_recycler.setLayoutManager(layoutManager); //设置 RecyclerView 布局管理器
                    // item_optimal_goodtj_layout1 draws rows for the single-column list, and
                    // item_optimal_goodtj_layout2 draws cells for the grid. Both are given the
                    // same goodInfos list.
                    gyItemAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout1, goodInfos);
                    gyItemAdapter.openLoadAnimation();
                    gyItemAdapter2 = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, goodInfos);
                    gyItemAdapter2.openLoadAnimation();

                    parent_recycler.setAdapter(gyItemAdapter);
                    // A row tap looks up goodInfos at the tapped position and opens
                    // CommodityDetailsActivity with that goods id under "id". The grid adapter
                    // below does the same.
                    gyItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent gdxq = new Intent(activity, CommodityDetailsActivity.class);
                            gdxq.putExtra("id", goodInfos.get(position).getGoods_id());
                            startActivity(gdxq);
                        }
                    });
                    gyItemAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent gdxq = new Intent(activity, CommodityDetailsActivity.class);
                            gdxq.putExtra("id", goodInfos.get(position).getGoods_id());
                            startActivity(gdxq);
                        }
                    });

                    break;
            }

        }


    }

    //线程执行具体操作
    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {

        // Builds the request for the start type reported by asyncTask and returns the Message that
        // Client produces. Type 1 loads page one, type 2 asks home/get_plat_position for
        // plat_type, and type 3 loads the page held in page.
        @Override
        public Message inPut() {

            Message message = null;
            switch (asyncTask.getStartType()) {
                case 1:
                    // The direction argument depends on sort. For example, after one other_jiage
                    // tap price_sort is "2", and a later other_zonghe tap sets sort to "0", so
                    // that request still sends "2".
                    if (sort.equals("1")) {
                        // Type 1 sends the literal page 1 and ignores the page field. The
                        // arguments run: plat_type, sort, the direction, start_time, end_time,
                        // size, page and 0.
                        message = new Client().goodsPromote(activity, "goodsPromote/get_goods_list", plat_type, sort, xiaoliang_sort, start_time, end_time, size, 1, 0);

                    } else {
                        message = new Client().goodsPromote(activity, "goodsPromote/get_goods_list", plat_type, sort, price_sort, start_time, end_time, size, 1, 0);

                    }
                    break;
                case 2:
                    message = new Client().get_plat_position(activity, "home/get_plat_position", plat_type, "");

                    break;
                case 3:
                    if (sort.equals("1")) {
                        // Type 3 sends the page field, which the previous successful load
                        // advanced. After the first page, this asks for page 2.
                        message = new Client().goodsPromote(activity, "goodsPromote/get_goods_list", plat_type, sort, xiaoliang_sort, start_time, end_time, size, page, 0);

                    } else {
                        message = new Client().goodsPromote(activity, "goodsPromote/get_goods_list", plat_type, sort, price_sort, start_time, end_time, size, page, 0);

                    }
                    break;
            }

            return message;
        }

        // Applies the response for the same start type inPut used. Goods results are applied only
        // when msg.obj is a List; any other object changes nothing, including the refresh spinner.
        @Override
        public void operationWin(Message msg) {
            switch (asyncTask.getStartType()) {

                case 1:
                    if (msg.obj instanceof List) {
                        // Stops the swipe spinner, which a pull-to-refresh may have started.
                        srl.setRefreshing(false);

                        // Advances page past the page just loaded. After a type-1 load it moves
                        // from 1 to 2, so the next scroll load asks for page 2.
                        page++;
                        // Clears and refills the same list object rather than assigning a new one,
                        // because both adapters and the item click handlers hold this list.
                        goodInfos.clear();
                        goodInfos.addAll((List<GoodInfo>) msg.obj);
                        // Example: 10 items enable further paging; 7 items end it until the next
                        // type-1 load.
                        if (goodInfos.size() < 10) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }


                        // The adapters may not exist yet if the response arrives before the goods
                        // container is bound. In that case they are built later over the already
                        // filled goodInfos.
                        if (gyItemAdapter != null) {
                            gyItemAdapter.notifyDataSetChanged();
                        }
                        if (gyItemAdapter2 != null) {
                            gyItemAdapter2.notifyDataSetChanged();
                        }
                    }

                    break;
                case 2:
                    advotherhome = (Advotherhome) msg.obj;

                    initView();
                    asyncTask.startThread(1, onMutual);
                    break;
                case 3:
                    if (msg.obj instanceof List) {
                        // Appends one page and advances page; for example, page 2 arriving leaves
                        // page at 3.
                        page++;
                        goodInfos.addAll((List<GoodInfo>) msg.obj);
                        // Decides from the size of this page alone, not the total. With 20 items
                        // already loaded and a page of 4, paging stops.
                        if (((List<GoodInfo>) msg.obj).size() < 10) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }


                        // Both adapters are notified so that either layout is current after a
                        // later layout toggle.
                        if (gyItemAdapter != null) {
                            gyItemAdapter.notifyDataSetChanged();
                        }
                        if (gyItemAdapter2 != null) {
                            gyItemAdapter2.notifyDataSetChanged();
                        }
                    }

                    break;
            }

        }

        @Override
        public void serviceExceptionError(Message msg) {
            // On failure the refresh spinner stops and a failed type-3 load turns ismoredata back
            // on. page and goodInfos are untouched, so the next type-3 load asks for the same page
            // again.
            srl.setRefreshing(false);
            if (asyncTask.getStartType() == 3) {
                ismoredata = true;
            }
        }
    };
}
