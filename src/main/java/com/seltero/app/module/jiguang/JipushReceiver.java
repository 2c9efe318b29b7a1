/*
 * Receives broadcasts from the push SDK and branches on the intent action: registration, custom
 * message, notification arrival and notification tap. Only a tap triggers more work; every other
 * action is just logged. On a tap, openNotification reads the JSON extras and starts one of two
 * screens. If the stored user has an empty id it opens the login screen. Otherwise it opens the
 * web page named by the extras, with the user's id and token appended as query parameters.
 */
package com.seltero.app.module.jiguang;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.module.web.WebDeActivity;

import org.json.JSONObject;

public class JipushReceiver extends BroadcastReceiver {
    private NotificationManager notificationManager;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // notificationManager管理消息通知功能
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.d("极光", "JPush用户注册成功");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d("极光", "接受到推送下来的自定义消息");
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d("极光", "接受到推送下来的通知");
            Log.d("===", "onReceive: "+"android.intent.extra.TITLE");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d("极光", "用户点击打开了通知");

            openNotification(context, bundle);
        } else {
            Log.d("极光", "Unhandled intent - " + intent.getAction());
        }
    }

    //打开通知内容页面
    private void openNotification(Context context, Bundle bundle) {
        // The extras arrive as one JSON string under this key; if it does not parse, the
        // constructor throws and the catch below logs a warning and starts no screen.
        String myValue = bundle.getString("cn.jpush.android.EXTRA");
        try {
            JSONObject extrasJson = new JSONObject(myValue);
            // optString returns an empty string for a missing key instead of throwing, so a
            // payload without title or url still reaches the chosen screen.
            String title = extrasJson.optString("title");
            String url = extrasJson.optString("url");
            LoginInfo user = Allocation.getAllocation(context).getUser();
            // An empty user id is taken to mean nobody is logged in.
            if (user.getUser_id().equals("")) {
                //跳转到登录
                Intent intent = new Intent(context, LoginActivity02.class);
                intent.putExtra("type", "true");
                // NEW_TASK is required because the start comes from a receiver context rather than
                // an activity; CLEAR_TOP closes any screens above an existing instance of the
                // target.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                //跳转到固定页面
                Intent intent = new Intent(context, WebDeActivity.class);
                intent.putExtra("url", url + "?user_id=" + user.getUser_id() + "&token=" + user.getToken());
                intent.putExtra("title", title);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Log.w("===", "Unexpected: extras is not a valid json", e);
            return;
        }
    }
}
