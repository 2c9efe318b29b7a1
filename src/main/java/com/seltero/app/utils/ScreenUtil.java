package com.seltero.app.utils;

import android.app.Activity;
import android.content.Intent;

import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.ownView.MQGlideImageLoader4;

import java.util.HashMap;

import cn.jpush.android.api.JPushInterface;

/** What the order and message screens share: the customer-service chat and the failed-call handling. */
public class ScreenUtil {

    public static final String EXPIRED = "登录已过期,请登录后再请求接口";

    /** Opens the customer-service chat with the user's details, as the goods detail screen does. */
    public static void openServiceChat(Activity activity) {
        MQConfig.init(activity, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                LoginInfo user = Allocation.getAllocation(activity).getUser();
                MQImage.setImageLoader(new MQGlideImageLoader4());
                HashMap<String, String> map = new HashMap<>();
                map.put("id", user.getUser_id());
                map.put("name", user.getNickname());
                map.put("mobile", user.getMobile());
                map.put("avatar", MyUtil.getHttpImgUrl02(user.getHead_pic()));
                activity.startActivity(new MQIntentBuilder(activity).setClientInfo(map).build());
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.show(activity, message);
            }
        });
    }

    /** Without a signed-in user, opens the login screen and closes this one; true then. */
    public static boolean needLogin(Activity activity) {
        if (!MyUtil.noLogin(Allocation.getAllocation(activity).getUser())) {
            return false;
        }
        activity.startActivity(new Intent(activity, LoginActivity02.class).putExtra("type", "true"));
        activity.finish();
        return true;
    }

    /** Shows a failed call's message; an expired session logs out and goes to the login screen. */
    public static void onFailure(Activity activity, Throwable exception) {
        String msg = exception == null ? "请求失败" : String.valueOf(exception.getMessage());
        ToastUtil.show(activity, msg);
        if (EXPIRED.equals(msg) && !activity.isFinishing()) {
            Allocation.getAllocation(activity).setUser(null);
            JPushInterface.deleteAlias(activity, 0);
            needLogin(activity);
        }
    }
}
