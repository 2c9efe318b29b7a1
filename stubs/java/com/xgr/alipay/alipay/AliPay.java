// Stand-in for EasyPay's Alipay strategy (not served by any registry): a plain stand-in that lets
// the app run and rebuilds nothing. The payment service is not here, so every payment answers
// failed: nothing is ever paid.
package com.xgr.alipay.alipay;

import android.app.Activity;

import com.xgr.easypay.base.IPayInfo;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class AliPay implements IPayStrategy {

    /** Code given to failed: the payment service is not available. */
    public static final int PAY_UNAVAILABLE = -1;

    @Override
    public void pay(Activity activity, IPayInfo info, IPayCallback callback) {
        if (callback != null) {
            callback.failed(PAY_UNAVAILABLE, "支付宝支付服务未接入，未支付");
        }
    }
}
