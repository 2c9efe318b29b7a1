// Stand-in for the Taobao login SDK (ali auth, not served by any registry): a plain stand-in that
// lets the app run and rebuilds nothing. Shows a short toast through the running application.
package com.ali.auth.third.core.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class CommonUtils {

    public static void toast(final String msg) {
        final Context app = application();
        if (app == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
