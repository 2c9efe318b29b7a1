// Stand-in for EasyPay (not served by any registry): a plain stand-in that lets the app run and
// rebuilds nothing.
package com.xgr.easypay.callback;

public interface IPayCallback {

    void success();

    void failed(int code, String msg);

    void cancel();
}
