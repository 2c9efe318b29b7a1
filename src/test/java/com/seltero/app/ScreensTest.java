/*
 * Drives four screen flows: mall orders, free-gift orders, messages and a brand's shop. Each flow
 * starts activities with AppRun.start and follows them by taking the intent Robolectric recorded
 * as the next one started. Every test begins signed in, because the @Before method logs in over
 * plain HTTP and stores the returned user in Allocation. Data loads asynchronously, so each step
 * waits for text to appear (via shows) before clicking on.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.seltero.app.allpage.homefragmentrv1page.BrandsActivity;
import com.seltero.app.allpage.messagemodule.MessageActivity;
import com.seltero.app.allpage.ordermodule.CenterActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.module.adapter.ForderAdapter;
import com.seltero.app.module.free.MineActivity;
import com.seltero.app.module.home.activity.CategoryActivity;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The mall orders, the free-gift orders, the message centre and a brand's shop, through their screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Signs in without the login screen: it posts the login form straight to the backend and
     * stores the reply's data object as the current LoginInfo. This runs before each test, so
     * every flow starts as the same user.
     */
    @Before
    public void signIn() throws Exception {
        AppRun.backend();
        // The base URL comes from the seltero.backend system property, which is read only after
        // AppRun.backend() has run.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("seltero.backend") + "/index.php/app/index/run").openConnection();
        // Enabling output makes HttpURLConnection send the written body as a POST.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("api=pub/login&mobile=13800138000&password=123456".getBytes(StandardCharsets.UTF_8));
        }
        // Only the "data" member of the JSON reply is turned into the LoginInfo that Allocation
        // keeps.
        JsonObject reply = new Gson().fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        Allocation.getAllocation(RuntimeEnvironment.getApplication()).setUser(new Gson().fromJson(reply.get("data"), LoginInfo.class));
    }

    /**
     * Matches on substrings of any text under the decor view, so a check like "实付款：¥8.00" passes
     * even when it is part of a longer label.
     */
    private static boolean shows(Activity a, String text) {
        return AppRun.texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /**
     * getNextStartedActivity removes the recorded intent, so each call moves to the activity
     * started after the previous one.
     */
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return AppRun.start(intent);
    }

    @Test
    public void mallOrdersByStateAndCancel() throws Exception {
        Activity center = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CenterActivity.class));
        // Opens the unpaid-orders list. Its rows load asynchronously, hence the wait for "需付款".
        center.findViewById(R.id.tv_center_yx_paying).performClick();
        Activity bibi = next(center);
        AppRun.waitFor("the unpaid order", () -> shows(bibi, "需付款"));
        assertTrue(shows(bibi, "蚕丝面膜"));
        bibi.findViewById(R.id.order_cancle).performClick();
        // A successful cancel is signalled by the toast, and the list then reloads with no orders
        // left, showing "暂无订单".
        AppRun.waitFor("the cancel", () -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.waitFor("the emptied tab", () -> shows(bibi, "暂无订单"));
    }

    @Test
    public void freeGiftOrderDetails() throws Exception {
        Activity mine = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MineActivity.class));
        assertTrue(shows(mine, "友信小助手"));
        // mine_order opens the gift-order list; its forder_btn ("查看详情") opens one order's details.
        mine.findViewById(R.id.mine_order).performClick();
        Activity orders = next(mine);
        AppRun.waitFor("the gift orders", () -> shows(orders, "查看详情"));
        orders.findViewById(R.id.forder_btn).performClick();
        Activity details = next(orders);
        AppRun.waitFor("the order's details", () -> shows(details, "张三"));
        assertTrue(shows(details, "实付款：¥8.00"));
        // 已发货 and straight back to 全部: each order is listed once, and each row opens its own order
        ViewPager pager = orders.findViewById(R.id.order_viewpager);
        RecyclerView all = ((ViewPagerItemAdapter) pager.getAdapter()).getPage(0).findViewById(R.id.team_recycler);
        // The current adapter is kept so the wait can tell when switching tabs has put a new
        // adapter in place.
        Object before = all.getAdapter();
        pager.setCurrentItem(2);
        pager.setCurrentItem(0);
        // Each poll scrolls to the last row and lays out again, so paging runs until the "没有更多数据了"
        // footer shows on the new adapter.
        AppRun.waitFor("the end of the list", () -> {
            all.scrollToPosition(all.getAdapter().getItemCount() - 1);
            AppRun.layout(orders);
            return all.getAdapter() != before && AppRun.texts(all).contains("没有更多数据了");
        });
        ForderAdapter rows = (ForderAdapter) all.getAdapter();
        // Three orders after the reload means switching away to index 2 and back did not add any
        // order twice.
        assertEquals(3, rows.getData().size());
        all.scrollToPosition(0);
        AppRun.layout(orders);
        // Taps the first row's button and checks that the started intent carries that row's
        // order_id.
        all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.forder_btn).performClick();
        assertEquals(rows.getData().get(0).getOrder_id(), shadowOf(orders).getNextStartedActivity().getStringExtra("order_id"));
        // a row scrolled from a received order into a shipped one offers 确认收货 again
        BaseViewHolder row = rows.createViewHolder(all, 0);
        rows.bindViewHolder(row, indexOf(rows, 3));
        rows.bindViewHolder(row, indexOf(rows, 2));
        assertEquals(View.VISIBLE, row.getView(R.id.forder_lin).getVisibility());
    }

    /**
     * Returns the first index with the given shipping status, or fails the test with a message
     * when no order has it.
     */
    private static int indexOf(ForderAdapter rows, int shippingStatus) {
        for (int i = 0; i < rows.getData().size(); i++) {
            if (rows.getData().get(i).getShipping_status() == shippingStatus) return i;
        }
        // An AssertionError makes a missing state fail the test directly, rather than handing -1
        // to bindViewHolder.
        throw new AssertionError("no order in state " + shippingStatus);
    }

    @Test
    public void messagesAndANotice() throws Exception {
        // The cast gives access to MessageActivity's binding for the red dot and the system-notice
        // row.
        MessageActivity msg = (MessageActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        AppRun.waitFor("the latest system notice", () -> shows(msg, "系统升级公告"));
        assertEquals(View.VISIBLE, msg.binding.msgSystemRed.getVisibility());
        msg.binding.msgSystemLayout.performClick();
        Activity list = next(msg);
        AppRun.waitFor("the system notices", () -> shows(list, "提现到账时间说明"));
        ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.notice_recycler)).getChildAt(0).performClick();
        Activity notice = next(list);
        assertTrue(shows(notice, "其余功能不受影响"));
        // toCount is called directly to refresh the unread counts. After a notice has been opened,
        // the system red dot is expected to go to GONE.
        msg.toCount();
        AppRun.waitFor("no unread system notice", () -> msg.binding.msgSystemRed.getVisibility() == View.GONE);
    }

    @Test
    public void brandShop() throws Exception {
        Activity brands = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), BrandsActivity.class));
        // The brands list loads asynchronously, so the wait is for the optimal_more view to exist
        // before it is clicked.
        AppRun.waitFor("the brands", () -> brands.findViewById(R.id.optimal_more) != null);
        brands.findViewById(R.id.optimal_more).performClick();
        Activity shop = next(brands);
        assertTrue(shop instanceof CategoryActivity);
        AppRun.waitFor("the brand's goods", () -> shows(shop, "新款百搭连衣裙"));
        assertTrue(shows(shop, "女装优选小铺"));
    }
}
