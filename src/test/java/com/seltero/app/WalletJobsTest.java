/*
 * Runs the wallet flows end to end on seeded accounts, checking screen texts, toasts, started
 * intents and the backend's recorded SMS codes. The helpers chain the usual route: mine logs in,
 * starts the app, moves to tab 3 and waits for the amount text. balance opens the balance overview
 * and waits for the first card's figure, and withdrawal opens that card's form and waits for its
 * hint to report the balance. open folds AppRun.next and AppRun.start into one call, so helpers
 * and tests can move from screen to screen in a single step. Tests then type into fields, click,
 * and read back what the next screen shows.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.mainactivityfragment.MineFragment;
import com.seltero.app.module.adapter.OptimalItemAdapter;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.mine.AmountWithdrawActivity;
import com.seltero.app.module.mine.BalanceActivity;
import com.seltero.app.module.mine.FinishBgActivity;
import com.seltero.app.module.mine.PhoneVerifyActivity;
import com.seltero.app.module.mine.RecordActivity;
import com.seltero.app.module.mine.ToWithdrawalActivity;
import com.seltero.app.module.mine.WithdrawActivity;
import com.seltero.app.module.mine.WithdrawFinishActivity;
import com.seltero.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/**
 * The wallet jobs: the balance overview, withdrawal to Alipay with the pay password, a
 * balance's history, the legacy withdrawal, its records, the wallet and its bill,
 * binding a bank card, withdrawal to it. Each uses a user of its own from catalog.json.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * True only when every given text appears as a whole text on the screen; the layout first
     * binds any new rows.
     */
    private static boolean shows(Activity screen, String... texts) {
        AppRun.layout(screen);
        return AppRun.texts(screen.getWindow().getDecorView()).containsAll(List.of(texts));
    }

    private static Activity open(Activity from, String what) {
        try {
            // A checked exception from AppRun.start becomes an AssertionError, so helpers without
            // a throws clause can call this and a failure still fails the test.
            return AppRun.start(AppRun.next(from, what));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** 我的, logged in as the user, once its figures have loaded. */
    private static MainActivity mine(String mobile, String password) throws Exception {
        // Login comes before startApp so the app starts with the stored user.
        AppRun.login(mobile, password);
        MainActivity main = AppRun.startApp();
        AppRun.tab(main, 3, MineFragment.class);
        // The mine tab's amount stays empty until the user's figures arrive. Each check lays out
        // again because the view may not be attached yet, and a null view keeps the wait going.
        AppRun.waitFor("the user's figures", () -> {
            AppRun.layout(main);
            TextView amount = main.findViewById(R.id.tv_amount_mine);
            return amount != null && amount.getText().length() > 0;
        });
        return main;
    }

    /** 我的 → 余额, its cards filled. */
    private static BalanceActivity balance(String mobile, String password) throws Exception {
        MainActivity main = mine(mobile, password);
        main.findViewById(R.id.mine_balance).performClick();
        BalanceActivity balance = (BalanceActivity) open(main, "the balance overview");
        // The first card's money text turns non-empty once the overview's data has arrived.
        AppRun.waitFor("the cards", () -> text(balance.findViewById(R.id.include_balance01), R.id.balance_income_money).length() > 0);
        return balance;
    }

    /** The first card's 提现, its balance loaded. */
    private static ToWithdrawalActivity withdrawal(BalanceActivity balance) {
        balance.findViewById(R.id.include_balance01).findViewById(R.id.balance_income).performClick();
        ToWithdrawalActivity form = (ToWithdrawalActivity) open(balance, "the withdrawal form");
        // The hint can be null before data; String.valueOf turns it into "null", which fails
        // startsWith instead of throwing.
        AppRun.waitFor("the balance", () -> String.valueOf(((TextView) form.findViewById(R.id.et_towithdrawal_num)).getHint()).startsWith("当前余额"));
        return form;
    }

    private static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Asserting that the latest popup is showing keeps a popup dismissed in an earlier step
        // from being read.
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    @Test
    public void balanceOverviewShowsThreeCards() throws Exception {
        BalanceActivity balance = balance("13600136001", "136001");
        View[] cards = {balance.findViewById(R.id.include_balance01), balance.findViewById(R.id.include_balance02),
                balance.findViewById(R.id.include_balance03)};
        // Each row holds a card's title, amount and frozen text. A null frozen text means that
        // line must be GONE, as on the first card.
        String[][] expected = {{"bibit省家收益", "88.00", null}, {"bibit商城收益", "0.00", "冻结收益¥240"},
                {"bibit商城补贴", "12.50", "冻结收益¥0.00"}};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i][0], text(cards[i], R.id.tv_balance_title));
            assertEquals(expected[i][1], text(cards[i], R.id.balance_income_money));
            View frozen = cards[i].findViewById(R.id.tv_blance_frozenincome);
            assertEquals(expected[i][2] == null ? View.GONE : View.VISIBLE, frozen.getVisibility());
            if (expected[i][2] != null) assertEquals(expected[i][2], text(cards[i], R.id.tv_blance_frozenincome));
        }
    }

    @Test
    public void withdrawToAlipayWithThePayPasswordThenSeeItInTheHistory() throws Exception {
        BalanceActivity balance = balance("13600136001", "136001");
        ToWithdrawalActivity form = withdrawal(balance);
        // The account name is shown with its last character as '*', and the test types that
        // character into the second name field.
        assertEquals("王小*", text(form, R.id.tv_towithdrawal_name_n02));
        AppRun.type(form, R.id.et_towithdrawal_name02, "明");
        // 100 is more than this card's 88.00, so submit is refused with a toast. 10 then passes
        // and brings up the password keyboard.
        AppRun.type(form, R.id.et_towithdrawal_num, "100");
        form.findViewById(R.id.tv_towithdrawal_submit).performClick();
        AppRun.toasted("余额不够请重新填写");
        AppRun.type(form, R.id.et_towithdrawal_num, "10");
        form.findViewById(R.id.tv_towithdrawal_submit).performClick();
        GridView keys = popup().findViewById(R.id.gv_keyboard);
        // Grid positions 0 to 5 enter the six digits, and position 11 is the keyboard's finish
        // key.
        for (int i = 0; i < 6; i++) {
            keys.performItemClick(null, i, i); // 1 2 3 4 5 6
        }
        keys.performItemClick(null, 11, 11); // 完成 while the filled field's request is under way
        Intent done = AppRun.next(form, "the finish screen");
        assertEquals(FinishBgActivity.class.getName(), done.getComponent().getClassName());
        // The finish intent carries the amount as typed, "10", not a formatted sum.
        assertEquals("10", done.getStringExtra("et_towithdrawal_num"));
        AppRun.toasted("提现申请已提交,请等待审核");
        Activity finished = AppRun.start(done);
        RecyclerView like = finished.findViewById(R.id.rv_justlike);
        // The loading dialog must also be gone, so the count taken next is the settled first page.
        AppRun.waitFor("猜你喜欢", () -> !ShadowDialog.getLatestDialog().isShowing() && like.getAdapter().getItemCount() > 0);
        int first = like.getAdapter().getItemCount();
        like.scrollToPosition(first - 1);
        AppRun.waitFor("its next page", () -> like.getAdapter().getItemCount() > first);
        AppRun.layout(finished);
        // The first attached row is clicked, and the expected goods id is looked up through that
        // row's adapter position, so the check holds whichever item comes first.
        View row = like.getChildAt(0);
        row.performClick(); // a good opens its product page
        Intent good = AppRun.next(finished, "the good's page");
        assertEquals(CommodityDetailsActivity.class.getName(), good.getComponent().getClassName());
        assertEquals(((OptimalItemAdapter) like.getAdapter()).getData().get(like.getChildAdapterPosition(row)).getGoods_id(), good.getStringExtra("id"));
        // The hint repeats the sum as typed: 10 gives ¥10 with no decimals.
        assertEquals("提现金额：¥10", text(finished, R.id.tv_fininsh_hint));
        AppRun.tap(finished.getWindow().getDecorView(), "完成");
        // Tapping the finish text must lead back to the balance overview as the next activity
        // started.
        assertEquals(BalanceActivity.class.getName(), AppRun.next(finished, "the balance").getComponent().getClassName());

        // 查看 on the same card: its income, then its withdrawals with the request pending
        balance.findViewById(R.id.include_balance01).findViewById(R.id.tv_balance_view).performClick();
        Activity history = open(balance, "the history");
        AppRun.waitFor("the income records", () -> shows(history, "88.00", "淘宝订单收益", "+2.40", "待结算"));
        ((ViewPager) history.findViewById(R.id.vp_balancehistory)).setCurrentItem(1);
        AppRun.waitFor("the withdrawal records", () -> shows(history, "申请提现", "审核中"));
        // Exactly one withdrawal row shows the request was sent once, even though the finish key
        // was pressed while it was under way.
        assertEquals(1, Collections.frequency(AppRun.texts(history.getWindow().getDecorView()), "申请提现"));
    }

    @Test
    public void withoutAPayPasswordTheWithdrawalOffersToSetOne() throws Exception {
        // This account has no pay password, so submit opens a sheet offering to set one instead of
        // the keyboard.
        ToWithdrawalActivity form = withdrawal(balance("13600136004", "136004"));
        AppRun.type(form, R.id.et_towithdrawal_name02, "赵丁");
        AppRun.type(form, R.id.et_towithdrawal_num, "5");
        form.findViewById(R.id.tv_towithdrawal_submit).performClick();
        View sheet = popup();
        assertEquals("您尚未设置支付密码", text(sheet, R.id.tv_dialog_paypassward_title));
        sheet.findViewById(R.id.tv_dialog_paypassward_set).performClick();
        // Choosing to set one must start the phone check.
        assertEquals(PhoneVerifyActivity.class.getName(), AppRun.next(form, "the phone check").getComponent().getClassName());
    }

    @Test
    public void legacyWithdrawalWithAnSmsCodeThenItsRecords() throws Exception {
        String phone = "13600136002";
        AppRun.login(phone, "136002");
        BackendServer backend = AppRun.backend();
        // The form is built directly with a category extra of "2", and the balance it then shows
        // is 50.00.
        WithdrawActivity form = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("category", "2")).setup().get();
        AppRun.waitFor("the balance", () -> "50.00".equals(text(form, R.id.widthdraw_price)));
        // The phone field starts filled with the logged-in number.
        assertEquals(phone, text(form, R.id.widthdraw_phone));
        // A ten-digit number is rejected with a toast before any code is requested.
        AppRun.type(form, R.id.widthdraw_phone, "1360013600");
        form.findViewById(R.id.widthdraw_get_code).performClick();
        AppRun.toasted("手机号输入不正确~");
        AppRun.type(form, R.id.widthdraw_phone, phone);
        form.findViewById(R.id.widthdraw_get_code).performClick();
        // The code is read back from the backend once it has one for this phone, then typed as a
        // user would.
        AppRun.waitFor("the SMS code", () -> backend.lastCode(phone) != null);
        AppRun.type(form, R.id.widthdraw_code, backend.lastCode(phone));
        AppRun.type(form, R.id.widthdraw_account, "wallet02@example.com");
        AppRun.type(form, R.id.widthdraw_name, "李小红");
        // Asking 20 of 50.00 leaves 30.00, which the records screen shows next to the asked sum.
        AppRun.type(form, R.id.widthdraw_money, "20");
        form.findViewById(R.id.widthdraw_button).performClick();
        AppRun.toasted("提现申请已提交,请等待审核");
        // A successful submit toasts and finishes the form.
        assertTrue(form.isFinishing());

        // the menu's 记录: the balance left, the sum asked, the request
        shadowOf(form).clickMenuItem(R.id.menu_record);
        RecordActivity records = (RecordActivity) open(form, "the records");
        AppRun.waitFor("the records", () -> shows(records, "¥30.00", "¥20.00", "支付宝"));
    }

    @Test
    public void walletShowsItsAmountsAndBill() throws Exception {
        MainActivity main = mine("13600136001", "136001");
        main.findViewById(R.id.rl_amount_mine).performClick();
        Activity wallet = open(main, "the wallet");
        // Each of the wallet's four amounts is read from its own view once the available figure
        // has loaded.
        AppRun.waitFor("the amounts", () -> "88.00".equals(text(wallet, R.id.tv_activeAmount_myAmount)));
        assertEquals("44.00", text(wallet, R.id.tv_allAmount_myAmount));
        assertEquals("12.50", text(wallet, R.id.tv_frozenAmount_myAmount));
        assertEquals("9.00", text(wallet, R.id.tv_expectAmount_myAmount));
        // The bill shows running balances: a 20.00 income on top of 68.00 gives the 88.00 shown
        // after it.
        AppRun.waitFor("the bill", () -> shows(wallet, "淘宝订单收益结算", "+ 20.00", "余额 88.00", "好友京东订单收益结算", "余额 68.00"));
    }

    @Test
    public void bindABankCardThenWithdrawToItWithAnSmsCode() throws Exception {
        String phone = "13600136003";
        MainActivity main = mine(phone, "136003");
        BackendServer backend = AppRun.backend();
        main.findViewById(R.id.rl_amount_mine).performClick();
        Activity wallet = open(main, "the wallet");
        // 300.00 is this account's starting available amount; the 100 withdrawn at the end leaves
        // 200.00.
        AppRun.waitFor("the amounts", () -> "300.00".equals(text(wallet, R.id.tv_activeAmount_myAmount)));
        wallet.findViewById(R.id.tv_withdraw_myAmount).performClick();
        ActivityController<AmountWithdrawActivity> controller =
                Robolectric.buildActivity(AmountWithdrawActivity.class, AppRun.next(wallet, "the withdrawal form")).setup();
        AmountWithdrawActivity form = controller.get();
        // The allowed range is set as soon as the form is set up, before any data wait.
        assertEquals("提现额度范围：1.00 ~ 5000.00", text(form, R.id.tv_range_amountWithdraw));
        // The no-card row becomes visible once the server reports that no card is bound.
        AppRun.waitFor("the no-card row", () -> form.findViewById(R.id.rl_noBank_amountWithdraw).getVisibility() == View.VISIBLE);

        // bind a card
        form.findViewById(R.id.rl_noBank_amountWithdraw).performClick();
        Activity card = open(form, "the bank card form");
        // Confirming the empty form stops at the first field checked, the name.
        card.findViewById(R.id.tv_confirm_bankCard).performClick();
        AppRun.toasted("请输入姓名");
        AppRun.type(card, R.id.et_userName_bankCard, "陈大文");
        AppRun.type(card, R.id.et_card_bankCard, "6222020200112233445");
        // The bank picker may not be ready on the first try, so each check reopens it and taps its
        // confirm text until a bank name fills the field.
        AppRun.waitFor("a bank picked", () -> {
            card.findViewById(R.id.rl_bankName_bandCard).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            AppRun.tap(picker.getWindow().getDecorView(), "确定");
            return "中国工商银行".equals(text(card, R.id.tv_bankName_bankCard));
        });
        AppRun.type(card, R.id.et_subBank_bankCard, "长沙麓谷支行");
        AppRun.type(card, R.id.et_phone_bankCard, phone);
        card.findViewById(R.id.tv_sendCode_bankCard).performClick();
        AppRun.waitFor("the SMS code", () -> backend.lastCode(phone) != null);
        AppRun.type(card, R.id.et_code_bankCard, backend.lastCode(phone));
        // With every field filled and the fresh code entered, binding succeeds and the card screen
        // finishes.
        card.findViewById(R.id.tv_confirm_bankCard).performClick();
        AppRun.toasted("绑定成功");
        assertTrue(card.isFinishing());

        // back on the form, the card shows; withdraw to it
        controller.pause().resume();
        AppRun.waitFor("the card", () -> "6222020200112233445".equals(text(form, R.id.tv_bankCard_amountWithdraw)));
        // 0.5 is below the 1.00 minimum of the shown range and gets the minimum toast. "." counts
        // as no amount and gets the empty-amount toast.
        AppRun.type(form, R.id.et_num_amountWithdraw, "0.5");
        // The code "0000" is never checked, because both submits stop at the amount.
        AppRun.type(form, R.id.et_code_amountWithdraw, "0000");
        form.findViewById(R.id.tv_confirm_amountWithdraw).performClick();
        AppRun.toasted("最低提现额度为1.00");
        AppRun.type(form, R.id.et_num_amountWithdraw, ".");
        form.findViewById(R.id.tv_confirm_amountWithdraw).performClick();
        AppRun.toasted("请输入提现金额");
        form.findViewById(R.id.tv_sendCode_amountWithdraw).performClick();
        AppRun.waitFor("the SMS code", () -> backend.lastCode(phone) != null);
        AppRun.type(form, R.id.et_num_amountWithdraw, "100");
        AppRun.type(form, R.id.et_code_amountWithdraw, backend.lastCode(phone));
        // 100 lies within 1.00 to 5000.00 and below the 300.00 available, so the finish screen
        // opens.
        form.findViewById(R.id.tv_confirm_amountWithdraw).performClick();
        assertEquals(WithdrawFinishActivity.class.getName(), AppRun.next(form, "the finish screen").getComponent().getClassName());
        // The wallet underneath must refresh to 200.00 and list the withdrawal with its new
        // running balance.
        AppRun.waitFor("the wallet refreshed", () -> "200.00".equals(text(wallet, R.id.tv_activeAmount_myAmount))
                && shows(wallet, "提现到中国工商银行", "- 100.00", "余额 200.00"));
    }

}
