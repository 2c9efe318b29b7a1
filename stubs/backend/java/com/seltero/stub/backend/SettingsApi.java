// Stand-in for the app's backend (not the real server): the settings and account calls (avatar,
// nickname, Alipay binding, the referrer change) and the WeChat sign-in and binding the app's
// wxapi callback screen sends. There is no WeChat here: the code WeChat hands the app names a
// WeChat account by itself (the same code, the same account).
package com.seltero.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;

final class SettingsApi {

    private SettingsApi() {
    }

    static void routes(BackendServer b) {
        Store st = b.st;
        // the seeded users' Alipay accounts
        for (JsonElement e : st.catalog.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            Store.User u = st.usersByMobile.get(Store.str(o, "mobile"));
            if (o.has("ali_name")) u.aliName = Store.str(o, "ali_name");
            if (o.has("real_name")) u.realName = Store.str(o, "real_name");
        }

        b.api.put("user/change_head_pic", r -> {
            Store.User u = b.auth(r);
            byte[] file = r.files.get("head_pic");
            if (file == null || file.length == 0) throw new BackendServer.Fail("请选择头像图片");
            u.headPic = "/public/upload/head_pic/" + u.id + "_" + st.hex(4) + ".jpg";
            st.uploads.put(u.headPic, file);
            r.msg = "头像修改成功";
            return st.loginInfo(u);
        });
        b.api.put("user/change_user_name", r -> {
            Store.User u = b.auth(r);
            String name = r.s("nickname");
            if (name.isEmpty() || name.length() > 8) throw new BackendServer.Fail("昵称长度必须为1-8个字符");
            u.nickname = name;
            r.msg = "昵称修改成功";
            return "";
        });
        b.api.put("user/binding_name", r -> {
            Store.User u = b.auth(r);
            if (r.p.containsKey("wx_name")) {
                u.wxName = r.s("wx_name");
            } else {
                String account = r.s("ali_name");
                if (!account.matches("1\\d{10}") && !account.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+"))
                    throw new BackendServer.Fail("支付宝账号格式有误，请填写正确的账户信息");
                if (r.s("real_name").isEmpty()) throw new BackendServer.Fail("真实姓名不能为空");
                u.aliName = account;
                u.realName = r.s("real_name");
            }
            r.msg = "绑定成功";
            return "";
        });

        // the referrer: looked up by invite code or phone, checked, changed once
        b.api.put("user/search_user_code", r -> {
            b.auth(r);
            Store.User l = st.findByInvite(r.s("user_code"));
            if (l == null) throw new BackendServer.Fail("用户不存在");
            return friend(st, l);
        });
        b.api.put("user/check_leader", r -> {
            newLeader(b, b.auth(r), r.s("first_leader"));
            r.msg = "可以修改";
            return "";
        });
        b.api.put("user/update_leader", r -> {
            Store.User u = b.auth(r);
            u.leaderId = newLeader(b, u, r.s("first_leader")).id;
            u.leaderUpdated = true;
            r.msg = "推荐人修改成功";
            return "";
        });

        // WeChat: sign-in, and binding to the signed-in account
        b.api.put("wxPub/login", r -> {
            String openid = openid(r.s("code"));
            for (Store.User u : st.usersById.values()) {
                if (u.wxOpenid.equals(openid)) {
                    r.msg = "登录成功";
                    return b.login(u, r);
                }
            }
            throw new BackendServer.Fail(BackendServer.UNREGISTERED, "该微信未注册,请填写邀请码完成注册");
        });
        b.api.put("wxPub/bind", r -> {
            Store.User u = b.auth(r);
            String openid = openid(r.s("code"));
            for (Store.User o : st.usersById.values())
                if (o != u && o.wxOpenid.equals(openid)) throw new BackendServer.Fail("该微信已绑定其他账号");
            wechat(u, openid);
            r.msg = "绑定成功";
            return st.loginInfo(u);
        });
    }

    /** The code names the WeChat account: its openid. */
    private static String openid(String code) {
        if (code.isEmpty()) throw new BackendServer.Fail("微信授权失败");
        // WeChat gives out a code that can be exchanged only once and expires within minutes, and
        // the openid comes back from WeChat's server. Here any non-empty code works any number of
        // times, and the openid is a hash of the code, so a code WeChat never issued still signs
        // someone in or binds an account.
        return "o" + Store.md5("wechat:" + code).substring(0, 27);
    }

    private static void wechat(Store.User u, String openid) {
        u.openid = openid;
        u.wxOpenid = openid;
        if (u.nickname.isEmpty()) u.nickname = "微信用户" + openid.substring(1, 5);
    }

    private static Store.User newLeader(BackendServer b, Store.User u, String code) {
        if (u.leaderUpdated) throw new BackendServer.Fail("每个用户只可以修改一次推荐人");
        Store.User l = b.leader(code, true);
        if (l == u) throw new BackendServer.Fail("不能填写自己的邀请码");
        return l;
    }

    /** MyFriendListInfo: a user as the referrer search shows them. */
    private static JsonObject friend(Store st, Store.User l) {
        int fans = 0;
        for (Store.User f : st.usersById.values()) if (f.leaderId.equals(l.id)) fans++;
        LocalDate today = LocalDate.now();
        BigDecimal day = BigDecimal.ZERO, week = BigDecimal.ZERO, month = BigDecimal.ZERO;
        for (Store.Income in : l.income) {
            if (in.date.equals(today)) day = day.add(in.amount);
            if (in.date.isAfter(today.minusDays(7))) week = week.add(in.amount);
            if (in.date.withDayOfMonth(1).equals(today.withDayOfMonth(1))) month = month.add(in.amount);
        }
        int level = Math.max(1, Math.min(5, l.level));
        JsonObject o = new JsonObject();
        o.addProperty("user_id", l.id);
        o.addProperty("nickname", l.nickname);
        o.addProperty("mobile", l.mobile);
        o.addProperty("head_pic", l.headPic);
        o.addProperty("is_leader", "0");
        o.addProperty("todayIncome", Store.money(day));
        o.addProperty("monthIncome", Store.money(month));
        o.addProperty("reg_time", "");
        o.addProperty("firstCount", String.valueOf(fans));
        o.addProperty("level", level);
        o.addProperty("level_name", Store.LEVEL_NAMES[level]);
        o.addProperty("count_user", String.valueOf(fans));
        o.addProperty("week_income", Store.money(week));
        o.addProperty("month_income", Store.money(month));
        o.addProperty("user_code", l.userCode);
        o.addProperty("order_count", "0");
        return o;
    }
}
