// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb, not served by any registry): the
// WebViewClient AgentWeb installs. It asks the app's middleware client first, keeps http(s) pages
// in the WebView, hands other schemes (tel:, weixin://, intent://...) to other apps as the
// OpenOtherPageWays setting says, and shows the error page on a main-frame load error.
package com.just.agentweb;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final AgentWeb mAgentWeb;

    DefaultWebClient(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    private WebViewClient middleware() {
        return mAgentWeb.mMiddleware;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (middleware() != null && middleware().shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        if (mAgentWeb.mOpenOtherPageWays == OpenOtherPageWays.DISALLOW) {
            return mAgentWeb.mInterceptUnknownUrl;
        }
        try {
            Intent intent = url.startsWith("intent://")
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            mAgentWeb.mActivity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | URISyntaxException e) {
            return mAgentWeb.mInterceptUnknownUrl;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mAgentWeb.hideErrorPage();
        if (middleware() != null) {
            middleware().onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (middleware() != null) {
            middleware().onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            mAgentWeb.showErrorPage();
        }
        if (middleware() != null) {
            middleware().onReceivedError(view, request, error);
        }
    }
}
