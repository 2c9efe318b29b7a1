/*
 * Customises AgentWeb's WebView settings by running the base setup and then rewriting the user
 * agent; the AgentWeb binding and download hooks are left empty.
 */
package com.seltero.app.module.web;

import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

public class WebSettingsImpl extends AbsAgentWebSettings implements DownloadListener {

    public static final String USER_AGENT_PART = "zzll/2020";

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {

    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // The base setup runs first, so custom edits the user agent that setup leaves behind.
        super.toSetting(webView);
        custom(webView);
        return this;
    }


    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

    }

    /**
     * 在 UA 末尾追加自定义标识，并去掉其中的 UCBrowser 字段
     */
    public static void custom(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        String userAgentString = webSettings.getUserAgentString();
        // Appends a space and the marker, e.g. "Mozilla/5.0 ... Mobile" becomes "Mozilla/5.0 ...
        // Mobile zzll/2020".
        userAgentString = userAgentString.concat(" ")
                .concat(WebSettingsImpl.USER_AGENT_PART);
        userAgentString = userAgentString.replaceAll(
                "(.*)\\s+(UCBrowser/\\d+\\.\\d+\\.\\d+\\.\\d+)\\s+(.*)", "$1 $3");
        webSettings.setUserAgentString(userAgentString);
    }
}
