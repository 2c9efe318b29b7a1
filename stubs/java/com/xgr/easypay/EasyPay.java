// Stand-in for EasyPay (not served by any registry): a plain stand-in that lets the app run and
// rebuilds nothing. Hands the payment to the strategy, which answers through the callback.
package com.xgr.easypay;

import android.app.Activity;

import com.xgr.easypay.base.IPayInfo;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class EasyPay {

    public static void pay(IPayStrategy strategy, Activity activity, IPayInfo info, IPayCallback callback) {
        strategy.pay(activity, info, callback);
    }
}
