/*
 * Shows a sortable, paged product list for one fixed platform type, with a sort bar that exists
 * twice: as the header row inside the list and as an overlay shown once that row scrolls away.
 * Each sort, refresh or scroll-to-bottom changes the shared fields sort, price_sort,
 * xiaoliang_sort and page, then calls asyncTask.startThread with a start type. onMutual then
 * builds the request and applies its result to goodInfos. goodInfos is the one list behind both
 * item adapters, so a fetched page appears in the list layout and the two-column grid alike, and
 * the toggle button swaps between them.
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

/**
 * The activity and its inner adapter share every field below, so state changed in a click handler
 * is what the next onMutual request reads.
 */
public class DaejuanActivity extends BaseActivity {
    private LinearLayoutManager layoutManager;
    /**
     * Fields without the _1 suffix are found in the activity layout (the overlay bar); fields with
     * _1 are assigned from the list's header row in GaoyongAdapter.convert. Each sort handler
     * updates both sets so the two bars always show the same state.
     */
    private ImageView other_zonghe_img,other_xiaoliang_img1,other_xiaoliang_img2,
            other_jiage_img1,other_jiage_img2,other_zonghe_img_1,other_xiaoliang_img1_1,
            other_xiaoliang_img2_1,other_jiage_img1_1,other_jiage_img2_1;
    /**
     * Same pairing as the image fields: plain names are the overlay bar, names ending in 1 are the
     * header row in the list.
     */
    private TextView other_zonghe_text,other_xiaoliang_text,other_jiage_text,other_zonghe_text1,other_xiaoliang_text1,other_jiage_text1;

    /**
     * sort selects the ordering: "0" on the general tab, "1" with xiaoliang_sort as direction, any
     * other value ("2") with price_sort as direction. The direction fields flip between "1" and
     * "2" on each tap of their tab. plat_type stays "4", and the time bounds stay empty here.
     */
    private String plat_type = "4",sort = "0",price_sort ="1",xiaoliang_sort ="1",start_time = "",end_time = "";
    /**
     * page is the next page number to request; size is the page length sent with every list
     * request and matches the literal 10 used to detect the last page.
     */
    private int page = 1,size = 10;
    /**
     * Single backing list for both OptimalItemAdapter instances; it is cleared and refilled in
     * place, never replaced, because the adapters keep this same reference.
     */
    private List<GoodInfo> goodInfos = new ArrayList<>();
    /**
     * false means the vertical list with gyItemAdapter is shown, true means the two-column grid
     * with gyItemAdapter2.
     */
    private boolean isTwo = false;
    private RecyclerView parent_recycler;
    private RecyclerView rexiao_recycler;
    private SwipeRefreshLayout srl;
    private LinearLayout rl_main_content;
    private GaoyongAdapter gaoyongAdapter;
    /**
     * Rows of the outer list: one entry of type 1 (sort-bar header) and one of type 2 (nested
     * product list), added by initAdapter.
     */
    private List<MultipleItem> mRecordList = new ArrayList<>();
    private Advotherhome advotherhome;
    private OptimalItemAdapter gyItemAdapter;
    private OptimalItemAdapter gyItemAdapter2;
    /**
     * Toggle icon inside the header row; stays null until that row has been bound.
     */
    private ImageView img_qiehuan;
    /**
     * Gates load-more: true only after a full page arrived, set false while a load-more is in
     * flight so repeated scroll events near the bottom start just one request.
     */
    private boolean ismoredata;
    /**
     * Callback shared by every startThread call. inPut builds the request Message and operationWin
     * or serviceExceptionError handle the outcome; each switches on asyncTask.getStartType(), so 1
     * = reload first page, 2 = platform position data, 3 = load next page.
     */
    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual()
    {
        @Override
        public Message inPut() {
            Message msg = null;
            // The same goods endpoint serves types 1 and 3; they differ only in the page argument.
            switch (asyncTask.getStartType()) {
                case 1:
                    // The direction sent in the fifth argument comes from xiaoliang_sort for sort
                    // "1" and from price_sort for every other sort, including "0".
                    if(sort.equals("1")){
                        // Type 1 always asks for page 1, whatever page currently holds; handlers
                        // still reset page to 1 so that the increment after success makes it 2.
                        msg = new Client().goodsPromote(activity, "goodsPromote/get_goods_list",plat_type,sort,xiaoliang_sort,start_time,end_time,size,1,0);
                    }else {
                        msg = new Client().goodsPromote(activity, "goodsPromote/get_goods_list",plat_type,sort,price_sort,start_time,end_time,size,1,0);
                    }
                    break;
                case 2:
                    // Requests the platform position record used by the ad header.
                    msg = new Client().get_plat_position(activity, "home/get_plat_position",plat_type,"");
                    break;
                case 3:
                    if(sort.equals("1")){
                        // Type 3 sends the current page, which is one past the last page loaded.
                        msg = new Client().goodsPromote(activity, "goodsPromote/get_goods_list",plat_type,sort,xiaoliang_sort,start_time,end_time,size,page,0);
                    }else {
                        msg = new Client().goodsPromote(activity, "goodsPromote/get_goods_list",plat_type,sort,price_sort,start_time,end_time,size,page,0);
                    }
                    break;
            }
            return msg;
        }

        @Override
        public void operationWin(Message msg) {
            // Results that are not a List are ignored for types 1 and 3, leaving goodInfos and
            // page as they were.
            switch (asyncTask.getStartType()) {
                case 1:
                    if(msg.obj instanceof List) {
                        srl.setRefreshing(false);
                        // Example: refresh sets page = 1, type 1 loads page 1, this makes page 2;
                        // the next bottom-scroll loads page 2 and type 3 makes page 3.
                        page++;
                        // Clear and refill in place instead of assigning a new list, since both
                        // adapters display this exact list object.
                        goodInfos.clear();
                        goodInfos.addAll((List<GoodInfo>)msg.obj);
                        // A first page shorter than size (10) means no further page exists, so
                        // load-more stays off; exactly 10 items enables it.
                        if(goodInfos.size()< 10){
                            ismoredata = false;
                        }else {
                            ismoredata = true;
                        }
                        // Both adapters are notified because they share goodInfos and either may
                        // be the one attached; each is null until the nested list row has been
                        // bound.
                        if(gyItemAdapter!=null)gyItemAdapter.notifyDataSetChanged();
                        if(gyItemAdapter2!=null) {
                            gyItemAdapter2.notifyDataSetChanged();
                        }
                    }
                    break;
                case 2:
                    // Stores the position record, runs initView again, then chains a type 1 list
                    // load.
                    advotherhome = (Advotherhome) msg.obj;
                    initView();
                    asyncTask.startThread(1, onMutual);
                    break;
                case 3:
                    if(msg.obj instanceof List) {
                        page++;
                        // Appends rather than clearing, so earlier pages remain in place above the
                        // new ones.
                        goodInfos.addAll((List<GoodInfo>)msg.obj);
                        // Only the size of this batch decides the end: 25 items already loaded
                        // plus a batch of 5 still turns load-more off.
                        if(((List<GoodInfo>)msg.obj).size()< 10){
                            ismoredata = false;
                        }else {
                            ismoredata = true;
                        }
                        if(gyItemAdapter!=null)gyItemAdapter.notifyDataSetChanged();
                        if(gyItemAdapter2!=null)gyItemAdapter2.notifyDataSetChanged();
                    }
                    break;
            }
        }

        @Override
        public void serviceExceptionError(Message msg) {
            // On failure the refresh spinner is stopped. page and the list keep their previous
            // values; a failed load-more turns ismoredata back on.
            srl.setRefreshing(false);
            if (asyncTask.getStartType() == 3) {
                ismoredata = true;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daejuan_activity);
        // init wires views and listeners and starts the first list load.
        init();
    }
    private void init() {
        srl = findViewById(R.id.srl);
        // Pull-to-refresh resets page and reloads page 1 with the current sort; the spinner is
        // stopped by the type 1 success path or by the error handler.
        srl.setColorSchemeColors(Color.BLUE);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                asyncTask.startThread(1, onMutual);
            }
        });
        rl_main_content = findViewById(R.id.rl_main_content);
        // The overlay sort bar starts hidden; the scroll listener shows it once the header row is
        // scrolled off.
        rl_main_content.setVisibility(View.GONE);
        other_zonghe_img = findViewById(R.id.other_zonghe_img);
        other_xiaoliang_img1  = findViewById(R.id.other_xiaoliang_img1);
        other_xiaoliang_img2 = findViewById(R.id.other_xiaoliang_img2);
        other_jiage_img1  = findViewById(R.id.other_jiage_img1);
        other_jiage_img2 = findViewById(R.id.other_jiage_img2);

        other_zonghe_text = findViewById(R.id.other_zonghe_text);
        other_xiaoliang_text = findViewById(R.id.other_xiaoliang_text);
        other_jiage_text = findViewById(R.id.other_jiage_text);
        // initView must run before the first load so the list and its adapter exist when results
        // arrive.
        initView();
        asyncTask.startThread(1, onMutual);
    }

    private void initView() {
        rexiao_recycler = findViewById(R.id.rexiao_recycler);
        // Kept in a field because the scroll listener reads the first visible position from it.
        layoutManager=new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rexiao_recycler.setLayoutManager(layoutManager);
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        // Type 1 becomes the sort-bar header row, type 2 the row hosting the nested product list;
        // the numbers match the addItemType calls in GaoyongAdapter.
        mRecordList.add(new MultipleItem(1));
        mRecordList.add(new MultipleItem(2));

        gaoyongAdapter = new GaoyongAdapter(mRecordList);
        gaoyongAdapter.openLoadAnimation();
        rexiao_recycler.setAdapter(gaoyongAdapter);
    }

    private void initListener() {
        rexiao_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the header row; once any later row is first on screen, the header
                // bar is off-screen and the overlay copy is shown.
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                if(firstItem>0){
                    rl_main_content.setVisibility(View.VISIBLE);
                }else {
                    rl_main_content.setVisibility(View.GONE);
                }
                if(ismoredata) {
                    if (isSlideToBottom(recyclerView)) {
                        // Cleared before the request so further onScrolled calls at the bottom do
                        // not queue duplicate page loads; the result handler or the error handler
                        // sets it again.
                        ismoredata = false;
                        asyncTask.startThread(3, onMutual);
                    }
                }
            }
        });
        findViewById(R.id.return_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the header row, which also hides the overlay bar on the next scroll
                // event.
                rexiao_recycler.scrollToPosition(0);
            }
        });
        findViewById(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the general tab when it is already selected does nothing, so there is no
                // reload.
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
                    // Sort and page are set before startThread so inPut reads the new values.
                    sort = "0";
                    page = 1;
                    asyncTask.startThread(1, onMutual);
                }
            }
        });
        findViewById(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the general tab, tapping this tab again reloads and flips its direction.
                sort = "1";
                page = 1;
                other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));
                other_jiage_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                // Flip direction: xiaoliang_sort "1" becomes "2" and the red up arrow is shown;
                // the next tap sets "1" and shows the red down arrow. The first tap on this tab
                // therefore sends "2".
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
                // Reloads page 1 with sort "1" and the new xiaoliang_sort.
                asyncTask.startThread(1, onMutual);
            }
        });
        findViewById(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price tab: same toggle scheme as the sales tab, but flips price_sort and
                // highlights the price arrows.
                sort = "2";
                page = 1;
                other_zonghe_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_zonghe_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_xiaoliang_text1.setTextColor(activity.getResources().getColor(R.color.black_333));
                other_jiage_text.setTextColor(activity.getResources().getColor(R.color.fd4633));
                other_jiage_text1.setTextColor(activity.getResources().getColor(R.color.fd4633));
                // Example: price_sort starts at "1", so the first tap sends "2" with the red up
                // arrow, the second sends "1" with the red down arrow.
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
                // Reloads page 1 with sort "2" and the new price_sort.
                asyncTask.startThread(1, onMutual);
            }
        });

        findViewById(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // parent_recycler is set only when the nested list row is bound; before that
                    // the toggle has no effect and isTwo is left unchanged.
                    if(parent_recycler!=null) {
                        isTwo = !isTwo;
                        if (isTwo) {
                            // Grid mode: two columns with the second item layout; the adapter is
                            // swapped together with the layout manager.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                            parent_recycler.setLayoutManager(gridLayoutManager);
                            parent_recycler.setAdapter(gyItemAdapter2);
                            ((ImageView)findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));
                            // Keeps the header row's toggle icon in step with the overlay one when
                            // that row has been bound.
                            if (img_qiehuan != null)
                                img_qiehuan.setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));
                        } else {
                            // List mode: back to a vertical LinearLayoutManager and the first item
                            // layout.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            parent_recycler.setLayoutManager(linearLayoutManager);
                            parent_recycler.setAdapter(gyItemAdapter);
                            ((ImageView)findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));
                            if (img_qiehuan != null)
                                img_qiehuan.setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));
                        }
                }
            }
        });
    }

    /**
     * 判断时候滑到底部
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        // With no view there is nothing to measure, so no load is triggered.
        if (recyclerView == null) return false;
        // True when the visible extent reaches the end of the scroll range. Example: range 3000,
        // extent 800, offset 2200 gives 3000 >= 3000, so it is at the bottom; offset 2199 is not.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * Outer list adapter with two row kinds; besides binding views, convert publishes header views
     * and the nested RecyclerView into activity fields that the click handlers and onMutual use.
     */
    private class GaoyongAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

        public GaoyongAdapter(List<MultipleItem> data) {
            super(data);
            // The type numbers must equal those given to MultipleItem in initAdapter, or the rows
            // would not match a layout.
            addItemType(1, R.layout.layout_sticky_header_view);
            addItemType(2, R.layout.parent_recyclerview);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MultipleItem item) {
            switch (baseViewHolder.getItemViewType()){
                case 1:
                    // Captures the header row's sort-bar views into the _1 fields so the outer
                    // handlers can update this copy too.
                    other_zonghe_img_1 = (ImageView)baseViewHolder.getView(R.id.other_zonghe_img);
                    other_xiaoliang_img1_1 = (ImageView)baseViewHolder.getView(R.id.other_xiaoliang_img1);
                    other_xiaoliang_img2_1 = (ImageView)baseViewHolder.getView(R.id.other_xiaoliang_img2);
                    other_jiage_img1_1 = (ImageView)baseViewHolder.getView(R.id.other_jiage_img1);
                    other_jiage_img2_1 = (ImageView)baseViewHolder.getView(R.id.other_jiage_img2);
                    other_zonghe_text1 = (TextView)baseViewHolder.getView(R.id.other_zonghe_text);
                    other_xiaoliang_text1 = (TextView)baseViewHolder.getView(R.id.other_xiaoliang_text);
                    other_jiage_text1 = (TextView)baseViewHolder.getView(R.id.other_jiage_text);
                    // These handlers mirror the overlay bar's handlers, changing the same sort
                    // fields and both sets of views.
                    baseViewHolder.getView(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
                                asyncTask.startThread(1, onMutual);
                            }
                        }
                    });
                    baseViewHolder.getView(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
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
                            asyncTask.startThread(1, onMutual);
                        }
                    });
                    baseViewHolder.getView(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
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
                            asyncTask.startThread(1, onMutual);
                        }
                    });
                    // Stored so the overlay toggle can update this icon as well.
                    img_qiehuan = (ImageView)baseViewHolder.getView(R.id.qiehuan);
                    baseViewHolder.getView(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Toggles without checking parent_recycler for null.
                            isTwo = !isTwo;
                            if(isTwo) {
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                                parent_recycler.setLayoutManager(gridLayoutManager);
                                parent_recycler.setAdapter(gyItemAdapter2);
                                // Updates the icon in this row through the holder and also the one
                                // found by id in the activity.
                                baseViewHolder.setImageDrawable(R.id.qiehuan,activity.getDrawable(R.mipmap.qiehuan));
                                ((ImageView)findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan));
                            }else {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                parent_recycler.setLayoutManager(linearLayoutManager);
                                parent_recycler.setAdapter(gyItemAdapter);
                                baseViewHolder.setImageDrawable(R.id.qiehuan,activity.getDrawable(R.mipmap.qiehuan2));
                                ((ImageView)findViewById(R.id.qiehuan)).setImageDrawable(activity.getDrawable(R.mipmap.qiehuan2));
                            }
                        }
                    });
                    break;
                case 2:
                    // Publishes the nested RecyclerView so the toggle handlers can swap its layout
                    // manager and adapter.
                    parent_recycler = baseViewHolder.getView(R.id.parent_recycler);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    parent_recycler.setLayoutManager(linearLayoutManager);
                    // Both adapters are rebuilt on each bind, wrap the same goodInfos list, and
                    // the list layout is attached first, matching isTwo's initial false.
                    gyItemAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout1,goodInfos);
                    gyItemAdapter.openLoadAnimation();
                    gyItemAdapter2 = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2,goodInfos);
                    gyItemAdapter2.openLoadAnimation();
                    parent_recycler.setAdapter(gyItemAdapter);
                    // Adapter positions index goodInfos directly, because the adapter shows that
                    // list with no header of its own.
                    gyItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                            // Opens the detail screen with the tapped product's id as the "id"
                            // extra.
                            intent.putExtra("id", goodInfos.get(position).getGoods_id());
                            startActivity(intent);
                        }
                    });
                    gyItemAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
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

    //作为recyclerView的头部
    private View getHeaderView() {
        // Inflated against the outer list's parent for layout params but not attached; the caller
        // must add the returned view.
        View headview=getLayoutInflater().inflate(R.layout.tianmaofragment_head_layout,(ViewGroup) rexiao_recycler.getParent(),false);
        ImageView advother_img = (ImageView) headview.findViewById(R.id.advother_img);
        // An ad_code beginning with "http" is used as the image URL directly; otherwise it is
        // appended to a fixed base URL.
        if(advotherhome.getAd_code().startsWith("http")){
            ImageLoaderOptions.displayImage(advotherhome.getAd_code(),advother_img);
        }else {
            ImageLoaderOptions.displayImage("http://img.example" + advotherhome.getAd_code(), advother_img);
        }

        advother_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Target "0" opens the product detail screen with the ad's goods id; any other
                // target opens the web screen with the ad link and name.
                if(advotherhome.getTarget().equals("0")){
                    Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                    intent.putExtra("id",advotherhome.getGoods_id());
                    startActivity(intent);
                }else {
                    Intent intent2 = new Intent(activity, WebDeActivity.class);
                    intent2.putExtra("url",advotherhome.getAd_link());
                    intent2.putExtra("title",advotherhome.getAd_name());
                    startActivity(intent2);
                }
            }
        });
        return headview;
    }

    @Override
    protected void onStart() {
        // Restyles the shared toolbar each time the activity starts: white background, black back
        // icon and dark title text.
        super.onStart();
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        ImageView iv_left = findViewById(R.id.toolbar_left);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        iv_left.setImageResource(R.mipmap.ic_left_black);
        toolbar_title.setTextColor(ContextCompat.getColor(activity, R.color.black_333));
    }
}
