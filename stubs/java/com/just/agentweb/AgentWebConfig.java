// Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb, not served by any registry): cookies
// through Android's CookieManager.
package com.just.agentweb;

import android.webkit.CookieManager;

public class AgentWebConfig {

    public static String getCookiesByUrl(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    public static void syncCookie(String url, String cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookies);
        cookieManager.flush();
    }
}
