/*
 * Drives the order-notice screens for a user who signs in before each test. The first test starts
 * at the message centre and follows its order entry to the notice list. There it checks the row
 * count the pager's own-order page keeps, switches the platform filter in its popup, switches
 * back, and then shows the fan page. The second test hosts the notice fragment alone in a bare
 * activity. Screen checks lay the window out and search every text in its view tree.
 */
package com.seltero.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.seltero.app.allpage.messagemodule.MessageActivity;
import com.seltero.app.allpage.messagemodule.NoticeOrderActivity;
import com.seltero.app.module.home.fragment.NoticeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The order notices of 林小满 (13400134001, seeded), who has a mall order (坚果礼盒) and a
 * 淘宝 rebate order (学生党平价口红), and whose fan 周一一 has a mall order (收纳箱). The system notices
 * are in ScreensTest.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void signIn() throws Exception {
        // Runs before every test, so each starts signed in as this account; every notice checked
        // below depends on that user.
        AppRun.login("13400134001", "134001");
    }

    private static boolean shows(Activity a, String text) {
        // The layout pass comes first because rows added by a finished load are only in the view
        // tree after one; a match is any text containing the fragment, not an exact one.
        AppRun.layout(a);
        return AppRun.texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void orderNoticesFilteredByPlatform() throws Exception {
        MessageActivity centre = (MessageActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        // Under Robolectric the click only records the started intent; AppRun.next reads it back
        // and AppRun.start launches it.
        centre.binding.msgOrderLayout.performClick();
        NoticeOrderActivity orders = (NoticeOrderActivity) AppRun.start(AppRun.next(centre, "the order notices"));
        // Waiting for the end-of-list text as well as the row makes sure the first page's loading
        // is over before the pager is moved.
        AppRun.waitFor("my order's notice", () -> shows(orders, "坚果礼盒") && shows(orders, "没有更多数据了"));
        ViewPager pager = orders.findViewById(R.id.msg_viewpager);
        pager.setCurrentItem(1); // 好友订单, left for 我的订单 as soon as it shows its end
        List<Integer> sizes = AppRun.leftAtItsEnd(orders, pager, R.id.msg_recycler, 1, 0);
        // The non-empty check matters because allMatch on an empty stream is true and would pass
        // with nothing seen.
        assertTrue(!sizes.isEmpty() && sizes.stream().allMatch(n -> n == 2));
        orders.findViewById(R.id.notice_filter).performClick();
        // The filter popup is reached through the activity's getter; choosing this platform must
        // show its rebate order and hide the mall order.
        orders.getPopupNotice().findViewById(R.id.notice_tb).performClick();
        AppRun.waitFor("my 淘宝 rebate order's", () -> shows(orders, "学生党平价口红") && !shows(orders, "坚果礼盒"));
        // The other filter choice restores the mall list down to its end marker.
        orders.getPopupNotice().findViewById(R.id.notice_bb).performClick();
        AppRun.waitFor("the mall's", () -> shows(orders, "坚果礼盒") && shows(orders, "没有更多数据了"));
        pager.setCurrentItem(1);
        // Page 1 of the pager then lists the fan's mall order.
        AppRun.waitFor("my fan's order", () -> shows(orders, "收纳箱"));
    }

    @Test
    public void orderNoticeFragment() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists before the wait starts
        // polling.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NoticeFragment()).commitNow();
        AppRun.waitFor("my order's notice", () -> shows(host, "坚果礼盒"));
        assertTrue(shows(host, "订单价¥128.00"));
        // The fragment shows only the user's own order, with its price line, and not the fan's.
        assertFalse(shows(host, "收纳箱"));
    }
}
