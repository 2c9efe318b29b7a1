// Stand-in for OkGo 3.x (not served by any registry): main-thread helper, written from the app's callers.
package com.lzy.okgo.utils;

import android.os.Handler;
import android.os.Looper;

public class HttpUtils {
    /** Runs r now when called on the main thread, else posts it to the main Looper. */
    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
            return;
        }
        new Handler(Looper.getMainLooper()).post(r);
    }
}
