/*
 * Drives the member's favourites and footprint screens under Robolectric, reaching each from the
 * 我的 tab through MemberJobsTest's helpers and checking started intents, toasts and adapter counts.
 * Each test logs in, opens the screen, and waits for its rows. It then switches to management mode
 * with the toolbar's right text, selects rows by tapping them, and presses delete in the popup or
 * share in the bottom bar. The product ids, row counts and day order asserted here are the ones
 * the backend serves. The tap helper relays out after every click so later getChildAt lookups see
 * the rebuilt rows.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltero.app.entitys.CollectInfo;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.home.activity.SharezhengActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.time.LocalDate;

/** Favourites and footprints through 我的, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Clicks, then lays the screen out again so that selection marks and toolbar changes caused by
     * the click are measured before the next child is looked up by index.
     */
    private static void tap(Activity screen, View view) {
        view.performClick();
        MemberJobsTest.layout(screen);
    }

    @Test
    public void browseFavouritesAndDeleteTwo() throws Exception {
        // Logs in and opens the favourites screen from the 我的 tab; the 3 passed to rows matches
        // what this test needs: one row to open and two to delete.
        Activity collect = MemberJobsTest.fromMine(MemberJobsTest.MEMBER, MemberJobsTest.PASSWORD, R.id.mine_collect);
        RecyclerView list = MemberJobsTest.rows(collect, collect.findViewById(R.id.collect_recycler), 3);
        // Counted before any deletion so the last wait can compare against before - 2, e.g. 5 rows
        // must become 3.
        int before = list.getAdapter().getItemCount();
        // Outside management mode a row tap opens the product, so the intent carries the row's id
        // and the 友信商城 type.
        list.getChildAt(0).performClick();
        Intent product = AppRun.next(collect, "the product");
        assertEquals(CommodityDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("900002", product.getStringExtra("id"));
        assertEquals("友信商城", product.getStringExtra("type"));

        // Enters management mode; pressing delete with nothing selected must only toast and leave
        // every row in place.
        tap(collect, collect.findViewById(R.id.toolbar_right_tv)); // 管理
        MemberJobsTest.popup().findViewById(R.id.tv_delete).performClick();
        AppRun.toasted("您还没选择需要删除的收藏商品~");
        tap(collect, collect.findViewById(R.id.toolbar_right_tv));
        // In management mode these taps select rows rather than open products; the two topmost
        // positions are chosen.
        tap(collect, list.getChildAt(0));
        tap(collect, list.getChildAt(1));
        MemberJobsTest.popup().findViewById(R.id.tv_delete).performClick();
        // The removal is polled rather than asserted at once, and the count must fall by exactly
        // two.
        AppRun.waitFor("the list without the two", () -> list.getAdapter().getItemCount() == before - 2);
    }

    @Test
    public void shareOneFavourite() throws Exception {
        Activity collect = MemberJobsTest.fromMine(MemberJobsTest.MEMBER, MemberJobsTest.PASSWORD, R.id.mine_collect);
        // Two rows are enough: one to trigger the single-item limit and one left selected to
        // share.
        RecyclerView list = MemberJobsTest.rows(collect, collect.findViewById(R.id.collect_recycler), 2);
        tap(collect, collect.findViewById(R.id.toolbar_right_tv)); // 管理
        tap(collect, list.getChildAt(0));
        tap(collect, list.getChildAt(1));
        // With two rows selected the share button only toasts the one-at-a-time limit and starts
        // nothing.
        collect.findViewById(R.id.collect_share).performClick();
        AppRun.toasted("暂时只能分享一个");
        // Tapping row 0 again deselects it, leaving row 1 as the only selection, which is why the
        // shared Id is compared with adapter item 1.
        tap(collect, list.getChildAt(0));
        collect.findViewById(R.id.collect_share).performClick();
        Intent share = AppRun.next(collect, "the share screen");
        assertEquals(SharezhengActivity.class.getName(), share.getComponent().getClassName());
        Bundle goods = share.getBundleExtra("bundle");
        assertEquals(((CollectInfo) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(1)).getGoods_id(), goods.getString("Id"));
        // The password text must begin with Plat_type inside 【】, so the prefix length is the
        // name's length plus 2, e.g. a two-character name gives four characters.
        assertEquals("【" + goods.getString("Plat_type") + "】", goods.getString("tb_pwd").substring(0, goods.getString("Plat_type").length() + 2));
        // assertEquals uses BigDecimal.equals, so scale matters too: a Price of 19.90 minus 5
        // gives 14.90, which a Coupon_price of 14.9 would not equal.
        assertEquals(new BigDecimal(goods.getString("Price")).subtract(new BigDecimal(goods.getString("Coupon_amount"))),
                new BigDecimal(goods.getString("Coupon_price")));
    }

    @Test
    public void browseFootprintsAndDeleteADay() throws Exception {
        AppRun.login(MemberJobsTest.MEMBER, MemberJobsTest.PASSWORD); // a mall product opened leaves no footprint
        // Opens a mall product directly; waiting for its goods list lets the screen's loading
        // finish before the footprints are read.
        Activity mall = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class)
                .putExtra("id", "900002").putExtra("type", "友信商城"));
        AppRun.waitFor("the mall product", () -> ((RecyclerView) mall.findViewById(R.id.rv_list)).getAdapter() != null);
        Activity foot = MemberJobsTest.fromMine(MemberJobsTest.MEMBER, MemberJobsTest.PASSWORD, R.id.mine_foot);
        RecyclerView days = MemberJobsTest.rows(foot, foot.findViewById(R.id.recyclerView), 3);
        // The newest day comes first, so row 0 must show today's date in the yyyy-MM-dd form
        // LocalDate.toString gives.
        assertEquals(LocalDate.now().toString(), MemberJobsTest.text(days.getChildAt(0), R.id.foot01_date));
        RecyclerView today = days.getChildAt(0).findViewById(R.id.foot02_recyclerview);
        // Today's nested list must hold exactly three entries, so the mall visit above added none;
        // its first entry opens product 600117.
        assertEquals(3, today.getAdapter().getItemCount());
        today.getChildAt(0).performClick();
        // The details screen is started for real and its goods awaited before the footprint screen
        // is used again.
        Activity product = AppRun.start(AppRun.next(foot, "the product"));
        assertEquals("600117", product.getIntent().getStringExtra("id"));
        AppRun.waitFor("its goods", () -> ((RecyclerView) product.findViewById(R.id.rv_list)).getAdapter() != null);

        tap(foot, foot.findViewById(R.id.toolbar_right_tv)); // 管理
        // Position 2 is the oldest day; ticking both its entries and deleting must drop the day
        // rows from three to two, so those two were all that day held.
        RecyclerView oldest = days.getChildAt(2).findViewById(R.id.foot02_recyclerview);
        tap(foot, oldest.getChildAt(0).findViewById(R.id.check_foot_select));
        tap(foot, oldest.getChildAt(1).findViewById(R.id.check_foot_select));
        MemberJobsTest.popup().findViewById(R.id.tv_delete).performClick();
        AppRun.waitFor("the footprints without that day", () -> ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData().size() == 2);
        // Toggles management mode again; delete with nothing selected must then only toast.
        tap(foot, foot.findViewById(R.id.toolbar_right_tv));
        MemberJobsTest.popup().findViewById(R.id.tv_delete).performClick();
        AppRun.toasted("您还没选择商品");
    }
}
