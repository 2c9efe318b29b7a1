/*
 * Runs the 我的 tab: a RecyclerView whose header holds the user's figures and entry buttons, and
 * whose items are a paged two-column 猜你喜欢 grid. The header is built once per view; after that,
 * each load (visible lazyLoad, resume after another screen, pull-to-refresh) shows the stored user
 * at once and then sends the user-info, income and page-1 likes requests, which answer in no fixed
 * order. A failure reporting an expired login goes through onFailure, which logs out once and
 * returns the host to its first page.
 */
package com.seltero.app.allpage.mainactivityfragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.ordermodule.CenterActivity;
import com.seltero.app.base.BaseFragment;
import com.seltero.app.constant.Allocation;
import com.seltero.app.databinding.MineFragment02Binding;
import com.seltero.app.databinding.MineFragment03HeadBinding;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.entitys.MIncome;
import com.seltero.app.module.adapter.OptimalItemAdapter;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.module.mine.AboutUsActivity;
import com.seltero.app.module.mine.BalanceActivity;
import com.seltero.app.module.mine.CollectActivity;
import com.seltero.app.module.mine.CouponActivty;
import com.seltero.app.module.mine.IncomeActivity;
import com.seltero.app.module.mine.InviteFriendActivity;
import com.seltero.app.module.mine.MyAmountActivity;
import com.seltero.app.module.mine.MyFootActivity;
import com.seltero.app.module.mine.MyLevelActivity;
import com.seltero.app.module.mine.SettingActivity;
import com.seltero.app.module.mine.TeamActivity;
import com.seltero.app.module.mine.myfriend.MyFriendActivity;
import com.seltero.app.module.mine.myincome.MineIncomeActivity;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.ScreenUtil;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的: the logged-in user's figures, the entries to the mine screens and 猜你喜欢. MainActivity
 * sends logged-out users to the login screen before this tab shows.
 */
public class MineFragment extends BaseFragment {
    private MineFragment02Binding binding;
    private MineFragment03HeadBinding head;
    /**
     * True from onCreateView until initView has built the header and adapters, so they are built
     * once per view.
     */
    private boolean boo = false;
    /**
     * Latest income response, read at click time by the score and amount listeners; it stays null
     * until getIncome succeeds with data.
     */
    private MIncome mIncome;
    private OptimalItemAdapter likeAdapter;
    /**
     * Next 猜你喜欢 page to request: reset to 1 by loadData and incremented after each successful
     * response.
     */
    private int page = 1;
    /**
     * True from onCreateView until the following onResume, so the resume right after creation does
     * not load a second time on top of lazyLoad.
     */
    private boolean created = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = MineFragment02Binding.inflate(inflater, container, false);
        boo = true;
        created = true;
        lazyLoad();
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        // binding is null before onCreateView. Unlike the other tabs, loadData runs on every
        // lazyLoad call made while visible, not only the first.
        if (isVisible && binding != null) {
            if (boo) {
                boo = false;
                initView();
            }
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a mine screen: the figures may have changed.
        if (isVisible && binding != null && !boo && !created) loadData();
        created = false;
    }

    private void initView() {
        likeAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, new ArrayList<>());
        binding.mineJustlikeRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.mineJustlikeRv.setAdapter(likeAdapter);
        // Scrolling to the end of the grid requests the next page and appends it.
        likeAdapter.setOnLoadMoreListener(() -> getDataLike(false), binding.mineJustlikeRv);
        likeAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(getActivity(), CommodityDetailsActivity.class)
                .putExtra("id", likeAdapter.getData().get(position).getGoods_id())
                .putExtra("type", likeAdapter.getData().get(position).getPlat_type())));
        binding.mineSwipe.setOnRefreshListener(this::loadData);

        // Inflated with the grid as parent only for layout parameters; it is attached as the
        // adapter header at the end of initView.
        head = MineFragment03HeadBinding.inflate(getLayoutInflater(), binding.mineJustlikeRv, false);
        head.mineBanner.setVisibility(View.GONE);
        open(SettingActivity.class, head.mineSet);
        open(CollectActivity.class, head.mineCollect, head.tvMineMycollect);
        open(MyFootActivity.class, head.mineFoot);
        open(CouponActivty.class, head.mineCoupon);
        open(MyFriendActivity.class, head.mineFriend);
        open(TeamActivity.class, head.mineTeam);
        open(IncomeActivity.class, head.mineIncome);
        open(BalanceActivity.class, head.mineBalance, head.mineBanlance, head.mineWithdraw);
        open(InviteFriendActivity.class, head.mineInvite, head.tvMineInvitefriend);
        open(CenterActivity.class, head.mineWddd);
        open(MyLevelActivity.class, head.mineUpdate, head.mineRank);
        open(AboutUsActivity.class, head.tvMineAboutUs);
        // Reads mIncome when clicked, so the newest income is passed, or null if none has arrived.
        View.OnClickListener toScore = view -> startActivity(new Intent(getActivity(), MineIncomeActivity.class)
                .putExtra("mIncome", mIncome).putExtra("tag", 1));
        head.tvAllScore.setOnClickListener(toScore);
        head.tvMineScore.setOnClickListener(toScore);
        head.mineService.setOnClickListener(view -> ScreenUtil.openServiceChat(getActivity()));
        head.tvMineMyKefu.setOnClickListener(view -> ScreenUtil.openServiceChat(getActivity()));
        View.OnClickListener toAmount = view -> {
            Intent intent = new Intent(getActivity(), MyAmountActivity.class);
            // The four amounts are added only when income with an account has loaded; otherwise
            // MyAmountActivity opens without them.
            if (mIncome != null && mIncome.getAccount() != null) {
                intent.putExtra("totalAmount", mIncome.getAccount().getTotal_amount())
                        .putExtra("balanceAmount", mIncome.getAccount().getBalance_amount())
                        .putExtra("frozenAmount", mIncome.getAccount().getFrozen_amount())
                        .putExtra("expectedAmount", mIncome.getAccount().getExpected_account());
            }
            startActivity(intent);
        };
        head.rlAmountMine.setOnClickListener(toAmount);
        head.tvAmountEnterMine.setOnClickListener(toAmount);
        head.mineCopy.setOnClickListener(view -> {
            // Copies the user code shown in the header as plain text.
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("label", head.mineUsercode.getText()));
            ToastUtil.show(getActivity(), "复制成功");
        });
        likeAdapter.addHeaderView(head.getRoot());
    }

    /**
     * Gives each of the views the same click listener that opens the screen, for entries reachable
     * from several views.
     */
    private void open(Class<?> screen, View... views) {
        for (View view : views) {
            view.setOnClickListener(v -> startActivity(new Intent(getActivity(), screen)));
        }
    }

    private void loadData() {
        LoginInfo user = Allocation.getAllocation(getActivity()).getUser();
        // A logged-out user gets no requests, since each needs user_id and token; the swipe
        // spinner is stopped in case this load came from a pull.
        if (MyUtil.noLogin(user)) {
            binding.mineSwipe.setRefreshing(false);
            return;
        }
        // Stored data is shown at once; getUserInfo replaces it when the server answers.
        showUser(user);
        getUserInfo(user);
        getIncome(user);
        // Resetting page before getDataLike(true) makes the refresh ask for page 1 and replace the
        // grid.
        page = 1;
        getDataLike(true);
    }

    private void showUser(LoginInfo user) {
        // Falls back to the mobile number when the nickname is empty.
        head.mineName.setText(TextUtils.isEmpty(user.getNickname()) ? user.getMobile() : user.getNickname());
        head.mineRank.setText(user.getLevel_name());
        head.mineUsercode.setText(user.getUser_code());
        head.mineInviteCode.setText(user.getUser_code());
        Glide.with(this).load(MyUtil.getHttpImgUrl02(user.getHead_pic()))
                .placeholder(R.mipmap.ic_mine_avatar).error(R.mipmap.ic_mine_avatar).into(head.mineAvatar);
    }

    private void getUserInfo(LoginInfo user) {
        OkGo.<HttpResult<LoginInfo>>post("http://api.example/index.php/app/index/run")
                .params("api", "user/get_user_info")
                .params("user_id", user.getUser_id())
                .params("token", user.getToken())
                .execute(new JsonCallback<HttpResult<LoginInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<LoginInfo>> response) {
                        // The response can outlive the fragment's activity; a fresh user is saved
                        // so later loads and other screens read it.
                        if (response.body().data == null || getActivity() == null) return;
                        Allocation.getAllocation(getActivity()).setUser(response.body().data);
                        showUser(response.body().data);
                    }

                    @Override
                    public void onError(Response<HttpResult<LoginInfo>> response) {
                        super.onError(response);
                        onFailure(response.getException());
                    }
                });
    }

    private void getIncome(LoginInfo user) {
        OkGo.<HttpResult<MIncome>>post("http://api.example/index.php/app/index/run")
                .params("api", "user/user_my_income")
                .params("user_id", user.getUser_id())
                .params("token", user.getToken())
                .execute(new JsonCallback<HttpResult<MIncome>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<MIncome>> response) {
                        // The swipe spinner is stopped by this response alone; the user-info and
                        // likes responses leave it running.
                        binding.mineSwipe.setRefreshing(false);
                        mIncome = response.body().data;
                        // A null income stays in mIncome, so the score and amount listeners then
                        // pass no figures.
                        if (mIncome == null) return;
                        head.mineBalance.setText(mIncome.getUser_money());
                        head.mineToday.setText(mIncome.getToday_income());
                        head.mineMoney.setText(mIncome.getMonth_income());
                        head.mineLastmonth.setText(mIncome.getMony_income());
                        head.mineHas.setText(mIncome.getAlready_income());
                        head.mineNot.setText(mIncome.getStay_income());
                        head.tvMineScore.setText(mIncome.getPay_points());
                        if (mIncome.getAccount() != null) {
                            head.tvAmountMine.setText(mIncome.getAccount().getBalance_amount());
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<MIncome>> response) {
                        super.onError(response);
                        binding.mineSwipe.setRefreshing(false);
                        onFailure(response.getException());
                    }
                });
    }

    /** 猜你喜欢 */
    private void getDataLike(boolean isRefresh) {
        // Reads the stored user at call time, for both the refresh and the load-more path.
        LoginInfo user = Allocation.getAllocation(getActivity()).getUser();
        OkGo.<HttpResult<List<GoodInfo>>>post("http://api.shop.example/index.php/app/index/run")
                .params("api", "user/guessYouLike")
                .params("token", user.getToken())
                .params("user_id", user.getUser_id())
                .params("page", page)
                .execute(new JsonCallback<HttpResult<List<GoodInfo>>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<List<GoodInfo>>> response) {
                        List<GoodInfo> goods = response.body().data;
                        if (goods == null) goods = new ArrayList<>();
                        // A refresh replaces the grid and a load-more appends; page is advanced
                        // either way, so page 1 then leads to a request for page 2.
                        if (isRefresh) {
                            likeAdapter.setNewData(goods);
                        } else {
                            likeAdapter.addData(goods);
                        }
                        page++;
                        // An empty page ends paging. On a refresh the end footer is hidden; on a
                        // later page it is shown: page 1 with 10 items, then page 2 with none,
                        // gives loadMoreEnd(false).
                        if (goods.size() == 0) {
                            likeAdapter.loadMoreEnd(isRefresh);
                        } else {
                            likeAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<List<GoodInfo>>> response) {
                        super.onError(response);
                        // An error stops further load-more and hides the footer; a pull-to-refresh
                        // starts again at page 1.
                        likeAdapter.loadMoreEnd(true);
                    }
                });
    }

    /**
     * Without an activity there is nothing to show or navigate; a null exception carries no
     * message to act on.
     */
    private void onFailure(Throwable exception) {
        if (getActivity() == null || exception == null) return;
        // The server marks an expired login only by this exact message text.
        if ("登录已过期,请登录后再请求接口".equals(exception.getMessage())) {
            // Several calls may expire together: log out once.
            if (MyUtil.noLogin(Allocation.getAllocation(getActivity()).getUser())) return;
            // Clears the stored user, removes the push alias, opens the login screen and switches
            // the host to page 0; the cast requires the host to be MainActivity.
            Allocation.getAllocation(getActivity()).setUser(null);
            JPushInterface.deleteAlias(getActivity(), 0);
            startActivity(new Intent(getActivity(), LoginActivity02.class).putExtra("type", "true"));
            ((MainActivity) getActivity()).slidePage(0);
        } else {
            // Any other failure only shows its message.
            ToastUtil.show(getActivity(), exception.getMessage());
        }
    }
}
