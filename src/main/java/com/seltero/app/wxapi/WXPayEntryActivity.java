/*
 * Receives WeChat's payment result through handleIntent, from onCreate or from onNewIntent when
 * already running. onResp turns the result into one of two EventBus strings and then closes, so
 * listeners learn the outcome without this screen ever showing.
 */
package com.seltero.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat opens with the result of a payment. It shows nothing: it posts "微信支付成功" or
 * "微信支付失败" (MainActivity, ConfirmOrderPayActivity and WebDeActivity listen) and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Built in onCreate; onNewIntent reuses it.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ThirdParties.APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Answers that are not payment results post nothing, but the screen still closes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any errCode other than ERR_OK counts as a failure, a user's cancellation included.
            EventBus.getDefault().post(resp.errCode == BaseResp.ErrCode.ERR_OK ? "微信支付成功" : "微信支付失败");
        }
        finish();
    }
}
