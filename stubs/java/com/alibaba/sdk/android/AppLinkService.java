// Stand-in for the Alibaba AppLink service (not served by any registry): a plain stand-in that lets
// the app run and rebuilds nothing. With no Taobao app, the url is offered to a browser.
package com.alibaba.sdk.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

public class AppLinkService {

    /** Returns whether some app took the url. */
    public boolean jumpTBURI(Activity activity, String url, HashMap<String, String> params) {
        if (activity == null || url == null || url.isEmpty()) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
