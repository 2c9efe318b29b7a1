/*
 * Shows the balance for the category passed in the intent and, in two ViewPager tabs, paged lists
 * of income and withdrawal records. onCreate binds the views, starts the balance request and
 * builds the tabs; the balance reply fills in the amount and wires the submit button. The first
 * scroll callback, and every later tab selection, calls initRvView on that page, which wires
 * refresh and load-more to a new adapter and fetches page 1 through getDataBalanceHistory. The
 * fields mStatus, the page counters, rvAdapter and sw_vptab always describe the page set up most
 * recently, and every request callback reads them.
 */
package com.seltero.app.module.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.seltero.app.entitys.Record;
import com.seltero.app.entitys.RecordInfo;
import com.seltero.app.entitys.WithdrawInfo;
import com.seltero.app.module.adapter.WithdrawalHistoryAdapter;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.ownView.CustomizeView;
import com.seltero.app.ownView.PopupFriendnextDobt;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;

public class WithdrawalHistoryActivity extends BaseActivity {

    private TextView tv_balancehistory_num, tv_balancehistory_submit, tv_balancehistory_rules;
    private SmartTabLayout tab_balancehistory;
    private ViewPager vp_balancehistory;
    /**
     * Set by the first onPageScrolled call so that the starting page is set up only once; later
     * pages are set up in onPageSelected.
     */
    private boolean isInit;
    private ViewPagerItemAdapter vp_adapter;

    private SwipeRefreshLayout sw_vptab;
    private WithdrawalHistoryAdapter rvAdapter;

    /**
     * Picks the title, the rules popup text and the type sent to the server; only 2, 3 and 4 get a
     * title and a rules text.
     */
    private int category = 2;
    // mPage01 / mPage02 keep the page of the income and withdrawal tabs; mPage is the one requested
    private int mPage = 1, mPage01 = 1, mPage02 = 1;
    /**
     * Index of the current tab, matching the ViewPager position: 0 for income records, 1 for
     * withdrawal records.
     */
    private int mStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_balance_history);
        category = getIntent().getIntExtra("category", 2);

        tv_balancehistory_num = findViewById(R.id.tv_balancehistory_num);
        tv_balancehistory_submit = findViewById(R.id.tv_balancehistory_submit);
        tv_balancehistory_rules = findViewById(R.id.tv_balancehistory_rules);
        tab_balancehistory = findViewById(R.id.tab_balancehistory);
        vp_balancehistory = findViewById(R.id.vp_balancehistory);

        // The loading dialog is dismissed by the balance callbacks and also by the record-list
        // callbacks, whichever finishes first.
        showLoadDialog();
        getDataBanlance();
        inintVpTabView();
    }

    /**
     * Runs only from the balance success callback, because it reads withdrawInfo, which is
     * assigned there.
     */
    private void initView() {
        tv_balancehistory_submit.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), ToWithdrawalActivity.class);
                // The withdrawal screen gets the same category, so it works on the same balance.
                intent.putExtra("category", category);
                startActivity(intent);
        });

        tv_balancehistory_num.setText(withdrawInfo.getUser_money());
    }

    private void inintVpTabView() {
        // Both tabs inflate the same layout, so each page has its own rv_vptab and sw_vptab, found
        // through the page view.
        vp_adapter = new ViewPagerItemAdapter(
                ViewPagerItems.with(getContext())
                        .add("收入记录", R.layout.frag_balancehistory_vptab)
                        .add("提现记录", R.layout.frag_balancehistory_vptab)
                        .create());
        vp_balancehistory.setAdapter(vp_adapter);
        tab_balancehistory.setViewPager(vp_balancehistory);
        vp_balancehistory.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageSelected is not reported for the page shown at start, so the first scroll
                // callback sets that page up instead.
                if (!isInit) {
                    isInit = true;
                    View view = vp_adapter.getPage(position);
                    initRvView(view);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Changing tab resets every page counter and rebuilds the list for the new page,
                // so a return to a tab starts again at page 1.
                View view = vp_adapter.getPage(position);
                mStatus = position;
                mPage = 1;
                mPage01 = 1;
                mPage02 = 1;
                showLoadDialog();
                initRvView(view);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void initRvView(View itemView) {
        // Each category gets its own notice text; for any other value the rules button keeps
        // whatever listener it had.
        if (category == 2) {
            tv_balancehistory_rules.setOnClickListener(v ->
                    new PopupFriendnextDobt(getContext())
                            .setText("温馨提示",
                                    "本月确认收货订单返佣收入下个月25日可提现。",
                                    "我知道了")
                            .showPopupWindow());
        } else if (category == 3) {
            tv_balancehistory_rules.setOnClickListener(v ->
                    new PopupFriendnextDobt(getContext())
                            .setText("温馨提示",
                                    "bibit商城粉丝购买返佣需粉丝确认收货后才会入账。",
                                    "我知道了")
                            .showPopupWindow());
        } else if (category == 4) {
            tv_balancehistory_rules.setOnClickListener(v ->
                    new PopupFriendnextDobt(getContext())
                            .setText("温馨提示",
                                    "bibit商城购买补贴需平台发货后才会入账。",
                                    "我知道了")
                            .showPopupWindow());
        }

        RecyclerView rv_vptab = itemView.findViewById(R.id.rv_vptab);
        // The field is reassigned to the current page's refresh layout, so the request callbacks
        // stop the spinner on the visible page.
        sw_vptab = itemView.findViewById(R.id.sw_vptab);
        sw_vptab.setColorSchemeColors(Color.BLUE);
        // Pull-to-refresh starts again at page 1 and replaces the list, because
        // getDataBalanceHistory(true) calls setNewData.
        sw_vptab.setOnRefreshListener(() -> {
            mPage = 1;
            mPage01 = 1;
            mPage02 = 1;
            getDataBalanceHistory(true);
        });

        rv_vptab.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh, empty adapter is made on each setup, and later responses add to this one
        // through the rvAdapter field.
        rvAdapter = new WithdrawalHistoryAdapter(R.layout.item_withdrawalhistory, new ArrayList<>(), category);
        rvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Only the counter of the current tab moves forward. For example, on the income
                // tab after page 1, mPage01 becomes 2 and mPage 2 is requested.
                switch (mStatus) {
                    case 0:
                        mPage01 += 1;
                        mPage = mPage01;
                        break;
                    case 1:
                        mPage02 += 1;
                        mPage = mPage02;
                        break;
                }
                getDataBalanceHistory(false);
            }
        }, rv_vptab);
        rv_vptab.setAdapter(rvAdapter);
        // mPage is 1 at this point, after start or after the reset in onPageSelected, so the list
        // opens with page 1.
        getDataBalanceHistory(true);
    }

    private WithdrawInfo withdrawInfo;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the title and back button are set again each time the screen
        // returns to the foreground.
        setTitleBar();
    }

    private void setTitleBar() {
        TextView toolbar_title = findViewById(com.luck.picture.lib.R.id.toolbar_title);
        ImageView toolbar_left = findViewById(com.sahooz.library.R.id.toolbar_left);

        toolbar_title.setTextColor(getContext().getResources().getColor(R.color.black_333));
        toolbar_left.setImageDrawable(getDrawable(R.mipmap.ic_left_black));
        toolbar_left.setOnClickListener(v -> finish());
        // The title follows the same category values as the rules popup.
        if (category == 2) {
            toolbar_title.setText("v省家收益");
        } else if (category == 3) {
            toolbar_title.setText("bibit商城收益");
        } else if (category == 4) {
            toolbar_title.setText("bibit商城补贴");
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.gray_f5f), 0);
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Fetches the balance for this category; type is the category itself, not the shifted value
     * used for the income list.
     */
    public void getDataBanlance() {
        OkGo.<HttpResult<WithdrawInfo>>post("http://api.example/index.php/app/index/run")
                .params("api", "withdrawals/get_income")
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .params("type", category)
                .execute(new JsonCallback<HttpResult<WithdrawInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<WithdrawInfo>> response) {
                        // Stored before initView is called, because initView reads it.
                        withdrawInfo = response.body().data;
                        initView();
                        dismisLoadDialog();
                    }

                    @Override
                    public void onError(Response<HttpResult<WithdrawInfo>> response) {
                        super.onError(response);
                        dismisLoadDialog();
                        ToastUtil.show(getContext(), response.message());
                    }
                });
    }

    /**
     * isAdd true replaces the list (first load, refresh, tab change); false appends a load-more
     * page.
     */
    public void getDataBalanceHistory(boolean isAdd) {
        // Income records are queried with category - 1, withdrawal records with category
        String api = "";
        int type = 1;
        switch (mStatus) {
            case 0:
                // For example, with category 3 the income list asks for type 2, while the
                // withdrawal list asks for type 3.
                type = category - 1;
                api = "withdrawals/get_income_record";
                break;
            case 1:
                type = category;
                api = "withdrawals/get_record";
                break;
        }
        // Saves the tab the request belongs to, so a reply that arrives after a tab change can be
        // recognized.
        final int requestStatus = mStatus;
        OkGo.<HttpResult<RecordInfo>>post("http://api.example/index.php/app/index/run")
                .params("api", api)
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .params("type", type + "")
                .params("page", mPage)
                .params("size", "12")
                .execute(new JsonCallback<HttpResult<RecordInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<RecordInfo>> response) {
                        // A reply for a tab no longer shown is dropped, and the newer request
                        // dismisses the dialog and spinner.
                        if (requestStatus != mStatus)
                            return;
                        RecordInfo beans = response.body().data;
                        // Null lists are replaced with empty ones, so the size checks below cannot
                        // throw.
                        if (beans.getDatas() == null)
                            beans.setDatas(new ArrayList<>());
                        if (beans.getRecord() == null)
                            beans.setRecord(new ArrayList<>());

                        if (beans.getRecord() != null)
                            for (Record bean : beans.getRecord()) {
                                // Each record is tagged with the tab it was loaded for.
                                bean.setInfostatus(mStatus);
                            }

                        if (beans.getDatas() != null)
                            for (Record bean : beans.getDatas()) {
                                bean.setInfostatus(mStatus);
                            }

                        if (isAdd) {
                            if (mStatus == 0) {
                                rvAdapter.setNewData(beans.getDatas());
                            } else if (mStatus == 1) {
                                rvAdapter.setNewData(beans.getRecord());
                            }
                        } else {
                            if (mStatus == 0) {
                                rvAdapter.addData(beans.getDatas());
                            } else if (mStatus == 1) {
                                rvAdapter.addData(beans.getRecord());
                            }
                        }

                        if (mStatus == 0) {
                            // An empty page ends load-more, and on a replacing load it also shows
                            // the empty view. A page shorter than 12 still allows one more
                            // request, and paging stops when that request returns nothing.
                            if (beans.getDatas().size() == 0) {
                                if (isAdd) {
                                    rvAdapter.setEmptyView(CustomizeView.EmptyView(getContext(),
                                            R.mipmap.ic_empty_order,
                                            "暂无内容",
                                            "可下拉刷新获取更多内容"));
                                }
                                rvAdapter.loadMoreEnd(true);
                            } else
                                rvAdapter.loadMoreComplete();
                        } else if (mStatus == 1) {
                            if (beans.getRecord().size() == 0) {
                                if (isAdd)
                                    rvAdapter.setEmptyView(CustomizeView.EmptyView(getContext(),
                                            R.mipmap.ic_empty_order,
                                            "暂无内容",
                                            "可下拉刷新获取更多内容"));
                                rvAdapter.loadMoreEnd(true);
                            } else
                                rvAdapter.loadMoreComplete();
                        }

                        dismisLoadDialog();
                        // Stops the pull-to-refresh spinner, whether or not this load came from a
                        // refresh.
                        sw_vptab.setRefreshing(false);
                    }

                    @Override
                    public void onError(Response<HttpResult<RecordInfo>> response) {
                        super.onError(response);
                        ToastUtil.show(getContext(), response.getException().getMessage());
                        // A failed request ends load-more on the current adapter, so no further
                        // page is asked for automatically.
                        rvAdapter.loadMoreEnd(true);
                        dismisLoadDialog();
                        sw_vptab.setRefreshing(false);
                    }
                });
    }
}
