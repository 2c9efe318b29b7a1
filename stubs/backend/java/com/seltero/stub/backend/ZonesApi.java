// Stand-in for the app's backend (not the real server): the calls of the older zones and platform
// channels (free-order, panic-buy, big-coupon, high-commission and hot-sale zones, VIP.com,
// Juhuasuan, Tmall supermarket, Pinduoduo, JD and Suning channels, category lists, marketing,
// headlines, one-buy), answered from catalog.json in the shapes client.Client's parsers and the
// app's entities read (GoodInfo, Advotherhome, QiangInfo, ReceiveInfo, SuNingCateInfo, MarketInfo,
// HeadInfo, OneInfo).
package com.seltero.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Registers handlers on the server's api map, each taking a request and returning the JSON to send
 * back. Lists are built from catalog entries or the store's goods, narrowed by category or by a
 * zone's minimum, ordered through sort and then paged, and the free-order and panic-buy zones copy
 * per-goods extra fields onto each paged item. The free-order stock left is the entry's count
 * minus the mall's free orders for that goods, never below zero. Dates and times are computed from
 * the current day.
 */
final class ZonesApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ZonesApi() {
    }

    static void routes(BackendServer b) {
        Store st = b.st;
        JsonObject cat = st.catalog;

        // v1 header images by plat_type: "1" (the free-order banner) a list, any other one item
        b.api.put("home/get_plat_position", r -> {
            JsonArray ads = positions(st, r.s("plat_type"));
            if (r.s("plat_type").equals("1")) return ads;
            if (ads.size() == 0) throw new BackendServer.Fail("广告位不存在");
            return ads.get(0);
        });

        // the zones by type_id: 1 free-order (by md_status), 2 panic-buy (by hour), 3 hot-sale, 4 big-coupon, 5 high-commission
        b.api.put("goodsPromote/get_goods_list", r -> {
            userLevel(b, r);
            Map<String, JsonObject> extra = new HashMap<>();
            List<JsonObject> l = new ArrayList<>();
            String type = r.s("type_id");
            switch (type) {
                case "1":
                    int md = r.i("md_status", 0);
                    for (JsonElement e : cat.getAsJsonArray("free_orders")) {
                        JsonObject f = e.getAsJsonObject();
                        if (md != 0 && md != f.get("md_status").getAsInt()) continue;
                        l.add(b.mall.goods(Store.str(f, "goods_id")));
                        extra.put(Store.str(f, "goods_id"), freeOrder(b, f));
                    }
                    break;
                case "2":
                    String[] times = Store.str(cat.getAsJsonObject("panic_buy"), "times").split(",");
                    JsonArray ids = cat.getAsJsonObject("panic_buy").getAsJsonArray("goods");
                    String hour = r.s("start_time").length() >= 2 ? r.s("start_time").substring(0, 2) : "";
                    for (int i = 0; i < ids.size(); i++) {
                        String slot = times[i % times.length];
                        if (!hour.isEmpty() && !slot.startsWith(hour)) continue;
                        l.add(b.mall.goods(ids.get(i).getAsString()));
                        LocalDateTime start = LocalDate.now().atTime(LocalTime.parse(slot));
                        JsonObject x = new JsonObject();
                        x.addProperty("qg_start_time", TIME.format(start));
                        x.addProperty("qg_end_time", TIME.format(start.plusHours(1)));
                        extra.put(ids.get(i).getAsString(), x);
                    }
                    break;
                case "3":
                case "4":
                case "5":
                    JsonObject rule = cat.getAsJsonObject("zones").getAsJsonObject(type);
                    String key = type.equals("3") ? "volume" : type.equals("4") ? "coupon_amount" : "commission_rate";
                    BigDecimal min = new BigDecimal(Store.str(rule, type.equals("3") ? "min_volume" : type.equals("4") ? "min_coupon" : "min_commission_rate"));
                    l = BackendServer.filter(st.goods(), "", "", "", false);
                    l.removeIf(g -> Store.num(g, key).compareTo(min) < 0);
                    l.sort(Comparator.comparing((JsonObject g) -> Store.num(g, key)).reversed());
                    break;
                default:
                    throw new BackendServer.Fail("专区不存在");
            }
            sort(l, r.s("sort"), r.s("price_sort"));
            JsonArray a = b.page(l, r, "size");
            for (JsonElement e : a) {
                JsonObject x = extra.get(Store.str(e.getAsJsonObject(), "goods_id"));
                if (x != null) for (Map.Entry<String, JsonElement> f : x.entrySet()) e.getAsJsonObject().add(f.getKey(), f.getValue());
            }
            return a;
        });
        b.api.put("goodsPromote/get_time", r -> TIME.format(LocalDateTime.now()));
        b.api.put("goodsPromote/get_qg_time", r -> {
            b.optionalAuth(r);
            JsonObject o = new JsonObject();
            o.addProperty("time", Store.str(cat.getAsJsonObject("panic_buy"), "times"));
            return o;
        });
        // a user claims a free-order gift once; it ships to their default address (else their first)
        b.api.put("goodsPromote/md_goods_receive", r -> {
            Store.User u = b.auth(r);
            JsonObject f = null;
            for (JsonElement e : cat.getAsJsonArray("free_orders"))
                if (Store.str(e.getAsJsonObject(), "goods_id").equals(r.s("id"))) f = e.getAsJsonObject();
            if (f == null) throw new BackendServer.Fail("该商品不在免单活动中");
            for (Mall.Order o : b.mall.ordersOf(u.id, true))
                if (o.goodsId.equals(r.s("id"))) throw new BackendServer.Fail("您已领取过该商品,每人限领一次");
            if (freeOrder(b, f).get("md_surplus_count").getAsInt() <= 0) throw new BackendServer.Fail("该商品已被领完");
            JsonObject data = new JsonObject();
            data.addProperty("url", "");
            JsonObject address = null;
            for (JsonObject a : u.addresses)
                if (address == null || a.has("is_default") && a.get("is_default").getAsInt() == 1) address = a;
            if (address == null) {
                r.msg = "请先填写收货地址";
                return data;
            }
            Mall.Order o = b.mall.newOrder(u, r.s("id"), 1, true, Mall.now());
            for (String k : Mall.ADDRESS_KEYS) o.address.put(k, Store.str(address, k));
            r.code = 250;
            r.msg = "领取成功";
            data.addProperty("url", "http://127.0.0.1/h5/md_order.html?order_id=" + o.id);
            return data;
        });

        // VIP.com goods, Juhuasuan / Tmall supermarket / platform lists by category
        b.api.put("home/get_vip_goods", r -> {
            List<JsonObject> l = list(cat.getAsJsonArray("vip_goods"));
            sort(l, r.s("sort"), r.s("price_sort"));
            return b.page(l, r, "size");
        });
        b.api.put("home/get_home_list", r -> {
            String plat = r.s("plat_type");
            List<JsonObject> l = new ArrayList<>();
            if (cat.getAsJsonObject("channels").has(plat)) {
                for (JsonElement e : cat.getAsJsonObject("channels").getAsJsonArray(plat)) l.add(b.mall.goods(e.getAsString()));
            } else l = BackendServer.filter(st.goods(), "", "", plat, false);
            byCategory(l, r.s("cate_id"), r.s("cate_two_id"));
            sort(l, r.s("sort"), r.s("price_sort"));
            return b.page(l, r, "size");
        });
        for (String plat : new String[]{"pdd", "jd"}) {
            b.api.put("home/get_" + plat + "_home_list", r -> {
                List<JsonObject> l = BackendServer.filter(st.goods(), "", "", r.s("plat_type"), false);
                byCategory(l, r.s("cate_id"), "");
                sort(l, r.s("sort"), r.s("price_sort"));
                return b.page(l, r, "size");
            });
            // the legacy channels' header (Client: plat_type, cate_id → an array); the activity
            // channels' form of the call (user_id, token) goes on to HomeApi's, registered before
            Function<BackendServer.Req, Object> home = b.api.get("home/get_" + plat + "_ad_position");
            b.api.put("home/get_" + plat + "_ad_position", r -> {
                if (r.p.containsKey("plat_type") || home == null) return positions(st, r.s("plat_type"));
                return home.apply(r);
            });
        }
        b.api.put("home/getSuNingCate", r -> {
            b.optionalAuth(r);
            return cat.getAsJsonObject("suning").get("cates");
        });
        // sortType 1 as listed, 2 sales, 3 price up, 4 price down
        b.api.put("home/getSuNingGoods", r -> {
            List<JsonObject> l = list(cat.getAsJsonObject("suning").getAsJsonArray("goods"));
            l.removeIf(g -> !r.s("saleCategoryCode").isEmpty() && !r.s("saleCategoryCode").equals(Store.str(g, "saleCategoryCode")));
            String t = r.s("sortType");
            if (t.equals("2")) sort(l, "1", "2");
            if (t.equals("3") || t.equals("4")) sort(l, "2", t.equals("4") ? "2" : "1");
            return b.page(l, r, "size");
        });

        // marketing entries, headlines, the one-buy list
        b.api.put("home/marketing", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : cat.getAsJsonArray("marketing")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("date", LocalDate.now().toString());
                m.addProperty("time", TIME.format(LocalDate.now().atStartOfDay()));
                m.addProperty("enabled", 1);
                out.add(m);
            }
            return out;
        });
        b.api.put("home/get_headlines", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : cat.getAsJsonArray("headlines")) {
                JsonObject h = e.getAsJsonObject().deepCopy();
                h.addProperty("date", LocalDate.now().minusDays(h.remove("days_ago").getAsInt()).toString());
                h.addProperty("sort", h.get("id").getAsInt());
                h.addProperty("status", 1);
                h.addProperty("type_id", h.get("type").getAsInt());
                l.add(h);
            }
            JsonObject o = new JsonObject();
            o.add("list", BackendServer.pageOf(l, r, h -> h));
            return o;
        });
        b.api.put("home/one_buy_detail", r -> {
            JsonObject one = cat.getAsJsonObject("one_buy");
            BigDecimal max = Store.num(one, "max_price");
            List<JsonObject> l = BackendServer.filter(st.goods(), "", "", "", false);
            l.removeIf(g -> Store.couponPrice(g).compareTo(max) > 0);
            l.sort(Comparator.comparing(Store::couponPrice));
            JsonObject o = new JsonObject();
            o.addProperty("ad_code", Store.str(one, "ad_code"));
            o.add("list", BackendServer.pageOf(l, r, g -> {
                JsonObject s = new JsonObject();
                s.addProperty("goods_id", Store.str(g, "goods_id"));
                s.addProperty("goods_name", Store.str(g, "goods_name"));
                s.addProperty("main_img", Store.str(g, "main_img"));
                s.addProperty("price", Store.str(g, "price"));
                s.addProperty("afterprice", Store.money(Store.couponPrice(g)));
                s.addProperty("coupon_amount", Store.str(g, "coupon_amount"));
                s.addProperty("commission", Store.commission(g, 1).doubleValue());
                s.addProperty("plat_type", Store.str(g, "plat_type"));
                s.addProperty("url", "http://127.0.0.1/item/" + Store.str(g, "goods_id"));
                s.addProperty("volume", Store.str(g, "volume"));
                return s;
            }));
            return o;
        });
    }

    /** The header images of a position as Advotherhome items (target "0": a goods, else a link). */
    private static JsonArray positions(Store st, String key) {
        JsonArray out = new JsonArray();
        JsonObject all = st.catalog.getAsJsonObject("plat_positions");
        if (!all.has(key)) return out;
        for (JsonElement e : all.getAsJsonArray(key)) {
            JsonObject o = new JsonObject();
            for (String k : Store.AD_STRINGS) o.addProperty(k, "");
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) o.add(f.getKey(), f.getValue());
            o.addProperty("p_id", key);
            o.addProperty("target", Store.str(o, "goods_id").isEmpty() ? "1" : "0");
            out.add(o);
        }
        return out;
    }

    /** A free-order entry's fields on GoodInfo: its count, what is left of it, its dates and terms. */
    private static JsonObject freeOrder(BackendServer b, JsonObject f) {
        String id = Store.str(f, "goods_id");
        int claimed = 0;
        for (Mall.Order o : b.mall.orders) if (o.free && o.goodsId.equals(id)) claimed++;
        JsonObject x = new JsonObject();
        int count = f.get("md_count").getAsInt();
        x.addProperty("volume", String.valueOf(count));
        x.addProperty("md_surplus_count", Math.max(0, count - claimed));
        x.addProperty("md_detail", Store.str(f, "md_detail"));
        x.addProperty("qg_start_time", TIME.format(LocalDate.now().minusDays(f.get("started_days_ago").getAsInt()).atStartOfDay()));
        x.addProperty("qg_end_time", TIME.format(LocalDate.now().plusDays(f.get("ends_in_days").getAsInt()).atTime(23, 59, 59)));
        return x;
    }

    /** Prices the goods for the signed-in user's level when the call names a user. */
    private static void userLevel(BackendServer b, BackendServer.Req r) {
        Store.User u = b.st.usersById.get(r.s("user_id"));
        if (u != null && u.token.equals(r.s("token"))) r.p.put("level", String.valueOf(u.level));
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /** cate_id names a top category or a sub-category; cate_two_id ("0" none) a sub-category. */
    private static void byCategory(List<JsonObject> l, String cate, String two) {
        if (!cate.isEmpty() && !cate.equals("0"))
            l.removeIf(g -> !cate.equals(Store.str(g, "cate_id")) && !cate.equals(Store.str(g, "subcid")));
        if (!two.isEmpty() && !two.equals("0")) l.removeIf(g -> !two.equals(Store.str(g, "subcid")));
    }

    /** The sort bars: 1 sales, 2 price, direction 1 up / 2 down (sales down unless 1); 0 as listed. */
    static void sort(List<JsonObject> l, String sort, String dir) {
        BackendServer.sort(l, sort, dir);
        if (sort.equals("1") && dir.equals("1")) Collections.reverse(l);
    }
}
