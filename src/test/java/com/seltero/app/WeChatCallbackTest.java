/*
 * Drives WeChat SDK round trips under Robolectric: a screen sends its request, the test checks it
 * targets the WeChat package, then builds a response bundle and delivers it with
 * MMessageActV2.send to the app's WXEntryActivity or WXPayEntryActivity and starts the screen that
 * delivery opens. The three tests cover binding from settings, login of an unregistered WeChat
 * that falls through to phone sign-up and later logs straight in, and a payment result reaching
 * ConfirmOrderPayActivity. The helpers need an order: installWeChat before any click that depends
 * on WeChat, request before answer, and answer reads the application's next started activity, so
 * nothing else may start one in between.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.mainactivityfragment.MineFragment;
import com.seltero.app.allpage.ordermodule.ConfirmOrderPayActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.OrderInfo;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.module.mine.FinishBgActivity;
import com.seltero.app.module.mine.SettingActivity;
import com.seltero.app.wxapi.WXEntryActivity;
import com.seltero.app.wxapi.WXPayEntryActivity;
import com.seltero.stub.backend.BackendServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat's answers reaching the app's wxapi screens: binding, login, and a payment result. */
@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackTest {

    /** WeChat is on the phone. */
    private static void installWeChat() {
        // A PackageInfo carrying only the package name, registered through the shadow package
        // manager, makes the WeChat package appear installed; the settings test checks the
        // not-installed toast before calling this.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** The request a screen sent to WeChat. */
    private static Intent request(Activity from) {
        Intent req = AppRun.next(from, "the request to WeChat");
        // Fails the test if the next started activity belongs to any package other than WeChat's,
        // so the screen really took the WeChat path.
        assertEquals("com.tencent.mm", req.getComponent().getPackageName());
        return req;
    }

    /** WeChat answers: the response's bundle, sent to the app's callback screen as WeChat's SDK sends it. */
    private static Activity answer(Class<? extends Activity> screen, BaseResp resp) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // The response writes its own fields (error code, auth code, state) into the bundle, which
        // the callback screen reads back.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = screen.getName();
        // The content string marks the message as a response rather than a request.
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send returns false when it could not dispatch, which fails the test here instead of
        // later with no started activity.
        assertTrue(MMessageActV2.send(app, args));
        // send starts the callback screen from the application context, so the intent is found on
        // the shadow application, not on the screen that made the request.
        return AppRun.start(shadowOf(app).getNextStartedActivity());
    }

    /**
     * A successful authorisation carrying the given code with a fixed state; the second test
     * passes the same code three times and gets sign-up, binding and login purely from the app's
     * login state at each call.
     */
    private static SendAuth.Resp authorised(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "com.demo.example";
        return resp;
    }

    @Test
    public void bindsWeChatFromTheSettings() throws Exception {
        // The settings screen for the account with this phone number.
        SettingActivity settings = SettingsJobsTest.settings("13500135003", "135003");
        settings.findViewById(R.id.set_wx).performClick();
        // Before WeChat is installed the tap only shows a toast and sends no request.
        AppRun.toasted("没有安装微信");
        installWeChat();
        settings.findViewById(R.id.set_wx).performClick();
        request(settings);
        Activity callback = answer(WXEntryActivity.class, authorised("wx-code-135003"));
        // The bound label shows up only after the callback has handled the code and settings has
        // refreshed, so this polls rather than checks once.
        AppRun.waitFor("the settings to show WeChat bound", () ->
                "已绑定".equals(((TextView) settings.findViewById(R.id.set_wehcat)).getText().toString()));
        // The callback screen closes itself once the response is handled.
        assertTrue(callback.isFinishing());
        assertTrue(!AppRun.user().getWx_openid().isEmpty());
    }

    @Test
    public void weChatLoginSendsANewWeChatToThePhoneSignUpThenLogsItIn() throws Exception {
        // Held so the SMS code the backend generates for the phone can be read back at the code
        // step.
        BackendServer backend = AppRun.backend();
        installWeChat();
        MainActivity main = AppRun.startApp();
        // Tab index 3 is MineFragment; showing it makes main start the login chooser read on the
        // next line.
        AppRun.tab(main, 3, MineFragment.class);
        LoginActivity02 chooser = (LoginActivity02) AppRun.start(AppRun.next(main, "the login chooser"));
        chooser.findViewById(R.id.bt_login_wechat).performClick();
        request(chooser);
        // a WeChat with no account: on to the phone login, whose sign-up asks for the invite code
        Activity callback = answer(WXEntryActivity.class, authorised("wx-code-new-user"));
        // An unregistered WeChat gets this toast and the callback forwards to the phone login
        // instead of logging in.
        AppRun.toasted("该微信未注册,请先用手机号登录");
        Activity login = AppRun.start(AppRun.next(callback, "the phone login"));
        String phone = "15100151001";
        AppRun.type(login, R.id.login_phone, phone);
        login.findViewById(R.id.login_get_code).performClick();
        // The code exists only after the backend has handled the send-code call, so the test waits
        // for it before typing.
        AppRun.waitFor("the SMS code", () -> backend.lastCode(phone) != null);
        AppRun.type(login, R.id.login_code, backend.lastCode(phone));
        login.findViewById(R.id.login_button).performClick();
        Activity invite = AppRun.start(AppRun.next(login, "the invite-code screen"));
        AppRun.type(invite, R.id.loginPhone, "44JGZHMC");
        invite.findViewById(R.id.loginButton).performClick();
        // Sign-up counts as done only when the invite screen, the phone login and the chooser have
        // all closed.
        AppRun.waitFor("the sign-up", () -> invite.isFinishing() && login.isFinishing() && chooser.isFinishing());
        // Kept to prove that the later WeChat login restores this same account.
        String id = AppRun.user().getUser_id();
        assertEquals(phone, AppRun.user().getMobile());
        // The inviter the backend recorded for the invite code typed above.
        assertEquals("10001", AppRun.user().getFirst_leader());
        // WeChat bound afterwards, as 设置 → 微信 binds it
        answer(WXEntryActivity.class, authorised("wx-code-new-user"));
        AppRun.waitFor("the binding", () -> !AppRun.user().getWx_openid().isEmpty());
        // the same WeChat again, logged out: logged straight in
        Allocation.getAllocation(RuntimeEnvironment.getApplication()).setUser(null);
        answer(WXEntryActivity.class, authorised("wx-code-new-user"));
        AppRun.waitFor("the login", () -> id.equals(AppRun.user().getUser_id()));
    }

    @Test
    public void weChatPayResultReachesTheOrderPayScreen() throws Exception {
        AppRun.login("13800138000", "123456");
        // Only the order number and amount are set; the pay screen needs no other fields for this
        // test.
        OrderInfo order = new Gson().fromJson("{\"order_sn\":\"202405010001\",\"total_amount\":\"59.90\"}", OrderInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderPayActivity.class).putExtra("OrderInfo", order);
        // setup runs the pay screen through create, start and resume so it is live when the result
        // arrives.
        ConfirmOrderPayActivity pay = Robolectric.buildActivity(ConfirmOrderPayActivity.class, intent).setup().get();
        PayResp failed = new PayResp();
        failed.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled payment closes the callback screen, and the pay screen starts nothing.
        assertTrue(answer(WXPayEntryActivity.class, failed).isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        answer(WXPayEntryActivity.class, paid);
        // A one-element array so the waiting lambda can store the intent it finds.
        Intent[] done = new Intent[1];
        // (a web page another test left open may answer the same event with a screen of its own)
        AppRun.waitFor("the finish screen", () -> {
            // Drains every intent the pay screen has started, keeping a FinishBgActivity one, so
            // unrelated screens started by the same event are skipped.
            for (Intent i; (i = shadowOf(pay).getNextStartedActivity()) != null; ) {
                if (FinishBgActivity.class.getName().equals(i.getComponent().getClassName())) done[0] = i;
            }
            return done[0] != null;
        });
        // The finish screen is opened with tag01 set to 5 for a payment.
        assertEquals(5, done[0].getIntExtra("tag01", 0));
        AppRun.toasted("支付成功了~");
    }
}
