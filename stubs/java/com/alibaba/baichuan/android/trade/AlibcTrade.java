// Stand-in for the Taobao trade SDK (Baichuan, not served by any registry): a plain stand-in that
// lets the app run and rebuilds nothing. With no Taobao app here, a url is loaded in the WebView the
// caller gives (with the caller's clients); anything else is answered through the callback's onFailure.
package com.alibaba.baichuan.android.trade;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    /** Code given to onFailure when there is no Taobao app and no WebView to show the page in. */
    public static final int NO_TAOBAO_APP = -1;

    public static void openByUrl(Context context, String title, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> exParams, AlibcTradeCallback callback) {
        if (webView != null && url != null && !url.isEmpty()) {
            if (webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }
            webView.loadUrl(url);
            return;
        }
        fail(callback, "未安装淘宝，无法打开页面");
    }

    public static void openByBizCode(Context context, AlibcBasePage page, WebView webView,
                                     WebViewClient webViewClient, WebChromeClient webChromeClient,
                                     String bizCode, AlibcShowParams showParams,
                                     AlibcTaokeParams taokeParams, Map<String, String> exParams,
                                     AlibcTradeCallback callback) {
        // Detail and shop pages are native Taobao pages: without the Taobao app there is nothing to show.
        fail(callback, "未安装淘宝，无法打开" + ("shop".equals(bizCode) ? "店铺" : "商品") + "页面");
    }

    private static void fail(AlibcTradeCallback callback, String msg) {
        if (callback != null) {
            callback.onFailure(NO_TAOBAO_APP, msg);
        }
    }
}
