// Stand-in for the JD Kepler SDK (not served by any registry): a plain stand-in that lets the app
// run and rebuilds nothing. There is no JD app here, so every page request reports
// OpenAppAction status 4 ("open it as a web page"), which the app handles in its own web screen.
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

import org.json.JSONException;

public class KeplerApiManager {

    /** Status meaning the JD app is not there and the url should be shown as a web page. */
    public static final int STATUS_OPEN_H5 = 4;

    private static final KeplerApiManager WEB_VIEW_SERVICE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    public KelperTask openJDUrlPage(String url, KeplerAttachParameter parameter, Context context,
                                    OpenAppAction action, int timeout)
            throws KeplerBufferOverflowException, JSONException {
        KelperTask task = new KelperTask();
        if (action != null) {
            action.onStatus(STATUS_OPEN_H5);
        }
        return task;
    }
}
