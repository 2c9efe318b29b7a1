/*
 * Free-order screen with a banner and two pager pages that share one list layout and load goods
 * with md_status 1 (page 0) or 2 (page 1). onCreate wires the rules dialog, the mine screen and
 * back, then init requests banner data through asyncTask with start type 2 and sets up the pager.
 * The first scroll callback and every later page selection call initView on the shown page.
 * initView builds a fresh MiandanAdapter, and toGoodsPromote loads page 1 and further pages into
 * it through setData. page, type, goodInfos, recyclerView and miandanAdapter are shared fields
 * that always describe whichever page initView handled last.
 */
package com.seltero.app.module.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.client.Client;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.Advotherhome;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.module.adapter.BannerAdapter;
import com.seltero.app.module.free.MineActivity;
import com.seltero.app.module.web.WebActivity;
import com.seltero.app.module.web.WebDeActivity;
import com.seltero.app.network.AsyncTask;
import com.seltero.app.network.DialogCallback;
import com.seltero.app.ownView.MiandanGuiCeDialog;
import com.seltero.app.ownView.ProgressView;
import com.seltero.app.utils.ImageLoaderOptions;
import com.seltero.app.utils.ToastUtil;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 免单区
 */

public class MiandanActivity extends BaseActivity {
    private TextView right_title;
    //轮播图
    private BannerViewPager<String, BannerAdapter.BannerViewHolder> bannerViewPager;
    /**
     * Next page number to request; initView resets it to 1 and setData adds 1 after each result.
     */
    private int page = 1;
    //星级活动切换
    private int type = 1;
    //判断第一次
    private int first = 1;
    private RecyclerView recyclerView;
    private String sort = "";
    //平台类型
    private String plat_type = "1";
    private String price_sort = "";
    //开始时间
    private String start_time = "";
    //结束时间
    private String end_time = "";
    private MiandanAdapter miandanAdapter;
    private SwipeRefreshLayout srl;
    private List<GoodInfo> goodInfos;
    private List<Advotherhome> advList = new ArrayList<>();
    private ViewPagerItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.miandan_activity);
        ((TextView) findViewById(R.id.search_toorbar)).setText("免单区");
        right_title = findViewById(R.id.right_title);
        right_title.setVisibility(View.VISIBLE);
        right_title.setText("规则");
        right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MiandanGuiCeDialog.MiandanGuiCeDialog(activity, true);
            }
        });
        findViewById(R.id.miandan_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, MineActivity.class));
            }
        });
        findViewById(R.id.back_toobar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        init();
    }

    private void init() {
        goodInfos = new ArrayList<>();
        srl = findViewById(R.id.srl);
        ViewPager viewPager = findViewById(R.id.miandan_viewpage);
        //导航
        SmartTabLayout smartTabLayout = findViewById(R.id.advother_smarttab);

        srl.setColorSchemeColors(Color.BLUE);
        // Pull-to-refresh reloads the current page: type 0 maps to md_status 1 and any other type
        // to md_status 2, matching the pager page mapping.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;

                View inflate = adapter.getPage(type);
                if (type == 0) {
                    initView(inflate, 1);
                } else {
                    initView(inflate, 2);
                }
            }
        });

        // Start type 2 makes inPut request the banner positions, and operationWin then builds the
        // banner from them.
        asyncTask.startThread(2, onMutual);
        adapter = new ViewPagerItemAdapter(
                ViewPagerItems.with(this)
                        .add("星级活动免单", R.layout.fragment_team)
                        .add("分享活动免单", R.layout.fragment_team)
                        .create());

        viewPager.setAdapter(adapter);
        // An intent extra "type" equal to "1" opens the share-activity page (index 1) instead of
        // page 0.
        if (getIntent().getStringExtra("type") != null &&
                getIntent().getStringExtra("type").equals("1")) {
            viewPager.setCurrentItem(1);
        }
        smartTabLayout.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires once the pager first lays out, which loads the initial page
                // even when no page change is selected. The same "type" extra decides between page
                // 1 with md_status 2 and page 0 with md_status 1.
                if (first == 1) {
                    View inflate = adapter.getPage(position);
                    if (getIntent().getStringExtra("type") != null &&
                            getIntent().getStringExtra("type").equals("1")) {
                        initView(inflate, 2);
                        type = 1;
                    } else {
                        initView(inflate, 1);
                        type = 0;
                    }
                    first++;
                }
            }

            @Override
            public void onPageSelected(int position) {
                View inflate = adapter.getPage(position);
                // Page 0 loads md_status 1 and page 1 loads md_status 2; type records the page so
                // refresh can reload it.
                switch (position) {
                    case 0:
                        initView(inflate, 1);
                        type = 0;
                        break;
                    case 1:
                        initView(inflate, 2);
                        type = 1;
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView(View inflate, final int mdStatus) {
        //初始化
        page = 1;
        // The views come from the given pager page, so each call rebinds the shared recyclerView
        // field to that page.
        recyclerView = inflate.findViewById(R.id.team_recycler);
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.miandan_bg));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MiandanActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // goodInfos is cleared before the new adapter wraps it, so items from the previously shown
        // page are dropped.
        goodInfos.clear();
        final MiandanAdapter own = new MiandanAdapter(goodInfos);
        miandanAdapter = own;
        miandanAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The listener runs only while its own adapter is still current, so a page that
                // has been switched away from stops loading more.
                if (own == miandanAdapter) toGoodsPromote(1, mdStatus);
            }
        }, recyclerView);
        recyclerView.setAdapter(miandanAdapter);
        toGoodsPromote(0, mdStatus);

        miandanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, WebActivity.class);
                // The clicked row's goods id is passed both as the "id" extra and as the query
                // parameter of the detail page URL.
                intent.putExtra("id", goodInfos.get(position).getGoods_id());
                intent.putExtra("url", "http://shop.example/index.php/mobile/goods/md_goods_detail?id=" + goodInfos.get(position).getGoods_id());
                intent.putExtra("title", "商品详情");
                startActivity(intent);
            }
        });
    }

    ///判断是否滑到底部
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        // Bottom is reached when the visible extent plus the scroll offset covers the whole range;
        // for example, extent 800 and offset 1200 reach a range of 2000.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    private void getHeaderView() {
        List<String> images = new ArrayList<>();
        // Each ad_code is prefixed with the image host to make a full banner image URL.
        for (int i = 0; i < advList.size(); i++) {
            images.add("http://shop.example" + advList.get(i).getAd_code());
        }
        bannerViewPager = findViewById(R.id.miandan_banner);
        bannerViewPager.setAdapter(new BannerAdapter()).setOnPageClickListener(position -> {
            // The click target depends on media_type: "1" does nothing, "2" opens the ad link with
            // the current user id appended, "3" opens BangshouActivity for the ad's category, and
            // any other value dispatches on type_id.
            if (!advList.get(position).getMedia_type().equals("1")) {
                if (advList.get(position).getMedia_type().equals("2")) {
                    //跳转网页链接
                    Intent intent = new Intent(activity, WebDeActivity.class);
                    intent.putExtra("url", advList.get(position).getAd_link() + "?user_id=" + Allocation.getAllocation(activity).getUser().getUser_id());
                    intent.putExtra("title", advList.get(position).getAd_name());
                    activity.startActivity(intent);
                } else if (advList.get(position).getMedia_type().equals("3")) {
                    Intent intent = new Intent(activity, BangshouActivity.class);
                    intent.putExtra("cate_id", advList.get(position).getCate_id());
                    intent.putExtra("plat_type", "");
                    intent.putExtra("first_name", advList.get(position).getAd_name());
                    activity.startActivity(intent);
                } else {
                    // type_id "1" and any unmatched value do nothing; "2" to "5" each open a fixed
                    // activity.
                    switch (advList.get(position).getType_id()) {
                        case "1":
                            break;
                        case "2":
                            startActivity(new Intent(activity, QianggouActivity.class));
                            break;
                        case "3":
                            //跳转热销
                            startActivity(new Intent(activity, RexiaoActivity.class));
                            break;
                        case "4":
                            startActivity(new Intent(activity, DaejuanActivity.class));
                            break;
                        case "5":
                            startActivity(new Intent(activity, GaoyongActivity.class));
                            break;
                    }
                }
            }

        }).create(images);
    }

    private View getEmptyView(RecyclerView recyclerView) {
        return getLayoutInflater().inflate(R.layout.empty_layout, (ViewGroup) recyclerView.getParent(), false);
    }


    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        @Override
        public Message inPut() {
            // Each start type selects a request: 1 and 3 fetch goods lists and 2 fetches banner
            // positions; any other type yields null.
            switch (asyncTask.getStartType()) {
                case 1:
                    return new Client().goodsPromote(activity, "goodsPromote/get_goods_list", plat_type,
                            sort, price_sort, start_time, end_time, 10, page, 0);
                case 2:
                    return new Client().get_plat_position(activity, "home/get_plat_position", plat_type, "");
                case 3:
                    return new Client().goodsPromote(activity, "goodsPromote/get_goods_list", plat_type,
                            sort, price_sort, start_time, end_time, 10, page, 0);
            }


            return null;
        }

        @Override
        public void operationWin(Message msg) {
            switch (asyncTask.getStartType()) {
                case 1:
                    srl.setRefreshing(false);
                    goodInfos.addAll(((List<GoodInfo>) msg.obj));
                    page = 1;
                    setData(true, ((List<GoodInfo>) msg.obj));
                    miandanAdapter.setEnableLoadMore(true);
                    break;
                case 2:
                    // The banner list is replaced as a whole, and getHeaderView rebuilds the
                    // banner from it.
                    advList =((List<Advotherhome>) msg.obj);
                    getHeaderView();
                    break;
                case 3:
                    goodInfos.addAll(((List<GoodInfo>) msg.obj));
                    setData(false, ((List<GoodInfo>) msg.obj));
                    break;
            }
        }

        @Override
        public void serviceExceptionError(Message msg) {

            // Errors only stop the refresh spinner; no message is shown.
            srl.setRefreshing(false);
        }
    };

    private void toGoodsPromote(final int more, int mdStatus) {
        //查询
        LoginInfo user = Allocation.getAllocation(activity).getUser();
        // Captures the adapter current at call time so that responses arriving after initView has
        // installed another adapter are dropped.
        final MiandanAdapter shown = miandanAdapter;
        OkGo.<HttpResult<List<GoodInfo>>>post("https://shop.example/index.php/app/index/run")
                .tag(this)
                .params("api", "goodsPromote/get_goods_list")
                .params("type_id", plat_type)//平台
                .params("sort", sort)
                .params("price_sort", price_sort)
                .params("start_time", start_time)//开始时间
                .params("end_time", end_time)//结束时间
                .params("size", 10)//每页显示条数
                .params("page", page)//页数
                .params("md_status", mdStatus)
                .params("token", user.getToken())//token
                .params("user_id", user.getUser_id())//user_id
                .execute(new DialogCallback<HttpResult<List<GoodInfo>>>(this) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<GoodInfo>>> response) {
                        if (shown != miandanAdapter) return;
                        srl.setRefreshing(false);
                        // goodInfos accumulates every item loaded for the current adapter, and
                        // item clicks index into it.
                        goodInfos.addAll(response.body().data);
                        // more 0 is the first or refreshed load, which replaces the list and
                        // re-enables load-more; any other value appends a further page.
                        if (more == 0) {
                            setData(true, response.body().data);
                            miandanAdapter.setEnableLoadMore(true);
                        } else {
                            setData(false, response.body().data);
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<List<GoodInfo>>> response) {
                        super.onError(response);
                        ToastUtil.show(activity, response.getException().getMessage());
                        srl.setRefreshing(false);
                        // Only a failed load-more marks the adapter's footer as failed; a failed
                        // first load just stops the spinner.
                        if (more != 0) shown.loadMoreFail();
                    }
                });
    }

    private void setData(boolean isRefresh, List<GoodInfo> data) {
        // page advances after every result, even an empty one: after the first load of page 1 the
        // next load-more asks for page 2.
        page++;
        if (isRefresh) {
            // A refresh replaces the adapter's data with this page, and an empty result shows the
            // empty view.
            miandanAdapter.setNewData(data);
            if (data.size() == 0) miandanAdapter.setEmptyView(getEmptyView(recyclerView));
        }
        else {
            if (data.size() > 0) miandanAdapter.addData(data);
            else miandanAdapter.setEmptyView(getEmptyView(recyclerView));
        }
        // An empty page ends load-more, with the footer hidden when this was a refresh; otherwise
        // the footer is reset so the next page can be requested.
        if (data.size() == 0) miandanAdapter.loadMoreEnd(isRefresh);
        else miandanAdapter.loadMoreComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private class MiandanAdapter extends BaseQuickAdapter<GoodInfo, BaseViewHolder> {


        public MiandanAdapter(List<GoodInfo> data) {
            super(R.layout.miandan_recycler_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodInfo item) {
            // "淘宝" gets its own label and background; every other platform value is shown as "天猫".
            if (item.getPlat_type().equals("淘宝")) {
                helper.setText(R.id.shoptype, "淘宝");
                helper.setBackgroundRes(R.id.shoptype, R.drawable.radio_f5761e_f5761e_7px);
            } else if (item.getPlat_type().equals("天猫")) {
                helper.setText(R.id.shoptype, "天猫");
                helper.setBackgroundRes(R.id.shoptype, R.drawable.shape_commodity_head);
            } else {
                helper.setText(R.id.shoptype, "天猫");
                helper.setBackgroundRes(R.id.shoptype, R.drawable.shape_commodity_head);
            }

            helper.setText(R.id.shopname, item.getGoods_name());
            ImageLoaderOptions.displayImage("http://shop.example"+item.getMain_img(), ((ImageView) helper.getView(R.id.optimitem_img)));
            //设置价格
            ((TextView) helper.getView(R.id.oldshow_price)).getPaint()
                    .setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            SpannableString ss = new SpannableString("\u00A5 " + item.getCoupon_price());
            // The span starts at index 1, so the space and the price are enlarged 1.34 times while
            // the yen sign keeps its size; for "¥ 9.9" it covers indices 1 to 5.
            ss.setSpan(new RelativeSizeSpan(1.34f), 1, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.show_price, ss);
            helper.setText(R.id.oldshow_price, "¥" + item.getPrice());
            // Both times need at least 10 characters, because only their first 10 are shown.
            if (item.getQg_start_time().length() > 9 && item.getQg_end_time().length() > 9) {
                helper.setText(R.id.activit_time, "活动时间:" + item.getQg_start_time().substring(0, 10) + "-" + item.getQg_end_time().substring(0, 10));
            }
            helper.setText(R.id.pro_total, "共" + item.getVolume() + "单");
            helper.setText(R.id.pro_pus, "剩余" + item.getMd_surplus_count() + "单");
            helper.setText(R.id.user_dj, item.getMd_detail());
            ProgressView pv = (ProgressView) helper.getConvertView().findViewById(R.id.progressview);
            pv.setColor(getResources().getColor(R.color.colorAccent));
            pv.setRadius(14);
            // Progress is 216 times the sold share using integer division; for example, volume 10
            // with 4 left gives 216*6/10 = 129. A volume of 0 skips this step to avoid dividing by
            // zero.
            if (Integer.parseInt(item.getVolume()) != 0) {
                pv.setProgress(216 * (Integer.parseInt(item.getVolume()) - item.getMd_surplus_count()) / (Integer.parseInt(item.getVolume())));
            }
            pv.startAnim();
        }
    }

}
