package com.seltero.app.wxapi;

import android.util.Log;

import com.ali.auth.third.core.util.CommonUtils;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;

/**
 * Answers of the Taobao trade pages: a page that could not be opened is logged and shown to the
 * user as a toast.
 */
public class TradeCallback implements AlibcTradeCallback {

    private static final String TAG = "TradeCallback";

    @Override
    public void onFailure(int code, String msg) {
        Log.w(TAG, "onFailure: " + code + " " + msg);
        CommonUtils.toast(msg);
    }
}
