// Stand-in for the Taobao trade SDK (Baichuan, not served by any registry): a plain stand-in that
// lets the app run and rebuilds nothing. Holds how a page would be shown.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

public class AlibcShowParams {

    private OpenType openType;
    private String clientType;
    private AlibcFailModeType nativeOpenFailedMode;

    public AlibcShowParams() {
    }

    public AlibcShowParams(OpenType openType) {
        this.openType = openType;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setNativeOpenFailedMode(AlibcFailModeType mode) {
        this.nativeOpenFailedMode = mode;
    }
}
