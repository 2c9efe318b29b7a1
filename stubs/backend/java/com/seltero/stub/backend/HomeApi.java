// Stand-in for the app's backend (not the real server): the home tab's calls (banner links, ad
// areas, themed lists, the JD and Pinduoduo channels, the flash sale, the Taobao binding and
// activity links, the share materials), answered from the catalogue and the user's state in Store.
package com.seltero.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class HomeApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Flash-sale slots listed around the asked time, hours either side. */
    static final int SLOT_WINDOW_HOURS = 12;

    private HomeApi() {
    }

    static void routes(BackendServer b) {
        Store st = b.st;

        // a banner's link turned into the user's own link, as an affiliate link would be
        b.api.put("home/get_ad", r -> {
            String link = r.s("ad_link");
            if (link.isEmpty()) throw new BackendServer.Fail("广告链接不存在");
            r.msg = "获取成功";
            return withUser(link, r.s("user_id"));
        });
        b.api.put("home/get_ad_area", r -> {
            b.optionalAuth(r);
            JsonObject area = find(st.catalog.getAsJsonArray("ad_areas"), "type_id", r.s("type_id"));
            if (area == null) throw new BackendServer.Fail("专区不存在");
            JsonObject info = new JsonObject();
            info.addProperty("name", Store.str(area, "name"));
            info.addProperty("image", Store.str(area, "image"));
            JsonObject o = new JsonObject();
            o.add("list", b.page(BackendServer.filter(st.goods(), Store.str(area, "cate_id"), "", "", true), r, "size"));
            o.add("area_info", info);
            return o;
        });

        // 9.9包邮: status 1 up to 9.9 after the coupon, 2 from 9.9 to 19.9
        b.api.put("home/get_nine_goods", r -> {
            BigDecimal low = r.s("status").equals("2") ? new BigDecimal("9.9") : BigDecimal.valueOf(-1);
            BigDecimal high = r.s("status").equals("2") ? new BigDecimal("19.9") : new BigDecimal("9.9");
            List<JsonObject> l = BackendServer.filter(st.goods(), "", "", "", false);
            l.removeIf(g -> Store.couponPrice(g).compareTo(low) <= 0 || Store.couponPrice(g).compareTo(high) > 0);
            return BackendServer.wrapGoods(b.page(b.sorted(l, r), r, "size"));
        });

        // the JD and Pinduoduo channels: the menus' lists by code, the banner, the category tabs and their goods
        b.api.put("home/get_jd_activity_goods", r -> channelList(b, r, "京东", r.s("status")));
        b.api.put("home/get_pdd_activity_goods", r -> channelList(b, r, "拼多多", r.s("type")));
        b.api.put("home/get_jd_ad_position", r -> { b.optionalAuth(r); return st.banners("jd"); });
        b.api.put("home/get_pdd_ad_position", r -> { b.optionalAuth(r); return st.banners("pdd"); });
        b.api.put("home/get_jd_goods_cate", r -> topCategories(b));
        b.api.put("home/get_pdd_goods_cate", r -> topCategories(b));
        b.api.put("home/get_cate_goods_jd_list", r ->
                BackendServer.wrapGoods(b.page(b.sorted(BackendServer.filter(st.goods(), r.s("cids"), "", "京东", false), r), r, "size")));
        b.api.put("home/get_cate_goods_pdd_list", r ->
                BackendServer.wrapGoods(b.page(b.sorted(BackendServer.filter(st.goods(), r.s("cids"), "", "拼多多", false), r), r, "size")));

        b.api.put("home/flash_sale", r -> flashSale(b, r));

        // Taobao authorization: the signed-in Taobao account bound to the user, then its activity links
        b.api.put("home/binding_tb_id", r -> {
            Store.User u = st.usersById.get(r.s("user_id"));
            if (u == null) throw new BackendServer.Fail(BackendServer.EXPIRED);
            if (!r.s("token").isEmpty()) b.auth(r);
            String tb = r.s("taobao_user_id");
            if (tb.isEmpty()) throw new BackendServer.Fail("请先进行淘宝授权");
            for (Store.User o : st.usersById.values()) // refused with the pop-up's text as data
                if (o != u && tb.equals(o.tbUserId)) {
                    r.code = 1001;
                    return r.msg = "该淘宝账号已绑定其他账号，请退出淘宝账号后重新授权";
                }
            u.tbUserId = tb;
            u.tbNick = r.s("taobao_user_nick");
            u.ssTb = "1";
            r.msg = "绑定成功";
            return "";
        });
        b.api.put("home/get_tb_activity_url", r -> {
            Store.User u = b.auth(r);
            if (!"1".equals(u.ssTb)) throw new BackendServer.Fail("请先进行淘宝授权");
            JsonObject links = st.catalog.getAsJsonObject("tb_activities");
            if (!links.has(r.s("activity_material_id"))) throw new BackendServer.Fail("活动不存在");
            return withUser(links.get(r.s("activity_material_id")).getAsString(), u.id);
        });

        // share materials (CommInfo), newest first: the daily picks by platform, the materials by kind, the novice posts, the school
        b.api.put("home/get_day_share", r -> posts(b, r, "day"));
        b.api.put("home/get_share_material", r -> posts(b, r, "material"));
        b.api.put("home/get_novice_issued", r -> posts(b, r, "novice"));
        b.api.put("home/get_business_school", r -> posts(b, r, "school"));
    }

    static String withUser(String link, String userId) {
        if (userId.isEmpty() || link.matches(".*[?&]user_id=.*")) return link;
        return link + (link.contains("?") ? "&" : "?") + "user_id=" + userId;
    }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a)
            if (Store.str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static JsonArray topCategories(BackendServer b) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.categories()) out.add(Store.cate(e.getAsJsonObject(), false));
        return out;
    }

    /** A JD or Pinduoduo menu's list (catalogue channel_lists): the platform's goods, cut and ordered as the code says. */
    static JsonObject channelList(BackendServer b, BackendServer.Req r, String plat, String code) {
        JsonObject lists = b.st.catalog.getAsJsonObject("channel_lists").getAsJsonObject(plat);
        JsonObject spec = lists.has(code) ? lists.getAsJsonObject(code) : new JsonObject();
        List<JsonObject> l = BackendServer.filter(b.st.goods(), Store.str(spec, "cate_id"), "", plat, false);
        if (spec.has("max_price")) l.removeIf(g -> Store.couponPrice(g).compareTo(Store.num(spec, "max_price")) > 0);
        if (spec.has("min_rate")) l.removeIf(g -> Store.num(g, "commission_rate").compareTo(Store.num(spec, "min_rate")) < 0);
        switch (Store.str(spec, "order")) {
            case "sales": BackendServer.sort(l, "1", ""); break;
            case "price": BackendServer.sort(l, "2", "1"); break;
            case "rebate": BackendServer.sort(l, "3", ""); break;
            case "coupon": l.sort(Comparator.comparing((JsonObject g) -> Store.num(g, "coupon_amount")).reversed()); break;
            default: break;
        }
        return BackendServer.wrapGoods(b.page(l, r, "size"));
    }

    /**
     * TimeToBuyInfo: the slots (catalogue flash_sale_slots, each lasting until the next) within
     * SLOT_WINDOW_HOURS of the asked time, each with its state by the server's clock (0 ended,
     * 1 the current one, 2 not started), and the goods of the slot the asked time falls in.
     */
    static JsonObject flashSale(BackendServer b, BackendServer.Req r) {
        LocalDateTime now = LocalDateTime.now().withNano(0), asked;
        try {
            asked = LocalDateTime.parse(r.s("date"), TIME);
        } catch (DateTimeParseException e) {
            asked = now;
        }
        List<LocalDateTime> slots = new ArrayList<>();
        for (int day = -1; day <= 1; day++)
            for (JsonElement e : b.st.catalog.getAsJsonArray("flash_sale_slots"))
                slots.add(LocalDateTime.of(asked.toLocalDate().plusDays(day), LocalTime.parse(e.getAsString())));
        Collections.sort(slots);
        LocalDateTime current = null, chosen = null;
        for (LocalDateTime s : slots) {
            if (!s.isAfter(now)) current = s;
            if (!s.isAfter(asked)) chosen = s;
        }
        JsonArray dates = new JsonArray();
        for (LocalDateTime s : slots) {
            if (s.isBefore(asked.minusHours(SLOT_WINDOW_HOURS)) || s.isAfter(asked.plusHours(SLOT_WINDOW_HOURS))) continue;
            JsonObject d = new JsonObject();
            d.addProperty("ddqTime", s.format(TIME));
            d.addProperty("status", slotStatus(s, current));
            dates.add(d);
        }
        // each slot has its own goods: the platform goods from a place set by the slot's hour
        List<JsonObject> l = BackendServer.filter(b.st.goods(), "", "", "", false);
        Collections.rotate(l, -(int) ((chosen.toLocalDate().toEpochDay() * 24 + chosen.getHour()) % l.size()));
        JsonObject o = new JsonObject();
        o.add("date_list", dates);
        o.addProperty("now_time", now.format(TIME));
        o.addProperty("status", slotStatus(chosen, current));
        o.add("goods", b.page(l, r, "size"));
        return o;
    }

    static int slotStatus(LocalDateTime slot, LocalDateTime current) {
        return current == null || slot.isAfter(current) ? 2 : slot.equals(current) ? 1 : 0;
    }

    /** One page of the catalogue's share_posts of a kind, of the asked type (0 all), as CommInfo. */
    static JsonArray posts(BackendServer b, BackendServer.Req r, String kind) {
        Store.User u = b.auth(r);
        String type = r.s("type");
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : b.st.catalog.getAsJsonArray("share_posts")) {
            if (!Store.str(e.getAsJsonObject(), "kind").equals(kind)) continue;
            JsonObject p = commInfo(b.st, e.getAsJsonObject(), u);
            if (!type.isEmpty() && !type.equals("0") && !type.equals(Store.str(p, "type"))) continue;
            l.add(p);
        }
        l.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "create_time")).reversed());
        return BackendServer.pageOf(l, r, p -> p);
    }

    static final String[] PLAT_TYPES = {"", "淘宝", "天猫", "拼多多", "京东"};

    /** CommInfo: a post with its goods' details, rebate and Taobao password when it shows goods. */
    static JsonObject commInfo(Store st, JsonObject p, Store.User u) {
        JsonObject o = new JsonObject();
        String created = LocalDateTime.now().withMinute(0).minusHours(p.get("hours_ago").getAsInt())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        o.addProperty("id", Store.str(p, "id"));
        o.addProperty("name", Store.str(p, "name"));
        o.addProperty("thumb", Store.str(p, "thumb"));
        o.addProperty("content", Store.str(p, "content"));
        o.addProperty("create_time", created);
        o.addProperty("publish_time", created);
        o.addProperty("share_count", Store.str(p, "share_count"));
        o.addProperty("is_show", "1");
        o.add("image", p.has("images") ? p.get("images") : new JsonArray());
        o.addProperty("type", Store.str(p, "type"));
        o.addProperty("goods_id", Store.str(p, "goods_id"));
        JsonObject g = find(st.catalog.getAsJsonArray("goods"), "goods_id", Store.str(p, "goods_id"));
        if (g == null) return o;
        JsonObject info = st.goodInfo(g, u.level, 1, 1), d = new JsonObject();
        for (String k : new String[]{"commission_rate", "coupon_amount", "coupon_price", "coupon_d_url", "goods_name", "main_img", "price", "volume"})
            d.addProperty(k, Store.str(info, k));
        d.addProperty("coupon_d_url", Store.str(info, "coupon_url"));
        o.add("detail", d);
        o.addProperty("type", String.valueOf(Arrays.asList(PLAT_TYPES).indexOf(Store.str(g, "plat_type"))));
        o.addProperty("money", Store.str(info, "commission"));
        o.addProperty("model", "￥" + Store.md5("tkl" + Store.str(g, "goods_id")).substring(0, 11) + "￥");
        return o;
    }
}
