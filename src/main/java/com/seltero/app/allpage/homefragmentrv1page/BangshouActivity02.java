/*
 * Shows a two-column, paged list of goods; the integer extra tag picks which request feeds it and
 * which header sits above it. onCreate reads the launch extras, builds the list, picks the header
 * (sort tabs, a two-choice toggle, or a banner) and then requests page one. Pull-to-refresh, tab
 * or toggle clicks and load-more all go back through getDataList, whose success callbacks hand
 * each batch to setData. The fields page, tag, mailStatus and the tab states are shared between
 * these handlers and are read by getDataList each time it builds a request. setBanner routes a
 * banner item to a detail screen, another instance of this activity, a web page, or an Alibc login
 * followed by the binding request in getDataTaobaoAuth.
 */
package com.seltero.app.allpage.homefragmentrv1page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.Advhome;
import com.seltero.app.entitys.Advotherhome;
import com.seltero.app.entitys.Areainfo;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.GoodInfos03;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.TabViewInfo;
import com.seltero.app.module.adapter.BannerAdapter;
import com.seltero.app.module.adapter.OptimalItemAdapter;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.home.activity.DaejuanActivity;
import com.seltero.app.module.home.activity.GaoyongActivity;
import com.seltero.app.module.home.activity.MiandanActivity;
import com.seltero.app.module.home.activity.QianggouActivity;
import com.seltero.app.module.home.activity.RexiaoActivity;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.module.web.WebDeActivity;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.ownView.CustomizeView;
import com.seltero.app.ownView.PopupBinding;
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.ToastUtil;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class BangshouActivity02 extends BaseActivity {

    /**
     * Alibc login session, stored by tb_authorize just before it calls getDataTaobaoAuth, which
     * reads its userid, nick and topAccessToken; it is unset until that flow has run.
     */
    private Session session;
    private TextView title;
    /**
     * Toolbar title text: taken from the first_name extra, cleared by the tag 8 branch of
     * getDataList and replaced by the area name in the tag 7 response; onStart applies whatever
     * value it holds at that moment.
     */
    private String titleStr;
    /**
     * Set together with Authorize_url by the media type 5 branch of setBanner; getDataTaobaoAuth
     * opens them in a web page only when the binding response code is not 1001.
     */
    private String Authorize_title;
    private String Authorize_url;

    /**
     * Read from the status extra only when tag is 2, otherwise 0; it selects the activity list
     * (sent as status or type in getDataList) and is the numeric suffix of the banner image name
     * built by getUrlConfig.
     */
    private int statusJdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_rv_comn1);

        // getExtras() is dereferenced directly, so any intent starting this activity must carry
        // extras; BangshouIntent always supplies cate_id, plat_type and first_name.
        plat_type = getIntent().getExtras().getString("plat_type");
        cate_id = getIntent().getExtras().getString("cate_id");
        // When cate_two_id is absent the field keeps its empty default, which the category
        // requests still send as subcid.
        if (getIntent().getExtras().getString("cate_two_id") != null) {
            cate_two_id = getIntent().getExtras().getString("cate_two_id");
        }

        // A missing tag extra yields 0, the sort-tab layout; for example a media type 3 banner
        // relaunching this activity through BangshouIntent sets no tag and so opens in that mode.
        tag = getIntent().getIntExtra("tag", 0);

        // Only tag 2 reads tag01 and status; for tag 7 both stay 0, so getUrlConfig gives the
        // tag01 0 image until the area response replaces it.
        if (tag == 2) {
            tag01 = getIntent().getIntExtra("tag01", 0);
            statusJdList = getIntent().getIntExtra("status", 0);
        }

        // Shown as the toolbar title in onStart unless tag 8 or tag 7 changes titleStr first.
        titleStr = getIntent().getExtras().getString("first_name");

        iv_today_buy = findViewById(R.id.iv_today_buy);

        // Must run before initContentViewByTag, whose banner branches add a header to
        // otherItemAdapter2 and inflate against rv_comn's parent, both created here.
        initRV();

        // Must run before getDataList, which for tags 0, 3, 4, 5 and 8 iterates tabViewInfos, the
        // list that initTabChooseView creates.
        initContentViewByTag();

        // Sends the page 1 request; OkGo delivers its callback later, so the dialog shown on the
        // next line is still dismissed by that callback.
        getDataList(true);
        showLoadDialog();
    }

    /**
     * 根据传入的tag显示不同的头部视图
     */
    private void initContentViewByTag() {
        // Tags 0, 3, 4, 5 and 8 get the sort tab bar, tag 1 the two-choice toggle, and tags 2 and
        // 7 a banner added as a list header instead of either sticky bar.
        if (tag == 0 || tag == 3 || tag == 4 || tag == 5 || tag == 8) {
            findViewById(R.id.ll_layout_sticky_header_view03).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_rv_comn1_baoyou_tab).setVisibility(View.GONE);
            initTabChooseView(getContentView());
        } else if (tag == 1) {
            findViewById(R.id.ll_rv_comn1_baoyou_tab).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_layout_sticky_header_view03).setVisibility(View.GONE);
            initMaillChooseView();
        } else if (tag == 2) {
            findViewById(R.id.ll_rv_comn1_baoyou_tab).setVisibility(View.GONE);
            findViewById(R.id.ll_layout_sticky_header_view03).setVisibility(View.GONE);
            // getHeaderView(false) inflates the banner, runs its full setup and stores the view in
            // headerView, which is then made visible.
            otherItemAdapter2.addHeaderView(getHeaderView(false));
            headerView.setVisibility(View.VISIBLE);
        } else if (tag == 7) {
            findViewById(R.id.ll_layout_sticky_header_view03).setVisibility(View.GONE);
            findViewById(R.id.ll_rv_comn1_baoyou_tab).setVisibility(View.GONE);
            // For tag 7 the banner first shows the getUrlConfig image and is refreshed with the
            // area image once the get_ad_area response arrives.
            otherItemAdapter2.addHeaderView(getHeaderView(false));
        }
    }

    private String plat_type = "";
    private String cate_id = "";
    private String cate_two_id = "";
    /**
     * List mode chosen at launch; initContentViewByTag and getDataList branch on the same values.
     */
    private int tag = 0;
    private int tag01 = 0;
    private List<Advhome> adIndexList = new ArrayList<>();


    //包邮九块九---------------------------------------------------------
    private int mailStatus = 1;

    private void initMaillChooseView() {
        CheckBox check_baoyou_tab01 = findViewById(R.id.check_baoyou_tab01);
        CheckBox check_baoyou_tab02 = findViewById(R.id.check_baoyou_tab02);

        // The checkboxes behave as a radio pair: a click on the already checked box would uncheck
        // it, so it is checked again, the other is cleared, and page 1 of the chosen list is
        // reloaded.
        check_baoyou_tab01.setOnClickListener(view -> {
            mailStatus = 1;
            check_baoyou_tab02.setChecked(false);
            if (!check_baoyou_tab01.isChecked())
                check_baoyou_tab01.setChecked(true);
            showLoadDialog();
            getDataList(true);
        });
        check_baoyou_tab02.setOnClickListener(view -> {
            mailStatus = 2;
            check_baoyou_tab01.setChecked(false);
            if (!check_baoyou_tab02.isChecked())
                check_baoyou_tab02.setChecked(true);
            showLoadDialog();
            getDataList(true);
        });
    }


    //商品分类分类---------------------------------------------------------
    private ArrayList<TabViewInfo> tabViewInfos;

    private void initTabChooseView(View contentView) {
        tabViewInfos = new ArrayList<>();
        tabViewInfos.add(new TabViewInfo(true, true, true, "0",
                (LinearLayout) contentView.findViewById(R.id.other_tab01_include),
                (TextView) contentView.findViewById(R.id.other_tab01_text),
                (LinearLayout) contentView.findViewById(R.id.other_tab01)));

        tabViewInfos.add(new TabViewInfo(false, false, true, "2",
                (LinearLayout) contentView.findViewById(R.id.other_tab02_include),
                (TextView) contentView.findViewById(R.id.other_tab02_text),
                (LinearLayout) contentView.findViewById(R.id.other_tab02)));

        tabViewInfos.add(new TabViewInfo(true, false, true, "1",
                (LinearLayout) contentView.findViewById(R.id.other_tab03_include),
                (TextView) contentView.findViewById(R.id.other_tab03_text),
                (LinearLayout) contentView.findViewById(R.id.other_tab03)));

        tabViewInfos.add(new TabViewInfo(true, false, true, "3",
                (LinearLayout) contentView.findViewById(R.id.other_tab04_include),
                (TextView) contentView.findViewById(R.id.other_tab04_text),
                (LinearLayout) contentView.findViewById(R.id.other_tab04)));

        ((TextView) contentView.findViewById(R.id.other_tab02_text)).setText("价格");
        ((TextView) contentView.findViewById(R.id.other_tab03_text)).setText("销量");

        // Click handlers are wired before the first draw; initTabChooseUi then paints the initial
        // chosen state.
        initTabChooseOnclik(tabViewInfos);

        initTabChooseUi(tabViewInfos);
    }

    /**
     * Gives every tab a click handler on its third view that makes it the only chosen tab, redraws
     * the bar and refetches page 1.
     */
    private void initTabChooseOnclik(ArrayList<TabViewInfo> tabViewInfos) {
        for (int i = 0; i < tabViewInfos.size(); i++) {
            TabViewInfo tabViewInfo = tabViewInfos.get(i);
            tabViewInfo.getShowView03().setOnClickListener(v -> {
                // Clicking an already chosen non-single tab flips its direction. For example, the
                // first click on an unchosen non-single tab keeps flashback true, so getDataList
                // sends price_sort 1; a second click flips it to false and price_sort 2 is sent.
                if (tabViewInfo.isChoose() && !tabViewInfo.isSingle()) {
                    tabViewInfo.setFlashback(!tabViewInfo.isFlashback());
                }

                tabViewInfo.setChoose(true);
                for (TabViewInfo tabView : tabViewInfos) {
                    if (tabViewInfo != tabView) {
                        tabView.setChoose(false);
                        if (!tabView.isSingle()) {

                            // Resetting flashback to true on the tabs that lose focus makes each
                            // non-single tab start in the same direction whenever it is chosen
                            // again.
                            tabView.setFlashback(true);
                        }
                    }
                }

                initTabChooseUi(tabViewInfos);

                getDataList(true);
                showLoadDialog();
            });
        }
    }

    /**
     * Repaints every tab from its state: chosen text uses fd4633, the rest black_333; single tabs
     * hide their arrow view with INVISIBLE, which keeps its space so the labels do not shift.
     */
    private void initTabChooseUi(ArrayList<TabViewInfo> tabViewInfos) {
        for (int i = 0; i < tabViewInfos.size(); i++) {
            TabViewInfo tabViewInfo = tabViewInfos.get(i);
            if (tabViewInfo.isChoose()) {
                tabViewInfo.getShowView02().setTextColor(getResources().getColor(R.color.fd4633));
                if (tabViewInfo.isSingle()) {
                    tabViewInfo.getShowView().setVisibility(View.INVISIBLE);
                } else {
                    tabViewInfo.getShowView().setVisibility(View.VISIBLE);
                    // flashback true and false each highlight a different one of the two arrow
                    // images; unchosen non-single tabs get both grey images below.
                    if (tabViewInfo.isFlashback()) {
                        ImageView imgUp = tabViewInfo.getShowView().findViewById(R.id.other_img1);
                        ImageView imgDwon = tabViewInfo.getShowView().findViewById(R.id.other_img2);

                        imgUp.setImageDrawable(getResources().getDrawable(R.mipmap.hongsexia));
                        imgDwon.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));

                    } else {
                        ImageView imgUp = tabViewInfo.getShowView().findViewById(R.id.other_img1);
                        ImageView imgDwon = tabViewInfo.getShowView().findViewById(R.id.other_img2);

                        imgUp.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                        imgDwon.setImageDrawable(getResources().getDrawable(R.mipmap.hongseshang));
                    }
                }
            } else {
                tabViewInfo.getShowView02().setTextColor(getResources().getColor(R.color.black_333));

                if (tabViewInfo.isSingle()) {
                    tabViewInfo.getShowView().setVisibility(View.INVISIBLE);
                } else {
                    tabViewInfo.getShowView().setVisibility(View.VISIBLE);

                    ImageView imgUp = tabViewInfo.getShowView().findViewById(R.id.other_img1);
                    ImageView imgDwon = tabViewInfo.getShowView().findViewById(R.id.other_img2);

                    imgUp.setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                    imgDwon.setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                }
            }
        }
    }


    //商品列表---------------------------------------------------------
    private SwipeRefreshLayout swipe;
    private RecyclerView rv_comn;
    private OptimalItemAdapter otherItemAdapter;
    private OptimalItemAdapter otherItemAdapter2;
    /**
     * Next page to request: reset to 1 on refresh and advanced by setData after each non-null
     * batch, so load-more always asks for the page after the last one received.
     */
    private int page = 1;
    /**
     * Items per page, sent as size with every list request.
     */
    private int size = 10;
    private String id = "高佣精选";
    /**
     * Backing list handed to both adapters when they are constructed.
     */
    private List<GoodInfo> goodInfos = new ArrayList<>();
    /**
     * Made visible only by the tag 8 branch of getDataList.
     */
    private ImageView iv_today_buy;

    private void initRV() {
        swipe = findViewById(R.id.srl);
        swipe.setColorSchemeColors(Color.BLUE);
        // Pull-to-refresh resets page and reloads; getDataList(true) also resets page, so both
        // routes request page 1.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getDataList(true);
            }
        });

        rv_comn = findViewById(R.id.gaoyong_recycler);

        // Two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rv_comn.setLayoutManager(gridLayoutManager);

        if (otherItemAdapter == null) {
            otherItemAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout1, goodInfos);
            otherItemAdapter.openLoadAnimation();
        }

        if (otherItemAdapter2 == null) {
            otherItemAdapter2 = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, goodInfos);
            otherItemAdapter2.openLoadAnimation();
        }

        // Load-more requests the current page value, which setData has already advanced past the
        // last batch received.
        otherItemAdapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getDataList(false);
            }
        }, rv_comn);

        // The default click opens details by getGoods_id; the tag 3, 4 and 7 responses replace
        // this listener with one that uses getId.
        otherItemAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                intent.putExtra("id", otherItemAdapter2.getData().get(position).getGoods_id());
                intent.putExtra("type", otherItemAdapter2.getData().get(position).getPlat_type());
                getActivity().startActivity(intent);
            }
        });

        // The list shows otherItemAdapter2, and every later data, header and load-more call
        // targets that adapter.
        rv_comn.setAdapter(otherItemAdapter2);
    }

    private Advotherhome advotherhome;

    private View headerView;
    /**
     * Inflates the banner layout against rv_comn's parent without attaching it, so it gets that
     * parent's layout params while the adapter owns it; stores it in headerView, which
     * initBanner01 reads, then fills the banner.
     */
    private View getHeaderView(boolean isRef) {
        headerView = getLayoutInflater().inflate(R.layout.act_rv_comn2_banner, (ViewGroup) rv_comn.getParent(), false);
        getDataBanner01(isRef);
        return headerView;
    }

    /**
     * The banner holds a single image URL. With isRef the existing banner's data is swapped and
     * the setup below is skipped, so the refresh path only works after a first call with isRef
     * false has created the banner.
     */
    private void initBanner01(boolean isRef, List<Advhome> adIndexList, String fristUrl) {
        BannerViewPager mBanner = headerView.findViewById(R.id.baner_comn1);

        List bannerDatas = new ArrayList();
        bannerDatas.add(fristUrl);

        if (isRef) {
            mBanner.refreshData(bannerDatas);
            return;
        }

        // 0: 普通滑动模式，4: 圆角矩形指示器
        mBanner.setIndicatorSlideMode(0)
                .setIndicatorStyle(4)
                .setScrollDuration(600)
                .setIndicatorSliderColor(ContextCompat.getColor(getContext(), R.color.white_60), ContextCompat.getColor(getContext(), R.color.white))
                .setAdapter(new BannerAdapter())
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                    }
                })
                .setOnPageClickListener(position -> {

                })
                .create(bannerDatas);
    }

    /**
     * Builds the banner image address from tag01 and statusJdList: tag01 0 selects the name
     * starting app_jd_, any other value the name starting app_pdd_, each followed by statusJdList
     * and .png; for example tag01 1 with status 3 ends in app_pdd_3.png.
     */
    private String getUrlConfig() {
        String url = "http://api.mall.example/public/images/pic_14/app_pdd_" + statusJdList + ".png";
        if (tag01 == 0) {
            url = "http://api.mall.example/public/images/pic_14/app_jd_" + statusJdList + ".png";
        } else if (tag01 == 1) {
            url = "http://api.mall.example/public/images/pic_14/app_pdd_" + statusJdList + ".png";
        }
        return url;
    }

    /**
     * Routes a banner item by media type: 1 opens goods details, 5 starts the Alibc authorization
     * flow, 3 relaunches this activity for the item's category, 2 opens a web page when the user
     * is logged in and the login screen otherwise, and every other value dispatches on type_id.
     */
    public void setBanner(Advhome item) {
        switch (item.getMedia_type()) {
            case "1":
                Intent intent = new Intent(getContext(), CommodityDetailsActivity.class);
                intent.putExtra("id", item.getGoods_id());
                intent.putExtra("type", item.getPlat_type());
                getContext().startActivity(intent);
                break;
            case "5":
                Authorize_title = item.getAd_name();
                Authorize_url = item.getAd_link();
                tb_authorize();
                break;
            // Placing default between cases does not affect matching: "3" and "2" are still
            // matched by value, and this branch runs only for other media types. A type_id outside
            // 1 to 5 starts nothing.
            default:
                switch (item.getType_id()) {
                    case "1":
                        startActivity(new Intent(getContext(), MiandanActivity.class));
                        break;
                    case "2":
                        startActivity(new Intent(getContext(), QianggouActivity.class));
                        break;
                    case "3":
                        startActivity(new Intent(getContext(), RexiaoActivity.class));
                        break;
                    case "4":
                        startActivity(new Intent(getContext(), DaejuanActivity.class));
                        break;
                    case "5":
                        startActivity(new Intent(getContext(), GaoyongActivity.class));
                        break;
                }
                break;
            case "3":
                // No tag extra is passed, so the new instance uses tag 0 and the sort tab layout,
                // with plat_type empty.
                BangshouIntent(item.getCate_id(), "", item.getAd_name());
                break;
            case "2":
                String plat_type = item.getPlat_type();
                String theme_id = item.getTheme_id();

                // An empty user_id counts as logged out: the login screen opens with NEW_TASK and
                // the ad page is not shown.
                if (Allocation.getAllocation(getContext()).getUser().getUser_id().equals("")) {
                    Intent intent06 = new Intent(getContext(), LoginActivity02.class);
                    intent06.putExtra("type", "true");
                    intent06.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(intent06);
                } else {
                    Intent intent07 = new Intent(getContext(), WebDeActivity.class);
                    // The logged-in user's id is appended after a question mark, forming the query
                    // string of the opened page.
                    String url = item.getAd_link() + "?user_id=" + Allocation.getAllocation(getContext()).getUser().getUser_id();
                    intent07.putExtra("url", url);
                    intent07.putExtra("title", item.getAd_name());
                    intent07.putExtra("type", "true");
                    intent07.putExtra("plat_type", plat_type);
                    intent07.putExtra("theme_id", theme_id);
                    intent07.putExtra("media_type", "2");
                    getContext().startActivity(intent07);
                }

                break;

        }
    }

    /**
     * Requires an app login first. It then reuses an existing Alibc session or shows the Alibc
     * login, and only on success stores session and calls getDataTaobaoAuth; a failed Alibc login
     * logs the code and shows a long toast.
     */
    private void tb_authorize() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        if (!Allocation.getAllocation(getContext()).getUser().getUser_id().equals("")) {
            if (alibcLogin.isLogin()) {
                session = AlibcLogin.getInstance().getSession();
                getDataTaobaoAuth();
            } else {
                alibcLogin.showLogin(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(int i, String s, String s1) {
                        session = AlibcLogin.getInstance().getSession();
                        getDataTaobaoAuth();
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        Log.d("===", "onFailure: " + i + "===" + s);
                        Toast.makeText(getContext(), "请您进行淘宝授权后再进行操作", Toast.LENGTH_LONG).show();
                    }
                });
            }
        } else {
            Intent intent = new Intent(getContext(), LoginActivity02.class);
            intent.putExtra("type", "true");
            startActivity(intent);
        }

    }

    /**
     * Posts the app token and user id with the Alibc user id, nick and access token to bind the
     * two accounts; session must already be set by tb_authorize.
     */
    public void getDataTaobaoAuth() {
        PostRequest<HttpResult<String>> call01 = OkGo.<HttpResult<String>>post("https://api.mall.example/index.php/app/index/run")
                .params("api", "home/binding_tb_id")
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .params("taobao_user_id", session.userid)
                .params("taobao_user_nick", session.nick)
                .params("access_token", session.topAccessToken);
        call01.execute(new JsonCallback<HttpResult<String>>() {
            @Override
            public void onSuccess(Response<HttpResult<String>> response) {
                // Code 1001 shows a popup with the server's message, whose like action logs out of
                // Alibc, and returns without opening the page; any other successful response opens
                // Authorize_url with type false.
                if (response.body().code == 1001) {
                    PopupBinding popupBinding = new PopupBinding(getActivity());
                    popupBinding.setOnCommentPopupClickListener(new PopupBinding.OnCommentPopupClickListener() {
                        @Override
                        public void onLikeClick() {
                            AlibcLogin alibcLogin = AlibcLogin.getInstance();
                            alibcLogin.logout(new com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback() {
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
                    popupBinding.setText(response.body().data).showPopupWindow();
                    return;
                }

                Intent intent06 = new Intent(getActivity(), WebDeActivity.class);
                intent06.putExtra("url", Authorize_url);
                intent06.putExtra("title", Authorize_title);
                intent06.putExtra("type", "false");
                startActivity(intent06);

            }

            @Override
            public void onError(Response<HttpResult<String>> response) {
                super.onError(response);
                // Errors show the exception message and open nothing.
                ToastUtil.show(getContext(), response.getException().getMessage());


            }
        });
    }

    /**
     * Starts a new instance of this activity carrying only cate_id, plat_type and first_name, so
     * tag and cate_two_id take their defaults there.
     */
    private void BangshouIntent(String cate_id, String plat_type, String first_name) {
        Intent intent = new Intent(getContext(), BangshouActivity02.class);
        intent.putExtra("cate_id", cate_id);
        intent.putExtra("plat_type", plat_type);
        intent.putExtra("first_name", first_name);
        startActivity(intent);
    }

    /**
     * The banner gets just the getUrlConfig image; the list passed along stays empty.
     */
    public void getDataBanner01(boolean isRef) {
        List<Advhome> adIndexList = new ArrayList<>();
        String fristUrl = getUrlConfig();

        initBanner01(isRef, adIndexList, fristUrl);
    }

    /**
     * Builds one request from tag and the shared state, then sends it. Each success path ends in
     * setData; each error path stops both spinners, shows the message and ends load-more. On
     * refresh page becomes 1 first, so a tab click followed by one load-more requests pages 1 and
     * then 2.
     */
    public void getDataList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }

        // Base request for tags 0, 5, 8, 1 and 2; tags 3, 4 and 7 build their own request and
        // return early.
        PostRequest call = null;
        // Defaults that are kept unless a chosen tab overrides them.
        String priceSort = "1";
        String sort = "4";

        call = OkGo.<HttpResult<List<GoodInfo>>>post("http://api.mall.example/index.php/app/index/run")
                .params("level", usersinfo.getLevel())
                .params("size", size)
                .params("page", page);


        // The chosen tab supplies sort; single tabs and tabs with flashback true send price_sort
        // 1, and a non-single tab with flashback false sends 2.
        if (tag == 0 || tag == 3 || tag == 4 || tag == 5 || tag == 8) {
            for (TabViewInfo tabViewInfo : tabViewInfos) {
                if (tabViewInfo.isChoose()) {
                    sort = tabViewInfo.getSort();
                    if (tabViewInfo.isSingle() || tabViewInfo.isFlashback()) {
                        priceSort = "1";
                    } else {
                        priceSort = "2";
                    }
                }
            }

            // These two endpoints return the goods list directly as data, unlike the shared call,
            // so they use a separately typed request.
            if (tag == 3 || tag == 4) {
                PostRequest<HttpResult<List<GoodInfo>>> call02 = OkGo.<HttpResult<List<GoodInfo>>>post("http://api.mall.example/index.php/app/index/run")
                        .params("level", usersinfo.getLevel())
                        .params("size", size)
                        .params("page", page);
                if (tag == 3) {
                    call02.params("api", "goods/get_zy_cate_goods")
                            .params("sort", sort).params("cate_id", cate_id).params("subcid", cate_two_id).params("price_sort", priceSort);
                } else if (tag == 4) {
                    call02.params("api", "goods/get_pattern_goods")
                            .params("sort", sort).params("price_sort", priceSort);

                }
                call02.execute(new JsonCallback<HttpResult<List<GoodInfo>>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<List<GoodInfo>>> response) {
                        swipe.setRefreshing(false);
                        dismisLoadDialog();

                        List<GoodInfo> goodInfoList = response.body().data;
                        // Each item gets the same fixed plat_type string, which the click listener
                        // forwards as type; a null list skips this loop and setData then returns
                        // without changes.
                        if (goodInfoList != null)
                        for (GoodInfo goodInfo : goodInfoList) {
                            goodInfo.setPlat_type("友信商城");
                        }
                        otherItemAdapter2.setTag(tag);
                        // Replaces the default listener: these lists open details by getId, and
                        // tag 4 also passes model 1.
                        otherItemAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                                intent.putExtra("id", otherItemAdapter2.getData().get(position).getId());
                                intent.putExtra("type", otherItemAdapter2.getData().get(position).getPlat_type());
                                if (tag == 4) {
                                    intent.putExtra("model", 1);
                                }
                                getActivity().startActivity(intent);
                            }
                        });

                        setData(isRefresh, goodInfoList);
                    }

                    @Override
                    public void onError(Response<HttpResult<List<GoodInfo>>> response) {
                        super.onError(response);
                        swipe.setRefreshing(false);
                        dismisLoadDialog();
                        ToastUtil.show(getContext(), response.getException().getMessage());
                        otherItemAdapter2.loadMoreEnd(true);

                    }
                });

                // Returning here keeps the shared call below from being sent as well.
                return;
            }

            if (tag == 8) {
                // Cleared synchronously, so when getDataList runs from onCreate the title later
                // set by onStart is empty.
                titleStr = "";

                iv_today_buy.setVisibility(View.VISIBLE);

                call.params("api", "home/hot_list")
                        .params("status", "5");
            } else {
                call.params("api", "home/get_cate_goods_list");
                if (tag == 5) {
                    call.params("api", "home/get_gy_goods");
                }
            }

            // Shared by tags 0, 5 and 8: cate_id goes as cids and cate_two_id as subcid, together
            // with the tab-derived sort values.
            call.params("sort", sort).params("cids", cate_id).params("subcid", cate_two_id).params("price_sort", priceSort);
        } else if (tag == 1) {
            // mailStatus is 1 or 2, as last set by the toggle.
            call.params("api", "home/get_nine_goods")
                    .params("status", mailStatus);
        } else if (tag == 2) {
            // tag01 picks the endpoint; statusJdList is sent as status when tag01 is 0 and as type
            // when it is 1.
            if (tag01 == 0) {
                call.params("api", "home/get_jd_activity_goods")
                        .params("status", statusJdList);
            } else if (tag01 == 1) {
                call.params("api", "home/get_pdd_activity_goods")
                        .params("type", statusJdList);
            }

        } else if (tag == 7) {
            // This list arrives in a single response, so load-more ends at once without a request.
            if (!isRefresh) {
                otherItemAdapter2.loadMoreEnd();
                return;
            }

            OkGo.<HttpResult<GoodInfos03>>post("http://api.mall.example/index.php/app/index/run")
                    .params("api", "home/get_ad_area")
                    .params("user_id", usersinfo.getUser_id())
                    .params("token", usersinfo.getToken())
                    .params("level", usersinfo.getLevel())
                    .params("type_id", cate_id)
                    .execute(new JsonCallback<HttpResult<GoodInfos03>>() {
                        @Override
                        public void onSuccess(Response<HttpResult<GoodInfos03>> response) {
                            swipe.setRefreshing(false);
                            dismisLoadDialog();

                            // data carries both the goods list and the area info; the area name
                            // becomes the title and its image replaces the banner through the
                            // refresh path of initBanner01.
                            List<GoodInfo> goodInfoList = response.body().data.getList();
                            for (GoodInfo goodInfo : goodInfoList) {
                                goodInfo.setPlat_type("友信商城");
                            }
                            Areainfo area_info = response.body().data.getArea_info();

                            titleStr = area_info.getName();
                            title.setText(titleStr);
                            otherItemAdapter2.setTag(tag);

                            initBanner01(true, new ArrayList<>(), MyUtil.getHttpImgUrl(area_info.getImage()));
                            otherItemAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                                    intent.putExtra("id", otherItemAdapter2.getData().get(position).getId());
                                    intent.putExtra("type", otherItemAdapter2.getData().get(position).getPlat_type());
                                    getActivity().startActivity(intent);
                                }
                            });

                            setData(isRefresh, goodInfoList);
                        }

                        @Override
                        public void onError(Response<HttpResult<GoodInfos03>> response) {
                            super.onError(response);
                            swipe.setRefreshing(false);
                            dismisLoadDialog();
                            ToastUtil.show(getContext(), response.getException().getMessage());
                            otherItemAdapter2.loadMoreEnd(true);

                        }
                    });

            // Return so the shared call is not also sent.
            return;
        }

        // For the shared call the response data wraps the goods list, read through getGoods.
        call.execute(new JsonCallback<HttpResult<GoodInfo>>() {
            @Override
            public void onSuccess(Response<HttpResult<GoodInfo>> response) {
                swipe.setRefreshing(false);
                dismisLoadDialog();

                List<GoodInfo> goodInfoList = response.body().data.getGoods();

                setData(isRefresh, goodInfoList);
            }

            @Override
            public void onError(Response<HttpResult<GoodInfo>> response) {
                super.onError(response);
                ToastUtil.show(getContext(), response.getException().getMessage());
                swipe.setRefreshing(false);
                dismisLoadDialog();
                otherItemAdapter2.loadMoreEnd(true);

            }
        });
    }

    /**
     * A null list changes nothing. Otherwise the empty view is set, page advances, and the batch
     * replaces the list on refresh or is appended on load-more. An empty batch ends load-more,
     * with isRefresh true hiding the footer; a non-empty batch re-arms load-more. Example: refresh
     * requests page 1, page becomes 2, and the next load-more asks for page 2.
     */
    private void setData(boolean isRefresh, List<GoodInfo> goodInfoList) {
        if (goodInfoList == null) {
            return;
        }
        otherItemAdapter2.setEmptyView(CustomizeView.EmptyView(getContext(), R.mipmap.ic_empty_order, "暂无内容", "可下拉刷新获取更多内容"));

        page++;

        if (isRefresh) {
            otherItemAdapter2.setNewData(goodInfoList);
        } else {
            otherItemAdapter2.addData(goodInfoList);
        }
        if (goodInfoList.size() == 0) {
            otherItemAdapter2.loadMoreEnd(isRefresh);
        } else {
            otherItemAdapter2.loadMoreComplete();
        }
    }

    /**
     * Runs on every start after onCreate, so the title shows titleStr as it stands then, including
     * the tag 8 clearing; the toolbar views are looked up through library resource ids.
     */
    @Override
    protected void onStart() {
        super.onStart();

        title = findViewById(com.luck.picture.lib.R.id.toolbar_title);
        ImageView backImg = findViewById(com.sahooz.library.R.id.toolbar_left);

        Toolbar toolbar = findViewById(com.luck.picture.lib.R.id.toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        backImg.setImageResource(R.mipmap.ic_left_black);
        title.setText(titleStr);
        title.setTextColor(ContextCompat.getColor(activity, R.color.black_333));
    }
}
