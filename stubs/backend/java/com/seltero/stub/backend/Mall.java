// Stand-in for the app's backend (not the real server): the orders the stand-in keeps (the app's own
// mall orders and the free-gift orders), the notices computed from them and from catalog.json, and
// the brands, which are the shops of the catalogue's goods. Each is written in the JSON shape its
// reader in the app parses (OrderInfo, ForderInfo/FdetailsInfo, NoticeInfo/MsgInfo, OptimaInfo).
package com.seltero.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Mall {
    /** Mall order states (OrderInfo.tk_status); a free-gift order has shipping_status 1 已领取, 2 已发货, 3 已收货. */
    static final String[] MALL_STATES = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};
    static final String[] ADDRESS_KEYS = {"consignee", "mobile", "province", "city", "district", "address"};
    static final long HOUR = 3600, DAY = 24 * HOUR;

    static class Order {
        String id, sn, userId, goodsId;
        int num = 1, status;
        boolean free;
        long addTime, payTime, shippingTime, confirmTime;
        final Map<String, String> address = new HashMap<>();
        /** Freight of an order placed at checkout (by its address); null: the catalogue's rule. */
        BigDecimal shipping;
    }

    final Store st;
    final List<Order> orders = new ArrayList<>();
    /** Notices each user has been shown, by user id: "s<id>" system, "o<order id>-<state>" order. */
    final Map<String, Set<String>> seen = new HashMap<>();
    int nextOrderId = 1;
    /** When the stand-in started: the catalogue's "days ago" count from here. */
    final long started = now();

    Mall(Store st) {
        this.st = st;
        long now = started;
        for (JsonElement e : st.catalog.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            Store.User u = st.usersByMobile.get(Store.str(o, "mobile"));
            if (u == null || !o.has("orders")) continue;
            for (JsonElement oe : o.getAsJsonArray("orders")) {
                JsonObject s = oe.getAsJsonObject();
                long ago = s.has("hours_ago") ? s.get("hours_ago").getAsLong() * HOUR : 0;
                Order ord = newOrder(u, Store.str(s, "goods_id"), s.has("num") ? s.get("num").getAsInt() : 1,
                        s.has("free") && s.get("free").getAsBoolean(), now - ago);
                for (String k : ADDRESS_KEYS) ord.address.put(k, Store.str(o.getAsJsonObject("address"), k));
                // The states it went through, spread over the time since it was placed.
                int to = s.get("status").getAsInt();
                long t = ord.addTime;
                for (int step = 2; step <= (to == 5 ? 1 : Math.min(to, ord.free ? 3 : 4)); step++) {
                    t = Math.min(now, t + (step == 2 && !ord.free ? HOUR / 6 : DAY));
                    advance(ord, step, t);
                }
                if (to == 5) advance(ord, 5, Math.min(now, t + HOUR));
            }
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long seconds) {
        if (seconds == 0) return "";
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()));
    }

    JsonObject goods(String id) {
        for (JsonObject g : st.goods()) if (Store.str(g, "goods_id").equals(id)) return g;
        throw new BackendServer.Fail("商品不存在");
    }

    /** A new order, waiting for payment (mall) or just claimed (free gift). */
    Order newOrder(Store.User u, String goodsId, int num, boolean free, long at) {
        JsonObject g = goods(goodsId);
        if (!free && !Store.str(g, "plat_type").equals("友信商城")) throw new BackendServer.Fail("该商品不在商城销售");
        Order o = new Order();
        o.id = String.valueOf(nextOrderId++);
        o.sn = DateTimeFormatter.ofPattern("yyyyMMdd").format(Instant.ofEpochSecond(at).atZone(ZoneId.systemDefault()))
                + String.format("%08d", Long.parseLong(u.id) * 1000 + Integer.parseInt(o.id));
        o.userId = u.id;
        o.goodsId = goodsId;
        o.num = Math.max(1, num);
        o.free = free;
        o.status = 1;
        o.addTime = at;
        orders.add(o);
        return o;
    }

    /** Moves an order to a state, stamping the time the state began. */
    static void advance(Order o, int status, long at) {
        o.status = status;
        if (o.free) {
            if (status == 2) o.shippingTime = at;
            if (status == 3) o.confirmTime = at;
        } else {
            if (status == 2) o.payTime = at;
            if (status == 3) o.shippingTime = at;
            if (status == 4) o.confirmTime = at;
        }
    }

    /** The user's own order of that kind, or an error. */
    Order own(Store.User u, String orderId, boolean free) {
        for (Order o : orders)
            if (o.id.equals(orderId) && o.userId.equals(u.id) && o.free == free) return o;
        throw new BackendServer.Fail("订单不存在");
    }

    List<Order> ordersOf(String userId, boolean free) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders) if (o.userId.equals(userId) && o.free == free) l.add(o);
        l.sort(Comparator.comparingLong((Order o) -> o.addTime).reversed());
        return l;
    }

    /** The rebate a user earns on completed mall orders: their own, or (team) those of the users they invited. */
    BigDecimal rebate(Store.User u, boolean team) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Order o : orders) {
            Store.User buyer = st.usersById.get(o.userId);
            if (o.free || o.status != 4 || buyer == null || !(team ? u.id.equals(buyer.leaderId) : u.id.equals(o.userId))) continue;
            sum = sum.add(Store.commission(goods(o.goodsId), u.level).multiply(BigDecimal.valueOf(o.num)));
        }
        return sum;
    }

    boolean shipped(Order o) {
        return o.shippingTime > 0 && o.status != 5;
    }

    static BigDecimal unitPrice(JsonObject g) {
        return Store.couponPrice(g);
    }

    /** Freight: a free gift pays 8.00; a mall order is free of freight from 99.00. */
    static BigDecimal freight(JsonObject g, int num, boolean free) {
        if (free) return new BigDecimal("8.00");
        return unitPrice(g).multiply(BigDecimal.valueOf(num)).compareTo(new BigDecimal("99")) >= 0 ? BigDecimal.ZERO : new BigDecimal("8.00");
    }

    static BigDecimal total(JsonObject g, Order o) {
        return unitPrice(g).multiply(BigDecimal.valueOf(o.num)).add(o.shipping != null ? o.shipping : freight(g, o.num, o.free));
    }

    static final String[] ORDER_STRINGS = {"adzone_id", "adzone_name", "alipay_total_price", "click_time", "commission",
            "commission_rate", "create_time", "earning_time", "cate_name", "tk_name", "id", "income_rate", "item_title",
            "num_iid", "order_create_time", "order_type", "pay_price", "price", "pub_share_pre_fee", "relation_id",
            "seller_nick", "seller_shop_title", "site_name", "subsidy_fee", "subsidy_rate", "total_commission_fee",
            "total_commission_rate", "trade_id", "trade_parent_id", "nickname", "mobile", "head_pic", "update_time",
            "main_img", "item_img", "spec", "spec_key_name", "add_time", "pay_time", "shipping_time", "confirm_time",
            "admin_note", "invoice_no", "shipping_name", "goods_price", "total_amount", "shipping_price", "goods_id",
            "goods_img", "goods_name", "order_id", "order_sn", "qg_num", "qg_count", "shipping_num", "parent_sn",
            "user_id", "btn", "consignee", "province", "city", "district", "address", "goods_num", "order_amount",
            "supplierCode"};
    static final String[] ORDER_INTS = {"tk_status", "item_num", "level_id", "site_id", "subsidy_type", "terminal_type",
            "trade_tf_id", "is_shipping", "is_qg"};

    /** A mall order as OrderInfo. */
    JsonObject orderInfo(Order o) {
        JsonObject g = goods(o.goodsId);
        JsonObject j = new JsonObject();
        for (String k : ORDER_STRINGS) j.addProperty(k, "");
        for (String k : ORDER_INTS) j.addProperty(k, 0);
        String total = Store.money(total(g, o)), img = Store.str(g, "main_img");
        j.addProperty("id", o.id);
        j.addProperty("order_id", o.id);
        j.addProperty("order_sn", o.sn);
        j.addProperty("trade_id", o.sn);
        j.addProperty("user_id", o.userId);
        j.addProperty("tk_status", o.status);
        j.addProperty("tk_name", MALL_STATES[o.status]);
        j.addProperty("order_type", Store.str(g, "plat_type"));
        j.addProperty("goods_id", o.goodsId);
        j.addProperty("num_iid", o.goodsId);
        j.addProperty("goods_name", Store.str(g, "goods_name"));
        j.addProperty("item_title", Store.str(g, "goods_name"));
        j.addProperty("goods_img", img);
        j.addProperty("main_img", img);
        j.addProperty("item_img", img);
        j.addProperty("spec", "默认规格");
        j.addProperty("spec_key_name", "默认规格");
        j.addProperty("goods_price", Store.money(unitPrice(g)));
        j.addProperty("price", Store.money(unitPrice(g)));
        j.addProperty("goods_num", String.valueOf(o.num));
        j.addProperty("item_num", o.num);
        j.addProperty("shipping_price", Store.money(o.shipping != null ? o.shipping : freight(g, o.num, false)));
        j.addProperty("total_amount", total);
        j.addProperty("order_amount", total);
        j.addProperty("pay_price", o.payTime > 0 ? total : "0.00");
        j.addProperty("alipay_total_price", total);
        j.addProperty("add_time", time(o.addTime));
        j.addProperty("create_time", time(o.addTime));
        j.addProperty("order_create_time", time(o.addTime));
        j.addProperty("pay_time", time(o.payTime));
        j.addProperty("shipping_time", time(o.shippingTime));
        j.addProperty("confirm_time", time(o.confirmTime));
        j.addProperty("is_shipping", shipped(o) ? 1 : 0);
        if (shipped(o)) {
            j.addProperty("shipping_name", "顺丰速运");
            j.addProperty("invoice_no", "SF" + o.sn);
        }
        for (String k : ADDRESS_KEYS) j.addProperty(k, o.address.getOrDefault(k, ""));
        return j;
    }

    static final String[] FORDER_STRINGS = {"address", "admin_note", "city", "consignee", "country", "coupon_price",
            "discount", "district", "email", "goods_id", "goods_img", "goods_name", "goods_price", "integral_money",
            "invoice_desc", "invoice_title", "invoice_no", "md_activity", "mobile", "order_amount", "order_id",
            "order_prom_amount", "order_sn", "paid_money", "parent_sn", "pay_code", "pay_name", "prom_id", "province",
            "shipping_code", "shipping_name", "shipping_price", "taxpayer", "total_amount", "transaction_id",
            "user_money", "user_note", "zipcode"};
    static final String[] FORDER_INTS = {"add_time", "confirm_time", "deleted", "integral", "is_distribut",
            "order_prom_id", "order_status", "pay_status", "pay_time", "prom_type", "shipping_status", "shipping_time",
            "shop_id", "twon", "user_id"};

    /** A free-gift order as ForderInfo (the list) and FdetailsInfo (the detail). The goods are free, the freight is paid. */
    JsonObject forderInfo(Order o) {
        JsonObject g = goods(o.goodsId);
        JsonObject j = new JsonObject();
        for (String k : FORDER_STRINGS) j.addProperty(k, "");
        for (String k : FORDER_INTS) j.addProperty(k, 0);
        BigDecimal price = Store.num(g, "price"), freight = freight(g, o.num, true);
        String img = Store.str(g, "main_img");
        j.addProperty("order_id", o.id);
        j.addProperty("order_sn", o.sn);
        j.addProperty("user_id", Integer.parseInt(o.userId));
        j.addProperty("goods_id", o.goodsId);
        j.addProperty("goods_name", Store.str(g, "goods_name"));
        // The list prefixes an image host to this path.
        j.addProperty("goods_img", img.replaceFirst("^https?://[^/]+", ""));
        j.addProperty("goods_price", Store.money(price));
        j.addProperty("coupon_price", Store.money(Store.couponPrice(g)));
        j.addProperty("discount", Store.money(price));
        j.addProperty("shipping_price", Store.money(freight));
        j.addProperty("paid_money", Store.money(freight));
        j.addProperty("order_amount", Store.money(freight));
        j.addProperty("total_amount", Store.money(price.add(freight)));
        j.addProperty("md_activity", "免单");
        j.addProperty("prom_type", 1);
        j.addProperty("pay_status", 1);
        j.addProperty("pay_name", "支付宝");
        j.addProperty("order_status", o.status == 3 ? 2 : 1);
        j.addProperty("shipping_status", o.status);
        j.addProperty("add_time", o.addTime);
        j.addProperty("pay_time", o.addTime);
        j.addProperty("shipping_time", o.shippingTime);
        j.addProperty("confirm_time", o.confirmTime);
        j.addProperty("country", "中国");
        if (shipped(o)) {
            j.addProperty("shipping_code", "SF");
            j.addProperty("shipping_name", "顺丰速运");
            j.addProperty("invoice_no", "SF" + o.sn);
        }
        for (String k : ADDRESS_KEYS) j.addProperty(k, o.address.getOrDefault(k, ""));
        return j;
    }

    /** The parcel's way (Wuliu), newest first: picked up when shipped, then in transit, out for delivery, signed. */
    JsonArray tracking(Order o) {
        if (!shipped(o)) throw new BackendServer.Fail("该订单还未发货");
        String city = o.address.getOrDefault("city", "");
        String[][] steps = {{"0", "【发货仓】已揽收", "1"}, {String.valueOf(6 * HOUR), "运输中，已到达【" + city + "转运中心】", "0"},
                {String.valueOf(20 * HOUR), "【" + city + "】派送中，快递员正在为您派送", "5"}, {String.valueOf(2 * DAY), "已签收，感谢使用顺丰速运", "3"}};
        long now = now();
        JsonArray a = new JsonArray();
        for (String[] s : steps) {
            long at = o.shippingTime + Long.parseLong(s[0]);
            boolean signed = s[2].equals("3");
            if (signed && o.confirmTime > 0) at = Math.min(at, o.confirmTime);
            if (at > now && !(signed && o.confirmTime > 0)) break;
            JsonObject w = new JsonObject();
            w.addProperty("time", time(at));
            w.addProperty("ftime", time(at));
            w.addProperty("context", s[1]);
            w.addProperty("status", s[2]);
            w.addProperty("areaCode", "");
            w.addProperty("areaName", city);
            a.add(w);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) newestFirst.add(a.get(i));
        return newestFirst;
    }

    // ---- notices ----

    static final String[] NOTICE_STRINGS = {"content", "created", "image", "money", "order_sn", "order_type", "price",
            "publish_time", "title", "brief", "goods_id", "id", "is_team"};
    static final String[] NOTICE_INTS = {"buy_user_id", "cate_id", "is_see", "is_show", "notice_id", "tk_status", "user_id"};
    static final String[] ORDER_EVENTS = {"", "已提交，等待付款", "已付款，等待发货", "已发货，请注意查收", "已确认收货，交易完成", "已取消"};

    /** One notice with its sort time in "at" (removed before it is sent). */
    private JsonObject notice(String key, Set<String> seenKeys, int cate, long at) {
        JsonObject n = new JsonObject();
        for (String k : NOTICE_STRINGS) n.addProperty(k, "");
        for (String k : NOTICE_INTS) n.addProperty(k, 0);
        n.addProperty("key", key);
        n.addProperty("at", at);
        n.addProperty("cate_id", cate);
        n.addProperty("is_show", 1);
        n.addProperty("is_see", seenKeys.contains(key) ? 1 : 0);
        n.addProperty("publish_time", time(at));
        n.addProperty("created", time(at));
        n.addProperty("is_team", "0");
        return n;
    }

    /** An order notice of the buyer's goods: the user's own order (event) or (team) a fan's (state). */
    private JsonObject orderNotice(JsonObject n, Store.User u, Store.User buyer, JsonObject g, boolean team, String event, String state) {
        String name = "「" + Store.str(g, "goods_name") + "」";
        n.addProperty("title", team ? "粉丝订单通知" : "订单通知");
        n.addProperty("content", team
                ? "您的粉丝" + buyer.mobile.replaceAll("(\\d{3})\\d{4}(\\d+)", "$1****$2") + "购买了" + name + "，" + state
                : "您的订单" + name + event);
        n.addProperty("brief", Store.str(n, "content"));
        n.addProperty("image", Store.str(g, "main_img"));
        n.addProperty("order_type", Store.str(g, "plat_type"));
        n.addProperty("goods_id", Store.str(g, "goods_id"));
        n.addProperty("buy_user_id", Integer.parseInt(buyer.id));
        n.addProperty("user_id", Integer.parseInt(u.id));
        n.addProperty("is_team", team ? "1" : "0");
        return n;
    }

    /**
     * The user's notices, newest first: cate 1 the system notices of the catalogue; otherwise one a
     * mall order in its present state and one a rebate order on the other platforms, the user's own
     * orders or (team) those of the users they invited.
     */
    List<JsonObject> notices(Store.User u, int cate, boolean team) {
        Set<String> seenKeys = seen.computeIfAbsent(u.id, k -> new HashSet<>());
        List<JsonObject> l = new ArrayList<>();
        if (cate == 1) {
            for (JsonElement e : st.catalog.getAsJsonArray("notices")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject n = notice("s" + Store.str(c, "id"), seenKeys, 1, started - c.get("days_ago").getAsLong() * DAY);
                n.addProperty("notice_id", c.get("id").getAsInt());
                n.addProperty("id", Store.str(c, "id"));
                for (String k : new String[]{"title", "brief", "content"}) n.addProperty(k, Store.str(c, k));
                n.addProperty("user_id", Integer.parseInt(u.id));
                l.add(n);
            }
        } else {
            for (Order o : orders) {
                Store.User buyer = st.usersById.get(o.userId);
                if (o.free || buyer == null || !(team ? u.id.equals(buyer.leaderId) : u.id.equals(o.userId))) continue;
                JsonObject g = goods(o.goodsId);
                long at = Math.max(Math.max(o.addTime, o.payTime), Math.max(o.shippingTime, o.confirmTime));
                JsonObject n = orderNotice(notice("o" + o.id + "-" + o.status, seenKeys, team ? 3 : 2, at), u, buyer, g, team,
                        ORDER_EVENTS[o.status], MALL_STATES[o.status]);
                BigDecimal money = Store.commission(g, u.level).multiply(BigDecimal.valueOf(o.num));
                n.addProperty("notice_id", Integer.parseInt(o.id) * 10 + o.status);
                n.addProperty("id", o.id);
                n.addProperty("order_sn", o.sn);
                n.addProperty("price", Store.money(total(g, o)));
                n.addProperty("money", Store.money(o.status == 5 ? BigDecimal.ZERO : money));
                n.addProperty("tk_status", o.status);
                l.add(n);
            }
            for (int i = 0; i < st.rebates.size(); i++) {
                JsonObject ro = st.rebates.get(i);
                Store.User buyer = st.usersById.get(Store.str(ro, "owner"));
                if (buyer == null || !(team ? u.id.equals(buyer.leaderId) : u.id.equals(buyer.id))) continue;
                JsonObject g = goods(Store.str(ro, "goods_id"));
                int num = ro.get("num").getAsInt(), status = ro.get("status").getAsInt();
                String state = OrdersApi.REBATE_STATES[status], trade = Store.str(ro, "trade_id");
                JsonObject n = orderNotice(notice("r" + trade + "-" + status, seenKeys, team ? 3 : 2, ro.get("at").getAsLong()),
                        u, buyer, g, team, "，" + state, state);
                n.addProperty("notice_id", 100000 + i * 10 + status);
                n.addProperty("id", trade);
                n.addProperty("order_sn", trade);
                n.addProperty("price", Store.money(Store.couponPrice(g).multiply(BigDecimal.valueOf(num))));
                n.addProperty("money", Store.money(status == 3 ? BigDecimal.ZERO : Store.commission(g, u.level).multiply(BigDecimal.valueOf(num))));
                n.addProperty("tk_status", status);
                l.add(n);
            }
        }
        l.sort(Comparator.comparingLong((JsonObject n) -> n.get("at").getAsLong()).reversed());
        return l;
    }

    /** The notice as sent: without the stand-in's own key and sort time. */
    static JsonObject sent(JsonObject n) {
        JsonObject c = n.deepCopy();
        c.remove("key");
        c.remove("at");
        return c;
    }

    void markSeen(Store.User u, JsonObject n) {
        seen.computeIfAbsent(u.id, k -> new HashSet<>()).add(Store.str(n, "key"));
    }

    // ---- brands: the shops of the catalogue's platform goods ----

    /** Brand id (1, 2, ... in the order the shops first appear) to its goods. */
    Map<String, List<JsonObject>> brands() {
        Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
        for (JsonObject g : st.goods())
            if (!Store.str(g, "plat_type").equals("友信商城"))
                byShop.computeIfAbsent(Store.str(g, "shop_title"), k -> new ArrayList<>()).add(g);
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (List<JsonObject> l : byShop.values()) out.put(String.valueOf(out.size() + 1), l);
        return out;
    }

    /** Category, the goods card of the brand lists. */
    static JsonObject category(JsonObject g) {
        JsonObject c = new JsonObject();
        String cp = Store.money(Store.couponPrice(g));
        c.addProperty("afterprice", cp);
        c.addProperty("coupon_price", cp);
        c.addProperty("goods_id", Store.str(g, "goods_id"));
        c.addProperty("commission", Store.money(Store.commission(g, 1)));
        c.addProperty("coupon_amount", Store.str(g, "coupon_amount"));
        c.addProperty("goods_name", Store.str(g, "goods_name"));
        c.addProperty("main_img", Store.str(g, "main_img"));
        c.addProperty("price", Store.str(g, "price"));
        c.addProperty("plat_type", Store.str(g, "plat_type"));
        c.addProperty("volume", Store.str(g, "volume"));
        return c;
    }

    /** OptimaInfo for one brand; goods and list hold the Category cards given. */
    static JsonObject brand(String id, List<JsonObject> goods, JsonArray cards) {
        JsonObject first = goods.get(0);
        BigDecimal best = BigDecimal.ZERO;
        for (JsonObject g : goods) best = best.max(Store.num(g, "coupon_amount"));
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("shop_id", id);
        b.addProperty("name", Store.str(first, "shop_title"));
        b.addProperty("type", Store.str(first, "plat_type"));
        b.addProperty("category_id", Integer.parseInt(Store.str(first, "cate_id")));
        b.addProperty("desc", goods.size() + "件好货，领券最高减" + best.toPlainString() + "元");
        b.addProperty("logo", "http://127.0.0.1/img/brand/" + id + ".png");
        b.addProperty("bg_image", "http://127.0.0.1/img/brand/" + id + "_bg.jpg");
        b.addProperty("url", "http://127.0.0.1/shop/" + id);
        b.add("goods", cards);
        b.add("list", cards);
        return b;
    }
}
