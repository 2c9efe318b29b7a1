// Stand-in for the app's backend (not the real server): the member centre's calls (coupons and
// coupon codes, member levels and their upgrade conditions, invite counts and posters) and the
// favourites and footprints kept per user, seeded from catalog.json's "member" key.
package com.seltero.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MemberApi {
    private final BackendServer b;
    private final Store st;
    private final JsonObject member;

    private MemberApi(BackendServer b) {
        this.b = b;
        this.st = b.st;
        this.member = st.catalog.getAsJsonObject("member");
    }

    static void routes(BackendServer b) {
        new MemberApi(b).seed().put(b.api);
    }

    /** The catalogue's member users and the seeded users' favourites, footprints and coupons. */
    private MemberApi seed() {
        for (JsonElement e : member.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            if (st.usersByMobile.containsKey(Store.str(o, "mobile")))
                throw new IllegalStateException("catalog.json: member user " + Store.str(o, "mobile") + " is already a user");
            Store.User u = st.newUser(Store.str(o, "mobile"), Store.str(o, "user_code"));
            u.password = Store.str(o, "password");
            u.nickname = Store.str(o, "nickname");
            u.level = o.has("level") ? o.get("level").getAsInt() : 1;
            Store.User leader = st.usersByMobile.get(Store.str(o, "leader"));
            if (leader != null) u.leaderId = leader.id;
        }
        for (Map.Entry<String, JsonElement> e : member.getAsJsonObject("seeds").entrySet()) {
            Store.User u = st.usersByMobile.get(e.getKey());
            JsonObject s = e.getValue().getAsJsonObject();
            for (JsonElement g : s.getAsJsonArray("collects")) collect(u, collectFields(goods(g.getAsString()), u.level));
            for (JsonElement t : s.getAsJsonArray("tracks")) {
                JsonObject o = t.getAsJsonObject();
                u.tracks.put(Store.str(o, "goods_id"), LocalDate.now().minusDays(o.get("days_ago").getAsInt()));
            }
            for (JsonElement c : s.getAsJsonArray("coupons")) u.coupons.add(coupon(c.getAsJsonObject()));
        }
        return this;
    }

    private void put(Map<String, java.util.function.Function<BackendServer.Req, Object>> api) {
        // coupons: status 0 all, 1 to use, 2 used, 3 expired
        api.put("user/get_coupon", r -> {
            Store.User u = b.auth(r);
            int status = r.i("status", 0);
            JsonArray a = new JsonArray();
            for (JsonObject c : u.coupons) {
                boolean used = c.get("used").getAsBoolean();
                boolean expired = LocalDate.parse(Store.str(c, "over_time")).isBefore(LocalDate.now());
                int state = used ? 2 : expired ? 3 : 1;
                if (status != 0 && status != state) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"goods_name", "price", "over_time", "url"}) o.addProperty(k, Store.str(c, k));
                o.addProperty("is_coupon", state == 1 ? "1" : "0");
                o.addProperty("is_use", used ? "1" : "0");
                a.add(o);
            }
            return a;
        });
        api.put("goodsPromote/coupon_exchange", r -> {
            Store.User u = b.auth(r);
            String code = r.s("code");
            if (code.isEmpty()) throw new BackendServer.Fail("请输入券码");
            for (JsonElement e : member.getAsJsonArray("coupon_codes")) {
                JsonObject c = e.getAsJsonObject();
                if (!Store.str(c, "code").equalsIgnoreCase(code)) continue;
                if (!st.usedCodes.add(Store.str(c, "code"))) throw new BackendServer.Fail("该券码已被使用");
                u.coupons.add(0, coupon(c));
                r.msg = "兑换成功";
                return "";
            }
            throw new BackendServer.Fail("券码不存在");
        });

        // member levels, counted from the user's invitees and orders. Levels 1-2: the conditions toward
        // the next level, and whether they are met. Star levels 3-5: whether the own level's conditions
        // are met; its conditions until they are, then the next level's (level 5: its own).
        api.put("user/vip_centre", r -> {
            Store.User u = b.auth(r);
            int target = u.level >= 3 ? u.level : Math.min(5, u.level + 1);
            JsonArray up = conditions(u, target);
            boolean met = true;
            for (JsonElement e : up) met &= e.getAsJsonObject().get("is_amount").getAsInt() == 1;
            if (u.level >= 3 && met) up = conditions(u, Math.min(5, u.level + 1));
            JsonObject info = new JsonObject();
            info.addProperty("level", u.level);
            info.addProperty("meet_level", met ? 1 : 0);
            info.addProperty("user_id", u.id);
            info.addProperty("user_code", u.userCode);
            info.addProperty("head_pic", u.headPic);
            JsonObject o = new JsonObject();
            o.add("user_info", info);
            o.add("upgrade_condition", up);
            o.addProperty("upgrade_bonus", Store.str(level(Math.max(2, Math.min(5, u.level + (met ? 1 : 0)))), "bonus"));
            o.add("rights_condition", u.level >= 3 ? conditions(u, u.level) : new JsonArray());
            return o;
        });
        api.put("user/share_earn", r -> {
            Store.User u = b.auth(r);
            List<Store.User> first = invitees(u);
            int second = 0;
            for (Store.User f : first) second += invitees(f).size();
            JsonObject o = new JsonObject();
            o.addProperty("nickname", u.nickname);
            o.addProperty("mobile", u.mobile);
            o.addProperty("head_pic", u.headPic);
            o.addProperty("level_name", Store.LEVEL_NAMES[Math.max(1, Math.min(5, u.level))]);
            o.addProperty("first_count", first.size());
            o.addProperty("second_count", String.valueOf(second));
            return o;
        });
        // RoleActivity's checklist: the conditions of the level it names (order_id), else of the next level
        api.put("order/apply_zysc_order_shipping", r -> {
            Store.User u = b.auth(r);
            int target = r.i("order_id", 0);
            if (target < 2 || target > 5) target = Math.min(5, u.level + 1);
            JsonArray a = new JsonArray();
            int id = 1;
            for (JsonElement e : conditions(u, target)) {
                JsonObject c = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("count_user", new BigDecimal(Store.str(c, "accomplish_amount")).intValue());
                o.addProperty("id", id++);
                o.addProperty("name", Store.str(c, "name"));
                o.addProperty("num", new BigDecimal(Store.str(c, "amount")).intValue());
                o.addProperty("type", c.get("type").getAsInt());
                a.add(o);
            }
            return a;
        });
        api.put("user/getInvitePic", r -> {
            b.auth(r);
            return member.getAsJsonArray("posters");
        });

        // favourites: added on a product's page, listed and removed here or there
        api.put("user/user_collect", r -> {
            Store.User u = b.auth(r);
            if (r.s("goods_id").isEmpty()) throw new BackendServer.Fail("商品不存在");
            r.msg = "收藏成功";
            for (JsonObject c : u.collects)
                if (Store.str(c, "goods_id").equals(r.s("goods_id"))) return Store.str(c, "collect_id");
            JsonObject c = new JsonObject();
            for (String k : COLLECT_FIELDS) c.addProperty(k, r.s(k));
            return collect(u, c);
        });
        api.put("user/cancel_collect", r -> {
            Store.User u = b.auth(r);
            List<String> ids = Arrays.asList(r.s("id").split(","));
            int before = u.collects.size();
            u.collects.removeIf(c -> r.s("id").isEmpty() ? Store.str(c, "goods_id").equals(r.s("goods_id"))
                    : ids.contains(Store.str(c, "collect_id")));
            if (u.collects.size() == before) throw new BackendServer.Fail("收藏不存在");
            r.msg = "取消收藏成功";
            return before - u.collects.size();
        });
        api.put("user/collect_list", r -> {
            Store.User u = b.auth(r);
            return BackendServer.pageOf(u.collects, r, c -> {
                JsonObject o = new JsonObject();
                JsonObject g = find(Store.str(c, "goods_id"));
                o.addProperty("id", Store.str(c, "collect_id"));
                o.addProperty("goods_id", Store.str(c, "goods_id"));
                o.addProperty("goods_name", Store.str(c, "goods_name"));
                o.addProperty("plat_type", Store.str(c, "type"));
                o.addProperty("price", Store.str(c, "price"));
                o.addProperty("coupon", Store.str(c, "coupon"));
                o.addProperty("coupon_amount", Store.str(c, "coupon"));
                o.addProperty("coupon_condition", Store.str(c, "price"));
                o.addProperty("commission", Store.str(c, "commission"));
                o.addProperty("commission_sj", Store.str(c, "commission_sj"));
                o.addProperty("commission_rate", g == null ? "" : Store.str(g, "commission_rate"));
                o.addProperty("img", Store.str(c, "img"));
                o.addProperty("main_img", Store.str(c, "img"));
                o.addProperty("volume", new BigDecimal("0" + Store.str(c, "volume").replaceAll("\\D", "")).intValue());
                o.addProperty("model", g == null ? "" : Store.str(st.goodInfo(g, u.level, 1, 1), "model"));
                o.addProperty("check", false);
                o.addProperty("isShowCheck", false);
                return o;
            });
        });

        // footprints: the goods the user opened, the latest day first, grouped by day
        api.put("user/myTracks", r -> {
            Store.User u = b.auth(r);
            List<String> ids = new ArrayList<>(u.tracks.keySet());
            ids.sort((x, y) -> u.tracks.get(y).compareTo(u.tracks.get(x)));
            r.p.put("size", "18");
            Map<LocalDate, JsonArray> days = new LinkedHashMap<>();
            for (String id : BackendServer.slice(ids, r)) {
                JsonObject g = find(id);
                if (g == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("date", u.tracks.get(id).toString());
                o.addProperty("goods_id", id);
                o.addProperty("goods_image", Store.str(g, "main_img"));
                o.addProperty("price", Store.money(Store.couponPrice(g)));
                o.addProperty("plat_type", Store.str(g, "plat_type"));
                o.addProperty("ischeck", false);
                days.computeIfAbsent(u.tracks.get(id), d -> new JsonArray()).add(o);
            }
            JsonArray a = new JsonArray();
            for (Map.Entry<LocalDate, JsonArray> e : days.entrySet()) {
                JsonObject day = new JsonObject();
                day.addProperty("time", e.getKey().toString());
                day.add("list", e.getValue());
                a.add(day);
            }
            return a;
        });
        api.put("user/delMyTracks", r -> {
            Store.User u = b.auth(r);
            int before = u.tracks.size();
            for (String id : r.s("goods_id").split(",")) u.tracks.remove(id.trim());
            if (u.tracks.size() == before) throw new BackendServer.Fail("足迹不存在");
            return "删除成功";
        });
    }

    /** user/user_collect's fields, as the product page sends them, and the collect_id it is given. */
    static final String[] COLLECT_FIELDS = {"goods_id", "goods_name", "volume", "price", "price_coupon", "img",
            "commission", "commission_sj", "coupon", "type"};

    private String collect(Store.User u, JsonObject c) {
        String id = String.valueOf(st.nextCollectId++);
        c.addProperty("collect_id", id);
        u.collects.add(0, c);
        return id;
    }

    private JsonObject collectFields(JsonObject g, int level) {
        JsonObject i = st.goodInfo(g, level, 1, 1);
        JsonObject c = new JsonObject();
        for (String k : COLLECT_FIELDS) c.addProperty(k, Store.str(i, k));
        c.addProperty("price_coupon", Store.str(i, "coupon_price"));
        c.addProperty("img", Store.str(i, "main_img"));
        c.addProperty("coupon", Store.str(i, "coupon_amount"));
        c.addProperty("type", Store.str(i, "plat_type"));
        return c;
    }

    private JsonObject find(String goodsId) {
        for (JsonObject g : st.goods()) if (Store.str(g, "goods_id").equals(goodsId)) return g;
        return null;
    }

    private JsonObject goods(String goodsId) {
        JsonObject g = find(goodsId);
        if (g == null) throw new IllegalStateException("catalog.json: no goods " + goodsId);
        return g;
    }

    private static JsonObject coupon(JsonObject seed) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"goods_name", "price", "url"}) c.addProperty(k, Store.str(seed, k));
        c.addProperty("over_time", LocalDate.now().plusDays(seed.get("days").getAsInt()).toString());
        c.addProperty("used", seed.has("used") && seed.get("used").getAsBoolean());
        return c;
    }

    private JsonObject level(int level) {
        return member.getAsJsonObject("levels").getAsJsonObject(String.valueOf(level));
    }

    private List<Store.User> invitees(Store.User u) {
        List<Store.User> l = new ArrayList<>();
        for (Store.User o : st.usersById.values()) if (u.id.equals(o.leaderId)) l.add(o);
        return l;
    }

    /** A level's conditions (LevelCondition) with what the user has done toward each. */
    private JsonArray conditions(Store.User u, int target) {
        JsonArray a = new JsonArray();
        JsonObject lv = level(Math.max(2, target));
        for (JsonElement e : lv.getAsJsonArray("conditions")) {
            JsonObject c = e.getAsJsonObject();
            BigDecimal done = count(u, Store.str(c, "count"));
            BigDecimal amount = new BigDecimal(Store.str(c, "amount"));
            JsonObject o = new JsonObject();
            o.addProperty("type", c.get("type").getAsInt());
            o.addProperty("name", Store.str(c, "name"));
            o.addProperty("amount", Store.str(c, "amount"));
            o.addProperty("accomplish_amount", done.stripTrailingZeros().toPlainString());
            o.addProperty("is_amount", done.compareTo(amount) >= 0 ? 1 : 0);
            a.add(o);
        }
        return a;
    }

    private BigDecimal count(Store.User u, String what) {
        List<Store.User> first = invitees(u);
        List<Store.User> team = new ArrayList<>(first);
        for (Store.User f : first) team.addAll(invitees(f));
        switch (what) {
            case "invitees": return BigDecimal.valueOf(first.size());
            case "vip_invitees": return BigDecimal.valueOf(first.stream().filter(f -> f.level >= 2).count());
            case "team": return BigDecimal.valueOf(team.size());
            case "orders": return BigDecimal.valueOf(paid(List.of(u), false).size());
            case "pattern_orders": return BigDecimal.valueOf(paid(List.of(u), true).size());
            case "team_amount":
                BigDecimal sum = BigDecimal.ZERO;
                for (Mall.Order o : paid(team, false))
                    sum = sum.add(Store.num(b.mall.goods(o.goodsId), "price").multiply(BigDecimal.valueOf(o.num)));
                return sum;
            default: throw new IllegalStateException("catalog.json: unknown count " + what);
        }
    }

    /** The users' paid mall orders (paid, shipped or received), only of upgrade goods if asked. */
    private List<Mall.Order> paid(List<Store.User> users, boolean pattern) {
        List<Mall.Order> l = new ArrayList<>();
        for (Store.User u : users)
            for (Mall.Order o : b.mall.ordersOf(u.id, false)) {
                JsonObject g = b.mall.goods(o.goodsId);
                if (o.status >= 2 && o.status <= 4 && (!pattern || g.has("pattern") && g.get("pattern").getAsBoolean())) l.add(o);
            }
        return l;
    }
}
