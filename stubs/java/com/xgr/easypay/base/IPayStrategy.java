// Stand-in for EasyPay (not served by any registry): a plain stand-in that lets the app run and
// rebuilds nothing. Not generic: the app's Kotlin declares `IPayStrategy` without a type argument.
package com.xgr.easypay.base;

import android.app.Activity;

import com.xgr.easypay.callback.IPayCallback;

public interface IPayStrategy {

    void pay(Activity activity, IPayInfo info, IPayCallback callback);
}
