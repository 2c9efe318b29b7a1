// Stand-in for the Taobao login SDK (Baichuan, not served by any registry): a plain stand-in that
// lets the app run and rebuilds nothing.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {

    void onSuccess(int loginResult, String openId, String userNick);

    void onFailure(int code, String msg);
}
