/*
 * Exercises the order screens through their own click handlers. Each step clicks a view, reads the
 * intent it started with AppRun.next and, where the flow goes on, launches it with AppRun.start.
 * The static helpers chain these steps: main tab to a mall product's detail, detail to checkout,
 * and Mine to the order centre and on to a state's mall orders. Each test logs in first because
 * the listed orders belong to that account. Text checks use the shows imported from
 * AddressJobsTest.
 */
package com.seltero.app;

import static com.seltero.app.AddressJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.mainactivityfragment.YxtcMallFragment;
import com.seltero.app.allpage.ordermodule.BibiActivity;
import com.seltero.app.allpage.ordermodule.CenterActivity;
import com.seltero.app.allpage.ordermodule.ConfirmOrderActivity;
import com.seltero.app.allpage.ordermodule.ConfirmOrderPayActivity;
import com.seltero.app.allpage.ordermodule.OrderActivity;
import com.seltero.app.allpage.ordermodule.WuLiuActivity;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.OrderInfo;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.home.activity.MiandanActivity;
import com.seltero.app.module.free.ForderActivity;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.module.mine.DoubtActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The orders: the order centre, rebate orders, an order looked up by trade id, the
 * mall checkout, paying, logistics, free-gift orders; a mall product's detail and 立即购买.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /** 商城 tab → the product with this name, its detail. */
    static CommodityDetailsActivity mallProduct(String name) throws Exception {
        MainActivity main = AppRun.startApp();
        // Tab 2 of the main screen hosts the mall fragment; the returned view is searched for the
        // goods list.
        View mall = AppRun.tab(main, 2, YxtcMallFragment.class);
        RecyclerView goods = mall.findViewById(R.id.optimal_recycler);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) goods.getAdapter();
        // A one-element array lets the polling lambda store the index, because a lambda can only
        // capture effectively final locals.
        int[] at = {-1};
        AppRun.waitFor("the mall goods", () -> {
            List<?> data = adapter.getData();
            // There is no break, so a repeated name resolves to its last row. While the list is
            // empty or still loading, the check returns false and the wait keeps polling.
            for (int i = 0; i < data.size(); i++) if (((GoodInfo) data.get(i)).getGoods_name().equals(name)) at[0] = i;
            return at[0] >= 0;
        });
        // The header occupies adapter position 0, so data index 3 becomes position 4 when a header
        // is set.
        int position = at[0] + (adapter.getHeaderLayout() == null ? 0 : 1);
        goods.scrollToPosition(position);
        // Scrolling and then laying out makes the row's view holder exist; before that,
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        AppRun.layout(main);
        goods.findViewHolderForAdapterPosition(position).itemView.performClick();
        return (CommodityDetailsActivity) AppRun.start(AppRun.next(main, "the product's detail"));
    }

    /** A mall product's 立即购买, for the user logged in: the checkout. */
    static ConfirmOrderActivity checkout(String name) throws Exception {
        CommodityDetailsActivity detail = mallProduct(name);
        // Waiting until the name shows ensures the buy button acts on a loaded product.
        AppRun.waitFor("the detail", () -> shows(detail, name));
        detail.findViewById(R.id.de_zimai_zheng).performClick();
        return (ConfirmOrderActivity) AppRun.start(AppRun.next(detail, "the checkout"));
    }

    /** 我的 → 我的订单, the order centre. */
    static CenterActivity center() throws Exception {
        return (CenterActivity) AppRun.fromMine(R.id.mine_wddd);
    }

    /** The order centre's mall order button: the mall orders in that state. */
    static BibiActivity mallOrders(int button) throws Exception {
        CenterActivity center = center();
        center.findViewById(button).performClick();
        return (BibiActivity) AppRun.start(AppRun.next(center, "the mall orders"));
    }

    static View firstRow(BibiActivity orders, String goods) {
        // Reads only the page the pager currently shows, so callers select it first; only attached
        // children are searched, so a row scrolled out of view counts as missing.
        RecyclerView list = orders.getPages().get(orders.getBinding().bibiViewpager.getCurrentItem()).getView().orderRecycler;
        AppRun.layout(orders);
        for (int i = 0; i < list.getChildCount(); i++)
            if (AppRun.texts(list.getChildAt(i)).contains(goods)) return list.getChildAt(i);
        throw new AssertionError(goods + " not listed");
    }

    @Test
    public void orderCentreEntries() throws Exception {
        AppRun.login("13300133001", "133001");
        CenterActivity center = center();
        // Each row holds the view id name, the expected target class and the expected order_type
        // extra; null means the extra is absent, as getStringExtra gives null for a missing key.
        String[][] entries = {{"center_bibi", OrderActivity.class.getName(), null}, {"tv_ordercenter_tb", OrderActivity.class.getName(), "淘宝"},
                {"tv_ordercenter_tmall", OrderActivity.class.getName(), "天猫"}, {"tv_ordercenter_pdd", OrderActivity.class.getName(), "拼多多"},
                {"tv_ordercenter_jd", OrderActivity.class.getName(), "京东"}, {"center_shop", BibiActivity.class.getName(), null},
                {"toolbar_right_tv", DoubtActivity.class.getName(), null}};
        for (String[] e : entries) {
            // Ids are resolved by name at run time so the table can hold plain strings.
            center.findViewById(center.getResources().getIdentifier(e[0], "id", center.getPackageName())).performClick();
            Intent next = AppRun.next(center, e[0]);
            assertEquals(e[1], next.getComponent().getClassName());
            assertEquals(e[2], next.getStringExtra("order_type"));
        }
        int[] states = {R.id.tv_center_yx_all, R.id.tv_center_yx_paying, R.id.tv_center_yx_mail, R.id.tv_center_yx_get, R.id.tv_center_yx_finish};
        // The array order is the contract: the i-th state button must send status i, for example
        // the third sends 2. The default of -1 makes a missing extra fail.
        for (int i = 0; i < states.length; i++) {
            center.findViewById(states[i]).performClick();
            assertEquals(i, AppRun.next(center, "the mall orders").getIntExtra("status", -1));
        }
        center.findViewById(R.id.tv_center_order_get).performClick();
        // This button opens a popup window, not an activity, so the shadow of the application
        // supplies the latest popup to search.
        TextView sync = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_doubt);
        assertEquals("去同步订单", sync.getText().toString());
        sync.performClick();
        assertEquals(DoubtActivity.class.getName(), AppRun.next(center, "the sync screen").getComponent().getClassName());
    }

    @Test
    public void rebateOrdersByStatusMineAndFriends() throws Exception {
        AppRun.login("13300133001", "133001");
        CenterActivity center = center();
        center.findViewById(R.id.tv_ordercenter_tb).performClick();
        OrderActivity orders = (OrderActivity) AppRun.start(AppRun.next(center, "the Taobao orders"));
        AppRun.waitFor("my orders", () -> shows(orders, "法式碎花连衣裙") && shows(orders, "气质通勤风衣"));
        assertTrue(shows(orders, "积分： 0.00")); // the expired one
        assertFalse(shows(orders, "韩版宽松T恤")); // 天猫
        // The outer pager switches between own and friends' orders, and each of its pages holds
        // its own status pager. Every switch skips the smooth scroll, so the page changes at once.
        ViewPager outer = orders.findViewById(R.id.order_viewpager);
        ((ViewPager) orders.getAdapter1().getPage(0).findViewById(R.id.viewPager)).setCurrentItem(2, false);
        // the wait takes in the tab's load-more, whose answer goes to whichever tab is shown by then
        AppRun.waitFor("the settled orders", () -> listed(orders, 2).contains("新款百搭牛仔裤") && listed(orders, 2).contains("没有更多数据了"));
        // The settled tab must leave out the unsettled order and show the settled one's order
        // number line.
        assertFalse(listed(orders, 2).contains("法式碎花连衣裙"));
        assertTrue(listed(orders, 2).contains("订单编号：2403171234567890102"));

        // Outer page 1 holds the friends' orders.
        outer.setCurrentItem(1, false);
        AppRun.waitFor("the friends' orders", () -> listed(orders, 0).contains("新款百搭连衣裙") && listed(orders, 0).contains("加绒保暖夹克"));
        ((ViewPager) orders.getAdapter1().getPage(1).findViewById(R.id.viewPager)).setCurrentItem(3, false);
        // This friends' status tab has no rows, so only its empty-state text appears.
        AppRun.waitFor("no expired friends' order", () -> listed(orders, 3).contains("您还没有订单记录"));
    }

    /** The rows of a status tab of the rebate orders shown. */
    static String listed(OrderActivity orders, int tab) {
        AppRun.layout(orders);
        // The texts are joined with "|" so callers can test for fragments with contains; the
        // layout pass first brings rows from a finished load into the tree.
        return String.join("|", AppRun.texts(orders.getAdapter2().getPage(tab).findViewById(R.id.order_recycler)));
    }

    @Test
    public void lookUpAnOrderByTradeId() throws Exception {
        AppRun.login("13300133004", "133004");
        CenterActivity center = center();
        center.findViewById(R.id.toolbar_right_tv).performClick();
        DoubtActivity sync = (DoubtActivity) AppRun.start(AppRun.next(center, "the sync screen"));
        // Whitespace alone counts as no input, so the click only toasts the prompt.
        AppRun.type(sync, R.id.bind_account, "  ");
        sync.findViewById(R.id.doubt_msg2).performClick();
        AppRun.toasted("请先输入订单号~");
        // The trade id is entered with spaces, and the sync still succeeds with this input.
        AppRun.type(sync, R.id.bind_account, "2403 1898 7654 3210 001");
        sync.findViewById(R.id.doubt_msg2).performClick();
        AppRun.waitFor("the synced order", () -> shows(sync, "订单同步成功"));
        // The row shows up separately from the success text, so it has its own wait.
        AppRun.waitFor("its row", () -> shows(sync, "明星同款精华"));
    }

    @Test
    public void mallProductDetailAndBuy() throws Exception {
        AppRun.login("13300133004", "133004");
        CommodityDetailsActivity detail = mallProduct("友信自营 坚果礼盒");
        AppRun.waitFor("the detail", () -> shows(detail, "¥ 128.00"));
        assertTrue(shows(detail, "默认规格") && shows(detail, "10.24积分") && shows(detail, "单件满99元包邮"));
        RecyclerView more = detail.findViewById(R.id.rv_list);
        // Scrolling to the last recommendation binds its row, so shows can find its text.
        more.scrollToPosition(more.getAdapter().getItemCount() - 1);
        assertTrue(shows(detail, "友信自营 每日坚果 30包")); // a recommendation of its category
        // A product from another category must not be among the recommendations.
        assertFalse(shows(detail, "友信自营 真无线耳机"));
        detail.findViewById(R.id.de_zimai_zheng).performClick();
        Intent buy = AppRun.next(detail, "the checkout");
        assertEquals(ConfirmOrderActivity.class.getName(), buy.getComponent().getClassName());
        // The checkout receives the whole goods info as a Serializable extra; its id ties it to
        // the product that was opened.
        assertEquals("900006", ((GoodInfo) buy.getSerializableExtra("goodsinfo")).getId());

        // logged out: login first; an off-shelf product (as a footprint opens it): the dialog
        com.seltero.app.constant.Allocation.getAllocation(RuntimeEnvironment.getApplication()).setUser(null);
        // With the user cleared, the same button toasts and opens the login chooser instead of the
        // checkout.
        detail.findViewById(R.id.de_zimai_zheng).performClick();
        AppRun.toasted("您需要登录");
        assertEquals(LoginActivity02.class.getName(), AppRun.next(detail, "the login").getComponent().getClassName());
        // Opening the detail directly with id and type extras reaches a product that is off the
        // shelf, and its dialog button finishes the screen.
        Activity off = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class)
                .putExtra("id", "900009").putExtra("type", "友信商城"));
        // Both the dialog and its button are checked, so the wait does not end on some other
        // dialog that happens to be the latest.
        AppRun.waitFor("the off-shelf dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_log) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_log).performClick();
        assertTrue(off.isFinishing());
    }

    @Test
    public void checkOutTwoOfAMallProduct() throws Exception {
        AppRun.login("13300133004", "133004");
        ConfirmOrderActivity none = checkout("友信自营 每日坚果 30包");
        // This account has no address, so the address input row shows and submitting is refused
        // with a toast.
        AppRun.waitFor("no address", () -> none.findViewById(R.id.ll_confirmorder_input_address).getVisibility() == View.VISIBLE);
        none.findViewById(R.id.bt_confirmorder_submit).performClick();
        AppRun.toasted("请填写收货地址");

        // Logging in again switches the user, and the checkout is then built anew for that
        // account.
        AppRun.login("13300133001", "133001");
        ConfirmOrderActivity confirm = checkout("友信自营 每日坚果 30包");
        AppRun.waitFor("the freight", () -> shows(confirm, "快递价格¥8.00"));
        confirm.findViewById(R.id.tv_confirmorder_plus).performClick();
        // One plus click makes the quantity 2; the shown goods price must then match the order
        // total sent to payment.
        assertEquals("¥127.80", ((TextView) confirm.findViewById(R.id.tv_confirmorder_goodsprice)).getText().toString());
        confirm.findViewById(R.id.bt_confirmorder_submit).performClick();
        Intent pay = AppRun.next(confirm, "the payment screen");
        // The created order travels as a Serializable OrderInfo whose amounts are strings, so they
        // are compared as text.
        OrderInfo order = (OrderInfo) pay.getSerializableExtra("OrderInfo");
        assertEquals("127.80", order.getTotal_amount());
        assertEquals("2", order.getGoods_num());
        Activity payScreen = AppRun.start(pay);
        assertTrue(shows(payScreen, "¥127.80") && shows(payScreen, order.getOrder_sn()));
    }

    @Test
    public void payAnOrderStaysUnpaid() throws Exception {
        AppRun.login("13300133001", "133001");
        // The paying button opens the mall orders that are still unpaid.
        BibiActivity orders = mallOrders(R.id.tv_center_yx_paying);
        AppRun.waitFor("the unpaid order", () -> shows(orders, "友信自营 蚕丝面膜 10片"));
        View row = firstRow(orders, "友信自营 蚕丝面膜 10片");
        // substring(5) drops the five-character label "订单编号：" and leaves the order number.
        String sn = AppRun.texts(row).stream().filter(t -> t.startsWith("订单编号：")).findFirst().get().substring(5);
        row.findViewById(R.id.order_pay).performClick();
        ConfirmOrderPayActivity pay = (ConfirmOrderPayActivity) AppRun.start(AppRun.next(orders, "the payment screen"));
        assertTrue(shows(pay, sn));
        pay.findViewById(R.id.cb_confrim_order_pay_zfb).performClick();
        // The first payment method answers with a failure toast and the second with a
        // not-installed toast, so the order is never paid.
        pay.findViewById(R.id.bt_confrim_order_pay_submit).performClick();
        AppRun.toasted("支付失败");
        pay.findViewById(R.id.cb_confrim_order_pay_wx).performClick();
        pay.findViewById(R.id.bt_confrim_order_pay_submit).performClick();
        AppRun.toasted("您还没有安装微信");

        List<?> before = orders.getPages().get(1).getAdapter().getData();
        orders.load(orders.getPages().get(1), true); // as on coming back
        // The wait compares references, so it ends only once the page's adapter holds a different
        // list object from the one before the reload.
        AppRun.waitFor("the reload", () -> orders.getPages().get(1).getAdapter().getData() != before);
        // After the reload the row still offers its pay button, so the order stays unpaid.
        assertTrue(AppRun.texts(firstRow(orders, "友信自营 蚕丝面膜 10片")).contains("去支付"));
    }

    @Test
    public void shippedOrdersLogistics() throws Exception {
        AppRun.login("13300133001", "133001");
        BibiActivity orders = mallOrders(R.id.tv_center_yx_get);
        AppRun.waitFor("the shipped order", () -> shows(orders, "友信自营 收纳箱 3只装"));
        firstRow(orders, "友信自营 收纳箱 3只装").findViewById(R.id.order_logistics).performClick();
        WuLiuActivity wuliu = (WuLiuActivity) AppRun.start(AppRun.next(orders, "the logistics"));
        AppRun.waitFor("the parcel's way", () -> shows(wuliu, "【发货仓】已揽收"));
        assertTrue(shows(wuliu, "顺丰速运") && shows(wuliu, "派送中"));
        // Tapping the tracking number copies it and confirms with a toast.
        wuliu.findViewById(R.id.tv_wuliu_number).performClick();
        AppRun.toasted("复制成功~");
    }

    @Test
    public void freeGiftOrdersAndConfirmingReceipt() throws Exception {
        AppRun.login("13300133001", "133001");
        // The free-gift zone is built directly, not reached through the main tabs.
        Activity zone = Robolectric.buildActivity(MiandanActivity.class).setup().get();
        zone.findViewById(R.id.miandan_mine).performClick();
        Activity mine = AppRun.start(AppRun.next(zone, "the free-gift mine page"));
        mine.findViewById(R.id.mine_order).performClick();
        ForderActivity forders = (ForderActivity) AppRun.start(AppRun.next(mine, "the free-gift orders"));
        AppRun.waitFor("the gift orders", () -> shows(forders, "学生党平价洁面 2件装"));
        // 已发货, left for 全部 as soon as it shows its end: 全部 lists the one order once
        ViewPager pager = forders.findViewById(R.id.order_viewpager);
        pager.setCurrentItem(2);
        List<Integer> sizes = AppRun.leftAtItsEnd(forders, pager, R.id.team_recycler, 1, 0);
        // Non-empty is required because allMatch passes on an empty list.
        assertTrue(!sizes.isEmpty() && sizes.stream().allMatch(n -> n == 1));
        // 已发货 lists the shipped order with its 确认收货; confirmed, 全部 shows it received
        pager.setCurrentItem(2);
        RecyclerView shipped = forders.getAdapter().getPage(2).findViewById(R.id.team_recycler);
        AppRun.waitFor("the shipped order", () -> {
            AppRun.layout(forders);
            // Only the first child is checked, and the wait ends when its status reads shipped;
            // the list may be empty at first.
            return shipped.getChildCount() > 0 && "已发货".equals(((TextView) shipped.getChildAt(0).findViewById(R.id.forder_status)).getText().toString());
        });
        // This view confirms receipt for the shipped gift order.
        shipped.getChildAt(0).findViewById(R.id.forder_lin).performClick();
        AppRun.toasted("确认收货成功");
        RecyclerView all = forders.getAdapter().getPage(0).findViewById(R.id.team_recycler);
        // The all page's first row is polled, with a layout pass each time, until it reads
        // received.
        AppRun.waitFor("the received order", () -> {
            AppRun.layout(forders);
            return all.getChildCount() > 0 && "已收货".equals(((TextView) all.getChildAt(0).findViewById(R.id.forder_status)).getText().toString());
        });
    }
}
