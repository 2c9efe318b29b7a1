// Stand-in for the Taobao login SDK (Baichuan, not served by any registry): a plain stand-in that
// lets the app run and rebuilds nothing. There is no Taobao sign-in service here: showLogin signs
// the user in to a stand-in Taobao account at once, with an id, nick and token it makes up for that
// sign-in, and answers onSuccess, so that the app's own binding and authorization code runs;
// logout clears the session and answers onSuccess.
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

import java.util.UUID;

public class AlibcLogin {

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
        String made = UUID.randomUUID().toString().replace("-", "");
        session.userid = String.valueOf(Long.parseLong(made.substring(0, 12), 16) % 10000000000L);
        session.nick = "tb_" + made.substring(12, 18);
        session.topAccessToken = made;
        callback.onSuccess(0, session.userid, session.nick);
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
