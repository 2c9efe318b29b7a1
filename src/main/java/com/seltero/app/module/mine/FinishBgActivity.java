/*
 * Shows a completion page whose title, hint, finish button and back navigation depend on two
 * intent extras: statusFinish (0 for a submitted withdrawal, otherwise a settings result) and
 * tag01 (2, 3, 4 or 5). For a withdrawal it also shows a two-column grid of recommended goods,
 * paged from the guessYouLike endpoint through getData with pull-to-refresh and load-more. The
 * toolbar back icon and the system back key both close the page and then open the screen that
 * matches the same flags, so the two branch sets must stay in step.
 */
package com.seltero.app.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.module.adapter.OptimalItemAdapter;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.mine.myfriend.MyFriendActivity;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class FinishBgActivity extends BaseActivity {

    private SwipeRefreshLayout swipe_justlike;
    private RecyclerView       rv_justlike;
    private TextView           tv_fininsh_title;
    private TextView           tv_fininsh_hint;
    private TextView           tv_finish;
    /**
     * Any value other than 0 is treated as a settings result; the extra defaults to 1.
     */
    private int                statusFinish = 1;//1:设置完成 0:提现完成
    private String   et_towithdrawal_num;
    /**
     * Selects the settings case: 2 referrer change, 3 login password, 4 payment password, 5
     * purchase.
     */
    private int tag01 = 0;
    private View headView;
    private OptimalItemAdapter optimalItemAdapter;
    private List<GoodInfo> data;
    /**
     * Number of pages already loaded; requests send pageNum + 1, so resetting to 0 asks for page
     * 1.
     */
    int pageNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fininsh_bg);
        swipe_justlike = (SwipeRefreshLayout) findViewById(R.id.swipe_justlike);
        rv_justlike = findViewById(R.id.rv_justlike);
        tv_fininsh_title = findViewById(R.id.tv_fininsh_title);
        tv_fininsh_hint = findViewById(R.id.tv_fininsh_hint);
        tv_finish = findViewById(R.id.tv_finish);
        statusFinish = getIntent().getIntExtra("statusFinish", 1);
        if (statusFinish == 0) {
            et_towithdrawal_num = getIntent().getStringExtra("et_towithdrawal_num");
            pageNum = 0;
            // The first load is issued before initView builds optimalItemAdapter, which both
            // response callbacks use.
            getData(true);
            showLoadDialog();
        }
        // The default is 0 for a withdrawal and 3 otherwise, so a settings page started without
        // tag01 behaves as the login-password case.
        tag01 = getIntent().getIntExtra("tag01", statusFinish == 0 ? 0 : 3);
        initView();
    }


    private void initView() {
        // The withdrawal branch returns early, so none of the tag01 branches below apply and only
        // this case gets the goods list.
        if (statusFinish == 0) {
            //提现完成
            tv_fininsh_title.setText("提现申请已提交");
            tv_fininsh_hint.setText("提现金额：¥" + et_towithdrawal_num);
            tv_finish.setText("完成");
            tv_finish.setOnClickListener(v -> startBalancePage());
            optimalItemAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, new ArrayList<>());
            rv_justlike.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rv_justlike.setAdapter(optimalItemAdapter);
            // Load-more appends the next page through getData(false), while pull-to-refresh resets
            // pageNum and replaces the list.
            optimalItemAdapter.setOnLoadMoreListener(() -> getData(false), rv_justlike);
            optimalItemAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(this, CommodityDetailsActivity.class)
                    .putExtra("id", optimalItemAdapter.getData().get(position).getGoods_id())
                    .putExtra("type", optimalItemAdapter.getData().get(position).getPlat_type())));
            swipe_justlike.setOnRefreshListener(() -> {
                pageNum = 0;
                getData(true);
            });
            return;
        }
        // Cases 3 and 4 only change the title and reuse the layout's button text; a tag01 outside
        // 2 to 5 leaves the layout defaults and no finish listener.
        if (tag01 == 3) {
            //登录密码
            tv_fininsh_title.setText("登录密码设置成功");
            findViewById(R.id.tv_finish).setOnClickListener(v -> {
                startHomePage();
                finish();
            });
            return;
        }

        if (tag01 == 4) {
            //支付密码
            tv_fininsh_title.setText("支付密码设置成功");
            findViewById(R.id.tv_finish).setOnClickListener(v -> {
                startHomePage();
                finish();
            });
        } else if (tag01 == 2) {
            //修改推荐人
            tv_fininsh_title.setText("提交成功");
            tv_fininsh_hint.setText("您的推荐人已经修改成功，如有任何疑问请联系\n客服进行咨询。");
            tv_finish.setText("完成");
            tv_finish.setOnClickListener(v -> startFriendPage());
        } else if (tag01 == 5) {
            tv_fininsh_title.setText("购买成功");
            tv_fininsh_hint.setText("您的订单会尽快进行处理，如有任何疑问请联系客服");
            tv_finish.setText("完成");
            tv_finish.setOnClickListener(v -> startBibiPage());
        }
    }


    /**
     * 回到首页（id 3）
     */
    private void startHomePage() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        // CLEAR_TOP reuses a MainActivity already in the task and removes the activities above it;
        // the id 3 extra goes along with it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("id", 3);
        startActivity(intent);
    }

    /**
     * 回到余额界面
     */
    private void startBalancePage() {
        Intent intent = new Intent(getContext(), BalanceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 回到首页（startpage 1）
     */
    private void startBibiPage() {
        Intent intent = new Intent(getContext(), MainActivity.class).putExtra("startpage", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 回到我的好友界面
     */
    private void startFriendPage() {
        Intent intent = new Intent(getContext(), MyFriendActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, after onCreate has read statusFinish and tag01, and rebinds the
        // toolbar back listener each time.
        setTitleBar();

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 设置标题栏布局
     */
    private void setTitleBar() {
        Toolbar             toolbar        = findViewById(com.luck.picture.lib.R.id.toolbar);
        TextView            toolbar_title  = findViewById(com.luck.picture.lib.R.id.toolbar_title);
        ImageView           toolbar_left   = findViewById(com.sahooz.library.R.id.toolbar_left);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        toolbar_title.setTextColor(getContext().getResources().getColor(R.color.black_333));
        toolbar_left.setImageDrawable(getDrawable(R.mipmap.ic_left_black));

        // Later assignments win, so a withdrawal title overrides the tag01 5 title when both flags
        // match.
        toolbar_title.setText("设置完成");
        if (tag01 == 5) {
            toolbar_title.setText("支付完成");
        }
        if (statusFinish == 0) {
            toolbar_title.setText("提现完成");
        }
        toolbar_left.setOnClickListener(v -> {
            // The page finishes first and then starts its target; e.g. a withdrawal with the
            // default tag01 of 0 opens only the balance page.
            finish();
            if (statusFinish == 0) {
                startBalancePage();
            }
            if (tag01 == 3 || tag01 == 4) {
                //回到首页
                startHomePage();
            }

            if (tag01 == 5) {
                //回到首页
                startBibiPage();
            }

            if (tag01 == 2) {
                //回到好友页
                startFriendPage();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super closes the page before the matching target screen is opened, mirroring the toolbar
        // back icon.
        super.onBackPressed();
        if (statusFinish == 0) {
            startBalancePage();
        }
        if (tag01 == 3 || tag01 == 4) {
            startHomePage();
        }

        if (tag01 == 5) {
            startBibiPage();
        }

        if (tag01 == 2) {
            startFriendPage();
        }
    }

    /** 猜你喜欢, as 我的 loads it */
    public void getData(boolean isRefresh) {
        // The cached user supplies the token and user_id sent with each page request.
        LoginInfo user = Allocation.getAllocation(getContext()).getUser();
        OkGo.<HttpResult<List<GoodInfo>>>post("https://api.shop.example/index.php/app/index/run")
                .params("api", "user/guessYouLike")
                .params("token", user.getToken())
                .params("user_id", user.getUser_id())
                .params("page", pageNum + 1)
                .execute(new JsonCallback<HttpResult<List<GoodInfo>>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<List<GoodInfo>>> response) {
                        dismisLoadDialog();
                        swipe_justlike.setRefreshing(false);
                        // A null body list is treated as an empty page, so the adapter calls below
                        // never receive null.
                        data = response.body().data;
                        if (data == null) data = new ArrayList<>();
                        if (isRefresh) {
                            optimalItemAdapter.setNewData(data);
                        } else {
                            optimalItemAdapter.addData(data);
                        }
                        // Incremented even for an empty page, so the next load-more asks for the
                        // following page number.
                        pageNum++;
                        // An empty page ends load-more, passing isRefresh to loadMoreEnd;
                        // otherwise the adapter is told this load finished.
                        if (data.size() == 0) {
                            optimalItemAdapter.loadMoreEnd(isRefresh);
                        } else {
                            optimalItemAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<List<GoodInfo>>> response) {
                        super.onError(response);
                        dismisLoadDialog();
                        swipe_justlike.setRefreshing(false);
                        // Any failure stops the spinner and ends load-more, so further pages are
                        // not requested until a refresh.
                        optimalItemAdapter.loadMoreEnd(true);
                    }
                });
    }

}
