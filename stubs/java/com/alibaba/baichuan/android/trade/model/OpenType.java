// Stand-in for the Taobao trade SDK (Baichuan, not served by any registry): a plain stand-in that
// lets the app run and rebuilds nothing.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native
}
