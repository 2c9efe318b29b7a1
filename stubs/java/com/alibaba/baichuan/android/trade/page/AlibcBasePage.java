// Stand-in for the Taobao trade SDK (Baichuan, not served by any registry): a plain stand-in that
// lets the app run and rebuilds nothing. A Taobao page named by an id.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {

    private final String id;

    protected AlibcBasePage(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
