// Stand-in for the Taobao trade SDK (Baichuan, not served by any registry): a plain stand-in that
// lets the app run and rebuilds nothing. The trade callback the app's TradeCallback implements.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeCallback {

    void onFailure(int code, String msg);
}
