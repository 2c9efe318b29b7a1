/*
 * Shows a category's goods list with an optional ad banner, three sort controls, a list/grid
 * switch, pull-to-refresh and paging on scroll. When the view is first created and visible it asks
 * for the ad (start type 2). That result, or its failure, builds the views through initView and
 * starts the first page load (type 1), and reaching the bottom fetches the next page (type 3). The
 * outer RecyclerView holds two rows from PinduoduoAdapter: a sort bar, and a nested RecyclerView
 * whose two OptimalItemAdapters share the goodInfos list. The sort bar exists twice, a pinned copy
 * in the fragment layout and a copy inside the list, and each click updates both; the fields sort,
 * price_sort, xiaoliang_sort, page and ismoredata carry request state between the click handlers
 * and the onMutual callbacks.
 */
package com.seltero.app.module.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltero.app.R;
import com.seltero.app.base.BaseFragment;
import com.seltero.app.client.Client;
import com.seltero.app.entitys.Advotherhome;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.MultipleItem;
import com.seltero.app.module.adapter.OptimalItemAdapter;
import com.seltero.app.module.home.activity.BangshouActivity;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.home.activity.DaejuanActivity;
import com.seltero.app.module.home.activity.GaoyongActivity;
import com.seltero.app.module.home.activity.MiandanActivity;
import com.seltero.app.module.home.activity.QianggouActivity;
import com.seltero.app.module.home.activity.RexiaoActivity;
import com.seltero.app.module.web.WebDeActivity;
import com.seltero.app.network.AsyncTask;
import com.seltero.app.utils.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * isVisible and asyncTask are not declared here and come from BaseFragment; asyncTask runs every
 * request this fragment makes.
 */
public class JingDongFragment extends BaseFragment {
    //筛选图标
    private ImageView other_zonghe_img, other_xiaoliang_img1, other_xiaoliang_img2, other_jiage_img1, other_jiage_img2;
    /**
     * The same icons inside the in-list sort bar row; they are assigned only when PinduoduoAdapter
     * binds item type 1, so they are null before that bind.
     */
    private ImageView other_zonghe_img_1, other_xiaoliang_img1_1, other_xiaoliang_img2_1, other_jiage_img1_1, other_jiage_img2_1;
    //三个排序
    private TextView other_zonghe_text, other_xiaoliang_text, other_jiage_text;
    /**
     * Sort labels of the in-list copy, also assigned in convert for item type 1.
     */
    private TextView other_zonghe_text1, other_xiaoliang_text1, other_jiage_text1;
    //置顶部分
    private LinearLayout rl_main_content;
    /**
     * Switch icon of the in-list copy; it is null until item type 1 is bound, which is why the
     * pinned switch handler checks it before use.
     */
    private ImageView img_qiehuan;
    //下拉刷新
    private SwipeRefreshLayout srl;
    //存放所有结构
    private RecyclerView parent_recycler, pinduoduo_recycler;
    //适配器
    private PinduoduoAdapter pinduoduoAdapter;
    /**
     * pddItemAdapter shows goodInfos one per row and pddItemAdapter2 in a two-column grid; both
     * are created in convert for item type 2 and stay null until then, so operationWin checks each
     * before notifying.
     */
    private OptimalItemAdapter pddItemAdapter, pddItemAdapter2;
    //layoutManager
    private LinearLayoutManager layoutManager;
    //广告
    private Advotherhome advotherhome;
    /**
     * Root view inflated in onCreateView; every lookup of the pinned controls goes through it.
     */
    private View parentView = null;
    /**
     * Set when a view is created and cleared by lazyLoad, so init runs at most once per created
     * view.
     */
    private boolean boo = false;
    //所有数据展示
    private List<GoodInfo> goodInfos = new ArrayList<>();
    //id平台用于数据请求
    private String plat_type = "京东", sort = "0", price_sort = "1", xiaoliang_sort = "1", cate_id;
    /**
     * size is the page size passed to each list request; page is the number of the next page to
     * fetch, and it goes up by one after every successful list load.
     */
    private int size = 10, page = 1;
    /**
     * isTwo is true while the grid adapter is shown. ismoredata allows a load-more request; it is
     * false while one is running and after a short page.
     */
    private boolean isTwo = false, ismoredata;
    /**
     * Backing data for PinduoduoAdapter, one entry per outer row, filled in initAdapter.
     */
    private List<MultipleItem> mRecordList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by super is ignored; parentView is the view the fragment returns.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        parentView = inflater.inflate(R.layout.pinduoduo_fragment, container, false);
        this.boo = true;
        // lazyLoad is tried at once so a fragment that is already visible when its view is created
        // starts loading without waiting for a later visibility change.
        lazyLoad();
        return parentView;
    }

    @Override
    protected void lazyLoad() {
        // Both flags must hold: isVisible from the base class and boo from onCreateView. Clearing
        // boo before init keeps a second call from rebuilding the views or repeating the ad
        // request.
        if (!this.isVisible || !boo)
            return;
        this.boo = false;
        init();
    }

    private void init() {
        srl = (SwipeRefreshLayout) parentView.findViewById(R.id.srl);
        //颜色
        srl.setColorSchemeColors(Color.BLUE);
        //刷新事件
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh restarts from page 1; a type 1 request always asks for page 1,
                // and operationWin then moves page on to 2.
                page = 1;
                asyncTask.startThread(1, onMutual);
            }
        });
        // Precondition: the fragment's arguments hold the category under "id"; that value is sent
        // with every request.
        cate_id = getArguments().getString("id");
        // Only the ad request starts here. The views are not built until its result or failure
        // reaches onMutual, which then calls initView and starts the first list load.
        asyncTask.startThread(2, onMutual);

    }

    /**
     * Builds the outer list and wires the pinned controls. It is called from onMutual after the ad
     * request ends, so advotherhome already holds that result when initAdapter decides on the
     * header.
     */
    private void initView() {
        //筛选图标
        other_zonghe_img = (ImageView) parentView.findViewById(R.id.other_zonghe_img);
        other_xiaoliang_img1 = (ImageView) parentView.findViewById(R.id.other_xiaoliang_img1);
        other_xiaoliang_img2 = (ImageView) parentView.findViewById(R.id.other_xiaoliang_img2);
        other_jiage_img1 = (ImageView) parentView.findViewById(R.id.other_jiage_img1);
        other_jiage_img2 = (ImageView) parentView.findViewById(R.id.other_jiage_img2);
        //三个排序
        other_zonghe_text = (TextView) parentView.findViewById(R.id.other_zonghe_text);
        other_xiaoliang_text = (TextView) parentView.findViewById(R.id.other_xiaoliang_text);
        other_jiage_text = (TextView) parentView.findViewById(R.id.other_jiage_text);

        rl_main_content = (LinearLayout) parentView.findViewById(R.id.rl_main_content);
        // The pinned sort bar starts hidden; the scroll listener shows it once the top row leaves
        // the screen.
        rl_main_content.setVisibility(View.GONE);
        pinduoduo_recycler = (RecyclerView) parentView.findViewById(R.id.pinduoduo_recycler);
        //layoutManager，recyclerView用到
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pinduoduo_recycler.setLayoutManager(layoutManager);
        initAdapter();
        // initListener runs after initAdapter. Its handlers also touch the in-list fields such as
        // other_zonghe_text1, which are filled only when the sort bar row is bound.
        initListener();
    }

    //适配器初始化
    private void initAdapter() {
        //两个元素初始化
        mRecordList.clear();
        // Type 1 is added before type 2 so the sort bar row sits above the row that holds the
        // goods list; these numbers match the item types registered in PinduoduoAdapter.
        mRecordList.add(new MultipleItem(1));
        mRecordList.add(new MultipleItem(2));
        //适配器初始化
        pinduoduoAdapter = new PinduoduoAdapter(mRecordList);
        pinduoduoAdapter.openLoadAnimation();
        pinduoduo_recycler.setAdapter(pinduoduoAdapter);
        //判断是否加头布局
        if (advotherhome != null) {
            // advotherhome is null when the ad request failed or returned no ad, and then the list
            // has no banner header.
            pinduoduoAdapter.addHeaderView(getHeaderView());
        }
    }

    //各种监听
    private void initListener() {
        //置顶
        parentView.findViewById(R.id.return_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinduoduo_recycler.scrollToPosition(0);
            }
        });
        // Runs on every scroll of the outer list and drives both the pinned bar and load-more.
        pinduoduo_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With a banner header, position 0 is the header and the in-list sort bar is 1;
                // without one, the sort bar is position 0. Once position 0 scrolls off, the pinned
                // copy is shown, and it hides again when the top comes back.
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    rl_main_content.setVisibility(View.VISIBLE);
                } else {
                    rl_main_content.setVisibility(View.GONE);
                }
                //加载更多刷新
                if (ismoredata && isSlideToBottom(recyclerView)) {
                    // Cleared before the request starts so further scroll events at the bottom
                    // start no more requests; operationWin or serviceExceptionError sets it again.
                    ismoredata = false;
                    asyncTask.startThread(3, onMutual);
                }
            }
        });
        //筛选
        //综合事件添加
        parentView.findViewById(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // scrollToPositionWithOffset(0, 0) after scrollToPosition aligns the first row's
                // top edge with the top of the list.
                pinduoduo_recycler.scrollToPosition(0);
                LinearLayoutManager lm = (LinearLayoutManager) pinduoduo_recycler.getLayoutManager();//获取recyclerview得layoutmanager
                lm.scrollToPositionWithOffset(0, 0);//顶部对齐
                // Nothing happens when sort is already "0", so a second press sends no request.
                // The other two controls always reload, because each press flips their direction.
                if (!sort.equals("0")) {
                    // Every colour and icon change is made on both the pinned copy (no suffix) and
                    // the in-list copy (suffix 1 or _1) so the two sort bars always match.
                    other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));//显示红色
                    other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));//显示红色
                    other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));//销量文本变为黑色
                    other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));//销量文本变为黑色
                    other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));//价格文本变为黑色
                    other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));//价格文本变为黑色

                    other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                    other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));

                    other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));

                    other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    // sort and page are set before startThread so inPut builds the request from
                    // the new values.
                    sort = "0";
                    page = 1;
                    asyncTask.startThread(1, onMutual);
                }
            }
        });
        //销量事件添加
        parentView.findViewById(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinduoduo_recycler.scrollToPosition(0);
                LinearLayoutManager lm = (LinearLayoutManager) pinduoduo_recycler.getLayoutManager();//获取recyclerview得layoutmanager
//第一个参数是item的配置，第二个参数是偏移位置
                lm.scrollToPositionWithOffset(0, 0);
                sort = "1";
                page = 1;
                other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));//综合变为黑色
                other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));//综合变为黑色
                other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));//销量变为红色
                other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));//销量变为红色
                other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));//价格变为黑色
                other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));//价格变为黑色

                // xiaoliang_sort flips on every press, including the press that switches here from
                // another sort. Example: from the start value "1", the first press makes it "2"
                // and gives other_xiaoliang_img2 the hongseshang drawable; a second press makes it
                // "1" and gives other_xiaoliang_img1 hongsexia. inPut sends this value as the
                // order whenever sort is "1".
                if (xiaoliang_sort.equals("1")) {
                    xiaoliang_sort = "2";
                    other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));

                    other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                    other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));

                    other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                } else {
                    xiaoliang_sort = "1";
                    other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));

                    other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                    other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                    other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));

                    other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                }
                // Type 1 reloads from page 1 and replaces the whole contents of goodInfos.
                asyncTask.startThread(1, onMutual);
            }
        });
        //价格事件添加
        parentView.findViewById(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinduoduo_recycler.scrollToPosition(0);
                LinearLayoutManager lm = (LinearLayoutManager) pinduoduo_recycler.getLayoutManager();//获取recyclerview得layoutmanager
//第一个参数是item的配置，第二个参数是偏移位置
                lm.scrollToPositionWithOffset(0, 0);
                // Choosing this control reloads from page 1 even when it was already the active
                // sort, because the direction flips below.
                sort = "2";
                page = 1;
                other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));//综合变为黑色
                other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));//综合变为黑色
                other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));//销量变为黑色
                other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));//销量变为黑色
                other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));//价格变为红色
                other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));//价格变为红色

                // The same flip for price_sort: "2" gives other_jiage_img2 hongseshang and "1"
                // gives other_jiage_img1 hongsexia. price_sort is the order value inPut sends
                // whenever sort is not "1", and that includes sort "0".
                if (price_sort.equals("1")) {
                    price_sort = "2";
                    other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));

                    other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));

                    other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                    other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                } else {
                    price_sort = "1";
                    other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));

                    other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));

                    other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                    other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                    other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                }
                asyncTask.startThread(1, onMutual);
            }
        });
//添加切换方式的点击事件
        parentView.findViewById(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // parent_recycler is assigned only when PinduoduoAdapter binds item type 2, so a
                // press before that does nothing and isTwo keeps its value.
                if (parent_recycler != null) {
                    isTwo = !isTwo;
                    if (isTwo) {
                        // Both adapters wrap the same goodInfos list, so switching layout only
                        // swaps the adapter and the manager and needs no new request. This local
                        // manager is separate from the layoutManager field, which belongs to the
                        // outer list.
                        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
                        parent_recycler.setLayoutManager(layoutManager);
                        parent_recycler.setAdapter(pddItemAdapter2);
                        ((ImageView)parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan));
                        if (img_qiehuan != null)
                            img_qiehuan.setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan));
                    } else {
                        // Back to one column: a fresh vertical LinearLayoutManager paired with
                        // pddItemAdapter.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        parent_recycler.setLayoutManager(layoutManager);
                        parent_recycler.setAdapter(pddItemAdapter);
                        ((ImageView)parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan2));
                        if (img_qiehuan != null)
                            img_qiehuan.setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan2));
                    }

                }
            }
        });
    }

    /**
     * 判断是否滑到底部，进行二级加载更多
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        // Example: range 3000, extent 1200 and offset 1800 give 1200 + 1800 >= 3000, so the list
        // is at the bottom; at offset 1700 the sum is 2900 and the result is false.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * 创建头部广告
     */
    private View getHeaderView() {
        // Inflating against the outer list's parent with attachToRoot false gives the banner its
        // layout params without adding it there; addHeaderView places it in the list.
        View view = getLayoutInflater().inflate(R.layout.tianmaofragment_head_layout, (ViewGroup) pinduoduo_recycler.getParent(), false);
        ImageView advother_img = (ImageView) view.findViewById(R.id.advother_img);
        if (advotherhome != null) {
            // ad_code is the image address: it is used as is when it starts with "http", and
            // otherwise it is appended to a fixed host prefix.
            if(advotherhome.getAd_code().startsWith("http")) {
                ImageLoaderOptions.displayImage(advotherhome.getAd_code(), advother_img);
            }else{
                ImageLoaderOptions.displayImage("http://shop.example" + advotherhome.getAd_code(), advother_img);
            }
            advother_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // media_type selects the target: "1" opens goods details for the ad's goods
                    // id, "2" a web page with the ad's link and its name as title, "3"
                    // BangshouActivity for the ad's category, and any other value falls through to
                    // the type_id mapping below.
                    if (advotherhome.getMedia_type().equals("1")) {//详情
                        Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                        intent.putExtra("id", advotherhome.getGoods_id());
                        getActivity().startActivity(intent);
                    } else if (advotherhome.getMedia_type().equals("2")) {//展示h5页面
                        Intent intent = new Intent(getActivity(), WebDeActivity.class);
                        intent.putExtra("url", advotherhome.getAd_link());
                        intent.putExtra("title", advotherhome.getAd_name());
                        getActivity().startActivity(intent);
                    } else if (advotherhome.getMedia_type().equals("3")) {
                        // plat_type is sent as an empty string for this target, and the ad's name
                        // goes in as first_name.
                        Intent intent = new Intent(getActivity(), BangshouActivity.class);
                        intent.putExtra("cate_id", advotherhome.getCate_id());
                        intent.putExtra("plat_type", "");
                        intent.putExtra("first_name", advotherhome.getAd_name());
                        getActivity().startActivity(intent);
                    } else {
                        // type_id is mapped to an index, and the index to a screen: "1" gives 3
                        // (MiandanActivity), "2" gives 4 (QianggouActivity), "3" gives 1
                        // (RexiaoActivity), "4" gives 2 (DaejuanActivity), "5" gives 0
                        // (GaoyongActivity). Any other type_id leaves -1, which matches no case,
                        // so the tap opens nothing.
                        int item = -1;
                        switch (advotherhome.getType_id()) {
                            case "1":
                                item = 3;
                                break;
                            case "2":
                                item = 4;
                                break;
                            case "3":
                                item = 1;
                                break;
                            case "4":
                                item = 2;
                                break;
                            case "5":
                                item = 0;
                                break;
                        }
                        switch (item) {
                            case 0:
                                Intent intent = new Intent(getActivity(), GaoyongActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                Intent intent1 = new Intent(getActivity(), RexiaoActivity.class);
                                startActivity(intent1);
                                break;
                            case 2:
                                Intent intent2 = new Intent(getActivity(), DaejuanActivity.class);
                                startActivity(intent2);
                                break;
                            case 3:
                                Intent intent3 = new Intent(getActivity(), MiandanActivity.class);
                                startActivity(intent3);
                                break;
                            case 4:
                                Intent intent4 = new Intent(getActivity(), QianggouActivity.class);
                                startActivity(intent4);
                                break;
                        }
                    }
                }
            });
        }
        // Without an ad, the plain inflated layout is returned with no image and no click action;
        // initAdapter calls this only when advotherhome is set.
        return view;
    }

    //OnMutual()回调
    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        // inPut builds and returns the Message for the current request, and its obj is what
        // operationWin later reads. The start type given to startThread is read back with
        // getStartType: 1 for the first page, 2 for the ad, 3 for the next page.
        @Override
        public Message inPut() {
            switch (asyncTask.getStartType()) {
                case 1:
                    // Only sort "1" sends xiaoliang_sort as the order value; sort "0" and sort "2"
                    // both send price_sort.
                    if(sort.equals("1")){
                        // The page argument is the literal 1, not the page field, so a type 1
                        // request always fetches the first page whatever page holds.
                        return new Client().get_pdd_home_list(getActivity(), "home/get_jd_home_list", cate_id, plat_type, sort, xiaoliang_sort, size, 1);
                    }else{
                        return new Client().get_pdd_home_list(getActivity(), "home/get_jd_home_list", cate_id, plat_type, sort, price_sort, size, 1);
                    }
                case 2:
                    // The ad request uses only the platform label and the category, not the sort
                    // state.
                    return new Client().get_pdd_ad_position(getActivity(), "home/get_jd_ad_position", plat_type, cate_id);
                case 3:
                    if(sort.equals("1")){
                        // Type 3 sends page, which operationWin has already moved past the last
                        // loaded page: it is 2 after the first load and 3 after the next one.
                        return new Client().get_pdd_home_list(getActivity(), "home/get_jd_home_list", cate_id, plat_type, sort, xiaoliang_sort, size, page);
                    }else{
                        return new Client().get_pdd_home_list(getActivity(), "home/get_jd_home_list", cate_id, plat_type, sort, price_sort, size, page);
                    }
            }
            // Any other start type returns null; this fragment only ever starts types 1, 2 and 3.
            return null;

        }

        // operationWin handles a finished request. List results are applied only when msg.obj is a
        // List; any other object leaves goodInfos, page and ismoredata unchanged.
        @Override
        public void operationWin(Message msg) {
            switch (asyncTask.getStartType()) {
                case 1:
                    if (msg.obj instanceof List) {
                        srl.setRefreshing(false);
                        // After a fresh load, page becomes 2, so the next load-more asks for page
                        // 2.
                        page++;
                        // The list is cleared and refilled in place rather than replaced, because
                        // both item adapters hold this same list object.
                        goodInfos.clear();
                        goodInfos.addAll((List<GoodInfo>) msg.obj);
                        // Both adapters are notified so the hidden one stays in step, since the
                        // switch can put either one on screen.
                        if (pddItemAdapter != null) {
                            pddItemAdapter.notifyDataSetChanged();
                        }
                        if (pddItemAdapter2 != null) {
                            pddItemAdapter2.notifyDataSetChanged();
                        }
                        // The literal 10 equals size: a first page with fewer than 10 goods means
                        // there are no more pages, so load-more stays off. Example: 7 goods give
                        // false, 10 give true.
                        if (goodInfos.size() < 10) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }
                    }
                    break;
                case 2:
                    advotherhome = (Advotherhome) msg.obj;
                    // initView is reached from here, or from serviceExceptionError when the ad
                    // request fails, so the list and its listeners are built once the ad result is known.
                    initView();
                    asyncTask.startThread(1, onMutual);
                    break;
                case 3:
                    if (msg.obj instanceof List) {
                        page++;
                        // The next page is appended to the shared list, so both adapters show it
                        // after the notify below.
                        goodInfos.addAll((List<GoodInfo>) msg.obj);
                        // Here the test is on the new batch, not on the whole list. Example: 10
                        // goods already loaded plus a batch of 4 makes 14 items, and the batch of
                        // 4 turns load-more off.
                        if (((List<GoodInfo>) msg.obj).size() < 10) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }
                        if (pddItemAdapter != null) {
                            pddItemAdapter.notifyDataSetChanged();
                        }
                        if (pddItemAdapter2 != null) {
                            pddItemAdapter2.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }

        @Override
        public void serviceExceptionError(Message msg) {
            // A failed request stops the spinner. page and the list keep their values; a failed
            // load-more turns ismoredata back on.
            // A failed ad request still builds the list without a header and starts the first load.
            srl.setRefreshing(false);
            if (asyncTask.getStartType() == 3) {
                ismoredata = true;
            }
            if (asyncTask.getStartType() == 2) {
                initView();
                asyncTask.startThread(1, onMutual);
            }
        }
    };

    //适配器基类的添加:
    private class PinduoduoAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
        //重写adapter构造函数
        public PinduoduoAdapter(List<MultipleItem> data) {
            // Registers item type 1 as the sort bar layout and type 2 as the layout that holds the
            // nested goods list; these types must match the MultipleItem values added in
            // initAdapter.
            super(data);
            addItemType(1, R.layout.layout_sticky_header_view);
            addItemType(2, R.layout.parent_recyclerview);
        }

        @Override
        protected void convert(final BaseViewHolder baseViewHolder, MultipleItem multipleItem) {
            // convert stores views from the bound row into fragment fields, so those fields point
            // at the most recently bound copy of each row.
            int type = baseViewHolder.getItemViewType();
            switch (type) {
                case 1:
                    // These fields are read by the handlers of both sort bars, which always update
                    // the pinned copy and the in-list copy together.
                    other_zonghe_img_1 = (ImageView) baseViewHolder.getView(R.id.other_zonghe_img);
                    other_xiaoliang_img1_1 = (ImageView) baseViewHolder.getView(R.id.other_xiaoliang_img1);
                    other_xiaoliang_img2_1 = (ImageView) baseViewHolder.getView(R.id.other_xiaoliang_img2);
                    other_jiage_img1_1 = (ImageView) baseViewHolder.getView(R.id.other_jiage_img1);
                    other_jiage_img2_1 = (ImageView) baseViewHolder.getView(R.id.other_jiage_img2);
                    //三个排序
                    other_zonghe_text1 = (TextView) baseViewHolder.getView(R.id.other_zonghe_text);
                    other_xiaoliang_text1 = (TextView) baseViewHolder.getView(R.id.other_xiaoliang_text);
                    other_jiage_text1 = (TextView) baseViewHolder.getView(R.id.other_jiage_text);
                    //筛选
                    baseViewHolder.getView(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same rule as the pinned control: no request when sort is already
                            // "0". Unlike the pinned handler, this one does not scroll the list
                            // back to the top.
                            if (!sort.equals("0")) {//0综合事件
                                other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                                other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));

                                other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));

                                other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                sort = "0";
                                page = 1;
                                other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));//显示红粉色
                                other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));//显示红粉色
                                other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));//销量文本变为黑色
                                other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));//销量文本变为黑色
                                other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));//价格文本变为黑色
                                other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));//价格文本变为黑色
                                asyncTask.startThread(1, onMutual);
                            }
                        }
                    });
                    baseViewHolder.getView(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // sort and page are set first, then xiaoliang_sort flips just as in
                            // the pinned handler, and the request at the end uses all three
                            // values.
                            sort = "1";//1销量

                            page = 1;
                            if (xiaoliang_sort.equals("1")) {
                                xiaoliang_sort = "2";
                                other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));

                                other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                                other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));

                                other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                            } else {
                                xiaoliang_sort = "1";
                                other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));

                                other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                                other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                                other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));

                                other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                            }

                            other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));//综合文本变为黑色
                            other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));//综合文本变为黑色
                            other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));//销量变为粉色
                            other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));//销量变为粉色
                            other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));//价格文本变为黑色
                            other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));//价格文本变为黑色
                            asyncTask.startThread(1, onMutual);
                        }
                    });
                    baseViewHolder.getView(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The price handler of the in-list bar flips price_sort, restyles both
                            // bars the same way the pinned handler does, and reloads from page 1.
                            sort = "2";//2是价格

                            page = 1;
                            if (price_sort.equals("1")) {
                                price_sort = "2";
                                other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));

                                other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));

                                other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                                other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                            } else {
                                price_sort = "1";
                                other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));

                                other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));

                                other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                                other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                                other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                            }

                            other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));//综合变为黑色
                            other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));//综合变为黑色
                            other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));//销量变为黑色
                            other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));//销量变为黑色
                            other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));//价格变为粉色
                            other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));//价格变为粉色

                            asyncTask.startThread(1, onMutual);
                        }
                    });
                    // Kept in a field so the pinned switch handler can update this in-list icon as
                    // well.
                    img_qiehuan = (ImageView) (baseViewHolder.getView(R.id.qiehuan));
                    baseViewHolder.getView(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the same isTwo field that the pinned switch uses, so either
                            // switch continues from the other's state.
                            isTwo = !isTwo;
                            if (isTwo) {
                                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
                                parent_recycler.setLayoutManager(layoutManager);
                                parent_recycler.setAdapter(pddItemAdapter2);
                                // This row's icon is updated through the holder and the pinned
                                // icon through parentView, so both show the current layout.
                                baseViewHolder.setImageDrawable(R.id.qiehuan, getActivity().getDrawable(R.mipmap.qiehuan));
                                ((ImageView)parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan));
                            } else {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                parent_recycler.setLayoutManager(layoutManager);
                                parent_recycler.setAdapter(pddItemAdapter);
                                baseViewHolder.setImageDrawable(R.id.qiehuan, getActivity().getDrawable(R.mipmap.qiehuan2));
                                ((ImageView)parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan2));
                            }
                        }
                    });
                    break;
                case 2:
                    // Each bind of item type 2 looks up the nested list and gives it a new
                    // single-column manager.
                    parent_recycler = (RecyclerView) baseViewHolder.getView(R.id.parent_recycler);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    parent_recycler.setLayoutManager(layoutManager);
                    //适配器添加
                    pddItemAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout1, goodInfos);
                    pddItemAdapter.openLoadAnimation();
                    pddItemAdapter2 = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, goodInfos);
                    pddItemAdapter2.openLoadAnimation();
                    parent_recycler.setAdapter(pddItemAdapter);
                    //点击事件
                    pddItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The position indexes goodInfos directly because these adapters have
                            // no header; the goods id and its platform type go to the details
                            // screen as "id" and "type".
                            Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                            intent.putExtra("id", goodInfos.get(position).getGoods_id());
                            intent.putExtra("type", goodInfos.get(position).getPlat_type());
                            startActivity(intent);
                        }
                    });
                    //点击事件
                    pddItemAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The grid adapter does the same thing, so a tap opens the same goods
                            // in either layout.
                            Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                            intent.putExtra("id", goodInfos.get(position).getGoods_id());
                            intent.putExtra("type", goodInfos.get(position).getPlat_type());
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }
}
