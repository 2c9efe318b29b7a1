/*
 * Shows a two-pane category screen where a left list of category names and a right list of
 * category sections share the single branCates list, so a position means the same category in
 * both. onCreate asks for an ad list first, wraps it as a leading category entry, and only then
 * fetches the real categories and appends them, so the right list's first item carries the banner
 * ads. Tapping a left item scrolls the right list and sets a flag that mutes the reverse sync
 * until scrolling stops; otherwise scrolling the right list moves the highlight on the left list.
 * Banner views arrive as View events on EventBus, and banner taps open a detail, web, login,
 * authorization, section or topic screen depending on the ad's media type.
 */
package com.seltero.app.allpage.homeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.allpage.homefragmentrv1page.BangshouActivity02;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.Advhome;
import com.seltero.app.entitys.BrandCate;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.module.adapter.BannerAdapter;
import com.seltero.app.module.adapter.ElectLeftAdapter;
import com.seltero.app.module.adapter.ElectRightAdapter03;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.home.activity.DaejuanActivity;
import com.seltero.app.module.home.activity.GaoyongActivity;
import com.seltero.app.module.home.activity.MiandanActivity;
import com.seltero.app.module.home.activity.QianggouActivity;
import com.seltero.app.module.home.activity.RexiaoActivity;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.module.web.WebDeActivity;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.ownView.PopupBinding;
import com.seltero.app.utils.ToastUtil;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectActivity02 extends BaseActivity {
    private RecyclerView rv_elect1;
    private RecyclerView rv_elect2;
    /**
     * True from a left-list tap until the right list reaches SCROLL_STATE_IDLE, so the right
     * list's programmatic scroll does not move the left highlight back.
     */
    private boolean isrv_elect1_scroll;

    private ElectRightAdapter03 electRightAdapter02;
    /**
     * Index in branCates of the category currently highlighted by right-list scrolling; it starts
     * at 0, which is the ad entry.
     */
    private int slidePosition = 0;


    /**
     * Backs both adapters: index 0 is the ad entry added by getDataBanner01, and the fetched
     * categories follow it.
     */
    private List<BrandCate> branCates = new ArrayList<>();

    /**
     * Alibc login session read by getDataTaobaoAuth; it is assigned in tb_authorize just before
     * each bind request.
     */
    private Session session;
    /**
     * Link and title of the authorization ad, stored by setBanner so the asynchronous bind
     * callback can open that page later.
     */
    private String Authorize_url;
    private String Authorize_title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_elect);

        rv_elect1 = (RecyclerView) findViewById(R.id.rv_elect1);
        rv_elect2 = (RecyclerView) findViewById(R.id.rv_elect2);


        // Starts the request chain: the ad request must finish before getDataList runs, and the
        // dialog shown next is dismissed by either request's error or by the list's success.
        getDataBanner01(false);
        showLoadDialog();
        // Subscribes to View events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Every View posted on the default bus arrives here on the main thread, and the ads are read
     * from the right adapter's first item, which is the entry built from the ad response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(View view){
        if (view != null){
            List<Advhome> bannerList = electRightAdapter02.getData().get(0).getAdvhome().getAd();
            initBanner01(false,bannerList,view);
        }
    }


    /**
     * With refresh true only the image list is replaced; with false the banner is styled, given an
     * adapter and click listener, and created. A null list returns before the view is touched.
     */
    private void initBanner01(boolean refresh, List<Advhome> listbanner, View view) {
        if (listbanner == null) {
            return;
        }
        BannerViewPager one_banner01 = view.findViewById(R.id.baner_comn1);

        List<String> images_home_li = new ArrayList<>();

        for (int b = 0; b < listbanner.size(); b++) {
            // Each ad code is appended to a fixed host prefix, so image i matches
            // listbanner.get(i) for the click handler.
            images_home_li.add("http://shop.example" + listbanner.get(b).getAd_code());
        }
        if (refresh) {
            one_banner01.refreshData(images_home_li);
        } else {
            // The click listener indexes the same listbanner the images were built from, so a tap
            // on page 2 opens ad 2.
            one_banner01.setIndicatorSlideMode(0)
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
                    .setOnPageClickListener(position -> setBanner(listbanner.get(position)))
                    .create(images_home_li);

        }
    }
    // 广告点击跳转
    public void setBanner(Advhome advhome) {
        // Chooses the target by media_type: "1" opens product details, "2" a web page for
        // logged-in users, "3" the authorization flow, "5" a section screen, and any other value
        // falls back to type_id. A type_id outside "1" to "5" opens nothing.
        String media_type = advhome.getMedia_type();

        switch (media_type) {
            case "1": // 商品
                Intent intent = new Intent(getContext(), CommodityDetailsActivity.class);
                intent.putExtra("id", advhome.getGoods_id());
                getContext().startActivity(intent);
                break;
            case "2": // 主题
                String plat_type = advhome.getPlat_type();
                String theme_id = advhome.getTheme_id();
                // An empty user id is treated as logged out; the login screen is started with
                // FLAG_ACTIVITY_NEW_TASK.
                if (Allocation.getAllocation(getContext()).getUser().getUser_id().equals("")) {
                    Intent intent1 = new Intent(getContext(), LoginActivity02.class);
                    intent1.putExtra("type", "true");
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                } else {
                    Intent intent2 = new Intent(getContext(), WebDeActivity.class);
                    // The user id is appended as a query string, e.g. link "/t" and id "42" give
                    // "/t?user_id=42".
                    intent2.putExtra("url", advhome.getAd_link() + "?user_id=" + Allocation.getAllocation(getContext()).getUser().getUser_id());
                    intent2.putExtra("title", advhome.getAd_name());
                    intent2.putExtra("type", "true");
                    intent2.putExtra("plat_type",plat_type);
                    intent2.putExtra("theme_id",theme_id);
                    intent2.putExtra("media_type", "2");
                    getContext().startActivity(intent2);
                }
                break;
            case "3": // 淘宝授权
                // The title and link are stored before tb_authorize because the bind response that
                // uses them arrives later on a callback.
                Authorize_title = advhome.getAd_name();
                Authorize_url = advhome.getAd_link();
                tb_authorize();
                break;
            case "5": // 板块
                // Section ads pass an empty plat_type, so the section screen gets only the
                // category id and the ad name.
                BangshouIntent(advhome.getCate_id(),"",advhome.getAd_name());
                break;
            default:
                switch (advhome.getType_id()) {
                    case "1": // 免单
                        startActivity(new Intent(getContext(), MiandanActivity.class));
                        break;
                    case "2": // 抢购
                        startActivity(new Intent(getContext(), QianggouActivity.class));
                        break;
                    case "3": // 热销
                        startActivity(new Intent(getContext(), RexiaoActivity.class));
                        break;
                    case "4": // 大卷
                        startActivity(new Intent(getContext(), DaejuanActivity.class));
                        break;
                    case "5": // 高佣
                        startActivity(new Intent(getContext(), GaoyongActivity.class));
                        break;
                }
                break;
        }
    }

    // 淘宝授权
    private void tb_authorize() {
        // Without an app user the login screen opens. With one, an existing Alibc login binds at
        // once; otherwise the Alibc login is shown and binding runs only on its success.
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        if (!Allocation.getAllocation(getContext()).getUser().getUser_id().equals("")) {
            if (alibcLogin.isLogin()) {
                // The session has to be set first because getDataTaobaoAuth reads its user id,
                // nick and access token.
                session = AlibcLogin.getInstance().getSession();
                getDataTaobaoAuth();
            } else {
                alibcLogin.showLogin(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(int loginResult, String userId, String userNick) {
                        session = AlibcLogin.getInstance().getSession();
                        getDataTaobaoAuth();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        //登录失败
                        Log.d("===", "onFailure: " + code + "===" + msg);
                        // A failed Alibc login only shows this toast and leaves the stored
                        // authorization link unused.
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

    // 绑定淘宝
    public void getDataTaobaoAuth() {
        // Sends the app token and user id together with the Alibc identity. Code 1001 shows a
        // popup with the server's text; any other code opens the stored authorization page with
        // type "false".
        OkGo.<HttpResult<String>>post("https://shop.example/index.php/app/index/run")
                .params("api", "home/binding_tb_id")
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .params("taobao_user_id", session.userid)
                .params("taobao_user_nick", session.nick)
                .params("access_token", session.topAccessToken)
                .execute(new JsonCallback<HttpResult<String>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        if (response.body().code == 1001) {
                            PopupBinding binding = new PopupBinding(getActivity());
                            binding.setOnCommentPopupClickListener(new PopupBinding.OnCommentPopupClickListener() {
                                @Override
                                public void onLikeClick() {
                                    // The popup's button logs out of the Alibc session; a logout
                                    // failure shows a toast.
                                    AlibcLogin alibcLogin = AlibcLogin.getInstance();
                                    alibcLogin.logout(new AlibcLoginCallback() {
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
                            binding.setText(response.body().data).showPopupWindow();
                            // Returning here keeps the authorization page from opening after the
                            // popup is shown.
                            return;
                        }
                        Intent intent = new Intent(getActivity(), WebDeActivity.class);
                        intent.putExtra("url", Authorize_url);
                        intent.putExtra("title", Authorize_title);
                        intent.putExtra("type", "false");
                        startActivity(intent);
                    }
                    @Override
                    public void onError(Response<HttpResult<String>> response) {
                        super.onError(response);
                        ToastUtil.show(getContext(), response.getException().getMessage());
                    }
                });
    }

    //tab板块跳转
    private void BangshouIntent(String cate_id, String plat_type, String first_name) {
        // Passes the category id, platform type and display name to the section screen as string
        // extras.
        Intent intent = new Intent(getContext(), BangshouActivity02.class);
        intent.putExtra("cate_id", cate_id);
        intent.putExtra("plat_type", plat_type);
        intent.putExtra("first_name", first_name);
        startActivity(intent);
    }

    public void getDataBanner01(boolean refresh) {
        OkGo.<HttpResult<Advhome>>post("http://shop.example/index.php/app/index/run")
                .params("api", "home/get_gy_ad_list")
                .execute(new JsonCallback<HttpResult<Advhome>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<Advhome>> response) {
                        // The ad response becomes the first entry of branCates, and getDataList
                        // then appends the fetched categories after it. On error the dialog closes
                        // and the category list is never requested.
                        branCates.add(new BrandCate("高佣精选", "高佣精选", "",
                                false, new ArrayList<>(), "", "", "",
                                true, response.body().data, ""));
                        getDataList();
                    }

                    @Override
                    public void onError(Response<HttpResult<Advhome>> response) {
                        super.onError(response);
                        ToastUtil.show(getContext(), response.getException().getMessage());
                        dismisLoadDialog();
                    }
                });
    }

    public void getDataList() {
        OkGo.<HttpResult<List<BrandCate>>>post("http://shop.example/index.php/app/index/run")
                .params("api", "home/get_all_goods_cate")
                .execute(new JsonCallback<HttpResult<List<BrandCate>>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<List<BrandCate>>> response) {
                        // The dialog is closed before the empty check, so an empty or null list
                        // still removes it; in that case neither adapter is set and nothing is
                        // shown.
                        dismisLoadDialog();
                        rv_elect1.setLayoutManager(new LinearLayoutManager(getContext()));
                        if (response.body().data == null || response.body().data.size() == 0) {
                            return;
                        }
                        branCates.addAll(response.body().data);
                        // Index 0 is the ad entry, so the screen opens with it highlighted.
                        branCates.get(0).setCategory(true);
                        ElectLeftAdapter electLeftAdapter = new ElectLeftAdapter(branCates);
                        rv_elect1.setAdapter(electLeftAdapter);

                        electLeftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // Compares by reference so exactly the tapped entry is
                                // highlighted. Because both lists use branCates, the same position
                                // scrolls the right list to that category.
                                for (BrandCate brandCate : branCates) {
                                    if (brandCate == branCates.get(position)) {
                                        brandCate.setCategory(true);
                                    } else {
                                        brandCate.setCategory(false);
                                    }
                                }
                                electLeftAdapter.notifyDataSetChanged();
                                rv_elect2.smoothScrollToPosition(position);
                                Log.d(TAG, "onItemChildClick: " + position);
                                // Set after the scroll request so onScrolled ignores the scroll
                                // that follows; onScrollStateChanged clears it at idle.
                                isrv_elect1_scroll = true;
                            }
                        });

                        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        rv_elect2.setLayoutManager(layoutManager);
                        electRightAdapter02 = new ElectRightAdapter03(R.layout.item_electright02, branCates);
                        rv_elect2.setAdapter(electRightAdapter02);

                        electRightAdapter02.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                            }
                        });

                        rv_elect2.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                //最后一个完全可见子项的位置
                                int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                                //第一个可见项的位置
                                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                                Log.d(TAG, "FirstVisibleItemPosition: " + firstItemPosition);
                                Log.d(TAG, "LastVisibleItemPosition: " + layoutManager.findLastVisibleItemPosition());
                                Log.d(TAG, "FirstCompletelyVisibleItemPosition: " + layoutManager.findFirstCompletelyVisibleItemPosition());
                                Log.d(TAG, "LastCompletelyVisibleItemPosition: " + lastItemPosition);
                                // Only user-driven scrolls sync the left list. Near the bottom the
                                // last category is chosen, e.g. 10 entries give slidePosition 9;
                                // otherwise the first visible section is used when it changed, and
                                // -1 (no item) is skipped.
                                if (!isrv_elect1_scroll) {
                                    // The bottom check comes first because the last sections may
                                    // be too short ever to become the first visible item.
                                    if (isSlideToBottom20(rv_elect2)) {
                                        slidePosition = branCates.size() - 1;
                                        slideLeftRv(electLeftAdapter);

                                    } else if (slidePosition != firstItemPosition) {
                                        if (firstItemPosition < 0) {
                                            return;
                                        }
                                        slidePosition = firstItemPosition;
                                        slideLeftRv(electLeftAdapter);

                                    }
                                }

                            }

                            @Override
                            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                // Idle marks the end of the scroll a left tap started, so later
                                // scrolls sync again.
                                if (newState == recyclerView.SCROLL_STATE_IDLE) {//停止状态监听
                                    if (isrv_elect1_scroll) {
                                        isrv_elect1_scroll = false;
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Response<HttpResult<List<BrandCate>>> response) {
                        super.onError(response);
                        ToastUtil.show(getContext(), response.getException().getMessage());

                        dismisLoadDialog();
                    }
                });
    }


    /**
     * Scrolls the left list to slidePosition and highlights only that entry, so callers must
     * update slidePosition first.
     */
    private void slideLeftRv(ElectLeftAdapter electLeftAdapter) {
        rv_elect1.smoothScrollToPosition(slidePosition);

        for (BrandCate brandCate : branCates) {
            if (brandCate == branCates.get(slidePosition)) {
                brandCate.setCategory(true);
            } else {
                brandCate.setCategory(false);
            }
        }
        electLeftAdapter.notifyDataSetChanged();
    }

    /**
     * Counts as the bottom when extent plus offset comes within 40 px of the range, e.g. 800 +
     * 1170 + 40 = 2010 >= 2000 is true, while offset 1150 gives 1990 and false.
     */
    protected boolean isSlideToBottom20(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        //距离顶部距离和可见部分大于总共范围时，则时间到底部。
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() + 40 >= recyclerView.computeVerticalScrollRange();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the destroyed activity stops receiving View
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        // Runs on every start, setting the toolbar background, back arrow and title colour each
        // time the screen becomes visible.
        super.onStart();
        TextView title = findViewById(R.id.toolbar_title);
        ImageView left = findViewById(R.id.toolbar_left);
        //设置 Toolbar 背景色
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        //设置返回箭头
        left.setImageResource(R.mipmap.ic_left_black);
        title.setTextColor(ContextCompat.getColor(activity, R.color.black_333));
    }
}
