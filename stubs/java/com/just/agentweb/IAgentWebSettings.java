// Stand-in for AgentWeb's IAgentWebSettings (com.just.agentweb, not served by any registry).
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);
}
