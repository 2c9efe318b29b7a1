/*
 * Drives the income screens reached from the 我的 tab and checks the figures they show for one
 * logged-in user. Every test enters through fromMine, which logs in, starts the app, switches to
 * tab index 3, waits until the score reads 240, taps an entry and starts the activity that the tap
 * requested. points() adds one more wait, for today's block, before it returns the screen. Before
 * reading the rest of a screen, each test waits on one value that appears only once that screen's
 * figures have loaded.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.mainactivityfragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.YearMonth;

/**
 * The income jobs: income by period, points, daily and monthly statistics, income
 * per platform; the user 13600136001's income entries (catalog.json): today 淘宝 2.40 and 聚划算 0.80
 * of their own, 京东 1.60 of a friend; yesterday 天猫 3.00 of their own, 拼多多 1.20 of a friend.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeJobsTest {

    /**
     * A missing id gives a NullPointerException and a view that is not a TextView gives a
     * ClassCastException, so either fails the test instead of reading as empty.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole decor view, so the toolbar's ids are found as well as the content's.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Starts the activity that from asked for last; checked exceptions become AssertionError so
     * callers need no throws clause.
     */
    private static Activity open(Activity from, String what) {
        try {
            return AppRun.start(AppRun.next(from, what));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** 我的, once its figures have loaded; tapping view opens the next screen. */
    private static Activity fromMine(int view) throws Exception {
        // Logging in must come before startApp; LoginJobsTest shows that a logged-out 我的 tab sends
        // the user to the login chooser instead.
        AppRun.login("13600136001", "136001");
        MainActivity main = AppRun.startApp();
        AppRun.tab(main, 3, MineFragment.class);
        // Taps are made only after the score reads 240, the marker that this user's figures have
        // arrived.
        AppRun.waitFor("the user's figures", () -> {
            // Layout is redone on each check so views added since the last pass can be found by
            // id.
            AppRun.layout(main);
            TextView score = main.findViewById(R.id.tv_mine_score);
            return score != null && "240".equals(score.getText().toString());
        });
        main.findViewById(view).performClick();
        return open(main, "the screen");
    }

    /** 我的 → 积分, today's block loaded. */
    private static Activity points() throws Exception {
        Activity points = fromMine(R.id.tv_mine_score);
        // Today's total is the own 2.40 and 0.80 plus the friend's 1.60, which makes 4.80.
        AppRun.waitFor("today's income", () -> "4.80".equals(text(points.findViewById(R.id.ll_today), R.id.tv_yugu_income)));
        return points;
    }

    /** The statistics list once it has this many rows (any, for -1). */
    private static RecyclerView rows(Activity screen, int count) {
        // The caller passes -1 to accept any non-empty list, or an exact item count; rows(daily,
        // 4) waits for exactly four items.
        RecyclerView list = screen.findViewById(R.id.rv_incomehistory);
        AppRun.waitFor(count + " rows", () -> {
            AppRun.layout(screen);
            int n = list.getAdapter().getItemCount();
            // A child count above zero is also required, so getChildAt(0) returns a laid-out row
            // and not null.
            return (count < 0 ? n > 0 : n == count) && list.getChildCount() > 0;
        });
        return list;
    }

    @Test
    public void incomeByPeriodShowsOwnAndFriendsOrdersPerPlatform() throws Exception {
        Activity income = fromMine(R.id.mine_income);
        ViewPager pager = income.findViewById(R.id.income_viewpager);
        ViewPagerItemAdapter pages = (ViewPagerItemAdapter) pager.getAdapter();
        AppRun.waitFor("today", () -> {
            AppRun.layout(income);
            // Page 0 is today: 2.40 + 0.80 + 1.60 = 4.80, which is the value the wait looks for.
            return "收益（元）4.80".equals(text(pages.getPage(0), R.id.income_money));
        });
        View today = pages.getPage(0);
        // This field sits on the activity and not on a page, so the whole window is searched for
        // it.
        assertEquals("44.00元", text(income, R.id.income_earn));
        assertEquals("预估收益2.40元", text(today, R.id.mine_tb_income));
        assertEquals("预估收益0.80元", text(today, R.id.mine_pdd_income)); // 聚划算, in the pdd slot
        // The one 京东 order today is the friend's.
        assertEquals("订单数1单", text(today, R.id.team_jd_num));
        // Page 1 is yesterday: 3.00 own + 1.20 friend = 4.20.
        pager.setCurrentItem(1);
        AppRun.waitFor("yesterday", () -> "收益（元）4.20".equals(text(pages.getPage(1), R.id.income_money)));
        assertEquals("预估收益3.00元", text(pages.getPage(1), R.id.mine_tm_income));
        // Yesterday has no 京东 order, so the count is 0.
        assertEquals("订单数0单", text(pages.getPage(1), R.id.team_jd_num));
    }

    @Test
    public void pointsShowTodayByOwnAndFriendsOrders() throws Exception {
        Activity points = points();
        assertEquals("我的积分", text(points, R.id.toolbar_title));
        assertEquals("240", text(points, R.id.tv_cashout_num));
        View today = points.findViewById(R.id.ll_today);
        // Own income is 2.40 + 0.80 = 3.20; the friend's is the 1.60 from 京东; the three orders are
        // all of today's.
        assertEquals("3.20", text(today, R.id.tv_mine_income));
        assertEquals("1.60", text(today, R.id.tv_friend_income));
        assertEquals("3", text(today, R.id.tv_pay_ordernum));
    }

    @Test
    public void dailyAndMonthlyStatisticsAndADatePicked() throws Exception {
        Activity points = points();
        points.findViewById(R.id.tv_income_daystatisics).performClick();
        Activity daily = open(points, "the daily statistics");
        // today, yesterday and the two earlier days with income, newest first
        RecyclerView list = rows(daily, 4);
        // The rows are newest first, so row 0 is today, in LocalDate's yyyy-MM-dd form.
        assertEquals(LocalDate.now().toString(), text(list.getChildAt(0), R.id.tv_incometime));
        daily.findViewById(R.id.toolbar_right).performClick();
        // The calendar is found as the latest dialog shown after the toolbar tap.
        Dialog calendar = ShadowDialog.getLatestDialog();
        AppRun.tap(calendar.getWindow().getDecorView(), "确定"); // the calendar opens on today
        // After 确定 on today, the list narrows to the one picked day, with today's total 4.80 and
        // one friend order.
        list = rows(daily, 1);
        assertEquals("4.80", text(list.getChildAt(0), R.id.tv_yugu_income));
        assertEquals("1", text(list.getChildAt(0), R.id.tv_friend_num));

        points.findViewById(R.id.tv_income_monthstatisics).performClick();
        Activity monthly = open(points, "the monthly statistics");
        // The first monthly row is the current month in YearMonth's yyyy-MM form; -1 accepts any
        // number of months.
        assertEquals(YearMonth.now().toString(), text(rows(monthly, -1).getChildAt(0), R.id.tv_incometime));
    }

    @Test
    public void incomeDetailShowsEachPlatform() throws Exception {
        Activity points = points();
        points.findViewById(R.id.ll_today).performClick();
        Activity detail = open(points, "the income detail");
        // An order count of 3 marks the detail as loaded before the other fields are read.
        AppRun.waitFor("the detail", () -> "3".equals(text(detail, R.id.tv_pay_order_num)));
        assertEquals("积分详情", text(detail, R.id.toolbar_title));
        assertEquals("4.80", text(detail, R.id.tv_estimate_income));
        View mine = detail.findViewById(R.id.include_mine), friends = detail.findViewById(R.id.include_friend);
        assertEquals("2.40", text(mine, R.id.tv_taobao_income));
        // The user's own orders include no 京东 order, while the friends' block has one, worth 1.60.
        assertEquals("0", text(mine, R.id.tv_jd_num));
        assertEquals("1", text(friends, R.id.tv_jd_num));
        assertEquals("1.60", text(friends, R.id.tv_jd_income));
    }

}
