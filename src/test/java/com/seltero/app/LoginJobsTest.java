/*
 * Walks through the login and registration screens the way a user reaches them: the chooser from a
 * logged-out 我的 tab, and the login screen that the wallet opens after AppRun.staleLogin. From
 * there the tests cover password login, SMS login, sign-up and password reset. SMS codes are read
 * back from BackendServer.lastCode, since no message is really sent. Each flow types into fields
 * with AppRun.type, taps a button, and then checks the toast, the next requested intent or the
 * user that AppRun.user() reports.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.mainactivityfragment.MineFragment;
import com.seltero.app.module.login.LoginActivity;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.module.login.RegisterActivity;
import com.seltero.app.module.mine.BalanceActivity;
import com.seltero.app.module.web.WebDeActivity;
import com.seltero.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The login and registration jobs: the login chooser, phone login, sign-up, password reset, the agreements. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /** The login chooser, as the 我的 tab opens it for a logged-out user. */
    private static LoginActivity02 chooser() throws Exception {
        // No login comes first, so 我的 opens the chooser.
        MainActivity main = AppRun.startApp();
        AppRun.tab(main, 3, MineFragment.class);
        return (LoginActivity02) AppRun.start(AppRun.next(main, "the login chooser"));
    }

    /** The user accepts the phone-state dialog the sign-up and reset forms ask before they send. */
    private static void allowPhoneState() {
        // The grant is made on Robolectric's shadow application, so the form's permission check
        // passes without any dialog being shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
    }

    /** The login screen, as the wallet (我的 → 余额) opens it when the account has logged in on another phone. */
    private static LoginActivity loginScreen(String mobile, String password) throws Exception {
        // The assertions that follow check the expired-session path: a toast, the wallet
        // finishing, and an empty user id, before the login screen starts.
        AppRun.staleLogin(mobile, password);
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        Intent login = AppRun.next(balance, "the login screen");
        AppRun.toasted("登录已过期,请登录后再请求接口");
        // An empty user id shows the local session was cleared and not just hidden.
        assertTrue(balance.isFinishing() && AppRun.user().getUser_id().isEmpty());
        return (LoginActivity) AppRun.start(login);
    }

    @Test
    public void chooserOffersWeChatAndPhoneLogin() throws Exception {
        LoginActivity02 chooser = chooser();
        // containsAll ignores the order of the texts and any other texts on the screen.
        assertTrue(AppRun.texts(chooser.findViewById(android.R.id.content)).containsAll(List.of("微信登录", "手机号登录")));
        chooser.findViewById(R.id.bt_login_wechat).performClick();
        // No WeChat app is installed under Robolectric, so the tap ends in this toast.
        AppRun.toasted("没有安装微信");
    }

    @Test
    public void agreementAndPrivacyPagesOpenFromTheChooser() throws Exception {
        LoginActivity02 chooser = chooser();
        TextView license = chooser.findViewById(R.id.reg_license);
        Spanned text = (Spanned) license.getText();
        String[][] pages = {{"用户协议", "http://agreement.example/xieyi.html"}, {"隐私政策", "http://agreement.example/yinsi.html"}};
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans; the loop expects them in the same order as pages.
        assertEquals(2, links.length);
        for (int i = 0; i < 2; i++) {
            // Each span covers its title together with the 《》 brackets.
            assertEquals("《" + pages[i][0] + "》", text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(license);
            WebDeActivity web = (WebDeActivity) AppRun.start(AppRun.next(chooser, "the web page"));
            assertEquals(pages[i][0], ((TextView) web.findViewById(R.id.title)).getText().toString());
            // The loaded URL is read from the shadow of the WebView found under the container,
            // since the WebView has no id of its own to look up.
            assertEquals(pages[i][1], shadowOf(webView(web.findViewById(R.id.linearLayout))).getLastLoadedUrl());
        }
    }

    /**
     * Depth-first search for the first WebView at or under view; returns null if there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void endedSessionLogsInAgainByPasswordAndMineShowsTheUser() throws Exception {
        LoginActivity login = loginScreen("13800138000", "123456");
        AppRun.type(login, R.id.login_phone, "13800138000");
        AppRun.type(login, R.id.login_pwd, "123456");
        login.findViewById(R.id.login_button).performClick();
        // The login screen finishing is the sign that the login succeeded.
        AppRun.waitFor("the login", login::isFinishing);
        MainActivity main = AppRun.startApp();
        AppRun.tab(main, 3, MineFragment.class);
        // The name appearing on 我的 confirms that the new session loads this user's profile.
        AppRun.waitFor("the user on 我的", () -> {
            AppRun.layout(main);
            TextView name = main.findViewById(R.id.mine_name);
            return name != null && "友信小助手".equals(name.getText().toString());
        });
    }

    @Test
    public void logsInWithAnSmsCode() throws Exception {
        BackendServer backend = AppRun.backend();
        LoginActivity login = loginScreen("13900139000", "654321");
        // Switching to code mode shows the row for requesting a code.
        login.findViewById(R.id.login_switch).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_apply_code).getVisibility());
        // A ten-digit number is rejected with a toast before any code is sent.
        AppRun.type(login, R.id.login_phone, "1390013900");
        login.findViewById(R.id.login_get_code).performClick();
        AppRun.toasted("请输入正确的手机号");
        AppRun.type(login, R.id.login_phone, "13900139000");
        login.findViewById(R.id.login_get_code).performClick();
        // The code is taken from the backend object, as no SMS exists to read.
        AppRun.waitFor("the SMS code", () -> backend.lastCode("13900139000") != null);
        AppRun.type(login, R.id.login_code, backend.lastCode("13900139000"));
        login.findViewById(R.id.login_button).performClick();
        AppRun.waitFor("the login", login::isFinishing);
        assertEquals("13900139000", AppRun.user().getMobile());
    }

    @Test
    public void signsUpANewPhoneWithAnInviteCode() throws Exception {
        BackendServer backend = AppRun.backend();
        LoginActivity login = loginScreen("13900139000", "654321");
        login.findViewById(R.id.login_register).performClick();
        // The screen is started from the raw intent, since AppRun.next is given no description
        // here.
        RegisterActivity reg = (RegisterActivity) AppRun.start(shadowOf(login).getNextStartedActivity());
        // The invitation field opens already filled with a code.
        assertEquals("44JGZHMC", ((EditText) reg.findViewById(R.id.reg_invitation)).getText().toString());
        String phone = "13600136000";
        AppRun.type(reg, R.id.reg_phone, phone);
        reg.findViewById(R.id.reg_get_code).performClick();
        AppRun.waitFor("the SMS code", () -> backend.lastCode(phone) != null);
        AppRun.type(reg, R.id.reg_code, backend.lastCode(phone));
        // Clearing the code checks that it is required; the replacement code is the one the test
        // expects to make 10002 the first leader.
        AppRun.type(reg, R.id.reg_invitation, "");
        // The permission is granted before the tap, because the form asks for it before sending.
        allowPhoneState();
        reg.findViewById(R.id.reg_button).performClick();
        AppRun.toasted("请输入邀请码！");
        AppRun.type(reg, R.id.reg_invitation, "B7K2M9QX");
        reg.findViewById(R.id.reg_button).performClick();
        Intent main = AppRun.next(reg, "the main screen");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(reg.isFinishing());
        assertEquals(phone, AppRun.user().getMobile());
        assertEquals("10002", AppRun.user().getFirst_leader());
    }

    @Test
    public void resetsAForgottenPasswordAndLogsInWithTheNewOne() throws Exception {
        BackendServer backend = AppRun.backend();
        String phone = "13700137000";
        LoginActivity login = loginScreen(phone, "137000");
        login.findViewById(R.id.login_forget).performClick();
        RegisterActivity reset = (RegisterActivity) AppRun.start(shadowOf(login).getNextStartedActivity());
        AppRun.type(reset, R.id.reg_phone, phone);
        reset.findViewById(R.id.reg_get_code).performClick();
        AppRun.waitFor("the SMS code", () -> backend.lastCode(phone) != null);
        String code = backend.lastCode(phone);
        // Picks a code sure to be wrong: 0001 when the real code is 0000, otherwise 0000.
        AppRun.type(reset, R.id.reg_code, code.equals("0000") ? "0001" : "0000");
        AppRun.type(reset, R.id.reg_pwd, "731731");
        AppRun.type(reset, R.id.reg_npwd, "731731");
        allowPhoneState();
        reset.findViewById(R.id.reg_button).performClick();
        AppRun.toasted("验证码错误");
        AppRun.type(reset, R.id.reg_code, code);
        reset.findViewById(R.id.reg_button).performClick();
        // A successful reset requests the main screen and shows the success toast.
        assertEquals(MainActivity.class.getName(), AppRun.next(reset, "the main screen").getComponent().getClassName());
        AppRun.toasted("密码修改成功");
        // back on the login screen (已经修改,我要登录): the new password logs in
        AppRun.type(login, R.id.login_phone, phone);
        AppRun.type(login, R.id.login_pwd, "731731");
        login.findViewById(R.id.login_button).performClick();
        AppRun.waitFor("the login", login::isFinishing);
        assertEquals(phone, AppRun.user().getMobile());
    }
}
