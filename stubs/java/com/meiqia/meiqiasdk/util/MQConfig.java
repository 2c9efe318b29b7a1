// Stand-in for the Meiqia chat SDK (not served by any registry): a plain stand-in that lets the app
// run and rebuilds nothing. The chat service is not here, so init always answers onFailure.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

public class MQConfig {

    /** Code given to onFailure: the chat service is not available. */
    public static final int SERVICE_UNAVAILABLE = -1;

    public static void init(Context context, String appKey, OnInitCallback callback) {
        if (callback != null) {
            callback.onFailure(SERVICE_UNAVAILABLE, "客服服务未接入");
        }
    }
}
