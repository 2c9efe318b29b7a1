/*
 * Lists income summaries per period and lets the user narrow the list to one picked period. On
 * create, the title bar and an empty list are set up, then getData fetches all summaries for the
 * status extra and hands them to the adapter. Picking a date in the toolbar calendar calls
 * getData02, which fetches a single period, converts it to the list item type and makes it the
 * only row. Pull-to-refresh goes back to the full list. Tapping a row opens IncomeDetailActivity
 * with status, the row's time as its date, and tag.
 */
package com.seltero.app.module.mine.myincome;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.IncomeStatistics02Info;
import com.seltero.app.entitys.IncomeStatisticsInfo;
import com.seltero.app.module.adapter.IncomehistoryAdapter;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IncomeHistoryActivity extends BaseActivity {
    /**
     * Set only by the swipe-refresh listener, so that request skips the modal loading dialog while
     * the refresh spinner shows. Each request clears it before sending, so later requests show the
     * dialog again.
     */
    private boolean isRefresh;
    private TimePickerView pvTime;
    private int status, tag;
    /**
     * Rows shown by the adapter. They are null until the first response; getData replaces the
     * list, and getData02 reduces it to one item.
     */
    private List<IncomeStatisticsInfo> data;
    /**
     * The picked period sent by getData02; it is null until a date is chosen.
     */
    private String date_time;
    private SwipeRefreshLayout refresh_incomehistory;
    private RecyclerView rv_incomehistory;
    private IncomehistoryAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_mineincome_history);

        refresh_incomehistory = findViewById(R.id.refresh_incomehistory);
        rv_incomehistory = findViewById(R.id.rv_incomehistory);

        status = getIntent().getIntExtra("status", 1);
        tag = getIntent().getIntExtra("tag", 1);

        // initView creates the adapter before getData starts, and both response handlers pass data
        // to that adapter.
        setTitleBar();
        initView();
        getData();
    }
    /**
     * Fetches every period summary for status. The response list replaces data and becomes the
     * adapter's rows.
     */
    private void getData() {
        if (!isRefresh) {
            showLoadDialog();
        }
        isRefresh = false;
        OkGo.<HttpResult<List<IncomeStatisticsInfo>>>post("https://app.example/index.php/app/index/run")
                .params("api", "user/user_income_situation")
                .params("token", Allocation.getAllocation(getContext())
                        .getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext())
                        .getUser().getUser_id())
                .params("status", status)
                .execute(new JsonCallback<HttpResult<List<IncomeStatisticsInfo>>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<List<IncomeStatisticsInfo>>> response) {
                        data = response.body().data;
                        initRvView();
                        dismisLoadDialog();
                        // Stops the swipe spinner on success and on error, whether or not the call
                        // came from a swipe.
                        refresh_incomehistory.setRefreshing(false);
                    }

                    @Override
                    public void onError(Response<HttpResult<List<IncomeStatisticsInfo>>> response) {
                        super.onError(response);
                        dismisLoadDialog();
                        refresh_incomehistory.setRefreshing(false);
                    }
                });
    }
    /**
     * Fetches the summary for the single period held in date_time, using the same loading-dialog
     * rule as getData.
     */
    private void getData02() {
        if (!isRefresh) {
            showLoadDialog();
        }
        isRefresh = false;
        OkGo.<HttpResult<IncomeStatistics02Info>>post("https://app.example/index.php/app/index/run")
                .params("api", "user/userIncomeQuery")
                .params("token", Allocation.getAllocation(getContext())
                        .getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext())
                        .getUser().getUser_id())
                .params("status", status)
                .params("date_time", date_time)
                .execute(new JsonCallback<HttpResult<IncomeStatistics02Info>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<IncomeStatistics02Info>> response) {
                        IncomeStatistics02Info d = response.body().data;
                        // The single-period response is copied field by field into the list item
                        // type, in constructor order: time, all_count, income, my_income,
                        // my_count, team_income, team_count.
                        IncomeStatisticsInfo information = new IncomeStatisticsInfo(
                                d.getTime(),
                                d.getAll_count(),
                                d.getIncome(),
                                d.getMy_income(),
                                d.getMy_count(),
                                d.getTeam_income(),
                                d.getTeam_count()
                        );
                        // data is null if no full list has loaded yet. Otherwise the existing list
                        // is emptied, so after a pick the list holds exactly one row.
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        data.clear();
                        data.add(information);
                        initRvView();
                        dismisLoadDialog();
                        refresh_incomehistory.setRefreshing(false);
                    }

                    @Override
                    public void onError(Response<HttpResult<IncomeStatistics02Info>> response) {
                        super.onError(response);
                        dismisLoadDialog();
                        refresh_incomehistory.setRefreshing(false);
                    }
                });
    }
    private void initView() {
        // A swipe always reloads the full list through getData, which undoes a single-period pick.
        refresh_incomehistory.setOnRefreshListener(() -> {
            isRefresh = true;
            getData();
        });
        rv_incomehistory.setLayoutManager(new LinearLayoutManager(getContext()));
        // data is still null here, so the adapter starts with no rows until the first response.
        adapter = new IncomehistoryAdapter(R.layout.item_mineincome_history, data);
        rv_incomehistory.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, hence this.adapter. The row's time
        // becomes the detail screen's date extra, and status and tag pass through so both screens
        // use the same format and title.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), IncomeDetailActivity.class);
            intent.putExtra("status", status);
            intent.putExtra("date", this.adapter.getData().get(position).getTime());
            intent.putExtra("tag", tag);
            startActivity(intent);
        });
    }
    private void initRvView() {
        // Hands the current data list to the adapter, replacing the rows it shows.
        adapter.setNewData(data);
    }

    /**
     * 设置TitleBar
     */
    private void setTitleBar() {
        // This runs once from onCreate. It sets only the title color, with no title text, and it
        // makes the calendar button visible.
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        ImageView toolbarLeft = findViewById(R.id.toolbar_left);
        ImageView toolbarRight = findViewById(R.id.toolbar_right);
        //标题
        toolbarTitle.setTextColor(getContext().getResources().getColor(R.color.black_333));
        //左侧返回按钮
        toolbarLeft.setImageDrawable(getDrawable(R.mipmap.ic_left_black));
        toolbarLeft.setOnClickListener((v) -> finish());
        //右侧日历按钮
        toolbarRight.setImageDrawable(getDrawable(R.mipmap.ic_income_time));
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarLeft.setPadding(0, 0, 15, 0);
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on each tap, so its day column follows the current status.
                initTimePicker();
                pvTime.show(toolbarRight);
            }
        });
    }

    private void initTimePicker() {//Dialog 模式下，在底部弹出
        int type = getContext().getResources().getColor(R.color.black_333);
        int bgcolor = getContext().getResources().getColor(R.color.white);
        int title = getContext().getResources().getColor(R.color.colorPrimary);
        // Same picker setup as the detail screen, but the picked value goes into date_time and
        // triggers the single-period query instead of a full reload.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
//                status=1时 yyyy-MM-dd
                if (status == 1) {
                    // status 1 sends yyyy-MM-dd and status 2 sends yyyy-MM. Any other status keeps
                    // the previous date_time, which is null if nothing was picked before.
                    IncomeHistoryActivity.this.date_time = MyUtil.getTime(date, "yyyy-MM-dd");
                } else if (status == 2) {
//                    status=2时 yyyy-MM
                    IncomeHistoryActivity.this.date_time = MyUtil.getTime(date, "yyyy-MM");
                }
                getData02();
            }
        })
                .setTitleText("选择日期")
                .setContentTextSize(14)
                .setTitleSize(14)
                .setSubCalSize(14)
                .setTitleColor(type)
                .setSubmitColor(title)
                .setCancelColor(title)
                .setTitleBgColor(bgcolor)
                .setBgColor(bgcolor)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, status == 1, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The dialog is adjusted only when the picker has one. It gets full width, bottom
        // anchoring, zero side margins and the slide animation, with the background dimmed by 0.3.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @Override
    protected void setStatusBar() {
        // The translucent status bar setup runs before the base class's own status bar handling.
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null);
        super.setStatusBar();
    }
}
