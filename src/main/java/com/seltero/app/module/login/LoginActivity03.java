/*
 * Collects an area code, a phone and either an SMS code or a password, and posts them to
 * pub/login. toCode asks for the SMS and runs a 60-tick resend countdown, and toWechat starts
 * WeChat authorization instead. The area code picked in the dialog is kept in areaCode, sent with
 * each request and used by isPhone. The screen registers on EventBus in onCreate and unregisters
 * in onDestroy.
 */
package com.seltero.app.module.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.seltero.app.R;
import com.seltero.app.application.CaApplication;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.databinding.ActLogin2Binding;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.module.web.WebDeActivity;
import com.seltero.app.network.DialogCallback;
import com.seltero.app.utils.RegexUtils;
import com.seltero.app.utils.Rx2Timer;
import com.seltero.app.utils.ToastUtil;
import com.seltero.app.wxapi.ThirdParties;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Phone login with an area code, by SMS code or password (LoginActivity without the area code).
 * A phone with no account that passes the SMS check goes on to BindInviteCodeActivity, which
 * registers it (wxPub/reg). Either way the login ends with "结束页面LoginActivity" on the bus, which
 * closes LoginActivity02 and this screen with RESULT_OK.
 */
public class LoginActivity03 extends BaseActivity {

    private static final String BASE_URL = "https://app.example/index.php/app/index/run";
    /** pub/login: the SMS code is right but the phone has no account yet. */
    static final int CODE_UNREGISTERED = 1002;
    /**
     * onMessageEvent matches this text with equals, so the poster and the listeners must use the
     * same string.
     */
    static final String LOGIN_DONE = "结束页面LoginActivity";
    /**
     * The dialog labels are built from this array in order, so the dialog's index picks the code
     * directly.
     */
    private static final String[] AREA_CODES = {"86", "852", "853", "886"};

    private ActLogin2Binding b;
    private String areaCode = "86";
    /**
     * True while the password is masked.
     */
    private boolean isHideFirst = true;
    private IWXAPI api;
    private Rx2Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActLogin2Binding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        // Registered before any request can start, so the LOGIN_DONE that toSubmit posts on
        // success reaches this screen too.
        EventBus.getDefault().register(this);

        b.tvAreaCode.setOnClickListener(v -> new AlertDialog.Builder(activity)
                .setItems(labels(), (d, which) -> {
                    // For example, the second item sets 852 and shows "+852".
                    areaCode = AREA_CODES[which];
                    b.tvAreaCode.setText("+" + areaCode);
                }).show());
        // The phone is sent as typed; only toSubmit applies isPhone.
        b.loginGetCode.setOnClickListener(v -> toCode(b.loginPhone.getText().toString(), b.loginGetCode));
        b.loginSwitch.setOnClickListener(v -> {
            // The label names the other mode, as in LoginActivity; the hidden field is cleared
            // because both fields are sent.
            boolean toPwd = "用密码登录".equals(b.loginSwitch.getText().toString());
            b.loginApplyCode.setVisibility(toPwd ? View.GONE : View.VISIBLE);
            b.loginApplyPwd.setVisibility(toPwd ? View.VISIBLE : View.GONE);
            b.loginForget.setVisibility(toPwd ? View.VISIBLE : View.GONE);
            b.loginSwitch.setText(toPwd ? "用验证码登录" : "用密码登录");
            (toPwd ? b.loginCode : b.loginPwd).setText("");
        });
        b.loginHide.setOnClickListener(v -> {
            isHideFirst = !isHideFirst;
            // Changing the transformation moves the cursor, so setSelection puts it back at the
            // end. The selected state tells the button which mode is showing.
            b.loginPwd.setTransformationMethod(isHideFirst ? PasswordTransformationMethod.getInstance()
                    : HideReturnsTransformationMethod.getInstance());
            b.loginPwd.setSelection(b.loginPwd.getText().length());
            b.loginHide.setSelected(!isHideFirst);
        });
        b.loginForget.setOnClickListener(v ->
                startActivity(new Intent(activity, RegisterActivity.class).putExtra("type", "forget")));
        b.loginRegister.setOnClickListener(v ->
                startActivity(new Intent(activity, RegisterActivity.class).putExtra("type", "register")));
        setUserAgreement(b.regLicense);
        // throttleFirst passes the first tap and drops further taps for 3 seconds, so a double tap
        // sends one login or one WeChat request.
        RxView.clicks(b.loginButton).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> toSubmit());
        RxView.clicks(b.loginWechat).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> toWechat());
    }

    private String[] labels() {
        String[] l = new String[AREA_CODES.length];
        for (int i = 0; i < l.length; i++) l[i] = "+" + AREA_CODES[i];
        return l;
    }

    /** LoginActivity02's agreement line: both titles open WebDeActivity. */
    private void setUserAgreement(TextView view) {
        String head = "登录注册代表同意" + getString(R.string.app_name);
        SpannableString text = new SpannableString(head + "《用户协议》和《隐私政策》");
        String[][] links = {{"用户协议", "http://agreement.example/xieyi.html"}, {"隐私政策", "http://agreement.example/yinsi.html"}};
        int start = head.length();
        for (String[] link : links) {
            // The span covers the title plus its two marks 《》. With head of length h, 《用户协议》 spans
            // h to h+6. start then skips 和, so 《隐私政策》 spans h+7 to h+13, which is the end of the
            // text.
            int end = start + link[0].length() + 2;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    startActivity(new Intent(activity, WebDeActivity.class).putExtra("url", link[1]).putExtra("title", link[0]));
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.pink_c3d)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end + 1;
        }
        view.setText(text);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Mainland numbers as LoginActivity checks them; other areas 7 to 15 digits. */
    private boolean isPhone(String phone) {
        // For example, with area 852, "12345678" passes and "123456" fails.
        return "86".equals(areaCode) ? RegexUtils.isMobileExact(phone) : phone.matches("\\d{7,15}");
    }

    public void toCode(String phone, TextView getCode) {
        OkGo.<String>post(BASE_URL).tag(this)
                .params("api", "pub/sendValidateCode")
                .params("mobile", phone)
                .params("area_code", areaCode)
                .execute(new DialogCallback<String>(activity) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The String callback gets the raw reply, so JsonCallback does not route
                        // failure codes to onError; the code is checked by hand here. An empty
                        // body ends quietly, any msg is shown, and only code 200 starts the
                        // countdown.
                        if (TextUtils.isEmpty(response.body())) return;
                        try {
                            JSONObject obj = new JSONObject(response.body());
                            ToastUtil.show(activity, obj.getString("msg"));
                            if (obj.getInt("code") != 200) return;
                        } catch (Exception e) {
                            ToastUtil.show(activity, e.getMessage());
                            return;
                        }
                        // The timer gives 60 ticks one second apart, starting at once. The button
                        // stays grey and unclickable until onComplete restores it. The timer field
                        // lets onDestroy stop it.
                        timer = Rx2Timer.builder().initialDelay(0).period(1).take(60).unit(TimeUnit.SECONDS)
                                .onEmit(t -> {
                                    getCode.setText(t + "s");
                                    getCode.setClickable(false);
                                    getCode.setTextColor(ContextCompat.getColor(activity, R.color.black_999));
                                }).onComplete(() -> {
                                    getCode.setText("重新发送");
                                    getCode.setClickable(true);
                                    getCode.setTextColor(ContextCompat.getColor(activity, R.color.black_333));
                                }).build();
                        timer.start();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtil.show(activity, String.valueOf(response.getException().getMessage()));
                    }
                });
    }

    public void toSubmit() {
        String phone = b.loginPhone.getText().toString();
        String code = b.loginCode.getText().toString();
        String pwd = b.loginPwd.getText().toString();
        // Passes when the phone fits isPhone and either the password has at least 6 characters or
        // the code has at least 4. For example, code "1234" with no password passes, while
        // password "12345" with no code fails.
        if (!isPhone(phone) || (pwd.length() < 6 && code.length() < 4)) {
            ToastUtil.show(activity, "手机号或密码格式不正确~");
            return;
        }
        // Both code and password are sent; the mode switch clears the hidden field, so only the
        // visible mode's value is filled.
        OkGo.<HttpResult<LoginInfo>>post(BASE_URL).tag(this)
                .params("api", "pub/login")
                .params("mobile", phone)
                .params("mobile_code", code)
                .params("password", pwd)
                .params("area_code", areaCode)
                .execute(new DialogCallback<HttpResult<LoginInfo>>(activity) {
                    @Override
                    public void onSuccess(Response<HttpResult<LoginInfo>> response) {
                        Allocation.getAllocation(getContext()).setUser(response.body().data);
                        CaApplication.adCount = 5;
                        // LOGIN_DONE also reaches this screen's own onMessageEvent, which sets
                        // RESULT_OK and closes it.
                        EventBus.getDefault().post(LOGIN_DONE);
                    }

                    @Override
                    public void onError(Response<HttpResult<LoginInfo>> response) {
                        HttpResult<LoginInfo> body = response.body();
                        // JsonCallback turns code 1002 into an error but keeps the parsed body, so
                        // the code is read from it here. The null check covers failures that have
                        // no parsed body.
                        if (body != null && body.code == CODE_UNREGISTERED) {
                            // BindInviteCodeActivity registers the phone with this code (wxPub/reg).
                            startActivity(new Intent(activity, BindInviteCodeActivity.class)
                                    .putExtra("login_phone", phone)
                                    .putExtra("login_code", code)
                                    .putExtra("area_code", areaCode));
                            return;
                        }
                        ToastUtil.show(activity, String.valueOf(response.getException().getMessage()));
                    }
                });
    }

    /** WeChat sign-in as LoginActivity02 sends it; without WeChat only a toast. */
    private void toWechat() {
        // The API object is created on the first WeChat tap and reused after that.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(getApplicationContext(), ThirdParties.APP_ID, false);
        }
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(activity, "没有安装微信");
            return;
        }
        // A SendAuth request with scope snsapi_userinfo asks WeChat for user-info authorization,
        // and WeChat echoes state back in its reply. This method sends the request and does not
        // wait for the answer.
        api.registerApp(ThirdParties.APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "com.demo.example";
        api.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Any other String event on the bus is ignored.
        if (LOGIN_DONE.equals(event)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps its ticks and onComplete from touching this screen's views
        // after it is destroyed. timer stays null if no code request ever succeeded.
        if (timer != null) {
            timer.stop();
        }
        EventBus.getDefault().unregister(this);
    }
}
