/*
 * Receives the answer WeChat sends back after an authorisation request, with no screen of its own.
 * The answer arrives through handleIntent, from onCreate for a first launch and from onNewIntent
 * when the activity is already running. onResp checks whether a user is stored in Allocation, then
 * posts the code to the backend as either a bind or a login request. Each OkGo callback updates
 * the stored user or shows an error, then closes the activity. Other screens learn the outcome
 * only through the EventBus strings posted here.
 */
package com.seltero.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.seltero.app.application.CaApplication;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.module.login.LoginActivity03;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat opens with its answer to a SendAuth request. It shows nothing: it hands the
 * code to the backend and closes. A logged-in user asked to bind WeChat (SettingActivity,
 * AcountsafetyActivity): the stored user is refreshed and "微信绑定" posted. A logged-out user asked
 * to log in (LoginActivity, LoginActivity02, LoginActivity03): a known WeChat is logged in, a new
 * one goes on to the phone login LoginActivity03, whose sign-up registers the phone.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Both requests post to this single address; the "api" form field chooses wxPub/bind or
     * wxPub/login.
     */
    private static final String BASE_URL = "http://api.example/index.php/app/index/run";
    /** wxPub/login: this WeChat has no account yet. */
    static final int CODE_UNREGISTERED = 1002;

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false when the intent holds nothing it can dispatch; the screen
        // then closes at once, since it has nothing to show.
        api = WXAPIFactory.createWXAPI(this, ThirdParties.APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest launch; handleIntent itself is given the new
        // intent directly.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests started from WeChat are not acted on; finishing keeps the invisible screen from
        // lingering on the back stack.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled or refused authorisation, or another answer, only closes this screen.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        // The authorisation code is forwarded unchanged as the "code" field of whichever request
        // follows.
        String code = ((SendAuth.Resp) resp).code;
        LoginInfo user = Allocation.getAllocation(this).getUser();
        // The stored user decides the branch: with no login this is a login attempt, otherwise a
        // request to bind WeChat to the current account.
        if (MyUtil.noLogin(user)) {
            toLogin(code);
        } else {
            toBind(user, code);
        }
    }

    private void toBind(LoginInfo user, String code) {
        // Tagging with this activity lets OkGo cancel the call by tag; the current user_id and
        // token identify whose account gets the binding.
        OkGo.<HttpResult<LoginInfo>>post(BASE_URL).tag(this)
                .params("api", "wxPub/bind")
                .params("user_id", user.getUser_id())
                .params("token", user.getToken())
                .params("code", code)
                .execute(new JsonCallback<HttpResult<LoginInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<LoginInfo>> response) {
                        ToastUtil.show(WXEntryActivity.this, response.body().msg);
                        // The refreshed user is stored before the event is posted, so a listener
                        // that reads Allocation on "微信绑定" already sees it.
                        Allocation.getAllocation(WXEntryActivity.this).setUser(response.body().data);
                        EventBus.getDefault().post("微信绑定");
                        finish();
                    }

                    @Override
                    public void onError(Response<HttpResult<LoginInfo>> response) {
                        // String.valueOf turns a null exception message into the text "null"
                        // rather than failing inside the toast call.
                        ToastUtil.show(WXEntryActivity.this, String.valueOf(response.getException().getMessage()));
                        finish();
                    }
                });
    }

    private void toLogin(String code) {
        OkGo.<HttpResult<LoginInfo>>post(BASE_URL).tag(this)
                .params("api", "wxPub/login")
                .params("code", code)
                .execute(new JsonCallback<HttpResult<LoginInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<LoginInfo>> response) {
                        // The user is saved before "结束页面LoginActivity" is posted, so the login
                        // screens see a logged-in user once they close.
                        Allocation.getAllocation(WXEntryActivity.this).setUser(response.body().data);
                        CaApplication.adCount = 5;
                        EventBus.getDefault().post("结束页面LoginActivity");
                        finish();
                    }

                    @Override
                    public void onError(Response<HttpResult<LoginInfo>> response) {
                        // The body can be null when the failure has no parsed reply. Only code
                        // 1002 leads to the phone login; for example, a reply with code 1002 shows
                        // the toast and opens LoginActivity03, while any other code, or no body,
                        // shows the exception message.
                        HttpResult<LoginInfo> body = response.body();
                        if (body != null && body.code == CODE_UNREGISTERED) {
                            ToastUtil.show(WXEntryActivity.this, "该微信未注册,请先用手机号登录");
                            startActivity(new Intent(WXEntryActivity.this, LoginActivity03.class));
                        } else {
                            ToastUtil.show(WXEntryActivity.this, String.valueOf(response.getException().getMessage()));
                        }
                        // This runs on both paths, after LoginActivity03 has been started, so this
                        // screen never stays on top of it.
                        finish();
                    }
                });
    }
}
