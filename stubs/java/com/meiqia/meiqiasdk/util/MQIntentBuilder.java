// Stand-in for the Meiqia chat SDK (not served by any registry): a plain stand-in that lets the app
// run and rebuilds nothing. There is no chat screen: build() gives a chooser for an action no app
// handles, so starting it only shows the system's "no app" notice and carries the client info.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class MQIntentBuilder {

    public static final String ACTION_CHAT = "com.meiqia.meiqiasdk.CHAT";

    private final Context context;
    private final HashMap<String, String> clientInfo = new HashMap<>();

    public MQIntentBuilder(Context context) {
        this.context = context;
    }

    public MQIntentBuilder setClientInfo(HashMap<String, String> info) {
        clientInfo.clear();
        if (info != null) {
            clientInfo.putAll(info);
        }
        return this;
    }

    public Intent build() {
        Intent chat = new Intent(ACTION_CHAT);
        for (Map.Entry<String, String> e : clientInfo.entrySet()) {
            chat.putExtra(e.getKey(), e.getValue());
        }
        return Intent.createChooser(chat, "客服");
    }
}
