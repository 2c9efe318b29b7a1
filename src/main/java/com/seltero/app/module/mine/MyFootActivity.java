/*
 * Shows the user's browsing history as a list of groups (Myfoot01Info), each holding items
 * (Myfoot02Info), fetched page by page with pull-to-refresh and pull-up load-more. getData fetches
 * a page and setListData either replaces the list or appends to it. The toolbar's right text
 * toggles a manage mode that shows checkboxes and a bottom popup with select-all and delete
 * buttons. delete gathers the checked item ids, posts them, and then reloads page 1. The page
 * counter, manage flag, id accumulator and popup are fields shared by these paths.
 */
package com.seltero.app.module.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.Myfoot01Info;
import com.seltero.app.entitys.Myfoot02Info;
import com.seltero.app.module.adapter.ItemMyfoot01Adapter;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.ownView.CustomizeView;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 我的足迹
 */
public class MyFootActivity extends BaseActivity {

    private RecyclerView recyclerView;
    ItemMyfoot01Adapter adapter;
    SwipeRefreshLayout myfoot_refresh;
    /**
     * Current page: reset to 1 on refresh and after a delete, and raised by one before each
     * load-more request.
     */
    private int pagenum = 1;
    TextView toolbar_right_tv;
    private QuickPopup popupshow;
    private QuickPopupBuilder popupconfig;
    /**
     * True while manage mode is on; the toolbar click flips it after handling either branch.
     */
    private boolean isManange = false;
    /**
     * Comma-prefixed list of checked goods ids built by delete, cleared once the delete request
     * finishes either way.
     */
    private String goods_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_myfoot);
        setTitleBar();
        myfoot_refresh = (SwipeRefreshLayout) findViewById(R.id.myfoot_refresh);
        myfoot_refresh.setColorSchemeColors(Color.BLUE);// 设置进度条颜色
        myfoot_refresh.setOnRefreshListener(() -> {
            Log.d(TAG, "myfoot_refresh");
            // Dismissing the popup runs its dismiss listener, which hides the checkboxes and
            // clears every selection before page 1 is reloaded.
            if (popupshow != null) popupshow.dismiss();
            pagenum = 1;
            getData(true, pagenum);
        });

        recyclerView = findViewById(R.id.recyclerView);
        //声明一个LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置LayoutManager
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list; rows arrive only through setListData.
        adapter = new ItemMyfoot01Adapter(R.layout.item_myfoot01, new ArrayList<Myfoot01Info>());
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {//上拉
                // Pre-increment so the request asks for the next page, e.g. after the first load
                // pagenum is 1 and the first pull-up requests page 2.
                getData(false, ++pagenum);
            }
        }, recyclerView);
        // The loading dialog is closed by getData's success and error callbacks alike.
        showLoadDialog();
        getData(true, pagenum);

    }

    private void setTitleBar() {
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        LinearLayout set_layout = (LinearLayout) findViewById(R.id.set_layout);
        ImageView toolbar_left = (ImageView) findViewById(R.id.toolbar_left);
        ImageView toolbar_right = (ImageView) findViewById(R.id.toolbar_right);
        toolbar_right_tv = (TextView) findViewById(R.id.toolbar_right_tv);

        toolbar_title.setTextColor(getContext().getResources().getColor(R.color.black_333));
        toolbar_left.setImageDrawable(getDrawable(R.mipmap.ic_left_black));
        toolbar_left.setOnClickListener(view -> {
            finish();
        });
        toolbar_right.setVisibility(View.GONE);
        toolbar_right_tv.setText("管理");
        toolbar_right_tv.setPadding(0, 0, SizeUtils.dp2px(15), 0);
        set_layout.setBackgroundResource(R.color.white);
        toolbar_right_tv.setOnClickListener(view -> {
            if (adapter == null) return;
            // Entering manage mode: the text switches to cancel, checkboxes appear and the bottom
            // popup is built and shown.
            if (!isManange) {
                toolbar_right_tv.setText("取消");
                showCheckBt(true);
                //Dialog配置
                popupconfig = QuickPopupBuilder.with(getContext())
                        .contentView(R.layout.dialog_selectwithdelete)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM)
                                .outSideTouchable(true)
                                .background(null)
                                .outSideDismiss(false)
                                .blurBackground(false)
                                .withClick(R.id.check_select, v -> {
                                    // The select-all box marks or unmarks every item; while
                                    // checked, refresh and load-more are turned off, since either
                                    // would replace or extend the list under the selection.
                                    CheckBox cb_check = (CheckBox) v;
                                    setDataIscheck(cb_check.isChecked());
                                    if (cb_check.isChecked()) {
                                        myfoot_refresh.setEnabled(false);
                                        adapter.setEnableLoadMore(false);
                                    } else {
                                        myfoot_refresh.setEnabled(true);
                                        adapter.setEnableLoadMore(true);
                                    }
                                }, false)
                                .withClick(R.id.tv_delete, view5 -> {
                                    delete();
                                }, true));
                popupshow = (QuickPopup) popupconfig.show();
                // Fires on any dismissal, including the cancel click and a pull-to-refresh, and
                // restores the normal state: toolbar text, hidden checkboxes, no selection,
                // refresh and load-more enabled.
                popupshow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        toolbar_right_tv.setText("管理");
                        showCheckBt(false);
                        setDataIscheck(false);
                        myfoot_refresh.setEnabled(true);
                        adapter.setEnableLoadMore(true);
                    }
                });
            } else {
                // Cancel path: the dismiss listener above does most of the reset, and the
                // checkboxes are hidden here as well.
                if (popupshow != null) {
                    popupshow.dismiss();
                    showCheckBt(false);
                }
            }
            isManange = !isManange;
        });

    }

    /**
     * Toggles checkbox visibility in the adapter and redraws every row, since the flag affects all
     * items.
     */
    final void showCheckBt(boolean bool) {
        if (adapter == null) return;
        adapter.setShowCheck(bool);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the check flag on every item in every group, then redraws; used by select-all and by
     * the popup's dismiss reset.
     */
    final void setDataIscheck(boolean iscehck) {
        for (Myfoot01Info myfoot01Info : adapter.getData()) {
            for (Myfoot02Info myfoot02Info : myfoot01Info.getList()) {
                myfoot02Info.setIscheck(iscehck);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null);
        super.setStatusBar();
    }

    /**
     * 获取列表
     */
    private void getData(boolean isRefresh, int page) {
        // Posts "user/myTracks" with the stored token and user id for the given page; isRefresh
        // tells setListData whether to replace or append.
        OkGo.<HttpResult<List<Myfoot01Info>>>post("http://api.shop.example/index.php/app/index/run")
                .params("api", "user/myTracks")//接口命名
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .params("page", page)
                .execute(new JsonCallback<HttpResult<List<Myfoot01Info>>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<List<Myfoot01Info>>> response) {
                        Log.d(TAG, "IncomeDetailInfo月  onSuccess: ");
                        List<Myfoot01Info> data = response.body().data;
                        setListData(isRefresh, data);
                        // The refresh spinner and loading dialog are stopped on success and on
                        // error, so neither stays on screen.
                        myfoot_refresh.setRefreshing(false);
                        dismisLoadDialog();
                    }

                    @Override
                    public void onError(Response<HttpResult<List<Myfoot01Info>>> response) {
                        super.onError(response);
                        Log.d(TAG, "IncomeDetailInfo月  onError: ");
                        // Marks the pending load-more as failed so the adapter leaves its loading
                        // state.
                        adapter.loadMoreFail();
                        myfoot_refresh.setRefreshing(false);
                        dismisLoadDialog();
                    }
                });
    }

    /**
     * Collects the ids of all checked items and posts them for deletion; with nothing checked it
     * only shows a toast.
     */
    public void delete() {
        if (adapter == null) return;
        for (Myfoot01Info myfoot01Info : adapter.getData()) {
            for (Myfoot02Info myfoot02Info : myfoot01Info.getList()) {
                if (myfoot02Info.getIscheck()) {
                    // Each id is appended with a leading comma, e.g. ids 5 and 9 give ",5,9", and
                    // substring(1) below sends "5,9".
                    goods_id += "," + myfoot02Info.getGoods_id();
                }
            }
        }
        // No item checked leaves goods_id empty, so no request is made.
        if (StringUtils.isEmpty(goods_id)) {
            ToastUtil.show(getContext(), "您还没选择商品");
            return;
        }
        showLoadDialog();
        OkGo.<HttpResult<String>>post("http://api.shop.example/index.php/app/index/run")
                .params("api", "user/delMyTracks")//接口命名
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .params("goods_id", goods_id.substring(1))
                .execute(new JsonCallback<HttpResult<String>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        // On success manage mode is left, the page and ids are reset, and page 1
                        // is reloaded with the loading dialog shown again to cover the reload.
                        ToastUtils.showShort(response.body().data);
                        isManange = false;
                        toolbar_right_tv.setText("管理");
                        pagenum = 1;
                        goods_id = "";
                        dismisLoadDialog();
                        getData(true, pagenum);
                        showLoadDialog();
                    }

                    @Override
                    public void onError(Response<HttpResult<String>> response) {
                        super.onError(response);
                        // The ids are cleared on failure too, so a retry does not send them twice;
                        // the body may be null on a failed request, hence the check before reading
                        // its message.
                        goods_id = "";
                        if (response.body() != null) ToastUtils.showShort(response.body().data);
                        isManange = false;
                        toolbar_right_tv.setText("管理");
                        dismisLoadDialog();
                    }
                });
    }

    /**
     * Replaces the list on refresh or appends a page otherwise, capping appends at five pages.
     */
    private void setListData(Boolean isRefresh, List<Myfoot01Info> list) {
        // The empty view is set when the adapter holds no rows before this page's data is applied,
        // so it shows if the new list is also empty.
        if (adapter.getData().size() == 0) {
            adapter.setEmptyView(CustomizeView.EmptyView(getContext(), R.mipmap.ic_empty_shop, "没有更多足迹", "可下拉刷新获取最新数据"));
        }
        if (isRefresh) {
            adapter.setNewData(list);
            // A fresh list always starts with checkboxes hidden.
            showCheckBt(false);
        } else {
            // Pages 2 to 5 are appended and load-more stays on; once pagenum reaches 6 that page's
            // data is not added and load-more is ended, e.g. the sixth pull-up result is
            // discarded.
            if (pagenum < 6) {
                adapter.setEnableLoadMore(true);
                adapter.addData(list);
                adapter.loadMoreComplete();
            } else if (pagenum >= 6) {
                adapter.loadMoreEnd(isRefresh);
            }
        }
    }


}
