/*
 * Shows a user's income summary in one of two units picked by the "tag" extra: 1 gives the points
 * labels, and any other value gives the equity-value labels. The header comes from an optional
 * serialized MIncome in the intent. The today and month panels come from two server requests.
 * onCreate binds the views, paints the header, wires navigation in initView and then calls
 * getData. getData posts the same API with status "1" and "2", and each success callback fills its
 * own panel. Every navigation tap except cash-out forwards the tag, so the history and detail
 * screens keep the same unit.
 */
package com.seltero.app.module.mine.myincome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.databinding.ActMineincomeBinding;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.MIncome;
import com.seltero.app.entitys.MineIncomeInfo;
import com.seltero.app.module.mine.BalanceActivity;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.StatusBarUtil;

import java.util.Date;

public class MineIncomeActivity extends BaseActivity {

    /**
     * View binding for the whole layout; the header values are written through it, while the
     * panels and some fields are found with findViewById in the same inflated hierarchy.
     */
    private ActMineincomeBinding actMineincomeBinding;

    private TextView tv_last_income;
    /**
     * Containers of the today and month panels; the child ids inside them repeat, so lookups must
     * be scoped to the right container.
     */
    private View ll_today;
    private View ll_month;
    private TextView tv_cash_out;
    /**
     * Receives pay_points from the MIncome extra in initMainView.
     */
    private TextView tv_cashout_num;
    private TextView tv_remainnig_num;
    private TextView tv_this_income;
    private TextView tv_pendconfirm_income;
    /**
     * Holds the most recent response body; both getData callbacks assign it before rendering their
     * panel.
     */
    private MineIncomeInfo data;
    /*数据来源（1:积分，2：权益值）*/
    private int tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set as the content view before the findViewById calls below, or
        // those lookups return null.
        actMineincomeBinding = ActMineincomeBinding.inflate(getLayoutInflater());
        setContentView(actMineincomeBinding.getRoot());
        ll_today = findViewById(R.id.ll_today);
        ll_month = findViewById(R.id.ll_month);
        tv_cash_out = findViewById(R.id.tv_cash_out);
        tv_cashout_num = (TextView) findViewById(R.id.tv_cashout_num);
        tv_remainnig_num = (TextView) findViewById(R.id.tv_remainnig_num);
        tv_this_income = (TextView) findViewById(R.id.tv_this_income);
        tv_last_income = (TextView) findViewById(R.id.tv_last_income);
        tv_pendconfirm_income = (TextView) findViewById(R.id.tv_pendconfirm_income);
        // The MIncome extra is optional; without it the header keeps the layout's text and only
        // the panels are filled later.
        MIncome mIncome = (MIncome) getIntent().getSerializableExtra("mIncome");
        // A missing "tag" extra defaults to 1, so the points labels and points title are used.
        tag = getIntent().getIntExtra("tag", 1);
        if (mIncome != null) {
            initMainView(mIncome);
        }
        // Runs after tag is read because it chooses labels by tag and copies it into every
        // navigation intent.
        initView();
        getData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied on every start, so the title text, colour and back icon are set again whenever
        // the activity returns to the foreground.
        setTitleBar();
    }

    private void initView() {
        if (tag == 1) {
            // tag 1 labels the total as points; every other value, not only 2, uses the
            // equity-value label.
            actMineincomeBinding.tvMineIncomeAllscore.setText("总积分");
        } else {
            actMineincomeBinding.tvMineIncomeAllscore.setText("总权益值");
        }
        tv_cash_out.setOnClickListener(view -> {
            // Opens the balance screen with "tag01" set to 1; unlike the other taps it does not
            // forward this activity's tag.
            Intent intent = new Intent(getContext(), BalanceActivity.class);
            intent.putExtra("tag01", 1);
            startActivity(intent);
        });
        findViewById(R.id.tv_income_daystatisics).setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), IncomeHistoryActivity.class);
            // status 1 asks the history screen for the daily statistics view; the month button
            // below sends 2.
            intent.putExtra("status", 1);
            intent.putExtra("tag", tag);
            startActivity(intent);
        });
        findViewById(R.id.tv_income_monthstatisics).setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), IncomeHistoryActivity.class);
            intent.putExtra("status", 2);
            intent.putExtra("tag", tag);
            startActivity(intent);
        });
        ll_today.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), IncomeDetailActivity.class);
            intent.putExtra("status", 1);
            // The date is formatted at tap time with day precision (yyyy-MM-dd), so it follows the
            // current day even if the screen stays open across midnight.
            intent.putExtra("date", MyUtil.getTime(new Date(), "yyyy-MM-dd"));
            intent.putExtra("tag", tag);
            startActivity(intent);
        });
        ll_month.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), IncomeDetailActivity.class);
            intent.putExtra("status", 2);
            // The month panel sends status 2 with a yyyy-MM string, giving the detail screen a
            // month key instead of a day.
            intent.putExtra("date", MyUtil.getTime(new Date(), "yyyy-MM"));
            intent.putExtra("tag", tag);
            startActivity(intent);
        });
    }

    private void initMainView(MIncome data) {
        // Maps the header fields in order: pay_points to the cash-out count, then today, yesterday
        // and month income, and getMony_income to tvLastmonthIncome.
        tv_cashout_num.setText(data.getPay_points());
        actMineincomeBinding.tvThisIncome.setText(data.getToday_income());
        actMineincomeBinding.tvLastIncome.setText(data.getYeday_income());
        actMineincomeBinding.tvPendconfirmIncome.setText(data.getMonth_income());
        actMineincomeBinding.tvLastmonthIncome.setText(data.getMony_income());
    }

    private void initTodayView(MineIncomeInfo data) {
        // Searching inside ll_today resolves the shared child ids to the today copies; the same
        // ids in ll_month belong to the month panel.
        TextView tv_yugu_income = ll_today.findViewById(R.id.tv_yugu_income);
        TextView tv_mine_income = ll_today.findViewById(R.id.tv_mine_income);
        TextView tv_friend_income = ll_today.findViewById(R.id.tv_friend_income);
        TextView tv_pay_ordernum = ll_today.findViewById(R.id.tv_pay_ordernum);
        TextView tv_mine_num = ll_today.findViewById(R.id.tv_mine_num);
        TextView tv_friend_num = ll_today.findViewById(R.id.tv_friend_num);
        // total_info, my_info and other_info each supply a money and a count; all three must be
        // non-null, or dereferencing them throws.
        tv_yugu_income.setText(data.getTotal_info().getMoney());
        tv_mine_income.setText(data.getMy_info().getMoney());
        tv_friend_income.setText(data.getOther_info().getMoney());
        tv_pay_ordernum.setText(data.getTotal_info().getCount());
        tv_mine_num.setText(data.getMy_info().getCount());
        tv_friend_num.setText(data.getOther_info().getCount());
    }

    private void initMonthView(MineIncomeInfo data) {
        // Same mapping as initTodayView, but every lookup is scoped to ll_month so the month
        // response lands in the month panel.
        TextView tv_yugu_income = ll_month.findViewById(R.id.tv_yugu_income);
        TextView tv_mine_income = ll_month.findViewById(R.id.tv_mine_income);
        TextView tv_friend_income = ll_month.findViewById(R.id.tv_friend_income);
        TextView tv_pay_ordernum = ll_month.findViewById(R.id.tv_pay_ordernum);
        TextView tv_mine_num = ll_month.findViewById(R.id.tv_mine_num);
        TextView tv_friend_num = ll_month.findViewById(R.id.tv_friend_num);
        tv_yugu_income.setText(data.getTotal_info().getMoney());
        tv_mine_income.setText(data.getMy_info().getMoney());
        tv_friend_income.setText(data.getOther_info().getMoney());
        tv_pay_ordernum.setText(data.getTotal_info().getCount());
        tv_mine_num.setText(data.getMy_info().getCount());
        tv_friend_num.setText(data.getOther_info().getCount());
    }

    private void setTitleBar() {
        // The title and back-button ids come from library R classes, and findViewById looks them
        // up in this activity's view hierarchy.
        TextView toolbarTitle = findViewById(com.luck.picture.lib.R.id.toolbar_title);
        ImageView toolbarLeft = findViewById(com.sahooz.library.R.id.toolbar_left);
        toolbarTitle.setTextColor(getContext().getResources().getColor(R.color.black_333));
        toolbarLeft.setImageDrawable(getDrawable(R.mipmap.ic_left_black));
        if (tag == 1) {
            toolbarTitle.setText("我的积分");
        } else {
            toolbarTitle.setText("我的权益值");
        }
    }

    @Override
    protected void setStatusBar() {
        // The translucent setting is applied with a null view first, and BaseActivity's own status
        // bar handling runs after it.
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null);
        super.setStatusBar();
    }

    public void getData() {
        // One loading dialog covers both requests below; each request calls dismisLoadDialog when
        // it finishes, on success or on error.
        showLoadDialog();
        // status "1" requests today's figures, which render into the today panel; the request also
        // sends the stored user's token and user_id.
        OkGo.<HttpResult<MineIncomeInfo>>post("http://api.app-server.example/index.php/app/index/run")
                .params("api", "user/user_my_income_list")
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .params("status", "1")
                .execute(new JsonCallback<HttpResult<MineIncomeInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<MineIncomeInfo>> response) {
                        // The body's data is kept in the shared field and then rendered, so data
                        // ends up holding whichever response arrived last.
                        data = response.body().data;
                        initTodayView(data);
                        dismisLoadDialog();
                    }

                    @Override
                    public void onError(Response<HttpResult<MineIncomeInfo>> response) {
                        // The base callback runs first, then the dialog is dismissed; on failure
                        // the today panel keeps its layout text.
                        super.onError(response);
                        dismisLoadDialog();
                    }
                });
        // Same API with status "2" for the month figures, which render into the month panel.
        OkGo.<HttpResult<MineIncomeInfo>>post("http://api.app-server.example/index.php/app/index/run")
                .params("api", "user/user_my_income_list")
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .params("status", "2")
                .execute(new JsonCallback<HttpResult<MineIncomeInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<MineIncomeInfo>> response) {
                        data = response.body().data;
                        initMonthView(data);
                        dismisLoadDialog();
                    }

                    @Override
                    public void onError(Response<HttpResult<MineIncomeInfo>> response) {
                        // On failure the month panel keeps its layout text; the dialog is still
                        // dismissed.
                        super.onError(response);
                        dismisLoadDialog();
                    }
                });
    }
}
