/*
 * Shows one member list (friends or community, picked by the "tag01" extra) split into five
 * time-period tabs, each a page of a ViewPager built from the same layout. Whichever page is
 * initialized last has its text view, RecyclerView, refresh layout and a fresh adapter stored in
 * the shared fields. Refresh, load-more and the network callbacks then all act on that page. The
 * request status is the selected tab position and mPage tracks the next page to fetch. Each
 * response either replaces or extends the list and advances mPage, and responses for a tab that is
 * no longer selected are dropped.
 */
package com.seltero.app.module.mine.myfriend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.MyFriendListInfo;
import com.seltero.app.entitys.MyFriendListInfo01;
import com.seltero.app.module.adapter.FriendNextAdapter;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.ownView.CustomizeView;
import com.seltero.app.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class FriendNextActivity extends BaseActivity  {

    /* 分页tab */
    private SmartTabLayout tab_myfriend; //sm标签
    private ViewPager vp_friendnext; //滑动控件
    private LinearLayout ll_friend_filter; //筛选
    private LinearLayout set_layout; //standview 顶部布局
    private ViewPagerItemAdapter vp_adapter; //vp适配器



    private RelativeLayout rl_friendnext_tag; //朋友 -- 所有===背景
    private TextView tv_friendnext_allnum; //朋友 -- 所有===左侧人数
    private RecyclerView rv_vptab; //列表
    private SwipeRefreshLayout sw_vptab; //刷新控件
    private RelativeLayout include_rvlist; //暂无数据

    /* 网络相关 */
    private int tag01 = 1; //1朋友 2社区
    /**
     * Always equal to the selected tab position, so the tab order in the pager defines which
     * status code is sent to the server.
     */
    private int mStatus = 0; //0全部 1今日 2昨日 3本周 4本月
    /**
     * Next page to request: reset to 1 on tab change and on refresh, and incremented after each
     * successful load.
     */
    int mPage = 1; //页码
    private FriendNextAdapter rvAdapter; //列表适配器
    /**
     * Set after the first scroll callback has loaded the initial page, so later scroll callbacks
     * do not reload it.
     */
    private boolean isInit = false;






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_myfriend_next);

        // Defaults to 1 when the extra is missing; the value is sent as the request type and
        // chooses the title.
        tag01 = getIntent().getIntExtra("tag01", 1); //1朋友 2社区

        tab_myfriend = findViewById(R.id.tab_myfriend);
        vp_friendnext = findViewById(R.id.vp_friendnext);
        ll_friend_filter = findViewById(R.id.ll_friend_filter);
        set_layout = findViewById(R.id.set_layout);
        rl_friendnext_tag = findViewById(R.id.rl_friendnext_tag);
        include_rvlist = findViewById(R.id.include_rvlist);

        setStatusBar();
        inintVpTabWithFilterView();
    }

    private void inintVpTabWithFilterView() {
        // All five pages inflate the same layout, so each has its own views with identical ids;
        // the order of the add calls fixes the mapping, e.g. position 3 becomes status 3.
        vp_adapter = new ViewPagerItemAdapter(ViewPagerItems.with(getContext())
                .add("全部", R.layout.common_vptab_fragment)
                .add("今日", R.layout.common_vptab_fragment)
                .add("昨日", R.layout.common_vptab_fragment)
                .add("本周", R.layout.common_vptab_fragment)
                .add("本月", R.layout.common_vptab_fragment)
                .create());
        vp_friendnext.setAdapter(vp_adapter);
        tab_myfriend.setViewPager(vp_friendnext);

        vp_friendnext.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires many times during a drag, so the flag limits this block to
                // the first call, which binds and loads the page at that position as status 0.
                if (!isInit){
                    View page = vp_adapter.getPage(position);
                    mStatus = 0;
                    showLoadDialog();
                    initMainView(page);
                    isInit = true;
                }
            }

            @Override
            public void onPageSelected(int position) {
                View page = vp_adapter.getPage(position);
                // The new tab starts again from the first page of its own status.
                mStatus = position; mPage = 1;
                showLoadDialog();
                initMainView(page);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * Rebinds the shared view fields to the given page, so each later refresh, load-more and
     * response updates this page only. The request is sent before getMRv runs, but getMRv runs
     * synchronously in the same call, so rvAdapter is already replaced when the response is
     * handled.
     */
    public void initMainView(View view){
        tv_friendnext_allnum = view.findViewById(R.id.tv_friendnext_allnum);
        rv_vptab = view.findViewById(R.id.rv_vptab);
        sw_vptab = view.findViewById(R.id.sw_vptab);


        // Pull-to-refresh restarts at page 1 and replaces the list.
        sw_vptab.setOnRefreshListener(() -> {
            mPage = 1;
            getData(true, mStatus, tag01);
        });

        showLoadDialog();
        getData(true, mStatus, tag01);
        getMRv();
    }

    //获取Rv相关
    private void getMRv() {
        rv_vptab.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAdapter = new FriendNextAdapter(R.layout.item_myfriend_next, new ArrayList<MyFriendListInfo>());
        // Load-more appends (b = false) the page held in mPage for the currently selected status.
        rvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false, mStatus, tag01);
            }
        },rv_vptab);
        rv_vptab.setAdapter(rvAdapter);
    }



    //standView
    private void setTitleBar() {
        TextView toolbar_title = findViewById(com.luck.picture.lib.R.id.toolbar_title);
        LinearLayout llMyHead = findViewById(R.id.set_layout);
        final ImageView toolbar_left = findViewById(com.sahooz.library.R.id.toolbar_left);
        final ImageView toolbar_right = findViewById(R.id.toolbar_right);
        // tag01 1 gives the first title, and any other value gives the second.
        toolbar_title.setText(tag01 == 1 ? "我的粉丝" : "我的社区");

        toolbar_title.setTextColor(getContext().getResources().getColor(R.color.black_333));
        toolbar_left.setImageDrawable(getDrawable(R.mipmap.ic_left_black));
        toolbar_left.setOnClickListener(v->finish());
        toolbar_right.setVisibility(View.GONE);

        llMyHead.setBackgroundResource(R.color.white);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the title bar is set again each time the screen becomes
        // visible.
        setTitleBar();
    }
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(activity ,null);
        super.setStatusBar();
    }



    //获取列表数据
    private void getData(boolean b, int status, int type) {
        OkGo.<HttpResult<MyFriendListInfo01>>post("https://app.example/index.php/app/index/run")
                .params("api","user/my_team_detail")
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .params("status", status) //0全部 1今日 2昨日 3本周 4本月
                .params("type", type) //1朋友主题 2社区主题
                .params("page", mPage)
                .execute(new JsonCallback<HttpResult<MyFriendListInfo01>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<MyFriendListInfo01>> response) {
                        // Drops a response for a tab the user has left, e.g. a status 1 reply
                        // arriving after switching to tab 3 (mStatus 3) is ignored so it cannot
                        // fill the new tab's list.
                        if (status != mStatus) return;
                        dismisLoadDialog();
                        sw_vptab.setRefreshing(false);
                        List<MyFriendListInfo> info = response.body().data.getInfo();
                        setData(b, info);
                    }
                    @Override
                    public void onError(Response<HttpResult<MyFriendListInfo01>> response) {
                        super.onError(response);
                        dismisLoadDialog();
                        sw_vptab.setRefreshing(false);
                        // Puts the load-more footer into its failed state so the user can retry.
                        rvAdapter.loadMoreFail();
                    }
                });
    }
    private void setData(boolean b, List<MyFriendListInfo> info) {
        dismisLoadDialog();
        // Incremented even when the result is empty, e.g. after page 1 loads mPage is 2 and the
        // next load-more asks for page 2.
        mPage++;
        sw_vptab.setRefreshing(false);
        if(b){
            rvAdapter.setNewData(info);
            // The empty placeholder is set only when a replace returns no items.
            if(info.size()==0) rvAdapter.setEmptyView(CustomizeView.EmptyView(getContext(), R.mipmap.ic_empty_order, "暂无内容", "可下拉刷新获取更多内容"));
        }else rvAdapter.addData(info);
        // An empty page ends load-more: on a replace the footer is hidden, and on an append the
        // end-of-list footer is shown.
        if(info.size()==0) rvAdapter.loadMoreEnd(b);
        else rvAdapter.loadMoreComplete();
    }
}
