// Stand-in for the Taobao trade SDK (Baichuan, not served by any registry): a plain stand-in that
// lets the app run and rebuilds nothing.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5
}
