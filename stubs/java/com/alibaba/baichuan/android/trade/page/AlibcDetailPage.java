// Stand-in for the Taobao trade SDK (Baichuan, not served by any registry): a plain stand-in that
// lets the app run and rebuilds nothing. A goods detail page by item id.
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage extends AlibcBasePage {

    public AlibcDetailPage(String itemId) {
        super(itemId);
    }
}
