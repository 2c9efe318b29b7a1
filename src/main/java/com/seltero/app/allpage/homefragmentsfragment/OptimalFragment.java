/*
 * Drives one home-page tab: a swipe-refreshable two-column goods grid with paged loading, above a
 * header of two banners, a horizontal category strip with a scroll indicator, a three-item "today"
 * row and four category tabs. When the tab is first visible, init builds the grid adapter and
 * attaches the header, and getHeaderView starts the header requests; building the tabs selects the
 * first tab, which fires the first goods request. The page, cate_id and id fields are shared by
 * the refresh, tab and load-more paths. Banner and category clicks go to other activities or run
 * the Alibc authorization chain, which fills the Authorize_* fields, then calls tb_authorize, then
 * getDataTaobaoAuth, then dataTburl or a web page. EventBus registration in onCreateView is undone
 * in onDestroyView.
 */
package com.seltero.app.allpage.homefragmentsfragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.sunfusheng.marqueeview.MarqueeView;
import com.seltero.app.R;
import com.seltero.app.allpage.LevelActivity;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.homefragmentrv1page.BangshouActivity02;
import com.seltero.app.allpage.homefragmentrv1page.BrandsActivity;
import com.seltero.app.allpage.homefragmentrv1page.JingDongActivity02;
import com.seltero.app.allpage.homefragmentrv1page.TimeToBuyActivity;
import com.seltero.app.base.BaseFragment;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.Advhome;
import com.seltero.app.entitys.BangSInfo;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.IndexPlateInfo;
import com.seltero.app.entitys.MessageEventBus;
import com.seltero.app.entitys.OptimCate;
import com.seltero.app.module.adapter.BannerAdapter;
import com.seltero.app.module.adapter.OptimalAdvAdapter;
import com.seltero.app.module.adapter.OptimalItemAdapter;
import com.seltero.app.module.adapter.OptimalShopAdapter;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.home.activity.DaejuanActivity;
import com.seltero.app.module.home.activity.GaoyongActivity;
import com.seltero.app.module.home.activity.JingDongActivity;
import com.seltero.app.module.home.activity.MiandanActivity;
import com.seltero.app.module.home.activity.PinduoduoActivity;
import com.seltero.app.module.home.activity.QianggouActivity;
import com.seltero.app.module.home.activity.RexiaoActivity;
import com.seltero.app.module.home.activity.SuNingYiGouActivity;
import com.seltero.app.module.home.activity.TaobaoActivity;
import com.seltero.app.module.home.activity.TianmaoActivity;
import com.seltero.app.module.home.activity.WeiPinghuiActivity;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.module.web.WebDeActivity;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.ownView.PopupBinding;
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.ToastUtil;
import com.seltero.app.wxapi.TradeCallback;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页-异步加载Fragment
 */
public class OptimalFragment extends BaseFragment {
    private View parentView = null;
    /**
     * Set true when a view is inflated and cleared when init runs, so init runs at most once per
     * created view even if lazyLoad is called many times.
     */
    private boolean boo = false;  //判断视图是否实例化
    /**
     * Not read by any method shown here.
     */
    private List<BangSInfo> goodsList = new ArrayList<>();
    /**
     * Backing list handed to the grid adapter; initAdapter clears it before each new adapter is
     * made.
     */
    private List<GoodInfo> goodInfos = new ArrayList<>();
    private LinearLayout ll_item_optimal_recycler;
    private RecyclerView optimal_recycler;
    private SwipeRefreshLayout optimal_refresh;
    private OptimalItemAdapter optimalItemAdapter;
    private View headParentview;
    /**
     * Next goods page to request: reset to 1 by pull-to-refresh and tab changes, raised by one in
     * setOrderData after each non-null response.
     */
    private int page = 1;
    private String defaultColor = "#FF3C70";//默认颜色
    /**
     * Sent as the "status" parameter of the goods list request; initialTabs overwrite it with the
     * first tab's cate_id, and a tab click sets it to that tab's id.
     */
    private String cate_id = "1";//专区id
    /**
     * Tab title views in creation order; setTextviews walks this list to highlight one and grey
     * the rest.
     */
    private ArrayList<TextView> textviews = new ArrayList<>();//tab集合
    /**
     * Rebuilt on every initLastRvTab call; each entry's title, name and cate_id become one tab.
     */
    private List<IndexPlateInfo> indexPlateInfoList = new ArrayList<>();//最后重复tab数据
    /**
     * Assigned only when the first banner response arrives, so it stays null until then.
     */
    private BannerViewPager<String, BannerAdapter.BannerViewHolder> bannerViewPager; //顶部大图banner
    private BannerViewPager<String, BannerAdapter.BannerViewHolder> bannersViewPager;  //活动banner
    private MarqueeView marqueeView;  //公告
    /**
     * Largest horizontal scroll range seen by the category strip listener; it only grows, so a
     * shorter range reported later does not shrink the indicator's travel.
     */
    private int range;//recyclerview横向滚动总长度
    /**
     * Read from the fragment arguments in init; the value "高佣精选" switches several requests to
     * other endpoints and hides header sections.
     */
    private String id;//标题
    /**
     * Set by openTbJdPdd and forwarded, together with theme_id, to the web page opened by
     * getDataTaobaoAuth.
     */
    private String plat_type;
    private String theme_id;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so each created view has exactly one
        // registration; because onMessageEvent is sticky, a pending sticky event is delivered
        // right at this point.
        EventBus.getDefault().register(this);
        parentView = inflater.inflate(R.layout.optimization_fragment, container, false);
        boo = true;
        // Called here as well as by the base class, because the view must exist before init can
        // find its children.
        lazyLoad();
        return parentView;
    }

    @Override
    protected void lazyLoad() {
        // isVisible comes from BaseFragment; init needs both a visible tab and a freshly inflated
        // view, and later visibility changes only restart the loops below.
        if (isVisible && boo) {
            boo = false;
            init();
        }

        // Null until the first banner response creates it, so an early visibility change skips the
        // loop start.
        if (bannerViewPager != null) {
            Log.d("===", defaultColor);
            bannerViewPager.startLoop();
        }

        // Null-checked because no code shown here assigns it.
        if (marqueeView != null) {
            marqueeView.startFlipping();
        }
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Pausing auto-scroll while hidden; lazyLoad starts it again when the tab comes back.
        if (bannerViewPager != null) {
            bannerViewPager.stopLoop();
        }

        if (marqueeView != null) {
            marqueeView.stopFlipping();
        }
    }

    /**
     * 初始化页面
     */
    private void init() {
        //判断当前是什么页面
        id = getArguments().getString("id");

        // The spinner shown here is stopped only in getDataLastList's callbacks, not by the banner
        // requests.
        optimal_refresh = parentView.findViewById(R.id.optimal_refresh);
        optimal_refresh.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED);
        optimal_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging restarts from page 1; getDataLastList(true) replaces the grid data, and
                // getHeaderView(true) refreshes the existing banners instead of rebuilding them.
                page = 1;
                getDataLastList(true);
                getHeaderView(true);
            }
        });

        // The button only exists to jump back to the first row; it hides itself right away, and
        // the scroll listener in initAdapter shows it again on the next downward scroll.
        parentView.findViewById(R.id.optimal_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parentView.findViewById(R.id.optimal_return).setVisibility(View.GONE);
                optimal_recycler.scrollToPosition(0);
            }
        });
        page = 1;
        Log.d(TAG, "init: " + page);
        // The vertical linear manager set here is replaced by the two-column grid in initAdapter.
        optimal_recycler = parentView.findViewById(R.id.optimal_recycler);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getActivity());
        linearlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        optimal_recycler.setLayoutManager(linearlayoutmanager);

        //初始化适配器
        initAdapter();

        // A view can have only one parent, so a header still attached to an old list is replaced
        // with a newly inflated one instead of being added twice.
        if (headParentview == null || headParentview.getParent() != null) {
            headParentview = getLayoutInflater().inflate(R.layout.optimization_head_layout, (ViewGroup) optimal_recycler.getParent(), false);
        }
        // initAdapter has just created a new adapter with no header, so this adds the header and
        // starts the header requests with isRefresh false, which makes the banners be built from
        // scratch.
        if (optimalItemAdapter.getHeaderLayout() == null) {
            optimalItemAdapter.addHeaderView(headParentview);
            //获取头部滚动图
            getHeaderView(false);
        }
    }


    /**
     * 初始化商品列表适配器
     */
    private void initAdapter() {
        // Clearing first keeps goods from an earlier adapter out of the new one, since both share
        // this list.
        goodInfos.clear();
        // Each row uses the goodtj_layout2 item layout; the two-column grid below lays them out in
        // pairs.
        optimalItemAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, goodInfos);
        //改为两列网格
        optimal_recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        optimal_recycler.setAdapter(optimalItemAdapter);
        //加载更多监听
        optimalItemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getDataLastList(false);
            }
        }, optimal_recycler);
        // 填充商品列表点击事件
        optimalItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                // Reading from adapter.getData() means the position indexes the list as it is now,
                // including pages appended by addData.
                List data = adapter.getData();
                intent.putExtra("id", ((GoodInfo) data.get(position)).getGoods_id());
                intent.putExtra("type", ((GoodInfo) data.get(position)).getPlat_type());
                getActivity().startActivity(intent);
            }

        });
        //滚动时显示或隐藏回到顶部按钮
        optimal_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // At the top the button is hidden; scrolling down (dy > 0) shows it and slides it
                // back to translation 0. Scrolling up away from the top leaves it as it was.
                if (!recyclerView.canScrollVertically(-1)) {
                    parentView.findViewById(R.id.optimal_return).setVisibility(View.GONE);
                } else if (dy > 0) {
                    parentView.findViewById(R.id.optimal_return).setVisibility(View.VISIBLE);
                    parentView.findViewById(R.id.optimal_return).animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
                }
            }
        });

    }

    /**
     * 加载头部滚动图
     */
    private View getHeaderView(boolean isRefresh) {
        //顶部
        getDataBanner01(isRefresh);
        //活动
        getDataBanner02(isRefresh);
        // Rebuilds the category strip on every call; HeadAdv clears old scroll listeners first so
        // refreshes do not stack them.
        HeadAdv(headParentview.findViewById(R.id.item_optimal_recycler), headParentview.findViewById(R.id.item_optimal_line), headParentview.findViewById(R.id.item_optimal_layout));
        ll_item_optimal_recycler = headParentview.findViewById(R.id.ll_item_optimal_recycler);
        //今日必抢
        initTodayBuyView(headParentview.findViewById(R.id.optimal_recycler_one), (TextView) headParentview.findViewById(R.id.head_more_one));

        //判断是否是高佣精选
        if ("高佣精选".equals(id)) {
            headParentview.findViewById(R.id.ll_item_optimal_recycler).setVisibility(View.GONE);
            headParentview.findViewById(R.id.ll_item_optimization_activity).setVisibility(View.GONE);
            headParentview.findViewById(R.id.ll_item_optimal_toplist).setVisibility(View.GONE);
            headParentview.findViewById(R.id.ll_item_optimization_recycler).setVisibility(View.GONE);
        } else {
            //开关
            dataOpenUI();
        }

        //初始化tab相关信息
        initLastRvTab();
        return headParentview;
    }


    /**
     * 今日必抢
     */
    public void getDataTodayBuy(RecyclerView rv, TextView textView, Boolean isRefresh) {
        // Uses fixed parameters (page 1, size 10, status 5) whatever tab is selected; the
        // isRefresh argument is not read.
        OkGo.<HttpResult<GoodInfo>>post("http://api.example/index.php/app/index/run")
                .params("api", "home/hot_list")
                .params("page", 1)
                .params("size", "10")
                .params("status", "5")
                .execute(new JsonCallback<HttpResult<GoodInfo>>() {
            @Override
            public void onSuccess(Response<HttpResult<GoodInfo>> response) {
                GoodInfo goodbase = response.body().data;
                List<GoodInfo> goodInfos = goodbase.getGoods();
                List<GoodInfo> goodInfos02 = new ArrayList<>();
                // With fewer than three goods the method returns early: the row keeps whatever
                // adapter it had, and the "more" link gets no click handler.
                if (goodInfos.size() < 3) {
                    return;
                } else if (goodInfos.size() >= 3) {
                    // Copies indexes 0 to 2, so a response of 10 goods shows its first three in
                    // the three-column grid set by initTodayBuyView.
                    for (int i = 0; i <= 2; i++) {
                        goodInfos02.add(goodInfos.get(i));
                    }
                }
                OptimalShopAdapter optimalShopAdapter = new OptimalShopAdapter(R.layout.item_optimal_shop_layout2, goodInfos02);
                rv.setAdapter(optimalShopAdapter);

                textView.setOnClickListener((View view) -> {
                    getActivity().startActivity(new Intent(getActivity(), BangshouActivity02.class).putExtra("tag", 8));
                });


                //  填充商品列表点击事件
                optimalShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                        // goodInfos02 and the adapter's data hold the same three goods, so both
                        // reads refer to the clicked item.
                        intent.putExtra("id", ((GoodInfo) goodInfos02.get(position)).getGoods_id());
                        intent.putExtra("type", optimalShopAdapter.getData().get(position).getPlat_type());
                        getActivity().startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(Response<HttpResult<GoodInfo>> response) {
                super.onError(response);
                ToastUtil.show(getContext(), response.getException().getMessage());
            }
        });
    }

    /**
     * 精选好物商品
     */
    public void getDataLastList(Boolean isRefresh) {
        // OkGo's params replaces an earlier value for the same key, so the 高佣精选 tab sends
        // api=home/get_gy_goods instead of home/hot_list.
        PostRequest<HttpResult<GoodInfo>> request = OkGo.<HttpResult<GoodInfo>>post("http://api.example/index.php/app/index/run")
                .params("api", "home/hot_list");
        // 判断是不是高佣
        if ("高佣精选".equals(id)) {
            request.params("api", "home/get_gy_goods");
        }

        // page and cate_id are read when the request is built, so a tab click that changes them
        // before the response arrives does not affect this request.
        request.params("page", page)
                .params("size", "10")
                .params("status", cate_id)
                .params("level", usersinfo.getLevel())
                .execute(new JsonCallback<HttpResult<GoodInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<GoodInfo>> response) {

                        Log.d(TAG, "getDataLastList: ");
                        GoodInfo goodbase = response.body().data;
                        List<GoodInfo> goodInfos = goodbase.getGoods();
                        // setOrderData updates the list and load-more state first, then the
                        // pull-to-refresh spinner is stopped.
                        setOrderData(isRefresh, goodInfos);
                        optimal_refresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(Response<HttpResult<GoodInfo>> response) {
                        super.onError(response);
                        ToastUtil.show(getContext(), response.getException().getMessage());
                        // After an error the load-more footer is ended with its view gone, so
                        // scrolling to the bottom sends no further requests until a refresh or tab
                        // change.
                        optimalItemAdapter.loadMoreEnd(true);
                        optimal_refresh.setRefreshing(false);
                    }
                });

    }

    /**
     * 首页顶部大图banner
     */
    public void getDataBanner01(boolean isRefresh) {
        // Both the normal and 高佣精选 variants send the user id and token; only the api value
        // differs.
        PostRequest<HttpResult<Advhome>> postRequest = OkGo.<HttpResult<Advhome>>post("http://api.example/index.php/app/index/run")
                .params("api", "home/get_index_ad_list")
                .params("user_id", usersinfo.getUser_id())
                .params("token", usersinfo.getToken());
        if ("高佣精选".equals(id)) {
            postRequest.params("api", "home/get_gy_ad_list");
        }
        postRequest.execute(new JsonCallback<HttpResult<Advhome>>() {
            @Override
            public void onSuccess(Response<HttpResult<Advhome>> response) {
                Advhome advhome = response.body().data;
                List<Advhome> list = advhome.getAd();
                // isRefresh comes from the caller: false on the first header load, true on
                // pull-to-refresh.
                initBanner01(isRefresh, list);
            }

            @Override
            public void onError(Response<HttpResult<Advhome>> response) {
                super.onError(response);
                ToastUtil.show(getContext(), response.getException().getMessage());
            }
        });
    }

    /**
     * 首页活动广告banner
     */
    public void getDataBanner02(boolean isRefresh) {
        OkGo.<HttpResult<Advhome>>post("http://api.example/index.php/app/index/run")
                .params("api", "home/get_activity_ad_list")
                .params("user_id", usersinfo.getUser_id())
                .params("token", usersinfo.getToken())
                .execute(new JsonCallback<HttpResult<Advhome>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<Advhome>> response) {
                        Advhome advhome = response.body().data;
                        List<Advhome> list = advhome.getAd();
                        initBanner02(isRefresh, list);
                    }

                    @Override
                    public void onError(Response<HttpResult<Advhome>> response) {
                        super.onError(response);
                        ToastUtil.show(getContext(), response.getException().getMessage());
                    }
                });
    }

    /**
     * 开关
     */
    private void dataOpenUI() {
        // Asks the server whether the ll_item_optimal_recycler section should be shown; only
        // called for tabs other than 高佣精选.
        OkGo.<HttpResult<Integer>>post("http://api.example/index.php/app/index/run")
                .params("api", "home/kaiguan")
                .execute(new JsonCallback<HttpResult<Integer>>() {
            @Override
            public void onSuccess(Response<HttpResult<Integer>> response) {
                Integer i = response.body().data;
                Log.d(TAG, "dataOpenUI onSuccess: " + i);
                // 1 hides the section and 2 shows it; any other value leaves its current
                // visibility unchanged.
                if (i == 1) {
                    ll_item_optimal_recycler.setVisibility(View.GONE);
                } else if (i == 2) {
                    ll_item_optimal_recycler.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<HttpResult<Integer>> response) {
                super.onError(response);
                ToastUtil.show(getContext(), response.getException().getMessage());
            }
        });
    }


    /**
     * 适配器数据
     */
    private void setOrderData(Boolean isRefresh, List<GoodInfo> list) {
        // A null list changes nothing: page is not raised and the load-more state is not updated.
        if (list == null) {
            return;
        }
        Log.d(TAG, "setOrderData: " + page);
        // Raised before the data is applied; for example a refresh requests page 1, this makes
        // page 2, and the next load-more requests page 2.
        page++;
        // A refresh replaces the whole list, which also drops pages loaded under an earlier tab;
        // load-more appends.
        if (isRefresh) {
            optimalItemAdapter.setNewData(list);
        } else {
            optimalItemAdapter.addData(list);
        }
        //数据全部加载完毕
        if (list.size() == 0) {
            optimalItemAdapter.loadMoreEnd(isRefresh);
        } else {
            //成功获取更多数据
            optimalItemAdapter.loadMoreComplete();
        }
    }


    /**
     * 动态添加tab
     */
    private void initLastRvTab() {
        // Four fixed tabs, each holding a title, a name and a cate_id from "1" to "4".
        indexPlateInfoList = new ArrayList<>();
        indexPlateInfoList.add(new IndexPlateInfo("每日更新", "实时热销", "1"));
        indexPlateInfoList.add(new IndexPlateInfo("精挑细选", "友信精选", "2"));
        indexPlateInfoList.add(new IndexPlateInfo("推荐好物", "热搜爆款", "3"));
        indexPlateInfoList.add(new IndexPlateInfo("低至5折", "优品推荐", "4"));
        LinearLayout ll_optimal_lastrv_tab_parent = (LinearLayout) headParentview.findViewById(R.id.ll_optimal_lastrv_tab_parent);
        // More than one child means the tabs were added by an earlier call, so repeated header
        // loads do not duplicate them or refetch.
        if (ll_optimal_lastrv_tab_parent.getChildCount() > 1) {
            return;
        }
        for (IndexPlateInfo info : indexPlateInfoList) {
            View include_optimal_lastrv_tab = getLayoutInflater().inflate(R.layout.include_optimal_lastrv_tab, ll_optimal_lastrv_tab_parent, false);
            ll_optimal_lastrv_tab_parent.addView(include_optimal_lastrv_tab);
            TextView optimal_hot = include_optimal_lastrv_tab.findViewById(R.id.optimal_hot);
            optimal_hot.setText(info.getTitle());
            textviews.add(optimal_hot);
            optimal_hot.setOnClickListener((View view) -> {
                setTextviews(info.getCate_id(), optimal_hot);
            });
            TextView tv_include_optimal_lastrv_tab_name = (TextView) include_optimal_lastrv_tab.findViewById(R.id.tv_include_optimal_lastrv_tab_name);
            tv_include_optimal_lastrv_tab_name.setText(info.getName());
            // Tabs are compared by identity with the last and first entries: the last tab hides
            // its divider view.
            IndexPlateInfo indexPlateInfo = indexPlateInfoList.get(indexPlateInfoList.size() - 1);
            IndexPlateInfo indexPlateInfo1_first = indexPlateInfoList.get(0);
            if (info == indexPlateInfo) {
                include_optimal_lastrv_tab.findViewById(R.id.view_include_optimal_lastrv_tab).setVisibility(View.GONE);
            }
            // The first tab is highlighted, its cate_id ("1") becomes the current category, and
            // the first goods page is requested here rather than in init.
            if (info == indexPlateInfo1_first) {
                Log.d(TAG, "initLastRvTab: " + page);
                optimal_hot.setTextColor(ContextCompat.getColor(getActivity(), R.color.orange_223));
                cate_id = info.getCate_id();
                getDataLastList(true);
            }
        }
    }


    /**
     * 大图banner
     */
    private void initBanner01(boolean isRefresh, List<Advhome> advhomes) {
        // A null list leaves the banner untouched; an empty list still reaches create or
        // refreshData with no pages.
        if (advhomes == null) {
            return;
        }
        bannerViewPager = headParentview.findViewById(R.id.optimal_banner);
        List<String> mDatas = new ArrayList<>();
        // Each ad_code is turned into an image URL by MyUtil.getHttpImgUrl, keeping the order of
        // the ads.
        for (int i = 0; i < advhomes.size(); i++) {
            String ad_code = advhomes.get(i).getAd_code();
            String httpImgUrl = MyUtil.getHttpImgUrl(ad_code);
            mDatas.add(httpImgUrl);
        }
        // A refresh only swaps the images; the first load configures the indicator, scroll speed,
        // adapter and click listener and then calls create.
        if (isRefresh) {
            bannerViewPager.refreshData(mDatas);
        } else {
            bannerViewPager
                    .setIndicatorSlideMode(0)
                    .setIndicatorStyle(4)
                    .setScrollDuration(600)
                    .setIndicatorSliderColor(ContextCompat.getColor(getActivity(), R.color.white_60), ContextCompat.getColor(getActivity(), R.color.white))

                    .setAdapter(new BannerAdapter())
                    .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                        }
                    })
                    .setOnPageClickListener((int position1) -> setBanner(advhomes.get(position1)))
                    .create(mDatas);


        }
    }


    /**
     * 活动banner
     */
    private void initBanner02(boolean isRefresh, List<Advhome> advhomes) {
        if (advhomes == null) {
            return;
        }
        // Same mapping and refresh-or-create logic as initBanner01, for the activity banner.
        bannersViewPager = headParentview.findViewById(R.id.optimal_banners);
        List<String> mDatas = new ArrayList<>();
        for (int i = 0; i < advhomes.size(); i++) {
            String ad_code = advhomes.get(i).getAd_code();
            String httpImgUrl = MyUtil.getHttpImgUrl(ad_code);
            mDatas.add(httpImgUrl);

        }
        if (isRefresh) {
            bannersViewPager.refreshData(mDatas);
        } else {
            bannersViewPager
                    .setIndicatorSlideMode(0)
                    .setIndicatorStyle(4)
                    .setIndicatorSliderColor(ContextCompat.getColor(getActivity(), R.color.white_60), ContextCompat.getColor(getActivity(), R.color.white))
                    .setAdapter(new BannerAdapter())
                    .setInterval(5000)
                    .setScrollDuration(600)
                    .setOnPageClickListener((int position) -> setBanner(advhomes.get(position)))
                    .create(mDatas);
        }
    }

    /**
     * 今日必抢
     */
    public void initTodayBuyView(RecyclerView recyclerView01, TextView textView) {
        // Three columns, matching the three goods that getDataTodayBuy keeps.
        recyclerView01.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getDataTodayBuy(recyclerView01, textView, true);
    }

    private void setTextviews(String id, TextView theTextView) {
        // Views are matched by equals on the clicked TextView; the match resets page to 1, stores
        // its category and reloads the grid, and the others are greyed.
        for (int i = 0; i < textviews.size(); i++) {
            if (theTextView.equals(textviews.get(i))) {
                page = 1;
                cate_id = id;
                getDataLastList(true);
                textviews.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.orange_223));
            } else {
                textviews.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.black_333));
            }
        }
    }

    /**
     * 判断banner点击
     */
    public void setBanner(Advhome advhome) {
        // media_type picks the action: "0" and "3" do nothing, "1" goes through openTbJdPdd, "2"
        // opens MainActivity at page 2, "4" opens LevelActivity, "5" the goods list, "6" a web
        // page, and any other value falls through to type_id.
        Intent intent = new Intent(getActivity(), LevelActivity.class);
        String media_type = advhome.getMedia_type();
        switch (media_type) {
            case "0":
            case "3":
                break;
            case "1":
                openTbJdPdd(advhome);
                break;
            //友信商城
            case "2":
                Intent intent1 = new Intent(getActivity(), MainActivity.class).putExtra("startpage", 2);
                getContext().startActivity(intent1);
                break;
            case "4":
                intent = new Intent(getActivity(), LevelActivity.class);
                getContext().startActivity(intent);
                break;
            case "5":
                // The ad's type_id becomes the list's cate_id, with an empty plat_type and tag 7.
                BangshouIntent(advhome.getType_id(), "", advhome.getAd_name(), 7);
                break;
            //H5
            case "6":
                // Loads the ad's link in WebDeActivity, titled with the ad name.
                Intent intent2 = new Intent(getActivity(), WebDeActivity.class);
                intent2.putExtra("url", advhome.getAd_link());
                intent2.putExtra("title", advhome.getAd_name());
                getContext().startActivity(intent2);
                break;
            default:
                // type_id "1" to "5" each open one activity; any other type_id does nothing.
                switch (advhome.getType_id()) {
                    case "1":
                        startActivity(new Intent(getActivity(), MiandanActivity.class));
                        break;
                    case "2":
                        startActivity(new Intent(getActivity(), QianggouActivity.class));
                        break;
                    case "3":
                        startActivity(new Intent(getActivity(), RexiaoActivity.class));
                        break;
                    case "4":
                        startActivity(new Intent(getActivity(), DaejuanActivity.class));
                        break;
                    case "5":
                        startActivity(new Intent(getActivity(), GaoyongActivity.class));
                        break;
                }
                break;
        }
    }

    /**
     * tabtitle 点击跳转
     */
    private void HeadAdv(RecyclerView headRecycler, View mLineView, RelativeLayout mLayout) {
        //设置滚动监听
        headRecycler.clearOnScrollListeners();
        // Earlier listeners are cleared because this method runs again on every header refresh
        // with the same RecyclerView.
        headRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //computeHorizontalScrollRange()===滚动总的范围总长度
                //computeHorizontalScrollOffset()===滚动条当前位置 滚动偏移量
                //computeHorizontalScrollExtent()===滚动条滑块的长度

                int range1 = recyclerView.computeHorizontalScrollRange();
                // Keeps the largest range seen so far in the range field.
                if (range1 > range) {
                    range = range1;
                }
                int offset = recyclerView.computeHorizontalScrollOffset();
                int extent = recyclerView.computeHorizontalScrollExtent();

                //横向滑动内容比例
                float percent = (float) (offset * 1.0 / (range - extent));
                //左侧滑块的渐变宽度
                float layoutWidth = mLayout.getWidth() - mLineView.getWidth();

                // When all content fits, range equals extent and offset is 0, so 0 / 0 gives NaN
                // and the whole indicator is hidden.
                if (Double.isNaN(percent)) {
                    mLayout.setVisibility(View.GONE);
                } else {
                    mLayout.setVisibility(View.VISIBLE);

                    //设置滑块的水平平移值
                    mLineView.setTranslationX(layoutWidth * percent);
                }
            }
        });

        //所选专区
        List<OptimCate> cateList = OptimCate.getCateList();
        //分组数据
        List<OptimCate> cateList01 = new ArrayList<>();
        // Keeps the entries at even indexes; with 10 categories, indexes 0, 2, 4, 6 and 8 are
        // kept, five in all.
        cateList01.clear();
        for (int i = 0; i < cateList.size(); i++) {
            if (i % 2 == 0) {
                cateList01.add(cateList.get(i));
            }
        }
        headRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // The adapter receives the even-indexed entries as its items together with the full list.
        OptimalAdvAdapter optimalAdvAdapter = new OptimalAdvAdapter(cateList01, cateList);
        headRecycler.setAdapter(optimalAdvAdapter);
        optimalAdvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each item has two clickable child areas; the text shown in the clicked one is
                // passed to HeadClick to pick the destination.
                switch (view.getId()) {
                    case R.id.advother_cate_lin1:
                        TextView advother_cate_text1 = view.findViewById(R.id.advother_cate_text1);
                        HeadClick(advother_cate_text1.getText().toString());
                        break;
                    case R.id.advother_cate_lin2:
                        TextView advother_cate_text2 = view.findViewById(R.id.advother_cate_text2);
                        HeadClick(advother_cate_text2.getText().toString());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Dispatches on the displayed category title; titles not listed do nothing.
     */
    private void HeadClick(String tital) {
        switch (tital) {
            case "高佣精选":
                startActivity(new Intent(getActivity(), GaoyongActivity.class));
                break;
            case "9.9包邮1":
                // The three-argument BangshouIntent sends no "tag" extra, unlike the "9.9包邮" entry
                // below, which passes tag 1.
                BangshouIntent("50000002", "", "9.9包邮");
                break;
            case "抖音神器":
                BangshouIntent("50000001", "", "抖音神器");
                break;
            // Casts the host activity to MainActivity, so this entry needs the fragment to be
            // hosted by MainActivity.
            case "友信商城":
                ((MainActivity) getActivity()).slidePage(2);
                break;
            case "拼多多":
                startActivity(new Intent(getActivity(), JingDongActivity02.class).putExtra("tag01", 1));
                break;
            case "京东":
                startActivity(new Intent(getActivity(), JingDongActivity02.class).putExtra("tag01", 0));
                break;
            case "品牌好货":
                startActivity(new Intent(getActivity(), BrandsActivity.class));
                break;
            case "限时抢购":
                startActivity(new Intent(getActivity(), TimeToBuyActivity.class));
                break;
            case "天猫精选":
                startActivity(new Intent(getActivity(), TianmaoActivity.class));
                break;
            case "淘宝精选":
                startActivity(new Intent(getActivity(), TaobaoActivity.class));
                break;
            case "天猫国际":
                // Logged-out users are sent to LoginActivity02 and leave the switch; otherwise the
                // title and material id are set before tb_authorize so that getDataTaobaoAuth can
                // route through dataTburl.
                if (MyUtil.noLogin(usersinfo)) {
                    Intent intent = new Intent(getActivity(), LoginActivity02.class);
                    intent.putExtra("type", "true");
                    startActivity(intent);
                    break;
                }
                Authorize_title = "天猫国际";
                activity_material_id = "20150318019999659";
                tb_authorize();
                break;
            case "天猫超市":
                if (MyUtil.noLogin(usersinfo)) {
                    Intent intent = new Intent(getActivity(), LoginActivity02.class);
                    intent.putExtra("type", "true");
                    startActivity(intent);
                    break;
                }
                Authorize_title = "天猫超市";
                activity_material_id = "1586925572117";
                tb_authorize();
                break;
            case "天猫超市1":
                // This entry sets a fixed Authorize_url directly instead of a material id.
                Authorize_title = "天猫超市";
                Authorize_url = "https://chaoshi.m.tmall.com/?ptl=from:tbkapi&ali_trackid=2:YOUR_PID:1567820541_174_1196470512&pvid=YOUR_APP_KEY";
                tb_authorize();
                break;
            case "唯品会":
                startActivity(new Intent(getActivity(), WeiPinghuiActivity.class));
                break;
            case "苏宁易购":
                startActivity(new Intent(getActivity(), SuNingYiGouActivity.class));
                break;
            case "限时抢购1":
                startActivity(new Intent(getActivity(), QianggouActivity.class));
                break;
            case "大额券":
                startActivity(new Intent(getActivity(), DaejuanActivity.class));
                break;
            case "京东1":
                startActivity(new Intent(getActivity(), JingDongActivity.class));
                break;
            case "拼多多1":
                startActivity(new Intent(getActivity(), PinduoduoActivity.class));
                break;
            case "天猫国际1":
                Authorize_title = "天猫国际";
                Authorize_url = "https://pages.tmall.com/wow/jinkou/act/zhiyingchaoshi?wh_biz=tm?spm=a2e0m.tmg_waitou_pag.0.0&ptl=from:tbkapi&ali_trackid=2:YOUR_PID:1575359067_296_963054534&pvid=YOUR_APP_KEY&ak=YOUR_APP_KEY";
                tb_authorize();
                break;
            case "聚划算":
                if (MyUtil.noLogin(usersinfo)) {
                    Intent intent = new Intent(getActivity(), LoginActivity02.class);
                    intent.putExtra("type", "true");
                    startActivity(intent);
                    break;
                }
                Authorize_title = "聚划算";
                activity_material_id = "20150318019999862";
                tb_authorize();
                break;
            case "聚划算1":
                Authorize_title = "聚划算";
                Authorize_url = "https://temai.m.taobao.com/index.htm?pid=YOUR_PID_2&union_lens=lensId%3APUB%401589967661%400b0b82fc_1085_172317529d6_03ec%4001";
                tb_authorize();
                break;
            case "每日爆款":
                if (MyUtil.noLogin(usersinfo)) {
                    Intent intent = new Intent(getActivity(), LoginActivity02.class);
                    intent.putExtra("type", "true");
                    startActivity(intent);
                    break;
                }
                Authorize_title = "每日爆款";
                activity_material_id = "10000";
                tb_authorize();
                break;
            case "每日爆款1":
                Authorize_title = "每日爆款";
                Authorize_url = "https://mos.m.taobao.com/union/1212shishi2c_2C?pid=YOUR_PID";
                tb_authorize();
                break;
            case "9.9包邮":
                BangshouIntent("19599324", "", "9.9包邮", 1);
                break;
            case "第二单0元":
                BangshouIntent("19599324", "", "第二单0元");
                break;
            case "品牌尖货":
                BangshouIntent("19599332", "", "品牌尖货");
                break;
            case "一元凑单":
                BangshouIntent("19599333", "", "一元凑单");
                break;
            case "折上折区":
                // Shows a toast only; nothing is opened.
                ToastUtil.show(getActivity(), "此功能暂未开放~");
                break;
            case "饿了么":
                //饿了么
                Authorize_title = "饿了么";
                Authorize_url = "https:\\/\\/s.click.ele.me\\/t?&e=-s02BXZ5ItE8ktV5WYk30iIq9y2nhFqzrppp1b7FMl8VVuTzbVEU1Vt06xkiwT1LM0U91FaL19GvNS83hZapaVxLufmxIhPviWjNg5pU8kjIj9awkwN0YxI8m6KKWMikJOgNrcdoTuxZXF0RHR5dsjAjC1500HJKs2UbJyP9F9oRhRR7ZJa6yKsl9fZXNyIJll4OOOdtiZqzppSUzBkAIoRPRImgoS51AE2kauRtNus0RkTlXO8Q8rot5fE81srqG1Fkg9ds3jkAdyqyPDr2K8oJFX3iBdQ2kdTad7d7KPKrHkyKVytuwtFCXNWYy7QZzE9if9FKKxUvEmSiRYHTfUqBmUvSj7e9NTtuyWwXGLYElslgrzlfsKjYbfyze6QNYwQQRON8SFVh8wzVtHnLlNOVGZ7qpJqZrjR3refWxUmv4WxpNPvGhpBaWcRifbyvVSpfUd9Ns8ZpbcOUJjJxpA3J6EJbZ&&union_lens=lensId%3AMAPI%401594784417%400b84766f_0eb7_173508f0603_1772%4001";
                tb_authorize();
                break;
            case "口碑":
                Authorize_title = "口碑";
                Authorize_url = "https://pages.tmall.com/wow/alsc/mod/c9e5472d65868f931d350439?__webview_options__=abv%3DNO&enableWK=YES&es=ScWhFnSixyebhUsf2ayXDCXTq8fHl79HnEObpB6hi0WywOmKmpX1u4dyU2TP1K6EHoLUB7GK1n3CIpXi%2B5FnnA%3D%3D&ali_trackid=2:YOUR_PID:1594950866_119_1490212734&e=-s021a9lnzGxUyQAgev9ksX0BnqVE6TeBC69xb7fHaVRpLg8AUPdei1Mon9e2GkWskijCv4mjItB8sL8HsZ3OZRvAepTskjgcHdfPHugeC4n8b0nMV8HUZdW6jQRaVUqn0z3dbxa07zXZbAZWUeZTjib48SdMQp86DtbUJQfijzHUGzRkoNhmhUcoDPuvJ4NTyv6RAuMwWrOeBSHevCwa0HRiKgeCl9FSDGP5gBHox4VzgncxmRyAO3bO9AkSJ45yIGkIBCkEWaqeQ11SNWCtiFLIj8W0KFhMpQZjN9IEgMlHHZMG3lSHblAcN7ZWQM5qvZXlFUX0CveMjRYaZnmQTEYj2ypEuAwDJw2uxdZRB7Hz5dOohp6vijglZ6lQKABVK1cljeSoqMUnWeSjCfcpOajhBZmMj68VhL6edXHHxPIL5JgGy73abOaVkZREhW1aQ35Ee8JLWJf87HmRS0bUXloRDYxhf7kk0zy3mqlco1v3MB4dyQPNkAb1Va0ol3hL4V5GxzQzgFRZtxxvfIhTRDtE0N4SJkACtwfJ6f8h&union_lens=lensId%3AMAPI%401594784355%400b086864_0e87_173508e14c1_7ca9%4001&ak=YOUR_APP_KEY";
                tb_authorize();
                break;
            default:
                break;
        }
    }


    /**
     * 首页跳转详情
     */
    private void openTbJdPdd(Advhome advhome) {
        // Only the four plat_type values tested below lead anywhere; any other value does nothing.
        plat_type = advhome.getPlat_type();
        // The 淘宝 and 天猫 ads go through Alibc authorization, with their link, name and theme kept
        // in fields for getDataTaobaoAuth.
        if ("淘宝".equals(plat_type) || "天猫".equals(plat_type)) {
            Authorize_title = advhome.getAd_name();
            Authorize_url = advhome.getAd_link();
            theme_id = advhome.getTheme_id();
            tb_authorize();
        } else if ("拼多多".equals(plat_type) || "京东".equals(plat_type)) {
            // The other two platforms open the link directly with the current user id appended as
            // a query string.
            getActivity().startActivity(new Intent(getActivity(), WebDeActivity.class)
                    .putExtra("url", advhome.getAd_link() + ("?user_id=" + Allocation.getAllocation(getActivity()).getUser().getUser_id()))
                    .putExtra("title", advhome.getAd_name()).putExtra("type", "true")
                    .putExtra("media_type", "2")
                    .putExtra("plat_type", advhome.getPlat_type())
                    .putExtra("theme_id", advhome.getTheme_id()));
        }
    }

    /**
     * Four-argument form; the extra "tag" is read by BangshouActivity02.
     */
    private void BangshouIntent(String cate_id, String plat_type, String first_name, int tag) {
        Intent intent = new Intent(getActivity(), BangshouActivity02.class);
        intent.putExtra("cate_id", cate_id);
        intent.putExtra("plat_type", plat_type);
        intent.putExtra("first_name", first_name);
        intent.putExtra("tag", tag);
        getActivity().startActivity(intent);
    }

    /**
     * Same as the four-argument form but puts no "tag" extra.
     */
    private void BangshouIntent(String cate_id, String plat_type, String first_name) {
        Intent intent = new Intent(getActivity(), BangshouActivity02.class);
        intent.putExtra("cate_id", cate_id);
        intent.putExtra("plat_type", plat_type);
        intent.putExtra("first_name", first_name);
        getActivity().startActivity(intent);
    }

    /**
     * Alibc login session; tb_authorize sets it before every call to getDataTaobaoAuth, which
     * reads its user id, nick and access token.
     */
    private Session session;

    /**
     * Sends the Alibc session to the server to bind it to the app user, then opens the destination
     * chosen by Authorize_title.
     */
    public void getDataTaobaoAuth() {
        OkGo.<HttpResult<String>>post("https://api.example/index.php/app/index/run")
                .params("api", "home/binding_tb_id")
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .params("taobao_user_id", session.userid)
                .params("taobao_user_nick", session.nick)
                .params("access_token", session.topAccessToken)
                .execute(new JsonCallback<HttpResult<String>>() {
            @Override
            public void onSuccess(Response<HttpResult<String>> response) {
                // Code 1001 shows a popup with the server's message; its button logs out of Alibc,
                // and no page is opened in this case.
                if (response.body().code == 1001) {
                    PopupBinding popupBinding = new PopupBinding(getActivity());
                    popupBinding.setOnCommentPopupClickListener(new PopupBinding.OnCommentPopupClickListener() {
                        @Override
                        public void onLikeClick() {
                            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(int loginResult, String openId, String nick) {
                                    //登出成功
                                    Log.d("===", "onSuccess: " + loginResult + "===" + openId + "===" + nick);
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    //登出失败
                                    Toast.makeText(getActivity(), "程序说错了，请联系客服", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    });
                    popupBinding.setText(response.body().data).showPopupWindow();
                    return;
                }

                // These four titles open a URL fetched with activity_material_id through
                // dataTburl; every other title opens Authorize_url in WebDeActivity with the
                // stored plat_type and theme_id.
                if ("天猫国际".equals(Authorize_title) || "天猫超市".equals(Authorize_title) || "聚划算".equals(Authorize_title) || "每日爆款".equals(Authorize_title)) {
                    dataTburl(activity_material_id);
                } else {
                    Intent intent = new Intent(getActivity(), WebDeActivity.class);
                    intent.putExtra("url", Authorize_url);
                    intent.putExtra("title", Authorize_title);
                    intent.putExtra("type", "false")
                            .putExtra("media_type", "2")
                            .putExtra("plat_type", plat_type)
                            .putExtra("theme_id", theme_id);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Response<HttpResult<String>> response) {
                super.onError(response);
                ToastUtil.show(getContext(), response.getException().getMessage());
            }
        });
    }

    /**
     * Set together with Authorize_title by HeadClick just before tb_authorize; it is read again
     * when the binding response arrives.
     */
    private String activity_material_id;//获取接口传递的专属id
    private String Authorize_title;//mian授权商品名称
    private String Authorize_url;//mian授权商品链接

    //获取淘宝专属url
    public void dataTburl(String activity_material_id) {
        // Fetches a link for the given material id and stores it in Authorize_url before opening
        // it.
        OkGo.<HttpResult<String>>post("http://api.example/index.php/app/index/run")
                .params("api", "home/get_tb_activity_url")
                .params("user_id", usersinfo.getUser_id())
                .params("token", usersinfo.getToken())
                .params("activity_material_id", activity_material_id)
                .execute(new JsonCallback<HttpResult<String>>() {
            @Override
            public void onSuccess(Response<HttpResult<String>> response) {
                Authorize_url = response.body().data;
                Log.d(TAG, "onSuccess: dataTburl" + Authorize_url);
                // An empty or null link is ignored; otherwise the Alibc trade SDK opens it with
                // fresh web clients and a TradeCallback.
                if (!TextUtils.isEmpty(Authorize_url)) {
                    AlibcTrade.openByUrl(getContext(), "", Authorize_url,
                            null, new WebViewClient(), new WebChromeClient(),
                            null, null, null, new TradeCallback());
                }
            }

            @Override
            public void onError(Response<HttpResult<String>> response) {
                super.onError(response);
                // The error toast is shown only when the response has a body with a non-empty msg.
                if (response.body() != null) {
                    if (!TextUtils.isEmpty(response.body().msg)) {
                        ToastUtil.show(getContext(), response.body().msg);
                    }
                }
            }
        });
    }

    /**
     * Entry point of the authorization chain; the Authorize_* fields must already be set by the
     * caller.
     */
    private void tb_authorize() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // An empty app user id means no app login, so the login page opens and the chain stops
        // here.
        if (Allocation.getAllocation(getActivity()).getUser().getUser_id().equals("")) {
            Intent intent = new Intent(getActivity(), LoginActivity02.class);
            intent.putExtra("type", "true");
            startActivity(intent);
        } else {
            // With an existing Alibc login the session is taken directly; otherwise Alibc's login
            // UI runs first, and only its success continues to getDataTaobaoAuth.
            if (alibcLogin.isLogin()) {//已经登录了，直接获取session对象访问第三方就好了
                session = AlibcLogin.getInstance().getSession();
                getDataTaobaoAuth();
            } else {//需要登录
                alibcLogin.showLogin(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(int loginResult, String openId, String nick) {
                        //登录成功
                        session = AlibcLogin.getInstance().getSession();
                        getDataTaobaoAuth();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        //登录失败
                        Log.d("===", "onFailure: " + code + "===" + msg);
                        // A failed or cancelled Alibc login only shows a toast; the chain is not
                        // retried.
                        Toast.makeText(getActivity(), "请您进行淘宝授权后再进行操作", Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
    }

    /**
     * Runs on the main thread and, being sticky, also receives an event posted before this
     * fragment registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEventBus messageEventBus) {
        if (messageEventBus != null) {
            // Removing the sticky event stops it from being delivered again at the next
            // registration, which would repeat the authorization.
            EventBus.getDefault().removeStickyEvent(messageEventBus);
            Authorize_title = messageEventBus.getAuthorize_title();
            Authorize_url = messageEventBus.getUthorize_url();
            // Only the title and URL come from the event; activity_material_id keeps whatever
            // value it had before.
            tb_authorize();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so the next created view registers again
        // without a duplicate.
        EventBus.getDefault().unregister(this);
    }
}
