/*
 * Shows a paged goods list from the home/get_vip_goods request (platform "4"), with a sort bar for
 * default, sales and price order and a switch between one-column and two-column layouts. The outer
 * RecyclerView has exactly two rows built by GaoyongAdapter: the sort bar, and a nested
 * RecyclerView whose two OptimalItemAdapter instances share the goodInfos list. A second copy of
 * the sort bar sits in the activity layout and appears once the first row scrolls away, so every
 * sort click updates both copies. Clicks, refresh and scrolling set the sort, page and direction
 * fields, then call asyncTask.startThread with type 1 or 3. onMutual reads those fields to build
 * the request and then replaces or appends goodInfos.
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

//唯品会
public class WeiPinghuiActivity extends BaseActivity {
    /**
     * Sent unchanged as the platform argument of every goods request built in inPut.
     */
    private String plat_type = "4";//平台类型
    /**
     * Only "0", "1" and "2" are ever assigned. inPut sends xiaoliang_sort as the direction when
     * this is "1" and price_sort otherwise, so default order still sends the current price
     * direction.
     */
    private String sort = "0";//排序规则 0=默认排序,1=销量排序,2=价格排序
    /**
     * Flipped before each price request. Starting from "1", the first price tap sends "2" and
     * marks the up arrow; the next tap sends "1" and marks the down arrow.
     */
    private String price_sort = "1";//价格排序方向,1和2切换
    /**
     * Toggled the same way as price_sort, but by sales taps. Each direction keeps its value while
     * the other sort is active.
     */
    private String xiaoliang_sort = "1";//销量排序方向,1和2切换

    /**
     * Both times are sent as they are with every request; nothing in this class changes them from
     * empty.
     */
    private String start_time = "";
    private String end_time = "";
    /**
     * Next page to ask for on load-more. A type-1 request always sends page 1 itself, and its
     * success leaves this at 2. Each successful type-3 request sends this value and then adds one,
     * so 2 becomes 3.
     */
    private int page = 1;
    /**
     * Page size sent with every request. The end-of-list checks in operationWin compare against a
     * literal 10, which matches this value, so change both together.
     */
    private  int size = 10;
    /**
     * Outer list with the two rows from mRecordList; its scrolling drives the floating sort bar
     * and load-more.
     */
    private RecyclerView rexiao_recycler;
    /**
     * Layout manager of the outer list, kept so onScrolled can ask which row is first visible.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Activity-level copy of the sort bar. It is hidden at start and shown only while the in-list
     * sort bar row is off screen.
     */
    private LinearLayout rl_main_content;

    /**
     * Adapter of the outer list; it binds the sort bar row and the nested goods list row.
     */
    private GaoyongAdapter gaoyongAdapter;
    /**
     * Views without a suffix belong to the activity-level sort bar and are looked up in init,
     * before any click can arrive.
     */
    private ImageView other_zonghe_img;//综合排序图片
    private ImageView other_xiaoliang_img1;//销量向下箭头
    private ImageView other_xiaoliang_img2;//销量向上箭头
    private ImageView other_jiage_img1;//价格向下箭头
    private ImageView other_jiage_img2;//价格向上箭头

    /**
     * Views with the _1 or 1 suffix belong to the sort bar row inside the list. They stay null
     * until GaoyongAdapter binds that row.
     */
    private ImageView other_zonghe_img_1;//综合排序图片
    private ImageView other_xiaoliang_img1_1;//销量向下箭头
    private ImageView other_xiaoliang_img2_1;//销量向上箭头
    private ImageView other_jiage_img1_1;//价格向下箭头
    private ImageView other_jiage_img2_1;//价格向上箭头

    private TextView other_zonghe_text;//综合排序文字
    private TextView other_xiaoliang_text;//销量排序文字
    private TextView other_jiage_text;//价格排序文字

    private TextView other_zonghe_text1;//综合排序文字
    private TextView other_xiaoliang_text1;//销量排序文字
    private TextView other_jiage_text1;//价格排序文字
    /**
     * One-column adapter for the nested goods list. It is created, together with gyItemAdapter2,
     * only when the nested row is bound, so code outside convert checks both for null.
     */
    private OptimalItemAdapter gyItemAdapter;
    /**
     * Two-column adapter over the same goodInfos list, used while isTwo is true.
     */
    private OptimalItemAdapter gyItemAdapter2;
    /**
     * Single list shared by both goods adapters. A change to it followed by notifyDataSetChanged
     * keeps both in step, and switching layout needs no reload.
     */
    private List<GoodInfo> goodInfos= new ArrayList<>();
    /**
     * Pull-to-refresh container. Its spinner stops when a type-1 result arrives as a List or when
     * any request fails.
     */
    private SwipeRefreshLayout srl;

    /**
     * True while the two-column grid is shown; a tap on either layout switch flips it.
     */
    private boolean isTwo = false;
    /**
     * Gate for load-more. It is true only after a full page arrived, and false while a type-3
     * request runs or after a short page.
     */
    private  boolean ismoredata;
    /**
     * Row models of the outer list: a type-1 row for the sort bar and a type-2 row for the nested
     * goods list.
     */
    private List<MultipleItem> mRecordList = new ArrayList<>();
    /**
     * Nested goods RecyclerView taken from the bound type-2 row. The layout switches replace its
     * layout manager and adapter.
     */
    private RecyclerView parent_recycler;
    /**
     * Switch icon inside the list's sort bar row, kept so the activity-level switch can update it
     * too.
     */
    private ImageView img_qiehuan;//切换图片
    /**
     * Ad record taken from a type-2 result.
     */
    private Advotherhome advotherhome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daejuan_activity);
        init();
    }

    /**
     * Looks up the refresh view and the activity-level sort bar, builds the outer list, then
     * starts the first type-1 request, whose result fills goodInfos.
     */
    private void init() {
        srl = findViewById(R.id.srl);
        srl.setColorSchemeColors(Color.BLUE);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to page 1 and replaces the list. The type-1 request sends
                // page 1 itself, and its success sets page to 2.
                page = 1;
                asyncTask.startThread(1,onMutual);
            }
        });

        rl_main_content = findViewById(R.id.rl_main_content);
        // Starts hidden because the in-list sort bar is on screen at position 0.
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
        //加载商品列表
        this.asyncTask.startThread(1,this.onMutual);
    }

    /**
     * Gives the outer list a vertical linear layout, then adds its two rows and the scroll and
     * click listeners.
     */
    private void initView() {
        rexiao_recycler = findViewById(R.id.rexiao_recycler);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//纵向
        rexiao_recycler.setLayoutManager(layoutManager);
        //适配器
        initAdapter();
        //监听
        initListener();
    }

    /**
     * Adds the two fixed rows in this order, so the sort bar is position 0 and the goods list is
     * position 1; onScrolled relies on that order.
     */
    private void initAdapter() {
        mRecordList.add(new MultipleItem(1));//排序栏
        mRecordList.add(new MultipleItem(2));//商品列表
        gaoyongAdapter  = new GaoyongAdapter(mRecordList);
        gaoyongAdapter.openLoadAnimation();//打开动画
        rexiao_recycler.setAdapter(gaoyongAdapter);
    }

    /**
     * Attaches the scroll listener and the click handlers of the activity-level sort bar, switch
     * and return-to-top button. GaoyongAdapter attaches matching handlers to the in-list bar.
     */
    private void initListener() {
        rexiao_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the in-list sort bar. Once any later row is first visible, that
                // bar has left the screen and the floating copy is shown. For example, first
                // visible 1 gives VISIBLE and 0 gives GONE.
                if(layoutManager.findFirstVisibleItemPosition()>0){
                    rl_main_content.setVisibility(View.VISIBLE);
                }else {
                    rl_main_content.setVisibility(View.GONE);
                }
                // Load-more runs only while the last batch was full. A scroll event that reaches
                // the bottom while ismoredata is true starts one type-3 load and clears ismoredata
                // until that load returns.
                if (ismoredata==true) {
                    //判断是否拉到底部
                    if (isSlideToBottom(recyclerView)) {
                        // Cleared before the request starts, so more scroll events during the load
                        // cannot start a second load-more.
                        ismoredata = false;
                        asyncTask.startThread(3,onMutual);
                    }
                }
            }
        });

        findViewById(R.id.return_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the first row, which brings the in-list sort bar back into view.
                rexiao_recycler.scrollToPosition(0);
            }
        });
        //综合排序
        findViewById(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Runs only when another sort is active, so a repeated tap on default order
                    // sends no request. Both bar copies get the chosen color and arrow before page
                    // 1 is requested.
                    if(!sort.equals("0")){
                        other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                        other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));
                        other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                        other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                        other_jiage_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                        other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.black_333));

                        // Default order gives zonghe's arrow hongsexia in both bars and resets
                        // every sales and price arrow to the huise images.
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

                        // sort and page must be set before startThread, because inPut reads them
                        // when it builds the request.
                        sort = "0";
                        page = 1;
                        asyncTask.startThread(1,onMutual);
                    }
            }
        });
        //销量筛选
        findViewById(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always requests, even when sales order is already active, because each tap flips
                // the direction.
                sort = "1";
                page = 1;
                other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));
                other_jiage_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                // Flips the direction and marks one arrow in both bars. "1" becomes "2" and only
                // the sales up arrow gets hongseshang; "2" becomes "1" and only the sales down
                // arrow gets hongsexia. All other arrows get huise images.
                if(xiaoliang_sort.equals("1")){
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
                }else {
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


                // Sent after sort, page and xiaoliang_sort are updated, so inPut sends sort "1"
                // with the new direction.
                asyncTask.startThread(1,onMutual);
            }
        });
        //价格筛选
        findViewById(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as sales: every tap requests and flips price_sort, and the price
                // column's arrow marks the new direction.
                sort = "2";
                page = 1;
                other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_jiage_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));
                if(price_sort.equals("1")){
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
                }else {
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


                // For example, with price_sort at "1", a tap sends sort "2", direction "2" and
                // page 1.
                asyncTask.startThread(1,onMutual);
            }
        });
        //切换布局
        findViewById(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nested list exists only after its row is bound. Before that the tap does
                // nothing and isTwo stays as it was.
                if(parent_recycler!=null){
                    isTwo = !isTwo;
                    if (isTwo) {
                        // 网格布局
                        GridLayoutManager layoutManager1 =
                                new GridLayoutManager(activity, 2);
                        // Both adapters wrap goodInfos, so swapping the adapter shows the same
                        // goods in the new layout without a request.
                        parent_recycler.setLayoutManager(layoutManager1);
                        parent_recycler.setAdapter(gyItemAdapter2);
                        ImageView imageView = findViewById(R.id.qiehuan);
                        // Updates the icon found by id and, once the in-list row is bound,
                        // img_qiehuan, so both switches show the same state.
                        imageView.setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));
                        if(img_qiehuan!=null){
                            img_qiehuan.setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));
                        }

                    } else {
                        // 线性布局
                        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
                        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                        parent_recycler.setLayoutManager(layoutManager1);
                        parent_recycler.setAdapter(gyItemAdapter);
                        ImageView imageView = findViewById(R.id.qiehuan);
                        imageView.setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));
                        if(img_qiehuan!=null){
                            img_qiehuan.setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));
                        }
                    }
                }

            }
        });
    }



    /**
     * Reports the bottom when visible height plus scrolled distance reaches the total scroll
     * range. For example, extent 1200 + offset 1800 against range 3000 gives 3000 >= 3000, so
     * true; offset 1700 gives false. A null view returns false.
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()  >= recyclerView.computeVerticalScrollRange()){
            return true;
        }else{
            return false;
        }
    }
    private View getHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.tianmaofragment_head_layout, (ViewGroup) rexiao_recycler.getParent(), false);

        ImageView mHeaderImage = view.findViewById(R.id.advother_img);
        if(advotherhome.getAd_code().startsWith("http")){
            ImageLoaderOptions.displayImage(advotherhome.getAd_code(), mHeaderImage);
        }else {
            ImageLoaderOptions.displayImage("http://images.example"+advotherhome.getAd_code(), mHeaderImage);
        }


        mHeaderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(advotherhome.getTarget().equals("0")){//内部
                    //进入详情
                    Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                    intent.putExtra("id",advotherhome.getGoods_id());
                    startActivity(intent);
                }else {//外部
                    Intent intent = new Intent(activity, WebDeActivity.class);
                    intent.putExtra("url",advotherhome.getAd_link());
                    intent.putExtra("title",advotherhome.getAd_name());
                    startActivity(intent);
                }
            }
        });

        return view;
    }
    /**
     * Callbacks run by asyncTask. inPut builds the request, and operationWin or
     * serviceExceptionError handles the outcome. Each reads asyncTask.getStartType(), so handling
     * follows the type passed to startThread.
     */
    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        @Override
        public Message inPut() {
            Message message = null;
            // Type 1 always asks for page 1 and type 3 asks for the page field; any other type
            // returns a null message.
            switch (asyncTask.getStartType()){
                case 1:
                    // The direction argument follows the active sort: sales order sends
                    // xiaoliang_sort, while default and price order send price_sort.
                    if (sort.equals("1")){
                        message = new Client().goodsPromote(activity, "home/get_vip_goods", plat_type, sort,xiaoliang_sort,start_time, end_time, size, 1,0);
                    }else {
                        message = new Client().goodsPromote(activity, "home/get_vip_goods", plat_type, sort,price_sort,start_time, end_time, size, 1,0);
                    }
                    break;
                case 3:
                    if (sort.equals("1")){
                        message = new Client().goodsPromote(activity, "home/get_vip_goods", plat_type, sort,xiaoliang_sort,start_time, end_time, size, page,0);
                    }else {
                        message = new Client().goodsPromote(activity, "home/get_vip_goods", plat_type, sort,price_sort,start_time, end_time, size, page,0);
                    }
                    break;
            }
            return message;
        }

        @Override
        public void operationWin(Message message) {
            // Dispatches on the same start type that inPut used to build the request.
            switch (asyncTask.getStartType()){
                case 1:
                    // Only a List result is applied; any other object leaves goodInfos, page,
                    // ismoredata and the spinner unchanged.
                    if(message.obj instanceof List){
                        srl.setRefreshing(false);
                        // page becomes 2 after a first-page load, because every reset sets it to 1
                        // before the request.
                        page = page +1;
                        // Cleared and refilled in place rather than replaced, because both
                        // adapters hold this same list object.
                        goodInfos.clear();
                        goodInfos.addAll((List<GoodInfo>) message.obj);
                        // For example, 10 items keep load-more on, while 7 items mean the end was
                        // reached and scrolling no longer requests.
                        if (goodInfos.size() < 10) {//返回条数小于请求条数，则将原状态修改为上拉加载完成
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }
                        // The adapters are null until the nested row is bound, so each is
                        // refreshed only when it exists.
                        if(gyItemAdapter!=null){
                            gyItemAdapter.notifyDataSetChanged();
                        }
                        if(gyItemAdapter2!=null){
                            gyItemAdapter2.notifyDataSetChanged();
                        }

                    }
                    break;
                case 2:
                    // Stores the ad record, runs initView again, then requests the first page.
                    advotherhome= (Advotherhome) message.obj;
                    initView();
                    asyncTask.startThread(1,onMutual);
                    break;
                case 3:
                    if(message.obj instanceof List){
                        // Appends after the current goods. page advances only on success, so a
                        // failed load-more retries the same page.
                        page = page +1;
                        goodInfos.addAll((List<GoodInfo>) message.obj);
                        // Judged on the size of this batch, not the whole list. For example, 30
                        // goods shown plus a batch of 4 gives false.
                        if (((List<GoodInfo>) message.obj).size() < 10) {//返回条数小于请求条数，则将原状态修改为上拉加载完成
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }
                        if(gyItemAdapter!=null){
                            gyItemAdapter.notifyDataSetChanged();
                        }
                        if(gyItemAdapter2!=null){
                            gyItemAdapter2.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }

        @Override
        public void serviceExceptionError(Message message) {
            // On a failed request the spinner stops and a failed load-more turns ismoredata back
            // on. page, sort and the current goods stay as they were, so the next refresh or
            // scroll sends the same request again.
            srl.setRefreshing(false);
            if (asyncTask.getStartType() == 3) {
                ismoredata = true;
            }
        }
    };
    @Override
    protected void onStart() {
        // Styles the toolbar each time the activity starts: R.color.white background,
        // ic_left_black icon and R.color.black_333 title text.
        super.onStart();
        TextView tv_title = findViewById(R.id.toolbar_title);
        ImageView left = findViewById(R.id.toolbar_left);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        left.setImageResource(R.mipmap.ic_left_black);
        tv_title.setTextColor(ContextCompat.getColor(activity, R.color.black_333));
    }
    //唯品会
    private class GaoyongAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
        /**
         * Maps row type 1 to the sort bar layout and type 2 to the layout that holds the nested
         * goods RecyclerView.
         */
        public GaoyongAdapter(List<MultipleItem> data) {
            super(data);
            addItemType(1, R.layout.layout_sticky_header_view);
            addItemType(2, R.layout.parent_recyclerview);
        }

        /**
         * Binds each outer row by its view type. The sort bar row stores its views in the suffixed
         * fields and attaches handlers that mirror the activity-level bar. The goods row creates
         * both goods adapters and wires their item clicks.
         */
        @Override
        protected void convert(BaseViewHolder helper, MultipleItem item) {
            switch (helper.getItemViewType()) {
                case 1:
                    //排序栏
                    other_zonghe_img_1 = helper.getView(R.id.other_zonghe_img);
                    // The row's arrows and texts are stored in activity fields, so the handlers of
                    // either bar can keep both bars in step.
                    other_xiaoliang_img1_1 = helper.getView(R.id.other_xiaoliang_img1);
                    other_xiaoliang_img2_1 = helper.getView(R.id.other_xiaoliang_img2);
                    other_jiage_img1_1 = helper.getView(R.id.other_jiage_img1);
                    other_jiage_img2_1 = helper.getView(R.id.other_jiage_img2);

                    other_zonghe_text1 = helper.getView(R.id.other_zonghe_text);
                    other_xiaoliang_text1 = helper.getView(R.id.other_xiaoliang_text);
                    other_jiage_text1 = helper.getView(R.id.other_jiage_text);
                    //综合排序
                    helper.getView(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Mirrors the activity-level default-order handler and updates both
                            // bars the same way.
                            if(!sort.equals("0")){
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
                                asyncTask.startThread(1,onMutual);
                            }
                        }
                    });
                    //销量升序/降序 图片
                    helper.getView(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Mirrors the activity-level sales handler: every tap requests page 1
                            // and flips xiaoliang_sort.
                            sort = "1";
                            page = 1;
                            other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                            other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));
                            other_jiage_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                            if(xiaoliang_sort.equals("1")){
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
                            }else {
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
                            asyncTask.startThread(1,onMutual);
                        }
                    });
                    //价格升序/降序 图片
                    helper.getView(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Mirrors the activity-level price handler: every tap requests page 1
                            // and flips price_sort.
                            sort = "2";
                            page = 1;
                            other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                            other_jiage_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                            other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));
                            if(price_sort.equals("1")){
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
                            }else {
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
                            asyncTask.startThread(1,onMutual);
                        }
                    });
                    //切换列表
                    img_qiehuan = helper.getView(R.id.qiehuan);
                    helper.getView(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //切换布局
                            isTwo = !isTwo;
                            // Flips isTwo, then swaps the layout manager and adapter over the
                            // shared goods list and updates both switch icons.
                            if (isTwo) {
                                // 网格布局
                                GridLayoutManager layoutManager1 =
                                        new GridLayoutManager(activity, 2);
                                parent_recycler.setLayoutManager(layoutManager1);
                                parent_recycler.setAdapter(gyItemAdapter2);
                                helper.setImageDrawable(R.id.qiehuan,activity.getDrawable(R.mipmap.qiehuan));
                                ImageView imageView = findViewById(R.id.qiehuan);
                                imageView.setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));
                            } else {
                                // 线性布局
                                LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
                                layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                                parent_recycler.setLayoutManager(layoutManager1);
                                parent_recycler.setAdapter(gyItemAdapter);
                                helper.setImageDrawable(R.id.qiehuan,activity.getDrawable(R.mipmap.qiehuan2));
                                ImageView imageView = findViewById(R.id.qiehuan);
                                imageView.setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));
                            }
                        }
                    });
                   break;
                case 2:
                    // Each bind of this row creates fresh adapters over the shared goodInfos and
                    // starts in the one-column layout.
                    parent_recycler = helper.getView(R.id.parent_recycler);

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        parent_recycler.setLayoutManager(linearLayoutManager);
                        // Both adapters wrap goodInfos itself, which is why operationWin edits
                        // that list in place.
                        gyItemAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout1, goodInfos);
                        gyItemAdapter.openLoadAnimation();
                        gyItemAdapter2 = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, goodInfos);
                        gyItemAdapter2.openLoadAnimation();
                        parent_recycler.setAdapter(gyItemAdapter);
                        gyItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                //进入详情
                                Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                                // position indexes goodInfos directly, since the adapter shows
                                // that list as it is; the goods id and the platform label go to
                                // the details screen.
                                intent.putExtra("id",goodInfos.get(position).getGoods_id());
                                intent.putExtra("type","唯品会");
                                startActivity(intent);
                            }
                        });
                        gyItemAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                //进入详情
                                Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                                // The grid shows the same goods at the same positions, so the same
                                // lookup applies.
                                intent.putExtra("id",goodInfos.get(position).getGoods_id());
                                intent.putExtra("type","唯品会");
                                startActivity(intent);
                            }
                        });

                    break;
            }
        }
    }

}
