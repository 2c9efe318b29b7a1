/*
 * Builds the category tab once it is visible. It first fetches the 高佣精选 ad list and adds it as a
 * synthetic first BrandCate, then fetches every top category and appends them, and only then
 * builds both lists. The left list and the right list share branCates, so left item i and right
 * section i are the same entry; slidePosition and isrv_elect1_scroll keep the two in step. The
 * banner inside the first right section is filled when its view arrives over EventBus, which is
 * why the fragment registers in onCreateView and unregisters in onDestroyView.
 */
package com.seltero.app.allpage.mainactivityfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.allpage.homefragmentrv1page.BangshouActivity02;
import com.seltero.app.base.BaseFragment;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.Advhome;
import com.seltero.app.entitys.BrandCate;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.MessageEventBus;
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
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.ToastUtil;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类: the work of ElectActivity02 as a tab. Top categories on the left, their sub-categories on
 * the right (ElectRightAdapter03 opens BangshouActivity02), with 高佣精选 and its banner first.
 */
public class ElectFragment02 extends BaseFragment {
    private View parentView = null;
    /**
     * Set when the view is created and cleared by the first lazyLoad that runs while visible, so
     * the request chain runs at most once per created view, however often lazyLoad is called.
     */
    private boolean boo = false;
    private RecyclerView rv_elect1;
    private RecyclerView rv_elect2;
    /**
     * True from a left-item tap until the right list goes idle; while set, the right list's
     * onScrolled does not move the left selection, so a tap-driven scroll cannot reselect
     * intermediate sections.
     */
    private boolean isrv_elect1_scroll;
    /**
     * Index of the selected entry, valid for both lists because they share branCates.
     */
    private int slidePosition = 0;
    /**
     * Ordered entries for both lists; index 0 is the 高佣精选 entry only when the ad request
     * succeeded, otherwise it is the first server category.
     */
    private List<BrandCate> branCates = new ArrayList<>();
    private ElectLeftAdapter electLeftAdapter;

    /**
     * Hides the toolbar back button and the other panes of the shared layout, keeps the two
     * RecyclerViews, registers for the banner event and tries the first load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        parentView = inflater.inflate(R.layout.act_elect, container, false);
        ((TextView) parentView.findViewById(R.id.toolbar_title)).setText("分类");
        parentView.findViewById(R.id.toolbar_back).setVisibility(View.GONE);
        // act_elect also holds ElectActivity's panes
        parentView.findViewById(R.id.elect_recycler1).setVisibility(View.GONE);
        parentView.findViewById(R.id.elect_recycler2).setVisibility(View.GONE);
        rv_elect1 = parentView.findViewById(R.id.rv_elect1);
        rv_elect2 = parentView.findViewById(R.id.rv_elect2);
        // Registration must happen before initView attaches ElectRightAdapter03, because the
        // banner view is posted when that adapter binds its first row.
        EventBus.getDefault().register(this);
        boo = true;
        // Covers the case where the fragment is already visible when its view is created;
        // otherwise nothing loads until lazyLoad is called again with isVisible true.
        lazyLoad();
        return parentView;
    }

    @Override
    protected void lazyLoad() {
        if (isVisible && boo) {
            boo = false;
            // The fragment instance and this list outlive a recreated view, so clearing prevents a
            // second run from appending a duplicate 高佣精选 entry and duplicate categories.
            branCates.clear();
            showLoadDialog();
            // Starts the chain; getDataBanner01 calls getDataList on both success and error, so
            // the ad entry, when present, is always added before the categories.
            getDataBanner01();
        }
    }

    /** ElectRightAdapter03 posts the banner view of the 高佣精选 row when it binds it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(View view) {
        // The subscription is keyed on the View type, so any View posted to the default bus lands
        // here. It returns early when data has not loaded yet or when entry 0 has no ad data, for
        // example after the ad request failed and entry 0 is a server category.
        if (view == null || branCates.isEmpty() || branCates.get(0).getAdvhome() == null) return;
        List<Advhome> listbanner = branCates.get(0).getAdvhome().getAd();
        if (listbanner == null) return;
        // Image URLs are built in the same order as listbanner, so the page position passed to the
        // click listener indexes listbanner directly.
        List<String> images = new ArrayList<>();
        for (Advhome advhome : listbanner) {
            images.add(MyUtil.getHttpImgUrl(advhome.getAd_code()));
        }
        BannerViewPager banner = view.findViewById(R.id.baner_comn1);
        banner.setIndicatorSlideMode(0)
                .setIndicatorStyle(4)
                .setScrollDuration(600)
                .setIndicatorSliderColor(ContextCompat.getColor(getContext(), R.color.white_60), ContextCompat.getColor(getContext(), R.color.white))
                .setAdapter(new BannerAdapter())
                .setOnPageClickListener(position -> setBanner(listbanner.get(position)))
                .create(images);
    }

    /** Banner clicks, as ElectActivity02.setBanner. */
    private void setBanner(Advhome advhome) {
        // String.valueOf lets the cases match whatever type the getter returns; a null becomes
        // "null" and falls to the default branch.
        switch (String.valueOf(advhome.getMedia_type())) {
            case "1": // 商品
                startActivity(new Intent(getContext(), CommodityDetailsActivity.class).putExtra("id", advhome.getGoods_id()));
                break;
            case "2": // 主题
                String user_id = Allocation.getAllocation(getContext()).getUser().getUser_id();
                // An empty user_id means nobody is logged in, so the login screen opens instead of
                // the theme page.
                if (user_id.equals("")) {
                    startActivity(new Intent(getContext(), LoginActivity02.class).putExtra("type", "true"));
                } else {
                    // The user id is appended as a query parameter: an ad_link of x and user 42
                    // give x?user_id=42.
                    startActivity(new Intent(getContext(), WebDeActivity.class)
                            .putExtra("url", advhome.getAd_link() + "?user_id=" + user_id)
                            .putExtra("title", advhome.getAd_name())
                            .putExtra("type", "true")
                            .putExtra("plat_type", advhome.getPlat_type())
                            .putExtra("theme_id", advhome.getTheme_id())
                            .putExtra("media_type", "2"));
                }
                break;
            case "3": // 淘宝授权: the home tab's OptimalFragment runs the authorization and opens the page
                MessageEventBus event = new MessageEventBus();
                event.setAuthorize_title(advhome.getAd_name());
                event.setUthorize_url(advhome.getAd_link());
                // Posted sticky so that an OptimalFragment that registers later still receives it
                // when no subscriber exists yet.
                EventBus.getDefault().postSticky(event);
                if (EventBus.getDefault().hasSubscriberForEvent(MessageEventBus.class)) {
                    // delivered at once; not kept for a later OptimalFragment
                    EventBus.getDefault().removeStickyEvent(event);
                }
                break;
            case "5": // 板块
                startActivity(new Intent(getContext(), BangshouActivity02.class)
                        .putExtra("cate_id", advhome.getCate_id())
                        .putExtra("plat_type", "")
                        .putExtra("first_name", advhome.getAd_name()));
                break;
            case "6": // H5
                startActivity(new Intent(getContext(), WebDeActivity.class)
                        .putExtra("url", advhome.getAd_link())
                        .putExtra("title", advhome.getAd_name()));
                break;
            // Any other media type is routed by type_id to one of five zone screens; an unknown
            // type_id opens nothing.
            default:
                Class<?> zone = null;
                switch (String.valueOf(advhome.getType_id())) {
                    case "1": zone = MiandanActivity.class; break;  // 免单
                    case "2": zone = QianggouActivity.class; break; // 抢购
                    case "3": zone = RexiaoActivity.class; break;   // 热销
                    case "4": zone = DaejuanActivity.class; break;  // 大卷
                    case "5": zone = GaoyongActivity.class; break;  // 高佣
                }
                if (zone != null) startActivity(new Intent(getContext(), zone));
                break;
        }
    }

    private void getDataBanner01() {
        OkGo.<HttpResult<Advhome>>post("http://shop.example/index.php/app/index/run")
                .params("api", "home/get_gy_ad_list")
                .execute(new JsonCallback<HttpResult<Advhome>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<Advhome>> response) {
                        // Because branCates was just cleared, this entry becomes index 0 and
                        // carries response.body().data as the banner data.
                        branCates.add(new BrandCate("高佣精选", "高佣精选", "",
                                false, new ArrayList<>(), "", "", "",
                                true, response.body().data, ""));
                        getDataList();
                    }

                    @Override
                    public void onError(Response<HttpResult<Advhome>> response) {
                        super.onError(response);
                        ToastUtil.show(getContext(), response.getException().getMessage());
                        // Categories are loaded even after an ad failure, so the tab still works
                        // without the 高佣精选 section.
                        getDataList();
                    }
                });
    }

    private void getDataList() {
        OkGo.<HttpResult<List<BrandCate>>>post("http://shop.example/index.php/app/index/run")
                .params("api", "home/get_all_goods_cate")
                .execute(new JsonCallback<HttpResult<List<BrandCate>>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<List<BrandCate>>> response) {
                        // The loading dialog shown in lazyLoad is dismissed on both success and
                        // error, since this is the last call of the chain.
                        dismisLoadDialog();
                        if (response.body().data != null) branCates.addAll(response.body().data);
                        // With no entries at all, no adapters are built and both lists stay empty.
                        if (branCates.isEmpty()) return;
                        initView();
                    }

                    @Override
                    public void onError(Response<HttpResult<List<BrandCate>>> response) {
                        super.onError(response);
                        dismisLoadDialog();
                        ToastUtil.show(getContext(), response.getException().getMessage());
                    }
                });
    }

    private void initView() {
        // The first entry starts selected, which matches slidePosition's initial 0.
        branCates.get(0).setCategory(true);
        rv_elect1.setLayoutManager(new LinearLayoutManager(getContext()));
        electLeftAdapter = new ElectLeftAdapter(branCates);
        rv_elect1.setAdapter(electLeftAdapter);
        // A left tap selects that entry, smooth-scrolls the right list to the same index and sets
        // the flag; the flag is set before any onScrolled callback from this scroll can arrive.
        electLeftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            slidePosition = position;
            selectLeft();
            rv_elect2.smoothScrollToPosition(position);
            isrv_elect1_scroll = true;
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_elect2.setLayoutManager(layoutManager);
        rv_elect2.setAdapter(new ElectRightAdapter03(R.layout.item_electright02, branCates));
        // The left list follows the first visible section on the right, unless a left tap moves it.
        rv_elect2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // During a tap-driven scroll the selection was already set by the tap, so the
                // scroll is ignored.
                if (isrv_elect1_scroll) return;
                int first = layoutManager.findFirstVisibleItemPosition();
                // At the bottom the last sections may never reach the top, so the last entry is
                // chosen: with 10 entries and no room to scroll down, first becomes 9 even if
                // section 7 is the first visible one.
                if (!recyclerView.canScrollVertically(1)) first = branCates.size() - 1;
                // findFirstVisibleItemPosition gives -1 when nothing is laid out; skipping an
                // unchanged index avoids a full left-list refresh on every scroll pixel.
                if (first >= 0 && first != slidePosition) {
                    slidePosition = first;
                    selectLeft();
                    rv_elect1.smoothScrollToPosition(slidePosition);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Once the list settles, user drags again drive the left selection.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) isrv_elect1_scroll = false;
            }
        });
    }

    /**
     * Marks exactly the entry at slidePosition as selected and clears the rest, then redraws the
     * whole left list.
     */
    private void selectLeft() {
        for (int i = 0; i < branCates.size(); i++) {
            branCates.get(i).setCategory(i == slidePosition);
        }
        electLeftAdapter.notifyDataSetChanged();
    }

    /**
     * parentView is null until onCreateView has run, so callers must wait for the view to exist.
     */
    public void setTvTitleBackgroundColor(int color) {
        parentView.findViewById(R.id.fake_status_bar).setBackgroundColor(color);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView; a recreated view registers again.
        EventBus.getDefault().unregister(this);
    }
}
