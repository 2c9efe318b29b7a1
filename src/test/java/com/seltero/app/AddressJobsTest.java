/*
 * Robolectric tests that log in with set phone accounts and drive the shipping-address screens the
 * way a user would, through the AppRun helpers. Each step clicks a view, waits with AppRun.waitFor
 * for the backend's reply to land on the main looper, then checks the texts or views shown. The
 * helpers here find rows and visible texts after laying the screen out. They also pick the default
 * region on the wheel dialog.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltero.app.allpage.ordermodule.BibiActivity;
import com.seltero.app.module.free.AddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shipping addresses: the list (我的 → 设置 → 收货地址), adding, editing and deleting one,
 * picking one at checkout, changing a mall order's address.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    /**
     * Lays the screen out first so list rows exist, then searches only views that are shown; a
     * substring match is enough.
     */
    static boolean shows(Activity a, String text) {
        AppRun.layout(a);
        return AppRun.texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /** 我的 → 设置 → 收货地址, for the user logged in. */
    static AddressActivity addresses() throws Exception {
        // fromMine starts the app again, so every call opens a fresh copy of the address list.
        Activity settings = AppRun.fromMine(R.id.mine_set);
        settings.findViewById(R.id.ll_address).performClick();
        // The cast assumes the screen opened from 设置 is AddressActivity; any other screen fails
        // the test here.
        return (AddressActivity) AppRun.start(AppRun.next(settings, "the addresses"));
    }

    static View row(Activity a, int id, int position) {
        RecyclerView list = a.findViewById(id);
        AppRun.layout(a);
        // Only laid-out rows have views; an index past the rows that fit the 1080×1920 layout
        // gives null.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The region wheel: opens on its default (湖南省 长沙市 岳麓区), 确定 takes it. */
    static void pickRegion(Activity form) {
        form.findViewById(R.id.myaddress_area).performClick();
        // This relies on the wheel being the most recent dialog shown.
        AppRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void addressesListedDefaultFirstAndTheEmptyListsText() throws Exception {
        // Account …004 has no addresses, while account …001 has two.
        AppRun.login("13300133004", "133004");
        AddressActivity none = addresses();
        AppRun.waitFor("the empty list", () -> shows(none, "无收货地址"));
        assertTrue(shows(none, "不要玩捉迷藏，快把地址告诉我！"));

        AppRun.login("13300133001", "133001");
        AddressActivity list = addresses();
        AppRun.waitFor("the addresses", () -> shows(list, "新疆维吾尔自治区乌鲁木齐市天山区解放南路 6 号"));
        assertTrue(shows(list, "广东省深圳市南山区科技园路 18 号"));
        // The default marker ads_img is visible on row 0 only, so the default address is listed
        // first.
        assertEquals(View.VISIBLE, row(list, R.id.address_recycler, 0).findViewById(R.id.ads_img).getVisibility());
        assertEquals(View.GONE, row(list, R.id.address_recycler, 1).findViewById(R.id.ads_img).getVisibility());
    }

    @Test
    public void addTwoEditOneDeleteOne() throws Exception {
        AppRun.login("13300133003", "133003");
        AddressActivity list = addresses();
        AppRun.waitFor("the empty list", () -> shows(list, "无收货地址"));
        // Same steps for two names; only the first pass also checks that submitting with no region
        // is refused.
        for (String name : new String[]{"孙七", "周八"}) {
            list.findViewById(R.id.address_new).performClick();
            Activity form = AppRun.start(AppRun.next(list, "the new address form"));
            if (name.equals("孙七")) {
                form.findViewById(R.id.myaddress_submit).performClick();
                AppRun.toasted("请选择省市区");
            }
            AppRun.type(form, R.id.myaddress_name, name);
            AppRun.type(form, R.id.myaddress_tel, "13300133003");
            AppRun.type(form, R.id.myaddress_address, name + "家 1 号");
            pickRegion(form);
            // The form joins the province, city and district with no spaces.
            assertEquals("湖南省长沙市岳麓区", ((TextView) form.findViewById(R.id.myaddress_area)).getText().toString());
            form.findViewById(R.id.myaddress_submit).performClick();
            AppRun.toasted("添加成功");
            AppRun.waitFor("the form to close", form::isFinishing);
            // Nothing resumes the list in this test, so the reload that coming back would trigger
            // is called directly.
            list.toAddress(); // as on coming back
            AppRun.waitFor("the new address", () -> shows(list, name + "家 1 号"));
        }

        // Row 1 holds the second address added, 周八, as the name check below confirms.
        row(list, R.id.address_recycler, 1).findViewById(R.id.tv_itemaddress_edit).performClick();
        Activity edit = AppRun.start(AppRun.next(list, "the edit form"));
        assertEquals("周八", ((TextView) edit.findViewById(R.id.myaddress_name)).getText().toString());
        AppRun.type(edit, R.id.myaddress_address, "周八新家 8 号");
        edit.findViewById(R.id.myaddress_submit).performClick();
        AppRun.toasted("修改成功");
        list.toAddress();
        AppRun.waitFor("the edited address", () -> shows(list, "周八新家 8 号"));

        row(list, R.id.address_recycler, 0).findViewById(R.id.tv_itemaddress_edit).performClick();
        Activity delete = AppRun.start(AppRun.next(list, "the edit form"));
        delete.findViewById(R.id.myaddress_delete).performClick();
        // Deleting asks for confirmation in a PopupWindow; its confirm button sends the delete.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_conmmonconfirm_confrim).performClick();
        AppRun.toasted("删除成功");
        list.toAddress();
        // This waits for the text to disappear. The remaining address then takes row 0 and shows
        // the default marker.
        AppRun.waitFor("the deletion", () -> !shows(list, "孙七家 1 号"));
        assertTrue(shows(list, "周八新家 8 号"));
        assertEquals(View.VISIBLE, row(list, R.id.address_recycler, 0).findViewById(R.id.ads_img).getVisibility());
    }

    @Test
    public void pickAnAddressAtCheckout() throws Exception {
        AppRun.login("13300133001", "133001");
        // With the default address the freight is ¥8.00. After picking the Xinjiang address at row
        // 1 it becomes ¥20.00 and the price shown is ¥79.90.
        Activity confirm = OrderJobsTest.checkout("友信自营 每日坚果 30包");
        AppRun.waitFor("the default address's freight", () -> shows(confirm, "快递价格¥8.00"));
        confirm.findViewById(R.id.ll_confirmorder_adress_adress).performClick();
        Intent pick = AppRun.next(confirm, "the address list");
        // tag01 = 1 opens the list in pick mode: tapping a row finishes the list with a result
        // rather than opening the edit form.
        assertEquals(1, pick.getIntExtra("tag01", 0));
        Activity list = AppRun.start(pick);
        AppRun.waitFor("the addresses", () -> shows(list, "解放南路 6 号"));
        row(list, R.id.address_recycler, 1).performClick();
        assertTrue(list.isFinishing());
        // Robolectric does not pass results back on its own, so the list's result code and intent
        // are handed to the checkout screen by hand.
        shadowOf(confirm).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        AppRun.waitFor("the picked address's freight", () -> shows(confirm, "快递价格¥20.00"));
        // Checkout separates the region parts with spaces, unlike the form's area field.
        assertTrue(shows(confirm, "新疆维吾尔自治区 乌鲁木齐市 天山区 解放南路 6 号"));
        assertTrue(shows(confirm, "¥79.90"));
    }

    @Test
    public void changeAMallOrdersAddress() throws Exception {
        AppRun.login("13300133001", "133001");
        BibiActivity orders = OrderJobsTest.mallOrders(R.id.tv_center_yx_mail);
        AppRun.waitFor("the order waiting for shipping", () -> shows(orders, "友信自营 真无线耳机"));
        // Page 2 of the orders pager holds the order waiting for shipping; its first row carries
        // the change-address button.
        View row = orders.getPages().get(2).getView().orderRecycler.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.order_update).performClick();
        Intent change = AppRun.next(orders, "the address form");
        Activity form = AppRun.start(change);
        // In this mode address_layout is hidden, and the area arrives filled in from the order.
        assertEquals(View.GONE, form.findViewById(R.id.address_layout).getVisibility());
        assertEquals("广东省深圳市南山区", ((TextView) form.findViewById(R.id.myaddress_area)).getText().toString());
        AppRun.type(form, R.id.myaddress_address, "科技园路 20 号");
        form.findViewById(R.id.myaddress_submit).performClick();
        AppRun.toasted("收货地址修改成功");
        // The form returns RESULT_OK to the orders screen.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The reload is triggered directly here. The second opening of the form must then show the
        // saved street.
        orders.load(orders.getPages().get(2), true);
        AppRun.waitFor("the reload", () -> orders.getPages().get(2).getAdapter().getData().get(0).getAddress().equals("科技园路 20 号"));
        orders.getPages().get(2).getView().orderRecycler.getLayoutManager().findViewByPosition(0).findViewById(R.id.order_update).performClick();
        Activity again = AppRun.start(AppRun.next(orders, "the address form"));
        assertEquals("科技园路 20 号", ((TextView) again.findViewById(R.id.myaddress_address)).getText().toString());
    }
}
