// Stand-in for the app's backend (not the real server): the friends and team calls, answered from
// who invited whom (Store.User.leaderId, set at sign-up with an invite code), and the goods search
// calls, answered from the catalogue (catalog.json: goods, hot_search).
package com.seltero.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class TeamSearchApi {

    private TeamSearchApi() {
    }

    static void routes(BackendServer b) {
        // my friends (level, no status): the referrer and the fans/community counts (MyFriendHomeInfo02);
        // my team (status 1 today, 2 yesterday, 3 fans, 4 community; page): TeamInfo with that list.
        b.api.put("user/my_team", r -> {
            Store.User u = b.auth(r);
            if (!r.p.containsKey("status")) return overview(b, u);
            List<Store.User> fans = fans(b, u), community = community(b, u), all = new ArrayList<>(fans);
            all.addAll(community);
            List<Store.User> l = byStatus(all, fans, community, r.i("status", 1));
            JsonObject o = new JsonObject();
            o.addProperty("total_count", String.valueOf(all.size()));
            o.addProperty("count_today", String.valueOf(since(all, 0, 0).size()));
            o.addProperty("count_yeday", String.valueOf(since(all, 1, 1).size()));
            o.addProperty("tj_count", String.valueOf(fans.size()));
            o.addProperty("xj_count", String.valueOf(community.size()));
            Store.User leader = b.st.usersById.get(u.leaderId);
            JsonObject f = new JsonObject();
            f.addProperty("head_pic", leader == null ? "" : leader.headPic);
            f.addProperty("mobile", leader == null ? "" : leader.mobile);
            f.addProperty("nickname", leader == null ? "" : leader.nickname);
            f.addProperty("user_id", leader == null ? "" : leader.id);
            o.add("first_leader_info", f);
            o.add("info", BackendServer.pageOf(l, r, m -> tjInfo(b, m)));
            return o;
        });
        // my team's search box: the first member of the tab whose phone, nickname or invite code matches.
        b.api.put("user/search_info", r -> {
            Store.User u = b.auth(r);
            String k = r.s("keyword");
            if (k.isEmpty()) throw new BackendServer.Fail("请输入手机号或昵称");
            List<Store.User> fans = fans(b, u), community = community(b, u), all = new ArrayList<>(fans);
            all.addAll(community);
            for (Store.User m : byStatus(all, fans, community, r.i("status", 1)))
                if (m.mobile.equals(k) || m.userCode.equalsIgnoreCase(k) || (!m.nickname.isEmpty() && m.nickname.contains(k)))
                    return tjInfo(b, m);
            throw new BackendServer.Fail("未找到该用户");
        });
        // fans (type 1) or community (type 2), status 0 all, 1 today, 2 yesterday, 3 this week, 4 this month.
        b.api.put("user/my_team_detail", r -> {
            Store.User u = b.auth(r);
            List<Store.User> l = r.s("type").equals("2") ? community(b, u) : fans(b, u);
            LocalDate today = LocalDate.now();
            switch (r.s("status")) {
                case "1": l = since(l, 0, 0); break;
                case "2": l = since(l, 1, 1); break;
                case "3": l = since(l, today.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue(), 0); break;
                case "4": l = since(l, today.getDayOfMonth() - 1, 0); break;
                default: break;
            }
            JsonObject o = new JsonObject();
            o.add("info", BackendServer.pageOf(l, r, m -> friend(b, m)));
            return o;
        });

        // search: hot words, the platforms' goods (home/search_goods) and the mall's (goods/searchGoods)
        b.api.put("home/get_hot_search", r -> {
            JsonArray out = new JsonArray();
            int id = 1;
            for (JsonElement e : b.st.catalog.getAsJsonArray("hot_search")) {
                JsonObject h = new JsonObject();
                h.addProperty("id", id++);
                h.addProperty("name", e.getAsString());
                h.addProperty("is_show", 1);
                h.addProperty("create_time", Mall.time(Mall.now()));
                out.add(h);
            }
            return out;
        });
        b.api.put("home/search_goods", r -> search(b, r, false));
        b.api.put("goods/searchGoods", r -> search(b, r, true));
    }

    /** The goods whose name holds every word of the keyword, of one platform (or the mall), sorted and paged. */
    private static JsonArray search(BackendServer b, BackendServer.Req r, boolean mall) {
        String keyword = r.s("keyword").toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) throw new BackendServer.Fail("请输入需要搜索的内容");
        List<JsonObject> l = BackendServer.filter(b.st.goods(), "", "", mall ? "" : r.s("plat_type"), mall);
        for (String w : keyword.split("\\s+"))
            l.removeIf(g -> !Store.str(g, "goods_name").toLowerCase(Locale.ROOT).contains(w));
        return b.page(b.sorted(l, r), r, "size");
    }

    private static JsonObject overview(BackendServer b, Store.User u) {
        Store.User leader = b.st.usersById.get(u.leaderId);
        JsonObject f = new JsonObject();
        f.addProperty("user_id", leader == null ? "" : leader.id);
        f.addProperty("head_pic", leader == null ? "" : leader.headPic);
        f.addProperty("user_code", leader == null ? "" : leader.userCode);
        f.addProperty("nickname", leader == null ? "" : leader.nickname);
        f.addProperty("is_leader", leader == null ? "0" : "1");
        f.addProperty("level", leader == null ? 0 : leader.level);
        f.addProperty("level_name", leader == null ? "" : Store.LEVEL_NAMES[Math.max(1, Math.min(5, leader.level))]);
        f.addProperty("mobile", leader == null ? "" : leader.mobile);
        f.addProperty("is_update_leader", u.leaderUpdated ? 1 : 0);
        f.addProperty("is_update", "0");
        JsonObject o = new JsonObject();
        o.add("first_leader_info", f);
        o.add("zt_info", counts(fans(b, u)));
        o.add("jt_info", counts(community(b, u)));
        o.addProperty("is_update_leader", u.leaderUpdated ? 1 : 0);
        o.addProperty("is_update", 0);
        return o;
    }

    private static JsonObject counts(List<Store.User> l) {
        LocalDate today = LocalDate.now();
        JsonObject c = new JsonObject();
        c.addProperty("count", String.valueOf(l.size()));
        c.addProperty("count_today", String.valueOf(since(l, 0, 0).size()));
        c.addProperty("count_yeday", String.valueOf(since(l, 1, 1).size()));
        c.addProperty("count_month", String.valueOf(since(l, today.getDayOfMonth() - 1, 0).size()));
        return c;
    }

    /** The users this one invited, newest first. */
    static List<Store.User> fans(BackendServer b, Store.User u) {
        List<Store.User> l = new ArrayList<>();
        for (Store.User o : b.st.usersById.values()) if (u.id.equals(o.leaderId) && o != u) l.add(o);
        l.sort((x, y) -> Long.compare(y.regTime, x.regTime));
        return l;
    }

    /** The users the fans brought in, and theirs in turn (everyone below the fans), newest first. */
    static List<Store.User> community(BackendServer b, Store.User u) {
        List<Store.User> out = new ArrayList<>(), level = fans(b, u);
        while (!level.isEmpty()) {
            List<Store.User> next = new ArrayList<>();
            for (Store.User f : level)
                for (Store.User o : fans(b, f)) if (o != u && !out.contains(o)) next.add(o);
            out.addAll(next);
            level = next;
        }
        out.sort((x, y) -> Long.compare(y.regTime, x.regTime));
        return out;
    }

    private static List<Store.User> byStatus(List<Store.User> all, List<Store.User> fans, List<Store.User> community, int status) {
        switch (status) {
            case 1: return since(all, 0, 0);
            case 2: return since(all, 1, 1);
            case 3: return fans;
            default: return community;
        }
    }

    /** Those who registered from `from` days ago to `to` days ago (0 today). */
    private static List<Store.User> since(List<Store.User> l, int from, int to) {
        LocalDate today = LocalDate.now();
        List<Store.User> out = new ArrayList<>();
        for (Store.User m : l) {
            LocalDate d = regDate(m);
            if (!d.isBefore(today.minusDays(from)) && !d.isAfter(today.minusDays(to))) out.add(m);
        }
        return out;
    }

    private static LocalDate regDate(Store.User m) {
        return Instant.ofEpochSecond(m.regTime).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** TjInfo: a row of the team list. */
    private static JsonObject tjInfo(BackendServer b, Store.User m) {
        JsonObject t = new JsonObject();
        t.addProperty("user_id", m.id);
        t.addProperty("nickname", m.nickname);
        t.addProperty("mobile", m.mobile);
        t.addProperty("head_pic", m.headPic);
        t.addProperty("count_user", String.valueOf(fans(b, m).size()));
        t.addProperty("order", String.valueOf(b.mall.ordersOf(m.id, false).size()));
        t.addProperty("reg_time", m.regTime);
        t.addProperty("last_login", m.lastLogin);
        return t;
    }

    /** MyFriendListInfo: a row of the fans or community list, with their income this day, week and month. */
    private static JsonObject friend(BackendServer b, Store.User m) {
        LocalDate today = LocalDate.now(), monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        BigDecimal day = BigDecimal.ZERO, week = BigDecimal.ZERO, month = BigDecimal.ZERO;
        for (Store.Income in : m.income) {
            if (in.date.equals(today)) day = day.add(in.amount);
            if (!in.date.isBefore(monday)) week = week.add(in.amount);
            if (in.date.withDayOfMonth(1).equals(today.withDayOfMonth(1))) month = month.add(in.amount);
        }
        List<Store.User> fans = fans(b, m);
        JsonObject f = new JsonObject();
        f.addProperty("user_id", m.id);
        f.addProperty("nickname", m.nickname);
        f.addProperty("mobile", m.mobile);
        f.addProperty("head_pic", m.headPic);
        f.addProperty("is_leader", fans.isEmpty() ? "0" : "1");
        f.addProperty("todayIncome", Store.money(day));
        f.addProperty("monthIncome", Store.money(month));
        f.addProperty("reg_time", Mall.time(m.regTime));
        f.addProperty("firstCount", String.valueOf(fans.size()));
        f.addProperty("level", m.level);
        f.addProperty("level_name", Store.LEVEL_NAMES[Math.max(1, Math.min(5, m.level))]);
        f.addProperty("count_user", String.valueOf(fans.size() + community(b, m).size()));
        f.addProperty("week_income", Store.money(week));
        f.addProperty("month_income", Store.money(month));
        f.addProperty("user_code", m.userCode);
        f.addProperty("order_count", String.valueOf(b.mall.ordersOf(m.id, false).size()));
        return f;
    }
}
