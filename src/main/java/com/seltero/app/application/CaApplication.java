/*
 * Sets up process-wide state at start: a static Context, the utility library and OkGo's HTTP
 * client. Each request OkGo sends passes an interceptor that swaps its URL for
 * Networking.backendUrl of the original, so the URLs written in the screens are rewritten there.
 */
package com.seltero.app.application;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.seltero.app.network.Networking;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class CaApplication extends Application {

    /**
     * Set in onCreate, so it is null until the Application starts.
     */
    public static Context application;
    public static int adCount;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
        // Every backend call goes through the one backend setting (Networking.backendUrl).
        OkGo.getInstance().init(this).setOkHttpClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // Method, headers and body of the request are kept; only the URL changes.
            return chain.proceed(request.newBuilder().url(Networking.backendUrl(request.url().toString())).build());
        }).build());
    }
}
