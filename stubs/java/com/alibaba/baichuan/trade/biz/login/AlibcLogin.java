// Stand-in for the Taobao login SDK (Baichuan, not served by any registry): a plain stand-in that
// lets the app run and rebuilds nothing. The Taobao sign-in service is not rebuilt, so showLogin
// answers onFailure and nobody is ever signed in; logout clears the session and answers onSuccess.
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {

    /** Code given to onFailure by showLogin. */
    public static final int LOGIN_UNAVAILABLE = -1;

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private final Session session = new Session();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return session.userid != null;
    }

    /** The current session; its fields are null while nobody is signed in. */
    public Session getSession() {
        return session;
    }

    public void showLogin(AlibcLoginCallback callback) {
        // Kotlin callers declare the String parameters non-null, so never pass null.
        callback.onFailure(LOGIN_UNAVAILABLE, "淘宝登录服务未接入");
    }

    public void logout(AlibcLoginCallback callback) {
        session.userid = null;
        session.nick = null;
        session.topAccessToken = null;
        if (callback != null) {
            callback.onSuccess(0, "", "");
        }
    }
}
