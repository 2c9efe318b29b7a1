/*
 * Shows a goods page in two variants chosen by the int extra tag01. With 0 it uses the
 * home/get_jd_* endpoints; with 1 it swaps the backgrounds, the chooser list and the banner,
 * category and goods-list endpoints to the home/get_pdd_* ones. onCreate reads tag01 before init,
 * so later requests see the final variant. init builds the chooser row and starts two independent
 * POSTs: the category reply builds one ViewPager tab per category, each holding a paged goods
 * grid, and the banner reply builds the ad carousel, whose clicks go through setBanner.
 * openTbJdPdd, tb_authorize and getDataTaobaoAuth share the Authorize_*, plat_type and theme_id
 * fields, which are set before the bind request starts.
 */
package com.seltero.app.allpage.homefragmentrv1page;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems;
import com.seltero.app.R;
import com.seltero.app.allpage.LevelActivity;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.Advhome;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.GoodsCate;
import com.seltero.app.entitys.GoodsCate03;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.OptimCate;
import com.seltero.app.module.adapter.BannerAdapter;
import com.seltero.app.module.adapter.ChooseRvAdapter;
import com.seltero.app.module.adapter.OptimalItemAdapter;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.home.activity.DaejuanActivity;
import com.seltero.app.module.home.activity.GaoyongActivity;
import com.seltero.app.module.home.activity.MiandanActivity;
import com.seltero.app.module.home.activity.QianggouActivity;
import com.seltero.app.module.home.activity.RexiaoActivity;
import com.seltero.app.module.home.activity.TaobaoActivity;
import com.seltero.app.module.home.activity.TianmaoActivity;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.module.web.WebDeActivity;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.ownView.PopupBinding;
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 京东/拼多多商品页
 *
 */
public class JingDongActivity02 extends BaseActivity {

    /**
     * Not read or written anywhere in this class; the tabs are built from goodsCateList03.
     */
    private List<GoodsCate> goodsCateList = new ArrayList<>();
    /**
     * Categories from the last successful dataCate reply. Tab i of the ViewPager shows category i,
     * and dataList sends goodsCateList03.get(i).getId() as "cids", so the list and the tabs share
     * positions.
     */
    private List<GoodsCate03> goodsCateList03 = new ArrayList<>();
    private BannerViewPager bannerViewPager;
    /**
     * Index of the tab whose title is enlarged to 16; the page listener shrinks this tab back to
     * 14 before enlarging the new one.
     */
    private int bigPositon;
    private List<OptimCate> optimCateList;
    /**
     * One-shot flag for the first onPageScrolled call: it starts at 1 and becomes 2 once tab 0 has
     * been loaded.
     */
    private double first = 1;
    private SmartTabLayout tabLayout;
    /**
     * Next page number sent to the goods-list API. It is reset to 1 when a tab is selected and
     * raised by one after each non-null reply in setOrderData.
     */
    int page = 1;
    /**
     * Adapter of the tab currently shown. It is replaced on every initList call, and dataList uses
     * it to tell current replies from stale ones.
     */
    private OptimalItemAdapter optimalItemAdapter;

    /**
     * Link, title, platform and theme id from the last clicked ad, held here so the asynchronous
     * bind reply in getDataTaobaoAuth can open the web page with them.
     */
    private String Authorize_url;
    private String Authorize_title;
    private Session session;
    private String plat_type;                   //授权完成的平台
    private String theme_id;

    /**
     * Variant selector from the launching intent. Every branch here tests only 0 and 1.
     */
    int tag01=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pinduoduo_activity2);

        ImageView iv_jd_bg01=(ImageView)findViewById(R.id.iv_jd_bg01);
        ImageView iv_jd_bg02=(ImageView)findViewById(R.id.iv_jd_bg02);
        ImageView iv_jd_title=(ImageView)findViewById(R.id.iv_jd_title);
        Toolbar toolBar=(Toolbar) findViewById(com.luck.picture.lib.R.id.toolbar);

        Intent getIntent=getIntent();
        // A missing extra gives 0, so the default variant is used.
        tag01 = getIntent.getIntExtra("tag01", 0);
        // Only the backgrounds and the title image change here. The chooser list and the endpoints
        // are switched later, in their own methods, by testing the same field.
        if (tag01==1){
            iv_jd_bg01.setBackground(getResources().getDrawable(R.mipmap.ic_bg_pdd1));
            iv_jd_bg02.setBackground(getResources().getDrawable(R.mipmap.ic_bg_pdd2));

            iv_jd_title.setBackground(getResources().getDrawable(R.mipmap.ic_pdd_title));
            toolBar.setBackground(getResources().getDrawable(R.mipmap.ic_bg_pdd1));
        }

        init();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null );
        StatusBarUtil.setDarkMode(this);
    }
    private void init() {

        // The order matters only for the chooser, which is built synchronously. dataCate and
        // dataBanner01 return at once and fill the tabs and the banner when their replies arrive,
        // in either order.
        initChooseView();
        dataCate();
        dataBanner01(false);
    }

    /*新的头部选择菜单*/
    private void initChooseView(){
        RecyclerView recyclerView=(RecyclerView) findViewById(R.id.recycler);
        // Default list. The tag01 == 1 branch below replaces it.
        optimCateList = OptimCate.getCateList1();

        // Variant 0 lays the items out in two horizontal rows. Variant 1 uses a single horizontal
        // row with its own item list.
        if (tag01 == 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2,RecyclerView.HORIZONTAL,false));
        } else if (tag01 == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
            optimCateList = OptimCate.getCateList2();
        }

        ChooseRvAdapter adapter=new ChooseRvAdapter(optimCateList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item's container view are handled; other child clicks
                // registered by the adapter do nothing here.
                if (view.getId() == R.id.advother_cate_lin1){

                    TextView tv_tap_tit=(TextView) view.findViewById(R.id.advother_cate_text1);
                    // HeadClick acts only on the two exact labels. BangshouActivity02 is then
                    // started for every other tapped item.
                    String tapType = tv_tap_tit.getText().toString();
                    HeadClick(tapType);
                    if ("淘宝精选".equals(tapType) || "天猫精选".equals(tapType)) {
                        return;
                    }
                    // The adapter was built from optimCateList, so position indexes the same list.
                    OptimCate optimCate1 = optimCateList.get(position);

                    // The extras pass tag 2, an empty plat_type, the item's name and status, and
                    // tag01, so the opened page follows the same variant.
                    Intent intent = new Intent(getContext(), BangshouActivity02.class).putExtra("tag", 2);
                    intent.putExtra("plat_type", "");
                    intent.putExtra("first_name", optimCate1.getCate_name());
                    intent.putExtra("tag01", tag01);
                    intent.putExtra("status", optimCate1.getStatus());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Opens a page only for the two exact labels; the empty default makes any other label a no-op,
     * and the caller then handles it.
     */
    private void HeadClick(String tapType){
        switch (tapType){
            case "淘宝精选":

                startActivity(new Intent(getContext(), TaobaoActivity.class));
                break;
            case "天猫精选":

                startActivity(new Intent(getContext(), TianmaoActivity.class));
                break;
            default:
        }
    }

    /*新的的上部选择列表*/
    private void initTabView() {

        tabLayout = findViewById(R.id.vp_order_tb);
        ViewPager viewPager = findViewById(R.id.vp);

        // Keeps every page but the shown one alive. getPage(i) in the listener below then returns
        // a page that already exists; with 5 categories the limit is 4.
        viewPager.setOffscreenPageLimit(goodsCateList03.size() - 1);

        ViewPagerItems.Creator creator = ViewPagerItems.with(getContext());
        for (int i = 0; i < goodsCateList03.size(); i++) {
            // One tab per category, titled by getMobile_name and inflated from the same layout.
            // Each page's list is filled later by initList.
            creator.add(goodsCateList03.get(i).getMobile_name(), R.layout.act_order_items2);
        }

        ViewPagerItems pages = creator.create();
        ViewPagerItemAdapter viewPagerItemAdapter = new ViewPagerItemAdapter(pages);
        viewPager.setAdapter(viewPagerItemAdapter);
        tabLayout.setViewPager(viewPager);

        // Tab 0 starts as the enlarged tab, matching the size set on the next line.
        bigPositon = 0;
        ((TextView) tabLayout.getTabAt(0)).setTextSize(16);

        // Registered on the tab layout, which forwards the ViewPager's page events. It resizes
        // only the titles; loading is done by the listener added directly on the ViewPager below.
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                /*改变字体大小*/
                ((TextView) tabLayout.getTabAt(bigPositon)).setTextSize(14);
                ((TextView) tabLayout.getTabAt(i)).setTextSize(16);
                bigPositon = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        /*更新内部的页面数据*/
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

                // Loads tab 0 on the first scroll callback, since no selection event is needed for
                // the page shown at start. page is still 1 here, so the first request asks for
                // page 1. After first becomes 2, this branch never runs again.
                if (first == 1) {
                    View view = viewPagerItemAdapter.getPage(i);    //根据位置获取具体的页面
                    initList(view, 0);
                    first += 1;
                }
            }

            @Override
            public void onPageSelected(int i) {
                // A newly selected tab always starts from page 1, because initList gives it a
                // fresh, empty adapter.
                page = 1;
                View view = viewPagerItemAdapter.getPage(i);

                initList(view, i);


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /*initTabView/Tab的内部数据列表加载*/
    private void initList(View newView, int position) {
        // newView is a page from the ViewPagerItemAdapter, whose act_order_items2 layout holds
        // this list.
        RecyclerView rv_optimal_goods = (RecyclerView) newView.findViewById(R.id.order_recycler);
        // Each call replaces the field; dataList drops a response whose request was made for an
        // earlier adapter, so an old tab's goods never reach the newly opened tab.
        optimalItemAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, new ArrayList<>());

        rv_optimal_goods.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv_optimal_goods.setAdapter(optimalItemAdapter);
        // Sends the request before the dialog shows. The reply callback, which dismisses the
        // dialog, runs after this method returns.
        dataList(position);
        showLoadDialog();

        // Load-more reuses this tab's position and the shared page counter. After the first reply
        // set page to 2, the next scroll to the end asks for page 2 of the same category.
        optimalItemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                dataList(position);
            }
        }, rv_optimal_goods);
        // The inner position is the tapped item's index in this adapter's data, not the tab
        // position. The goods id and plat_type of that item go to the detail page.
        optimalItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);

                List<GoodInfo> dataList = adapter.getData();
                intent.putExtra("id", dataList.get(position).getGoods_id());
                intent.putExtra("type", dataList.get(position).getPlat_type());
                getActivity().startActivity(intent);
            }
        });
    }

    /*每隔Banner的加载*/
    private void initBanner01(boolean isRefresh, List<Advhome> advhomes) {

        // A reply without an ad list leaves the banner as it is.
        if (advhomes == null) {
            return;
        }
        bannerViewPager = findViewById(R.id.optimal_banner);

        List<String> urls = new ArrayList<>();
        for (int i = 0; i < advhomes.size(); i++) {
            // Each ad's ad_code is turned into an image URL, so urls.get(i) shows advhomes.get(i).
            urls.add(MyUtil.getHttpImgUrl(advhomes.get(i).getAd_code()));
        }

        // The refresh path only swaps the images. The click listener from the first create call
        // keeps the advhomes list it captured. Every call in this class passes false.
        if (isRefresh) {
            bannerViewPager.refreshData(urls);
            return;
        }

        // The first build configures the indicator, the 600 ms scroll and the adapter. A page
        // click then hands the ad at the same position to setBanner.
        bannerViewPager.setIndicatorSlideMode(0)
                // 设置指示器样式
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
                .setOnPageClickListener(position -> setBanner(advhomes.get(position)))
                .create(urls);
    }

    //图片加载 banner

    public void dataBanner01(final boolean isRefresh) {

        // All three params are set first. For variant 1 the second "api" call below replaces the
        // jd value with the pdd one, since OkGo replaces a key's value by default.
        PostRequest<HttpResult<Advhome>> postRequest = OkGo.<HttpResult<Advhome>>post("https://api.shop.example/index.php/app/index/run")
                .params("user_id", usersinfo.getUser_id())
                .params("token", usersinfo.getToken())
                .params("api", "home/get_jd_ad_position");

        if (tag01 == 1) {
            postRequest.params("api", "home/get_pdd_ad_position");
        }
        postRequest.execute(new JsonCallback<HttpResult<Advhome>>() {
            @Override
            public void onSuccess(Response<HttpResult<Advhome>> response) {
                // Passes the caller's isRefresh through, so the banner is rebuilt or only
                // refreshed.
                initBanner01(isRefresh, response.body().data.getAd());
            }

            @Override
            public void onError(Response<HttpResult<Advhome>> response) {
                super.onError(response);
                ToastUtil.show(getContext(), response.getException().getMessage());
            }
        });

    }

    /**
     * Dispatches an ad click on its media_type string. Values "0" and "3" do nothing. Any value
     * not listed falls through to a second dispatch on type_id, and an unlisted type_id also does
     * nothing.
     */
    public void setBanner(final Advhome val) {

        Intent intent = new Intent(getActivity(), LevelActivity.class);

        String media_type = val.getMedia_type();

        switch (media_type) {
            case "1":
                // Only four plat_type values are handled there; any other does nothing.
                openTbJdPdd(val);        //跳到外部商品页
                break;
            case "2":
                // Opens the main screen with startpage 2.
                Intent intent1 = new Intent(getActivity(), MainActivity.class).putExtra("startpage", 2);

                getContext().startActivity(intent1);
                break;
            case "0":
            case "3":
                break;
            case "4":
                intent = new Intent(getActivity(), LevelActivity.class);
                getContext().startActivity(intent);
                break;
            case "5":
                // Passes the ad's type_id as cate_id, an empty plat_type, the ad name and tag 7.
                BangshouIntent(val.getType_id(), "", val.getAd_name(), 7);
                break;
            case "6":
                // Opens the ad link in the in-app web page, titled with the ad name.
                Intent intent6 = new Intent(getActivity(), WebDeActivity.class);

                intent6.putExtra("url", val.getAd_link());
                intent6.putExtra("title", val.getAd_name());
                getContext().startActivity(intent6);
                break;
            default:
                switch (val.getType_id()) {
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
        }
    }

    /*外部商品页跳转*/
    private void openTbJdPdd(Advhome val) {

        // The fields are written before tb_authorize starts, because its login callback and the
        // bind reply run later and read them back.
        plat_type = val.getPlat_type();
        if ("淘宝".equals(plat_type) || "天猫".equals(plat_type)) {
            Authorize_title = val.getAd_name();
            Authorize_url = val.getAd_link();
            theme_id = val.getTheme_id();
            tb_authorize();

        } else if ("拼多多".equals(plat_type) || "京东".equals(plat_type)) {
            // Appends the stored user id as a query string. A link "…/p" and user id 42 give
            // "…/p?user_id=42". The extras mark type "true", media_type "2" and pass the ad's
            // platform and theme.
            getActivity().startActivity(new Intent(getActivity(), WebDeActivity.class).putExtra("url", val.getAd_link() + "?user_id=" + Allocation.getAllocation(getActivity()).getUser().getUser_id()).putExtra("title", val.getAd_name()).putExtra("type", "true").putExtra("media_type", "2").putExtra("plat_type", val.getPlat_type()).putExtra("theme_id", val.getTheme_id()));

        }
    }

    /**
     * Starts BangshouActivity02 with a category id, platform, title and a numeric tag, which tells
     * that page which source opened it.
     */
    private void BangshouIntent(String cate_id, String atype_id, String first_name, int atag) {
        Intent intent = new Intent(getActivity(), BangshouActivity02.class);
        intent.putExtra("cate_id", cate_id);
        intent.putExtra("plat_type", atype_id);
        intent.putExtra("first_name", first_name);
        intent.putExtra("tag", atag);
        getActivity().startActivity(intent);
    }

    //-----------------------------------------淘宝授权登录----------------------------------------------

    /*淘宝授权登录*/
    private void tb_authorize() {
        final AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // With an empty stored user id the app user is treated as not logged in and sent to
        // LoginActivity02. Otherwise the third-party login is checked next.
        if (!Allocation.getAllocation(getActivity()).getUser().getUser_id().equals("")) {
            // Both branches set session before calling getDataTaobaoAuth, which reads
            // session.userid, nick and topAccessToken and needs it non-null.
            if (alibcLogin.isLogin()) {
                session = AlibcLogin.getInstance().getSession();
                getDataTaobaoAuth();
            } else {
                alibcLogin.showLogin(new AlibcLoginCallback() {

                    @Override
                    public void onSuccess(int loginResult, String openId, String nick) {
                        session = AlibcLogin.getInstance().getSession();
                        getDataTaobaoAuth();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Log.d("===", "onFailure: " + code + "===" + msg);
                        // A failed or cancelled login only shows a long toast; no page is opened.
                        Toast.makeText(getActivity(), "请您进行淘宝授权后再进行操作", Toast.LENGTH_LONG).show();
                    }
                });
            }
        } else {    //重新登录
            Intent intent = new Intent(getActivity(), LoginActivity02.class);
            intent.putExtra("type", "true");
            startActivity(intent);
        }
    }

    /**
     * Posts the third-party user id, nick and access token to bind them to the app user. A reply
     * code of 1001 shows a popup with the returned text instead of opening the page. Its confirm
     * action logs out of the third-party login, so the user can sign in with another account.
     */
    public void getDataTaobaoAuth() {
        OkGo.<HttpResult<String>>post("https://api.shop.example/index.php/app/index/run").params("api", "home/binding_tb_id").params("token", Allocation.getAllocation(getContext()).getUser().getToken()).params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id()).params("taobao_user_id", session.userid).params("taobao_user_nick", session.nick).params("access_token", session.topAccessToken).execute(new JsonCallback<HttpResult<String>>() {
            @Override
            public void onSuccess(Response<HttpResult<String>> response) {

                // Code 1001 stops here; the stored Authorize_url is not opened for this click.
                if (response.body().code == 1001) {        //淘宝弹窗提示内容
                    PopupBinding commentPopupWindow = new PopupBinding(getActivity());
                    commentPopupWindow.setOnCommentPopupClickListener(new PopupBinding.OnCommentPopupClickListener() {
                        @Override
                        public void onLikeClick() {
                            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(int i, String s, String s1) {
                                    Log.d("===", "onSuccess: " + i + "===" + s + "===" + s1);
                                }

                                @Override
                                public void onFailure(int i, String s) {

                                    Toast.makeText(getActivity(), "程序说错了，请联系客服", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    });
                    commentPopupWindow.setText(response.body().data)
                            .showPopupWindow();
                    return;
                }
                // The web page opens only when no popup was shown.
                Intent intent = new Intent(getActivity(), WebDeActivity.class);
                intent.putExtra("url", Authorize_url);
                intent.putExtra("title", Authorize_title);
                // Passes type "false", unlike the "true" sent for the other two platforms in
                // openTbJdPdd.
                intent.putExtra("type", "false").putExtra("media_type", "2").putExtra("plat_type", plat_type).putExtra("theme_id", theme_id);

                startActivity(intent);
            }

            @Override
            public void onError(Response<HttpResult<String>> response) {
                super.onError(response);
                ToastUtil.show(getContext(), response.getException().getMessage());

            }

        });
    }


    /**
     * Fetches the category list, without user parameters. Variant 1 replaces the "api" value as in
     * dataBanner01.
     */
    public void dataCate() {

        PostRequest<HttpResult<List<GoodsCate03>>> postRequest = OkGo.<HttpResult<List<GoodsCate03>>>post("https://api.shop.example/index.php/app/index/run").params("api", "home/get_jd_goods_cate");

        if (tag01 == 1) {
            postRequest.params("api", "home/get_pdd_goods_cate");
        }

        postRequest.execute(new JsonCallback<HttpResult<List<GoodsCate03>>>() {
            @Override
            public void onSuccess(Response<HttpResult<List<GoodsCate03>>> response) {

                // The list is replaced, not appended, before initTabView rebuilds the tabs from
                // it. initTabView needs the filled list, because the tab count and the cids come
                // from it.
                goodsCateList03.clear();
                goodsCateList03.addAll(response.body().data);

                initTabView();
            }

            @Override
            public void onError(Response<HttpResult<List<GoodsCate03>>> response) {
                super.onError(response);
                ToastUtil.show(getActivity(), response.getException().getMessage());
            }
        });
    }

    /**
     * Requests one page of 10 goods for the category at position, using the shared page counter
     * and the user's level. Both reply paths return early when another tab's initList has replaced
     * the adapter since the request was made.
     */
    private void dataList(int position) {

        PostRequest<HttpResult<GoodInfo>> postRequest = OkGo.<HttpResult<GoodInfo>>post("https://api.shop.example/index.php/app/index/run").params("api", "home/get_cate_goods_jd_list");
        // Captured before the request, so both callbacks can compare it with the adapter that is
        // current when the reply arrives.
        final OptimalItemAdapter requestAdapter = optimalItemAdapter;

        if (tag01 == 1) {
            postRequest.params("api", "home/get_cate_goods_pdd_list");
        }
        postRequest.params("page", page).params("size", "10").params("level", usersinfo.getLevel()).params("cids", goodsCateList03.get(position).getId())
                .execute(new JsonCallback<HttpResult<GoodInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<GoodInfo>> response) {
                        if (requestAdapter != optimalItemAdapter) {
                            return;
                        }
                        dismisLoadDialog();
                        setOrderData(false, response.body().data.getGoods());
                    }

                    @Override
                    public void onError(Response<HttpResult<GoodInfo>> response) {
                        super.onError(response);
                        if (requestAdapter != optimalItemAdapter) {
                            return;
                        }
                        dismisLoadDialog();
                        ToastUtil.show(getContext(), response.getException().getMessage());
                        // The argument true ends loading, so that tab asks for no more pages after
                        // a failed request.
                        optimalItemAdapter.loadMoreEnd(true);
                    }
                });

    }

    /**
     * Every call here passes false, so replies are always appended. A null list returns before
     * page moves, so the same page is asked again on the next load-more.
     */
    private void setOrderData(Boolean isRefresh, List<GoodInfo> orderDetails) {

        if (orderDetails == null) {
            return;
        }
        // page is raised even for an empty reply. A tab whose page 1 held 10 goods and page 2 held
        // none ends with page 3.
        page += 1;

        if (isRefresh) {
            optimalItemAdapter.setNewData(orderDetails);
        } else {
            optimalItemAdapter.addData(orderDetails);

        }
        // An empty page ends load-more. A non-empty one, even with fewer than 10 items, only
        // completes this load, and the next scroll to the end requests again.
        if (orderDetails.size() == 0) {
            optimalItemAdapter.loadMoreEnd(isRefresh);
        } else {
            optimalItemAdapter.loadMoreComplete();
        }
    }
}
