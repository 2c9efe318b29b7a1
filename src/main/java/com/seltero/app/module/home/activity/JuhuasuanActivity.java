/*
 * Shows a sortable goods list for the plat_type value inside a two-row outer RecyclerView: the
 * first row is a sort bar, and the second hosts a nested goods RecyclerView. Start-up is chained:
 * init issues start type 2, and only its success or failure handler calls initView and then
 * requests the first goods page as type 1; scrolling to the bottom issues type 3 for further
 * pages. The onMutual callback switches on asyncTask.getStartType() both to build each request and
 * to handle its result, and all three types share the sort, direction, page and ismoredata fields.
 * The sort bar exists twice, once fixed in the activity layout and once as the list's header row,
 * and every sort click handler repaints both copies so they stay in step. Both goods adapters read
 * the single goodInfos list, so switching layouts only swaps adapters and never copies data.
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
import com.seltero.app.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * activity and asyncTask are inherited from BaseActivity; every network request in this class goes
 * through asyncTask.startThread with a start type of 1, 2 or 3 and the shared onMutual callback.
 */
public class JuhuasuanActivity extends BaseActivity {

    /**
     * Container of the floating sort bar from the activity layout; init hides it, and the scroll
     * listener shows it only while the in-list header row is scrolled fully out of view.
     */
    private LinearLayout rl_main_content;

    /**
     * Sort-bar views inside the list's header row (the _1 and text1 fields); they stay null until
     * JuhuasuanAdapter binds item type 1 and assigns them, yet every sort click handler writes to
     * them.
     */
    private ImageView other_zonghe_img_1;
    private ImageView other_xiaoliang_img1_1;
    private ImageView other_xiaoliang_img2_1;
    private ImageView other_jiage_img1_1;
    private ImageView other_jiage_img2_1;
    private TextView other_zonghe_text1;
    private TextView other_xiaoliang_text1;
    private TextView other_jiage_text1;

    /**
     * Sort-bar views of the floating copy, looked up once in init from the activity layout and
     * never reassigned.
     */
    private ImageView other_zonghe_img;
    private ImageView other_xiaoliang_img1;
    private ImageView other_xiaoliang_img2;
    private ImageView other_jiage_img1;
    private ImageView other_jiage_img2;
    private TextView other_zonghe_text;
    private TextView other_xiaoliang_text;
    private TextView other_jiage_text;

    /**
     * Outer list holding exactly the two rows in mRecordList; its scroll position drives the
     * floating bar and load-more.
     */
    private RecyclerView juhuasuan_recycler;

    private JuhuasuanAdapter juhuasuanAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Single-column goods adapter over goodInfos, built each time row 2 is bound and shown while
     * isTwo is false.
     */
    private OptimalItemAdapter jhItemAdapter;
    /**
     * Two-column grid adapter over the same goodInfos list, shown while isTwo is true.
     */
    private OptimalItemAdapter jhItemAdapter2;
    /**
     * Filter values passed unchanged to every get_home_list call; no code in this class assigns
     * cate_id, cate_two_id or plat_type after initialisation.
     */
    private String cate_id = "";
    private String cate_two_id = "0";
    /**
     * Nested goods RecyclerView from row 2; it is null until that row is bound, which is why the
     * floating switch handler checks it.
     */
    private RecyclerView parent_recycler;
    private String plat_type = "聚划算";
    /**
     * Active sort column: "0" is set by the other_zonghe handlers, "1" by other_xiaoliang and "2"
     * by other_jiage.
     */
    private String sort = "0";
    /**
     * Direction values for the price and sales columns; each flips between "1" and "2" on every
     * click of its own column and is not reset when another column is chosen.
     */
    private String price_sort = "1";
    private String xiaoliang_sort = "1";
    /**
     * Page size sent with every get_home_list call; the success handlers detect a short page by
     * comparing with the literal 10, which equals this value.
     */
    private int size = 10;
    /**
     * Next page for load-more. A type 1 success leaves it at 2 and each type 3 success adds one,
     * so after the first load and two load-mores it is 4.
     */
    private int page = 1;
    /**
     * Single backing list for both goods adapters and for item-click lookups; a type 1 success
     * replaces its contents and a type 3 success appends to it.
     */
    private List<GoodInfo> goodInfos = new ArrayList<>();
    private SwipeRefreshLayout srl;
    /**
     * Set from a type 2 success; it stays null when that request fails.
     */
    private Advotherhome advotherhome;
    private boolean isTwo = false;//是否双列网格显示
    /**
     * Switch icon in the header row, captured in convert so the floating bar's switch handler can
     * give it the same image.
     */
    private ImageView img_qiehuan;
    /**
     * Rows of the outer list; initAdapter adds one type 1 header and one type 2 goods row.
     */
    private List<MultipleItem> mRecordList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run first, because every findViewById below and in init reads this
        // layout.
        setContentView(R.layout.juhuasuan_activity);

        // Sets the status bar to the white colour resource through the shared StatusBarUtil
        // helper.
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.white), 0);
        TextView viewById = (TextView) findViewById(R.id.search_toorbar);
        // The toolbar title is the same text as plat_type.
        viewById.setText("聚划算");

        findViewById(R.id.back_toobar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back control behaves like the system back button.
                JuhuasuanActivity.this.onBackPressed();
            }
        });

        // init depends on the layout set above; it finds the floating bar views and starts the
        // type 2 request.
        init();
    }

    /**
     * Wires pull-to-refresh and the floating bar views, then starts the load chain; the outer list
     * and its adapters are not created here but in initView, once the type 2 request has ended
     * either way.
     */
    private void init() {
        srl = (SwipeRefreshLayout) findViewById(R.id.srl);
        srl.setColorSchemeColors(Color.BLUE);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // page is reset before the type 1 request because its success handler increments
                // page, which leaves 2 ready for the next load-more.
                page = 1;
                asyncTask.startThread(1, onMutual);
            }
        });

        rl_main_content = (LinearLayout) findViewById(R.id.rl_main_content);
        // Starts hidden; the header row at list position 0 shows the sort bar while it is on
        // screen.
        rl_main_content.setVisibility(View.GONE);

        other_zonghe_img = (ImageView) findViewById(R.id.other_zonghe_img);
        other_xiaoliang_img1 = (ImageView) findViewById(R.id.other_xiaoliang_img1);
        other_xiaoliang_img2 = (ImageView) findViewById(R.id.other_xiaoliang_img2);
        other_jiage_img1 = (ImageView) findViewById(R.id.other_jiage_img1);
        other_jiage_img2 = (ImageView) findViewById(R.id.other_jiage_img2);
        other_zonghe_text = (TextView) findViewById(R.id.other_zonghe_text);
        other_xiaoliang_text = (TextView) findViewById(R.id.other_xiaoliang_text);
        other_jiage_text = (TextView) findViewById(R.id.other_jiage_text);

        // Start type 2 loads the advotherhome entry first. Its success or failure handler builds the list and
        // only then starts the goods request.
        asyncTask.startThread(2, onMutual);
    }

    /**
     * Runs from a type 2 handler, success or failure, before any goods request is issued, so the
     * outer adapter exists by the time the first goods arrive.
     */
    private void initView() {
        juhuasuan_recycler = (RecyclerView) findViewById(R.id.juhuasuan_recycler);
        // Kept as a field because the scroll listener reads findFirstVisibleItemPosition from it.
        layoutManager = new LinearLayoutManager(activity);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        juhuasuan_recycler.setLayoutManager(layoutManager);

        initAdapter();

        initListener();
    }

    private void initAdapter() {
        // Item types 1 and 2 must match those registered with addItemType in JuhuasuanAdapter, or
        // the rows get no layout.
        mRecordList.add(new MultipleItem(1));
        mRecordList.add(new MultipleItem(2));
        juhuasuanAdapter = new JuhuasuanAdapter(mRecordList);

        // Enables the adapter library's animation as rows appear.
        juhuasuanAdapter.openLoadAnimation();

        juhuasuan_recycler.setAdapter(juhuasuanAdapter);
    }

    /**
     * True only while the last goods page came back full; it gates load-more so that one bottom
     * reach starts one request.
     */
    private boolean ismoredata;
    private void initListener() {
        juhuasuan_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the header row. Once it has scrolled entirely off screen the first
                // visible position becomes 1 and the floating bar appears; scrolling back until
                // any part of row 0 shows hides it again.
                int position = layoutManager.findFirstVisibleItemPosition();
                if(position > 0) {
                    rl_main_content.setVisibility(View.VISIBLE);
                } else {
                    rl_main_content.setVisibility(View.GONE);
                }
                // Load-more runs only when the previous page was full, and only when the outer
                // list reaches its bottom, since the goods sit in a nested list inside row 2.
                if(ismoredata) {
                    if(isSlideToBottom(recyclerView)) {
                        // Cleared before the request, because scroll events keep firing while it
                        // runs; the type 3 success handler sets it from the batch size and the
                        // error handler sets it back to true.
                        ismoredata = false;
                        asyncTask.startThread(3, onMutual);
                    }
                }
            }
        });
        findViewById(R.id.return_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps the outer list back to the header row, which hides the floating bar on the
                // next scroll callback.
                juhuasuan_recycler.scrollToPosition(0);
            }
        });
        // Floating-bar sort handlers. The header row in JuhuasuanAdapter repeats the same bodies,
        // so any change here must be made there too or the two bars will show different states and
        // send different requests.
        findViewById(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking other_zonghe while sort is already "0" does nothing and sends no
                // request, unlike the other two columns, which toggle and reload on every click.
                if(!sort.equals("0")) {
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

                    // price_sort and xiaoliang_sort keep their last values here; with sort "0" the
                    // request carries price_sort as its direction.
                    sort = "0";
                    page = 1;
                    asyncTask.startThread(1, onMutual);
                }
            }
        });
        // Selecting the sales column sets sort to "1" and flips xiaoliang_sort. From "1" it
        // becomes "2", the other_xiaoliang_img2 pair shows hongseshang and the request sends sort
        // "1" with "2"; the next click sends "1" and shows hongsexia on the img1 pair.
        findViewById(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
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
                if(xiaoliang_sort.equals("1")) {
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
                // Type 1 reloads from page 1 and replaces goodInfos, so the new order is not mixed
                // with already loaded pages.
                asyncTask.startThread(1, onMutual);
            }
        });
        // Selecting the price column sets sort to "2" and flips price_sort. Because the direction
        // survives other choices, a sequence of price ("1" to "2"), sales, price sends "1" on the
        // second price click, not "2".
        findViewById(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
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
                if(price_sort.equals("1")) {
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
                // Same type 1 reload as the sales handler, carrying price_sort as the direction.
                asyncTask.startThread(1, onMutual);
            }
        });
        // Switches the nested goods list between one column with jhItemAdapter and a two-column
        // grid with jhItemAdapter2; the null check covers clicks before row 2 has been bound,
        // since parent_recycler is assigned only there.
        findViewById(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(parent_recycler != null) {
                    // isTwo is shared with the header row's switch handler, so a click on either
                    // bar toggles from the state the other left.
                    isTwo = !isTwo;
                    if(isTwo) {
                        // No reload is needed: both adapters are backed by the same goodInfos, so
                        // the grid shows what is already loaded.
                        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
                        parent_recycler.setLayoutManager(layoutManager);
                        parent_recycler.setAdapter(jhItemAdapter2);
                        ((ImageView)findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));
                        // img_qiehuan is null until the header row has been bound, so its icon is
                        // updated only when it exists.
                        if(img_qiehuan!=null){
                            img_qiehuan.setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));
                        }
                    } else {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        parent_recycler.setLayoutManager(layoutManager);
                        parent_recycler.setAdapter(jhItemAdapter);
                        ((ImageView)findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));
                        if(img_qiehuan!=null){
                            img_qiehuan.setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns true once the visible extent plus the scroll offset reaches the total scroll range.
     * Example: range 3000, extent 1000 and offset 2000 give 3000 >= 3000, so true; at offset 1999
     * it is false. A null view yields false.
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * Outer-list adapter mapping item type 1 to the sort-bar header and type 2 to the nested goods
     * list. convert also stores the views it binds into activity fields, so handlers on the
     * floating bar can reach the header's views and the nested list.
     */
    private class JuhuasuanAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

        public JuhuasuanAdapter(List<MultipleItem> data) {
            super(data);
            // 绑定layout对应id
            addItemType(1, R.layout.layout_sticky_header_view);
            addItemType(2, R.layout.parent_recyclerview);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultipleItem item) {
            // Dispatches on the row's view type, which comes from the MultipleItem type set in
            // initAdapter.
            switch (helper.getItemViewType()) {
                case 1:
                    // Each bind of the header row replaces these fields with the views of that
                    // binding, so the handlers always update the header currently in use.
                    other_zonghe_img_1 = (ImageView)helper.getView(R.id.other_zonghe_img);
                    other_xiaoliang_img1_1 = (ImageView) helper.getView(R.id.other_xiaoliang_img1);
                    other_xiaoliang_img2_1 = (ImageView) helper.getView(R.id.other_xiaoliang_img2);
                    other_jiage_img1_1 = (ImageView) helper.getView(R.id.other_jiage_img1);
                    other_jiage_img2_1 = (ImageView) helper.getView(R.id.other_jiage_img2);
                    other_zonghe_text1 = (TextView) helper.getView(R.id.other_zonghe_text);
                    other_xiaoliang_text1 = (TextView) helper.getView(R.id.other_xiaoliang_text);
                    other_jiage_text1 = (TextView) helper.getView(R.id.other_jiage_text);

                    // Same body as the floating bar's other_zonghe handler, including the no-op
                    // when sort is already "0".
                    helper.getView(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(!sort.equals("0")) {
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
                    // Same body as the floating bar's sales handler; both flip the one
                    // xiaoliang_sort field.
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
                            if(xiaoliang_sort.equals("1")) {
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
                    // Same body as the floating bar's price handler; both flip the one price_sort
                    // field.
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
                            if(price_sort.equals("1")) {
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
                    // Stored so the floating switch handler can mirror the mode icon onto this
                    // row.
                    img_qiehuan = (ImageView)helper.getView(R.id.qiehuan);
                    helper.getView(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the same isTwo as the floating handler and swaps in the
                            // matching layout manager and adapter.
                            isTwo = !isTwo;
                            if(isTwo) {
                                GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
                                parent_recycler.setLayoutManager(layoutManager);
                                parent_recycler.setAdapter(jhItemAdapter2);
                                // Sets the icon on this row and on the floating bar, so both show
                                // the current mode.
                                helper.setImageDrawable(R.id.qiehuan, activity.getDrawable(R.mipmap.qiehuan));
                                ((ImageView)findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));
                            } else {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                parent_recycler.setLayoutManager(layoutManager);
                                parent_recycler.setAdapter(jhItemAdapter);
                                helper.setImageDrawable(R.id.qiehuan, activity.getDrawable(R.mipmap.qiehuan2));
                                ((ImageView)findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));
                            }
                        }
                    });
                    break;
                case 2:
                    // Each bind of row 2 stores the nested view in parent_recycler and builds both
                    // adapters anew over goodInfos, always starting in the single-column layout
                    // with jhItemAdapter.
                    parent_recycler = (RecyclerView) helper.getView(R.id.parent_recycler);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    parent_recycler.setLayoutManager(layoutManager);
                    // Both adapters wrap the same goodInfos, so notifying both after a load keeps
                    // either layout current.
                    jhItemAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout1, goodInfos);
                    jhItemAdapter.openLoadAnimation();
                    jhItemAdapter2 = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, goodInfos);
                    jhItemAdapter2.openLoadAnimation();
                    parent_recycler.setAdapter(jhItemAdapter);
                    // position indexes goodInfos directly, since each adapter shows that list one
                    // row per good with no header; the good's id is passed as the "id" extra to
                    // CommodityDetailsActivity.
                    jhItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                            intent.putExtra("id", goodInfos.get(position).getGoods_id());
                            startActivity(intent);
                        }
                    });
                    // Same lookup for the grid adapter; position is the same index into goodInfos.
                    jhItemAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                            intent.putExtra("id", goodInfos.get(position).getGoods_id());
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }

    private View getHeaderView() {
        View footview = getLayoutInflater().inflate(R.layout.tianmaofragment_head_layout, (ViewGroup) juhuasuan_recycler.getParent(), false);
        ImageView advother_img = (ImageView) footview.findViewById(R.id.advother_img);
        if(advotherhome.getAd_code().startsWith("http")) {
            ImageLoaderOptions.displayImage(advotherhome.getAd_code(), advother_img);
        } else {
            ImageLoaderOptions.displayImage("http://img.example" + advotherhome.getAd_code(), advother_img);
        }
        advother_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //target为0时打开商品详情,否则打开网页
                if(advotherhome.getTarget().equals("0")) {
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
        return footview;
    }

    /**
     * Shared callback for all three start types. inPut builds the request and returns its Message,
     * and operationWin or serviceExceptionError handles the result. Each of them reads
     * asyncTask.getStartType() to tell which request is meant, so the numbers 1, 2 and 3 must
     * match across all three switches and every startThread call.
     */
    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        @Override
        public Message inPut() {
            Message msg = null;
            // A start type other than 1, 2 or 3 falls through and returns a null Message.
            switch (asyncTask.getStartType()) {
                case 1:
                    // The direction sent depends on sort: "1" sends xiaoliang_sort, while "0" and
                    // "2" both send price_sort. For example, sort "2" with price_sort "2" sends
                    // sort "2" and direction "2".
                    if(sort.equals("1")) {
                        // Type 1 always requests page 1, whatever page holds, because it is the
                        // first page for a refresh, a sort change or start-up.
                        msg = new Client().get_home_list(activity, "home/get_home_list", cate_id, cate_two_id, plat_type, sort, xiaoliang_sort, size, 1);
                    } else {
                        msg = new Client().get_home_list(activity, "home/get_home_list", cate_id, cate_two_id, plat_type, sort, price_sort, size, 1);
                    }
                    break;
                case 2:
                    // Type 2 fetches the data that operationWin casts to Advotherhome; its
                    // arguments are passed as they stand.
                    msg = new Client().get_plat_position(activity, "home/get_plat_position", "9", "");
                    break;
                case 3:
                    if(sort.equals("1")) {
                        // Type 3 requests the page held in page, for example 2 right after the
                        // first page has loaded.
                        msg = new Client().get_home_list(activity, "home/get_home_list", cate_id, cate_two_id, plat_type, sort, xiaoliang_sort, size, page);
                    } else {
                        msg = new Client().get_home_list(activity, "home/get_home_list", cate_id, cate_two_id, plat_type, sort, price_sort, size, page);
                    }
                    break;
            }
            return msg;
        }

        @Override
        public void operationWin(Message msg) {
            switch (asyncTask.getStartType()) {
                case 1:
                    // Only a List result is applied; any other obj leaves goodInfos, page,
                    // ismoredata and the refresh indicator as they were.
                    if(msg.obj instanceof List) {
                        // page was reset to 1 before every type 1 request, so after this increment
                        // it is 2, the next page load-more should fetch.
                        page++;
                        srl.setRefreshing(false);
                        // Clearing before adding replaces the whole list, which is what a refresh
                        // or a new sort order needs.
                        goodInfos.clear();
                        goodInfos.addAll((List<GoodInfo>) msg.obj);
                        // A first page shorter than 10 means no further pages. For example, 7
                        // goods set ismoredata to false, so reaching the bottom starts no type 3
                        // request.
                        if(goodInfos.size() < 10) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }
                        // The adapters exist only after row 2 has been bound, so each is notified
                        // only when it has been created.
                        if(jhItemAdapter != null) {
                            jhItemAdapter.notifyDataSetChanged();
                        }
                        if(jhItemAdapter2 != null) {
                            jhItemAdapter2.notifyDataSetChanged();
                        }
                    }
                    break;
                case 2:
                    // The cast assumes a successful type 2 result always carries an Advotherhome
                    // in obj.
                    advotherhome = (Advotherhome) msg.obj;
                    // The outer list is built only now, after the type 2 request has finished, and
                    // the first goods page is requested straight after.
                    initView();
                    asyncTask.startThread(1, onMutual);
                    break;
                case 3:
                    if(msg.obj instanceof List) {
                        page++;
                        // Appends the new batch after the goods already loaded. For example, 10
                        // goods plus a batch of 4 gives 14, and because 4 < 10, ismoredata turns
                        // false and loading stops.
                        goodInfos.addAll((List<GoodInfo>) msg.obj);
                        // Uses the size of this batch, not of goodInfos, because goodInfos already
                        // holds the earlier pages.
                        if(((List<GoodInfo>)msg.obj).size() < 10) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }
                        if(jhItemAdapter != null) {
                            jhItemAdapter.notifyDataSetChanged();
                        }
                        if(jhItemAdapter2 != null) {
                            jhItemAdapter2.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }

        @Override
        public void serviceExceptionError(Message msg) {
            // Any failed request stops the refresh indicator. page is not changed and a failed
            // load-more turns ismoredata back on, so the next scroll to the bottom asks for the
            // same page again.
            srl.setRefreshing(false);
            // Turning ismoredata back on after a failed load-more lets the next scroll to the
            // bottom retry the same page.
            if (asyncTask.getStartType() == 3) {
                ismoredata = true;
            }
            // A failed type 2 request still builds the list and requests goods, so the page works
            // without the advotherhome entry, which then stays null.
            if (asyncTask.getStartType() == 2) {
                initView();
                asyncTask.startThread(1, onMutual);
            }
        }
    };
}
