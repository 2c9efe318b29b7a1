/*
 * Shows a sortable, pageable list of goods with a sort bar and a switch between one and two
 * columns. The outer RecyclerView holds just two rows from RexiaoAdapter: a sort-bar row and a row
 * holding a nested RecyclerView, whose two OptimalItemAdapter instances share the goodInfos list.
 * Each load goes through asyncTask.startThread with a start type (1 first page, 3 next page, 2 ad
 * data) and onMutual. onMutual's inPut builds the request from sort, the two direction fields and
 * page, and its operationWin fills goodInfos and advances page. A second, fixed copy of the sort
 * bar (rl_main_content) appears once the in-list bar scrolls away, and sort clicks that change the
 * order restyle both copies and reload page one.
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

//热销分类页面
public class RexiaoActivity extends BaseActivity {
    /**
     * Swipe-to-refresh wrapper. Its listener resets page to 1 and starts type 1, and only the type
     * 1 result and the error handler stop its spinner.
     */
    private SwipeRefreshLayout srl;
    /**
     * Manager of the outer list only; the scroll listener asks it for the first visible position
     * to decide when the fixed sort bar shows.
     */
    private LinearLayoutManager layoutManager;//RecyclerView的layoutmanager
    private RecyclerView rexiao_recycler;
    private RexiaoAdapter rexiaoAdapter;
    /**
     * Fixed copy of the sort bar outside the list. It starts GONE, and the scroll listener shows
     * it only while position 0, the in-list sort bar, is out of view.
     */
    private LinearLayout rl_main_content;
    //综合
    private ImageView other_zonghe_img,other_zonghe_img_1;
    /**
     * init finds the fields without the 1 or _1 suffix in the activity layout. Those with the
     * suffix point into the in-list sort-bar row and are set only in RexiaoAdapter.convert case 1,
     * so they stay null until that row has been bound. Each sort handler writes both sets, so the
     * two bars show the same state.
     */
    private TextView other_zonghe_text,other_zonghe_text1;
    //销量
    private ImageView other_xiaoliang_img1,other_xiaoliang_img1_1;//下箭头
    private ImageView other_xiaoliang_img2,other_xiaoliang_img2_1;//上箭头
    private TextView other_xiaoliang_text,other_xiaoliang_text1;
    //价格
    private ImageView other_jiage_img1,other_jiage_img1_1;//下箭头
    private ImageView other_jiage_img2,other_jiage_img2_1;//上箭头
    private TextView other_jiage_text,other_jiage_text1;

    /**
     * Platform code sent with both the goods-list and the plat-position requests; nothing in this
     * class reassigns it.
     */
    private String plat_type="3";//平台来源

    /**
     * Besides choosing the order, it picks which direction field goes to the server: "1" sends
     * xiaoliang_sort, and "0" or "2" send price_sort.
     */
    private String sort="0";//排序字段，0综合1销量2价格

    /**
     * Flipped on every price click before the request, so the first price click sends "2". The
     * other sort buttons do not reset it, so a later price click continues from the last
     * direction.
     */
    private String price_sort="1";//1取升序,2取降序

    /**
     * Flipped on every sales click, the first one included: starting from "1", the first sales
     * click sends "2" and lights the up arrow.
     */
    private String xiaoliang_sort="1";//1取升序（红色朝下）,2取降序
    /**
     * start_time and end_time are passed unchanged to every goods-list request; nothing in this
     * class assigns them.
     */
    private String start_time="";
    private String end_time="";
    /**
     * Next page to ask for. A refresh sets it to 1 and each successful goods load adds 1
     * afterwards, so after the first page arrives it holds 2 and the next load-more requests page
     * 2.
     */
    private int page=1;//加载分页页码
    /**
     * Page size sent to the server. The more-pages check in operationWin compares the received
     * count against a literal 10 that matches this value.
     */
    private int size=10;//数量显示

    /**
     * Load-more gate, set true when a goods load returns at least 10 items or a load-more fails.
     * The scroll listener clears it before starting a type 3 load, so repeated onScrolled calls at
     * the bottom start only one request.
     */
    private boolean ismoredata;

    /**
     * The one list both OptimalItemAdapter instances display. Loads change it in place with clear
     * and addAll instead of assigning a new list, so both adapters keep pointing at the current
     * data and only need notifyDataSetChanged.
     */
    private List<GoodInfo> goodInfos;


    //优选商品适配器
    private OptimalItemAdapter rxItemAdapter;//适配器，一列显示
    /**
     * Both adapters are created in RexiaoAdapter.convert case 2 and stay null until then, which is
     * why operationWin checks them before notifying.
     */
    private OptimalItemAdapter rxItemAdapter2;//适配器，两列显示
    /**
     * Points at the toggle icon inside the in-list sort-bar row and is set in convert case 1, so
     * the fixed bar's toggle can update that icon as well.
     */
    private ImageView img_qiehuan;//切换样式的图标

    /**
     * false shows the single-column adapter in a vertical list, true shows the two-column adapter
     * in a 2-span grid; both toggle buttons flip it.
     */
    private boolean isTwo=false;
    //头布局
    private Advotherhome advotherhome;


    /**
     * The nested goods list inside the second outer row, assigned in convert case 2. It is null
     * until that row is bound, which the fixed bar's toggle checks.
     */
    private RecyclerView parent_recycler;

    /**
     * Rows of the outer list. initAdapter adds one type 1 and one type 2 item, giving the sort-bar
     * row at position 0 and the goods row at position 1.
     */
    private List<MultipleItem> mRecordList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the layout, white status bar, title and back button; init then wires the views
        // and starts the first load.
        setContentView(R.layout.rexiao_activity);
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.white), 0);
        TextView title = findViewById(R.id.search_toorbar);
        title.setText("爆款区");
        findViewById(R.id.back_toobar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        init();
    }

    /**
     * Must run after setContentView because it looks up views. It sets up refresh, grabs the fixed
     * sort bar's views, builds the outer list through initView and starts the first page with
     * start type 1.
     */
    private void init(){
        goodInfos=new ArrayList<>();
        srl = findViewById(R.id.srl);
        srl.setColorSchemeColors(Color.BLUE);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so the refresh fetches page 1; inPut case 1 also sets
                // it, so either path yields the first page.
                page=1;
                asyncTask.startThread(1, onMutual);
            }
        });

        //综合
        other_zonghe_img=findViewById(R.id.other_zonghe_img);
        //销量
        other_xiaoliang_img1=findViewById(R.id.other_xiaoliang_img1);//下箭头
        other_xiaoliang_img2=findViewById(R.id.other_xiaoliang_img2);//上箭头
        //价格
        other_jiage_img1=findViewById(R.id.other_jiage_img1);//下箭头
        other_jiage_img2=findViewById(R.id.other_jiage_img2);//上箭头

        other_zonghe_text=findViewById(R.id.other_zonghe_text);//综合
        other_xiaoliang_text=findViewById(R.id.other_xiaoliang_text);//销量
        other_jiage_text=findViewById(R.id.other_jiage_text);//价格
        rl_main_content=findViewById(R.id.rl_main_content);
        // Hidden at start because the in-list sort bar is at the top; the scroll listener toggles
        // it later.
        rl_main_content.setVisibility(View.GONE);
        initView();
        // Start type 1 loads the first page in the default order, sort "0"; the result replaces
        // goodInfos.
        asyncTask.startThread(1, onMutual);
    }

    /**
     * The outer list uses a vertical LinearLayoutManager, which the scroll listener needs for
     * findFirstVisibleItemPosition; the adapter and then the listeners are attached to it.
     */
    private void initView() {
        rexiao_recycler = (RecyclerView) findViewById(R.id.rexiao_recycler);
        layoutManager = new LinearLayoutManager(activity);
        //设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rexiao_recycler.setLayoutManager(layoutManager);
        initAdapter();
        initListener();
    }

    /**
     * Adds both rows of the outer list. The numbers given to MultipleItem match the keys
     * registered with addItemType in RexiaoAdapter's constructor, selecting the sort-bar layout
     * for 1 and the nested-list layout for 2.
     */
    private void initAdapter(){
        mRecordList.add(new MultipleItem(1));
        mRecordList.add(new MultipleItem(2));

        rexiaoAdapter=new RexiaoAdapter(mRecordList);
        // Turns on the quick-adapter library's item load animation for the outer rows.
        rexiaoAdapter.openLoadAnimation();
        rexiao_recycler.setAdapter(rexiaoAdapter);
        
    }
    private void initListener() {
        // One listener does two jobs on every scroll: switching the fixed sort bar on or off, and
        // starting load-more at the bottom.
        rexiao_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the in-list sort bar. Once the first visible position is 1, that
                // bar has left the screen and the fixed copy takes its place.
                if(layoutManager.findFirstVisibleItemPosition()>0){
                    rl_main_content.setVisibility(View.VISIBLE);
                }else{
                    rl_main_content.setVisibility(View.GONE);
                }
                // Example: after a first page of 10 items ismoredata is true, so reaching the
                // bottom clears it and starts type 3 for page 2. If that returns 6 items it stays
                // false, and further scrolling starts nothing until a refresh or sort change
                // returns 10 or more.
                if (ismoredata==true&&isSlideToBottom(recyclerView)) {
                    ismoredata = false;
                    // Start type 3 keeps the current list and requests the page number that page
                    // holds now.
                    asyncTask.startThread(3, onMutual);
                }
            }
        });

        //返回顶部
        findViewById(R.id.return_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps without animation to the sort-bar row at position 0.
                rexiao_recycler.scrollToPosition(0);
            }
        });

        //综合
        findViewById(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when the default order is already active, so repeated taps send no
                // request. Otherwise it highlights 综合 in both bars, greys all arrows and reloads
                // page 1 with sort "0". The two direction fields are kept, so price_sort still
                // goes out with this request.
                if(sort.equals("0")){
                }else{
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
                    sort="0";
                    page=1;
                    asyncTask.startThread(1, onMutual);
                }


            }
        });

        //销量
        findViewById(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always switches to sales order and page 1, even when sales is already active;
                // every tap also flips the direction below and reloads.
                sort="1";
                page=1;
                other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));
                other_jiage_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.black_333));

                // Toggle: "1" becomes "2" with the up arrow (img2) lit in both bars, and "2"
                // becomes "1" with the down arrow (img1) lit. Both branches grey the price and 综合
                // arrows.
                if(xiaoliang_sort.equals("1")){
                    xiaoliang_sort="2";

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
                }else{
                    xiaoliang_sort="1";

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
                // Type 1 with sort "1" makes inPut send xiaoliang_sort, and the result replaces
                // the list.
                asyncTask.startThread(1, onMutual);

            }
        });

        //价格
        findViewById(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the sales button, but for price: sort "2", page 1, and the 价格
                // text highlighted in both bars.
                sort="2";
                page=1;
                other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_jiage_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));

                // Starting from "1", the first tap sends "2" and lights the price up arrow; the
                // next tap sends "1" and lights the down arrow.
                if(price_sort.equals("1")){
                    price_sort="2";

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
                }else{
                    price_sort="1";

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
                // Reloads the first page with sort "2", so inPut sends the just-flipped
                // price_sort.
                asyncTask.startThread(1, onMutual);

            }
        });

        //切换样式按钮
        findViewById(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nested list exists only after convert case 2 has run; before that the tap is
                // ignored and isTwo is left unchanged.
                if(parent_recycler!=null){
                    isTwo=!isTwo;
                    if(isTwo){
                        // Two-column mode swaps both the layout manager and the adapter. Both
                        // adapters show goodInfos, so no reload is needed. Both toggle icons, the
                        // fixed one and img_qiehuan in the list, are updated.
                        GridLayoutManager gridLayoutManager=new GridLayoutManager(activity,2);
                        parent_recycler.setLayoutManager(gridLayoutManager);
                        parent_recycler.setAdapter(rxItemAdapter2);
                        ((ImageView)findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));
                        if(img_qiehuan!=null){
                            img_qiehuan.setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));
                        }
                    }else{
                        LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        parent_recycler.setLayoutManager(layoutManager);
                        parent_recycler.setAdapter(rxItemAdapter);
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
     * Bottom test on scroll metrics: the visible extent plus the offset reaching the total range.
     * Example: range 3000, extent 1000, offset 2000 gives 3000 >= 3000, so true; offset 1900 gives
     * false. A null list yields false.
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }


    /**
     * 处理子线程传到主线程的数据Message
     */
    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        @Override
        public Message inPut() {
            // Builds the request for the current start type. asyncTask.getStartType tells it which
            // startThread call it serves, and operationWin reads the same start type to interpret
            // the result.
            switch (asyncTask.getStartType()) {
                case 1:
                    // No break: type 1 forces page 1 and falls through to the type 3 request, so
                    // the first page and load-more share one call that differs only in page.
                    page=1;

                case 3:
                    // Only sales order sends xiaoliang_sort; every other sort value, "0" included,
                    // sends price_sort. size and page are passed as they stand.
                    if(sort.equals("1")){
                        return new Client().goodsPromote(activity,"goodsPromote/get_goods_list",plat_type,  sort,xiaoliang_sort, start_time,  end_time,size,page,0);
                    }else{
                        return new Client().goodsPromote(activity,"goodsPromote/get_goods_list",plat_type,  sort,price_sort, start_time,  end_time,size,page,0);
                    }
                case 2:
                    // Type 2 fetches the plat-position ad data that operationWin stores in
                    // advotherhome for getHeaderView.
                    return new Client().get_plat_position(activity,"home/get_plat_position",plat_type,"");

            }
            // Any other start type returns null.
            return null;
        }

        @Override
        public void operationWin(Message message) {
            // Handles a successful result per start type. Types 1 and 3 keep page one ahead of the
            // last page received and recompute ismoredata from the received count.
            switch (asyncTask.getStartType()) {
                case 1:
                    // Stops the pull-to-refresh spinner; types 2 and 3 leave it alone.
                    srl.setRefreshing(false);
                    // Example: page was 1 for the request, so it becomes 2, ready for the first
                    // load-more.
                    page=page+1;
                    // Replaces the whole list in place and drops earlier pages, since a refresh or
                    // sort change starts over.
                    goodInfos.clear();
                    goodInfos.addAll((List<GoodInfo>) message.obj);
                    // Fewer than 10 items is treated as the last page, so load-more is closed; 10
                    // or more opens it.
                    if(goodInfos.size()<10){//数据不足10条
                        ismoredata=false;
                    }else{
                        ismoredata=true;
                    }
                    // Either adapter may still be null if the goods row has not been bound. Both
                    // are notified because they share goodInfos and either may be on screen.
                    if(rxItemAdapter!=null)
                        rxItemAdapter.notifyDataSetChanged();
                    if(rxItemAdapter2!=null)
                        rxItemAdapter2.notifyDataSetChanged();
                    break;
                case 2:
                    // Stores the ad data, rebuilds the outer list through initView and starts a
                    // first-page load.
                    advotherhome=(Advotherhome)message.obj;
                    initView();
                    asyncTask.startThread(1, onMutual);
                    break;
                case 3:
                    // Only a List result is appended; otherwise page and the list stay as they
                    // were, and ismoredata stays false from the scroll listener.
                    if (message.obj instanceof List) {
                        page=page+1;
                        goodInfos.addAll((List<GoodInfo>) message.obj);
                        // Here the size of the new batch alone decides: for example, 10 new items
                        // keep load-more open and 4 close it.
                        if(((List<GoodInfo>) message.obj).size()<10){//数据不足10条
                            ismoredata=false;
                        }else{
                            ismoredata=true;
                        }

                        if(rxItemAdapter!=null)
                            rxItemAdapter.notifyDataSetChanged();
                        if(rxItemAdapter2!=null)
                            rxItemAdapter2.notifyDataSetChanged();
                    }
                    break;
            }
        }

        @Override
        public void serviceExceptionError(Message message) {
            // On a failed request the refresh spinner stops. The list and page are left as they
            // were; a failed load-more turns ismoredata back on.
            srl.setRefreshing(false);
            if (asyncTask.getStartType() == 3) {
                ismoredata = true;
            }
        }

    };



    //头布局
    private View getHeaderView() {
        // Inflated with the outer list's parent for layout params but not attached (false), so the
        // returned view still has to be added somewhere. It reads advotherhome, which only a type
        // 2 result sets, so it must not run before that.
        View headView = getLayoutInflater().inflate(R.layout.tianmaofragment_head_layout, (ViewGroup) rexiao_recycler.getParent(), false);
        ImageView imageView1 = headView.findViewById(R.id.advother_img);//其他广告板块
        // Ad image paths starting with "http" are used as given; anything else is treated as a
        // path and prefixed with a fixed host.
        if(advotherhome.getAd_code().startsWith("http")){
            ImageLoaderOptions.displayImage(advotherhome.getAd_code(), imageView1);
        }else{
            ImageLoaderOptions.displayImage("http://shop.example" + advotherhome.getAd_code(), imageView1);//拼接域名
        }


        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Target "0" opens the goods detail page with goods_id as "id"; any other target
                // opens the web page with the ad link and name.
                if(advotherhome.getTarget().equals("0")){
                    Intent intent=new Intent(activity, CommodityDetailsActivity.class);
                    intent.putExtra("id",advotherhome.getGoods_id());
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(activity, WebDeActivity.class);
                    intent.putExtra("url", advotherhome.getAd_link());
                    intent.putExtra("title", advotherhome.getAd_name());
                    startActivity(intent);
                }

            }
        });

        return headView;
    }

    /**
     * 商品列表封装适配器
     */
    private class RexiaoAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

        /**
         * Registers the two row layouts by item type: 1 for the sort-bar header, 2 for the row
         * holding the nested goods list.
         */
        public RexiaoAdapter(List<MultipleItem> data) {
            super(data);
            addItemType(1,R.layout.layout_sticky_header_view);
            addItemType(2,R.layout.parent_recyclerview);
        }

        @Override
        protected void convert(final BaseViewHolder helper, MultipleItem item) {
            // Binding a row also wires activity state. Type 1 stores the in-list sort-bar views in
            // the activity's _1 and 1 fields and sets their click handlers; type 2 creates the
            // nested list and both goods adapters.
            switch (helper.getItemViewType()) {
                case 1:
                    // Once these are set, the fixed bar's handlers can update this row as well;
                    // until this row is bound they are null.
                    other_zonghe_img_1=helper.getView(R.id.other_zonghe_img);
                    other_xiaoliang_img1_1=helper.getView(R.id.other_xiaoliang_img1);
                    other_xiaoliang_img2_1=helper.getView(R.id.other_xiaoliang_img2);
                    other_jiage_img1_1=helper.getView(R.id.other_jiage_img1);
                    other_jiage_img2_1=helper.getView(R.id.other_jiage_img2);

                    other_zonghe_text1=helper.getView(R.id.other_zonghe_text);//综合
                    other_xiaoliang_text1=helper.getView(R.id.other_xiaoliang_text);//销量
                    other_jiage_text1=helper.getView(R.id.other_jiage_text);//价格

                    //综合
                    helper.getView(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // These handlers repeat the fixed bar's ones and write the same fields
                            // and both bars, so tapping either bar gives the same outcome.
                            if(sort.equals("0")){
                            }else{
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
                                sort="0";
                                page=1;
                                asyncTask.startThread(1, onMutual);
                            }


                        }
                    });

                    //销量
                    helper.getView(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sort="1";
                            page=1;
                            other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                            other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));
                            other_jiage_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.black_333));

                            if(xiaoliang_sort.equals("1")){
                                xiaoliang_sort="2";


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
                            }else{
                                xiaoliang_sort="1";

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

                    //价格
                    helper.getView(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sort="2";
                            page=1;
                            other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_jiage_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                            other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));

                            if(price_sort.equals("1")){
                                price_sort="2";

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
                            }else{
                                price_sort="1";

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

                    // Kept so that the fixed bar's toggle can update this icon as well.
                    img_qiehuan=helper.getView(R.id.qiehuan);
                    helper.getView(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the shared isTwo, so taps on either toggle alternate the same
                            // state; the manager, adapter and icons change as in the fixed bar's
                            // handler.
                            isTwo=!isTwo;
                            if(isTwo){
                                GridLayoutManager gridLayoutManager=new GridLayoutManager(activity,2);
                                parent_recycler.setLayoutManager(gridLayoutManager);
                                parent_recycler.setAdapter(rxItemAdapter2);
                                helper.setImageDrawable(R.id.qiehuan,activity.getDrawable(R.mipmap.qiehuan));
                                ((ImageView)findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));
                            }else{
                                LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                parent_recycler.setLayoutManager(layoutManager);
                                parent_recycler.setAdapter(rxItemAdapter);
                                helper.setImageDrawable(R.id.qiehuan,activity.getDrawable(R.mipmap.qiehuan2));
                                ((ImageView)findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));
                            }
                        }
                    });

                    break;
                case 2:
                    // Each bind of this row builds a fresh vertical list and new adapters over
                    // goodInfos and shows the single-column one, whatever isTwo holds at that
                    // moment.
                    parent_recycler=helper.getView(R.id.parent_recycler);
                    LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    parent_recycler.setLayoutManager(layoutManager);
                    // Both adapters get the same goodInfos list and differ only in item layout, so
                    // switching columns needs no copy.
                    rxItemAdapter=new OptimalItemAdapter( R.layout.item_optimal_goodtj_layout1,goodInfos);
                    rxItemAdapter.openLoadAnimation();
                    rxItemAdapter2=new OptimalItemAdapter( R.layout.item_optimal_goodtj_layout2,goodInfos);
                    rxItemAdapter2.openLoadAnimation();
                    parent_recycler.setAdapter(rxItemAdapter);
                    rxItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent=new Intent(activity, CommodityDetailsActivity.class);
                            // The clicked position indexes goodInfos directly because that list is
                            // the adapter's data; its goods_id goes to the detail page as "id".
                            intent.putExtra("id",goodInfos.get(position).getGoods_id());
                            startActivity(intent);
                        }
                    });
                    rxItemAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent=new Intent(activity, CommodityDetailsActivity.class);
                            intent.putExtra("id",goodInfos.get(position).getGoods_id());
                            startActivity(intent);
                        }
                    });

                    break;
            }
        }
    }



}
