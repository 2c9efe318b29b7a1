// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): puts an android WebView
// with a thin progress bar into the given parent, applies the app's settings, its middleware client
// (through DefaultWebClient) and its WebChromeClient, shows the app's error layout on a main-frame
// error (a tap reloads), and offers the helpers the app calls: JS objects (checked under
// STRICT_CHECK to expose @JavascriptInterface methods), JS calls, reload, back key, life cycle and
// cache clearing.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.reflect.Method;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    final Activity mActivity;
    private ViewGroup mParent;
    private ViewGroup.LayoutParams mParentParams;
    private int mIndicatorColor = -1;
    private int mIndicatorHeightDp = -1;
    private IAgentWebSettings mSettings;
    WebViewClient mMiddleware;
    private android.webkit.WebChromeClient mChromeClient;
    private SecurityType mSecurityType = SecurityType.DEFAULT_CHECK;
    private int mErrorLayout = -1;
    private int mErrorClickId = -1;
    DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
    boolean mInterceptUnknownUrl;

    private FrameLayout mContainer;
    private WebView mWebView;
    private View mErrorView;

    private AgentWeb(Activity activity) {
        mActivity = activity;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(new AgentWeb(activity));
    }

    public static class AgentBuilder {
        private final AgentWeb mAgentWeb;

        AgentBuilder(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            mAgentWeb.mParent = parent;
            mAgentWeb.mParentParams = params;
            return this;
        }

        /** color -1 keeps the default colour, heightDp -1 the default height (3dp). */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            mAgentWeb.mIndicatorColor = color;
            mAgentWeb.mIndicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            mAgentWeb.mSettings = settings;
            return this;
        }

        public AgentBuilder useMiddlewareWebClient(MiddlewareWebClientBase client) {
            mAgentWeb.mMiddleware = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            mAgentWeb.mChromeClient = client;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            mAgentWeb.mSecurityType = type;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            mAgentWeb.mErrorLayout = layoutRes;
            mAgentWeb.mErrorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            mAgentWeb.mOpenOtherPageWays = ways;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            mAgentWeb.mInterceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            mAgentWeb.create();
            return mAgentWeb;
        }
    }

    private void create() {
        mContainer = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        mContainer.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        ProgressBar indicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        if (indicator.getProgressDrawable() != null) {
            indicator.getProgressDrawable().setColorFilter(
                    mIndicatorColor == -1 ? Color.parseColor("#1aad19") : mIndicatorColor, PorterDuff.Mode.SRC_IN);
        }
        float density = mActivity.getResources().getDisplayMetrics().density;
        int height = (int) ((mIndicatorHeightDp == -1 ? 3 : mIndicatorHeightDp) * density + 0.5f);
        mContainer.addView(indicator, new FrameLayout.LayoutParams(-1, height));
        if (mParent != null) {
            mParent.addView(mContainer, mParentParams == null ? new ViewGroup.LayoutParams(-1, -1) : mParentParams);
        }
        if (mChromeClient == null) {
            mChromeClient = new WebChromeClient();
        }
        if (mChromeClient instanceof WebChromeClient) {
            ((WebChromeClient) mChromeClient).mIndicator = indicator;
        }
        mWebView.setWebChromeClient(mChromeClient);
        mWebView.setWebViewClient(new DefaultWebClient(this));
    }

    public AgentWeb ready() {
        if (mSettings == null) {
            mSettings = new AbsAgentWebSettings() {
                @Override
                protected void bindAgentWebSupport(AgentWeb agentWeb) {
                }
            };
        }
        mSettings.toSetting(mWebView);
        if (mSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) mSettings).bindAgentWebSupport(this);
        }
        if (mSettings instanceof DownloadListener) {
            mWebView.setDownloadListener((DownloadListener) mSettings);
        }
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null && !url.isEmpty()) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    void showErrorPage() {
        if (mErrorLayout == -1) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mContainer, false);
            View clickView = mErrorClickId == -1 ? null : mErrorView.findViewById(mErrorClickId);
            (clickView != null ? clickView : mErrorView).setOnClickListener(v -> mWebView.reload());
            mContainer.addView(mErrorView, new FrameLayout.LayoutParams(-1, -1));
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    void hideErrorPage() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void clearWebCache() {
        mWebView.clearCache(true);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (mSecurityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
                Log.e("AgentWeb", "refused JS object " + name + ": no @JavascriptInterface method");
                return this;
            }
            mWebView.addJavascriptInterface(object, name);
            return this;
        }

        private boolean hasJavascriptInterface(Object object) {
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    return true;
                }
            }
            return false;
        }
    }

    public class JsAccessEntrace {
        /** Calls the page's function method with the params as JS strings. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; i < params.length; i++) {
                js.append(i == 0 ? "" : ",").append('\'')
                        .append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
            }
            mWebView.evaluateJavascript(js.append(')').toString(), null);
        }
    }

    public class UrlLoader {
        public void reload() {
            mWebView.reload();
        }
    }

    public class WebLifeCycle {
        /**
         * Only this WebView is paused here. The library's WebLifeCycle also calls pauseTimers in
         * onPause and resumeTimers in onResume, which stop and restart the JavaScript timers of
         * every WebView in the process.
         */
        public void onPause() {
            mWebView.onPause();
        }

        public void onResume() {
            mWebView.onResume();
        }

        public void onDestroy() {
            mWebView.stopLoading();
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
    }
}
