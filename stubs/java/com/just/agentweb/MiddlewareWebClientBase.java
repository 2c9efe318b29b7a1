// Stand-in for AgentWeb's MiddlewareWebClientBase (com.just.agentweb, not served by any registry): a
// WebViewClient that AgentWeb's own client asks first (URL overrides) and tells of page events.
package com.just.agentweb;

import android.webkit.WebViewClient;

public class MiddlewareWebClientBase extends WebViewClient {
}
