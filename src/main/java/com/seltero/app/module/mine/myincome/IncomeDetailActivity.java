/*
 * Shows one period's income breakdown. The period string and status arrive by intent, and a POST
 * request fetches the totals for that period. The result is stored in the data field and rendered
 * into a summary row plus two panels with identical layouts: one for the user's own orders and one
 * for friends' orders. Panel filling needs data, so it runs only after a successful response. A
 * calendar picker can replace the date field and start a new request, whose response re-renders
 * the same views. The title bar is rebuilt in onStart, and its text depends on the tag extra.
 */
package com.seltero.app.module.mine.myincome;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.seltero.app.entitys.IncomeDetailCategoryInfo;
import com.seltero.app.entitys.IncomeDetailInfo;
import com.seltero.app.entitys.IncomeDetailOrderInfo;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.StatusBarUtil;

import java.util.Date;

public class IncomeDetailActivity extends BaseActivity {
    private TimePickerView pvTime;
    /**
     * status sets the period format sent to the server and used by the picker: 1 formats as
     * yyyy-MM-dd with a day column, and 2 as yyyy-MM. tag only selects the title text. Both
     * default to 1 when the extra is absent.
     */
    private int status, tag;
    /**
     * The period string sent as the date parameter and shown in the header. It is null if the
     * launching intent carried no date extra, and the picker overwrites it.
     */
    private String date;
    /**
     * The last successful response body. It is null until the first request returns and stays null
     * if the server sends no data.
     */
    private IncomeDetailInfo data;
    private View viewMine, viewFriend;
    private TextView tv_incomedetaile_time;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_mineincome_detail);

        // The two panels come from the same included layout, so their child views share ids. Those
        // children are looked up through each panel root, because an activity-level lookup returns
        // only the first match in the hierarchy.
        viewMine = findViewById(R.id.include_mine);
        viewFriend = findViewById(R.id.include_friend);
        tv_incomedetaile_time = findViewById(R.id.tv_incomedetail_time);

        status = getIntent().getIntExtra("status", 1);
        date = getIntent().getStringExtra("date");
        tag = getIntent().getIntExtra("tag", 1);

        // The request is asynchronous, so the initView call below runs with data still null and
        // only fills the date header. The totals are filled when onSuccess calls initView again.
        getData();
        initView();
    }
    /**
     * Callable before data arrives: the date header is always set, while the order count and
     * estimated income are filled only once data is non-null.
     */
    private void initView() {
        tv_incomedetaile_time.setText(date);
        if (data == null) {
            return;
        }
        TextView tv_pay_order_num = findViewById(R.id.tv_pay_order_num);
        tv_pay_order_num.setText(data.getAll_count());
        TextView tv_estimate_income = findViewById(R.id.tv_estimate_income);
        tv_estimate_income.setText(data.getIncome());
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitleBar();
    }

    /**
     * Fills the own-orders panel from data's my_order part, one fee text and one count text per
     * category. It dereferences data directly, so it must run only when data is non-null, which
     * the onSuccess branch ensures.
     */
    private void initMineView() {
        TextView tv_incomedetail_title = viewMine.findViewById(R.id.tv_incomedetail_title);

        tv_incomedetail_title.setText("我的订单");

        IncomeDetailOrderInfo my_order = data.getMy_order();

        TextView tv_taobao_income = viewMine.findViewById(R.id.tv_taobao_income);
        tv_taobao_income.setText(my_order.getTbao().getFee());
        TextView tv_taobao_num = viewMine.findViewById(R.id.tv_taobao_num);
        tv_taobao_num.setText(my_order.getTbao().getCount());

        TextView tv_tm_income = viewMine.findViewById(R.id.tv_tm_income);
        tv_tm_income.setText(my_order.getTmao().getFee());
        TextView tv_tm_num = viewMine.findViewById(R.id.tv_tm_num);
        tv_tm_num.setText(my_order.getTmao().getCount());

        TextView tv_jd_income = viewMine.findViewById(R.id.tv_jd_income);
        tv_jd_income.setText(my_order.getJd().getFee());
        TextView tv_jd_num = viewMine.findViewById(R.id.tv_jd_num);
        tv_jd_num.setText(my_order.getJd().getCount());

        TextView tv_pdd_income = viewMine.findViewById(R.id.tv_pdd_income);
        tv_pdd_income.setText(my_order.getPdd().getFee());
        TextView tv_pdd_num = viewMine.findViewById(R.id.tv_pdd_num);
        tv_pdd_num.setText(my_order.getPdd().getCount());

        TextView tv_yxsc_income = viewMine.findViewById(R.id.tv_yxsc_income);
        tv_yxsc_income.setText(my_order.getYx().getFee());
        TextView tv_yxsc_num = viewMine.findViewById(R.id.tv_yxsc_num);
        tv_yxsc_num.setText(my_order.getYx().getCount());

        // Only vip and sn are guarded. A missing one is replaced in the model by a placeholder
        // with two empty strings, so both its texts show empty, and the placeholder stays in data
        // for later renders.
        if (my_order.getVip() == null) {
            my_order.setVip(new IncomeDetailCategoryInfo("", ""));
        }
        TextView tv_wp_income = viewMine.findViewById(R.id.tv_wp_income);
        tv_wp_income.setText(my_order.getVip().getFee());
        TextView tv_wp_num = viewMine.findViewById(R.id.tv_wp_num);
        tv_wp_num.setText(my_order.getVip().getCount());

        if (my_order.getSn() == null) {
            my_order.setSn(new IncomeDetailCategoryInfo("", ""));
        }
        TextView tv_sn_income = viewMine.findViewById(R.id.tv_sn_income);
        tv_sn_income.setText(my_order.getSn().getFee());
        TextView tv_sn_num = viewMine.findViewById(R.id.tv_sn_num);
        tv_sn_num.setText(my_order.getSn().getCount());
    }
    /**
     * Mirrors initMineView but reads data's team_order part into the friend panel, with the same
     * vip and sn placeholders.
     */
    private void initFriendView() {
        TextView tv_incomedetail_title = viewFriend.findViewById(R.id.tv_incomedetail_title);

        tv_incomedetail_title.setText("好友订单");

        IncomeDetailOrderInfo team_order = data.getTeam_order();

        TextView tv_taobao_income = viewFriend.findViewById(R.id.tv_taobao_income);
        tv_taobao_income.setText(team_order.getTbao().getFee());
        TextView tv_taobao_num = viewFriend.findViewById(R.id.tv_taobao_num);
        tv_taobao_num.setText(team_order.getTbao().getCount());

        TextView tv_tm_income = viewFriend.findViewById(R.id.tv_tm_income);
        tv_tm_income.setText(team_order.getTmao().getFee());
        TextView tv_tm_num = viewFriend.findViewById(R.id.tv_tm_num);
        tv_tm_num.setText(team_order.getTmao().getCount());

        TextView tv_jd_income = viewFriend.findViewById(R.id.tv_jd_income);
        tv_jd_income.setText(team_order.getJd().getFee());
        TextView tv_jd_num = viewFriend.findViewById(R.id.tv_jd_num);
        tv_jd_num.setText(team_order.getJd().getCount());

        TextView tv_pdd_income = viewFriend.findViewById(R.id.tv_pdd_income);
        tv_pdd_income.setText(team_order.getPdd().getFee());
        TextView tv_pdd_num = viewFriend.findViewById(R.id.tv_pdd_num);
        tv_pdd_num.setText(team_order.getPdd().getCount());

        TextView tv_yxsc_income = viewFriend.findViewById(R.id.tv_yxsc_income);
        tv_yxsc_income.setText(team_order.getYx().getFee());
        TextView tv_yxsc_num = viewFriend.findViewById(R.id.tv_yxsc_num);
        tv_yxsc_num.setText(team_order.getYx().getCount());

        if (team_order.getVip() == null) {
            team_order.setVip(new IncomeDetailCategoryInfo("", ""));
        }
        TextView tv_wp_income = viewFriend.findViewById(R.id.tv_wp_income);
        tv_wp_income.setText(team_order.getVip().getFee());
        TextView tv_wp_num = viewFriend.findViewById(R.id.tv_wp_num);
        tv_wp_num.setText(team_order.getVip().getCount());

        if (team_order.getSn() == null) {
            team_order.setSn(new IncomeDetailCategoryInfo("", ""));
        }
        TextView tv_sn_income = viewFriend.findViewById(R.id.tv_sn_income);
        tv_sn_income.setText(team_order.getSn().getFee());
        TextView tv_sn_num = viewFriend.findViewById(R.id.tv_sn_num);
        tv_sn_num.setText(team_order.getSn().getCount());
    }
    /**
     * Posts the api name, the stored user's token and id, status and the current date field. The
     * loading dialog shown first is dismissed on both the success and error paths.
     */
    private void getData() {
        showLoadDialog();
        OkGo.<HttpResult<IncomeDetailInfo>>post("http://app.example/index.php/app/index/run")
                .params("api", "user/user_income_details")
                .params("token", Allocation.getAllocation(getContext())
                        .getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext())
                        .getUser().getUser_id())
                .params("status", status)
                .params("date", date)
                .execute(new JsonCallback<HttpResult<IncomeDetailInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<IncomeDetailInfo>> response) {
                        // Replaces any earlier result. initView runs before the null check, so the
                        // header follows a newly picked date even when no data comes back; in that
                        // case the totals keep their previous text.
                        data = response.body().data;
                        initView();
                        // Both panel fills dereference data, so they run only when the body held
                        // data.
                        if (data != null) {
                            initMineView();
                            initFriendView();
                        }
                        dismisLoadDialog();
                    }

                    @Override
                    public void onError(Response<HttpResult<IncomeDetailInfo>> response) {
                        super.onError(response);
                        dismisLoadDialog();
                    }
                });
    }

    /**
     * 设置TitleBar
     */
    private void setTitleBar() {
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        ImageView toolbarLeft = findViewById(R.id.toolbar_left);
        ImageView toolbarRight = findViewById(R.id.toolbar_right);
        //标题
        toolbarTitle.setTextColor(getContext().getResources().getColor(R.color.black_333));
        // tag 1 gives the first title; any other value, including 0 or 2, gives the second.
        if (tag == 1) {
            toolbarTitle.setText("积分详情");
        } else {
            toolbarTitle.setText("权益值详情");
        }
        //左侧返回按钮
        toolbarLeft.setImageDrawable(getDrawable(R.mipmap.ic_left_black));
        toolbarLeft.setOnClickListener((v) -> finish());
        //右侧日历按钮
        toolbarRight.setImageDrawable(getDrawable(R.mipmap.ic_income_time));
        // The calendar button is hidden on this screen, so its click handler only takes effect if
        // the button is shown.
        toolbarRight.setVisibility(View.GONE);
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

    /**
     * Builds a date picker dialog anchored at the bottom. On confirm it reformats the chosen Date
     * into the date field and refetches.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        int type = getContext().getResources().getColor(R.color.black_333);
        int bgcolor = getContext().getResources().getColor(R.color.white);
        int title = getContext().getResources().getColor(R.color.colorPrimary);
        // The column mask shows year and month always, day only when status is 1, and never hours,
        // minutes or seconds. Five rows are visible with doubled line spacing and an alpha fade.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
//                status=1时 yyyy-MM-dd
                if (status == 1) {
                    // With status 1 the day is kept. With status 2 it is dropped, so any day
                    // within one month yields the same yyyy-MM string. Any other status leaves
                    // date unchanged but still refetches.
                    IncomeDetailActivity.this.date = MyUtil.getTime(date, "yyyy-MM-dd");
                } else if (status == 2) {
//                    status=2时 yyyy-MM
                    IncomeDetailActivity.this.date = MyUtil.getTime(date, "yyyy-MM");
                }
                // The request re-sends with the new date, and its success handler rewrites the
                // header and panels.
                getData();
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

        // Layout changes apply only when the picker has a dialog. The content is stretched to full
        // width and pinned to the bottom with zero side margins. It gets the slide animation, and
        // the screen behind is dimmed by 0.3 on a scale from 0 (none) to 1 (black).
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
