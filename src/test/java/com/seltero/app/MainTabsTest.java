/*
 * Starts the app shell and switches tabs with AppRun.tab (0 home, 2 mall, 3 我的). Each test waits
 * for the data of the tab it is on, taps an entry, and checks the intent MainActivity asked to
 * start through its Robolectric shadow. On 我的, the shown last-month income is recomputed from the
 * seeded entries relative to today, so the test holds on any date.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.homefragmentrv1page.BangshouActivity02;
import com.seltero.app.allpage.mainactivityfragment.HomeFragment;
import com.seltero.app.allpage.mainactivityfragment.MineFragment;
import com.seltero.app.allpage.mainactivityfragment.YxtcMallFragment;
import com.seltero.app.allpage.searchmodule.SearchActivity1;
import com.seltero.app.module.mine.MyAmountActivity;
import com.seltero.app.module.mine.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;

/** The tabs of the main shell against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * getNextStartedActivity removes the intent it returns, so two calls read two different
     * starts; if nothing was started it returns null and this throws.
     */
    private static String next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeTabsAreTheServersCategoriesAndSearchOpens() throws Exception {
        MainActivity main = AppRun.startApp();
        View home = AppRun.tab(main, 0, HomeFragment.class);
        ViewPager pages = home.findViewById(R.id.home_viewpage);
        // Waits for at least two pages so that both titles below can be read.
        AppRun.waitFor("the category tabs", () -> pages.getAdapter() != null && pages.getAdapter().getCount() > 1);
        assertEquals("精选", pages.getAdapter().getPageTitle(0));
        assertEquals("女装", pages.getAdapter().getPageTitle(1));
        home.findViewById(R.id.search_toorbar).performClick();
        assertEquals(SearchActivity1.class.getName(), next(main));
    }

    @Test
    public void mallShowsItsGoodsAndOpensACategory() throws Exception {
        MainActivity main = AppRun.startApp();
        View mall = AppRun.tab(main, 2, YxtcMallFragment.class);
        RecyclerView goods = mall.findViewById(R.id.optimal_recycler);
        AppRun.waitFor("the mall goods", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 2);
        // The categories list is nested inside the goods list, so it is looked up there once goods
        // has items.
        RecyclerView cates = goods.findViewById(R.id.item_optimal_recycler);
        AppRun.waitFor("the mall categories", () -> cates.getAdapter().getItemCount() > 0);
        // Layout before the lookup, so the view holder at position 0 exists.
        AppRun.layout(main);
        cates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.advother_cate_lin1).performClick();
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(BangshouActivity02.class.getName(), category.getComponent().getClassName());
        // The category screen is expected to be opened with tag 3, and the mall's search with
        // tag01 1.
        assertEquals(3, category.getIntExtra("tag", 0));
        mall.findViewById(R.id.search_toorbar).performClick();
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("tag01", 0));
    }

    @Test
    public void mineShowsTheUsersFiguresAndOpensTheMineScreens() throws Exception {
        AppRun.login("13800138000", "123456");
        MainActivity main = AppRun.startApp();
        AppRun.tab(main, 3, MineFragment.class);
        AppRun.waitFor("the user's figures", () -> {
            AppRun.layout(main); // the figures are the list's header
            TextView name = main.findViewById(R.id.mine_name);
            TextView amount = main.findViewById(R.id.tv_amount_mine);
            return name != null && "友信小助手".equals(name.getText().toString()) && amount.getText().length() > 0;
        });
        // 上月 is last month's income (the seeded user's: days ago → amount)
        String[][] income = {{"0", "3.20"}, {"1", "5.60"}, {"12", "18.40"}, {"40", "101.30"}};
        // The sum starts at scale 2, so a month with no entries prints 0.00.
        BigDecimal lastMonth = BigDecimal.ZERO.setScale(2);
        for (String[] in : income) {
            // An entry counts when its day falls in the previous calendar month. On the 15th of a
            // month, 12 days back is the 3rd of the same month and is left out, while 40 days back
            // lands in the previous month and adds 101.30.
            if (YearMonth.from(LocalDate.now().minusDays(Long.parseLong(in[0]))).equals(YearMonth.now().minusMonths(1))) {
                lastMonth = lastMonth.add(new BigDecimal(in[1]));
            }
        }
        // toPlainString keeps the two decimals, matching the shown text.
        assertEquals(lastMonth.toPlainString(), ((TextView) main.findViewById(R.id.mine_lastmonth)).getText().toString());
        // 联系客服 opens the customer-service chat, whose service answers here that it is not connected
        main.findViewById(R.id.tv_mine_my_kefu).performClick();
        assertEquals("客服服务未接入", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.mine_set).performClick();
        // 设置 opens SettingActivity.
        assertEquals(SettingActivity.class.getName(), next(main));
        main.findViewById(R.id.rl_amount_mine).performClick();
        Intent wallet = shadowOf(main).getNextStartedActivity();
        assertEquals(MyAmountActivity.class.getName(), wallet.getComponent().getClassName());
        // The wallet gets the balance exactly as 我的 shows it, as the balanceAmount extra.
        assertEquals(((TextView) main.findViewById(R.id.tv_amount_mine)).getText().toString(), wallet.getStringExtra("balanceAmount"));
    }
}
