// Stand-in for the app's backend (not the real server): the state the stand-in keeps while it runs
// (users, SMS codes it "sends", reported devices) and the catalogue it reads from catalog.json.
package com.seltero.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Store {
    static final String[] LEVEL_NAMES = {"", "普通会员", "VIP会员", "一星会员", "二星会员", "三星会员"};
    static final double[] LEVEL_SHARE = {0.4, 0.4, 0.6, 0.7, 0.8, 0.9};
    static final long CODE_TTL_MS = 10 * 60 * 1000;

    static class Income {
        LocalDate date;
        BigDecimal amount;
        boolean settled;
        /** The platform of the order it came from, and whether it was a friend's order. */
        String platform = "淘宝";
        boolean team;
    }

    static class User {
        String id, mobile, password = "", paypwd = "", token, userCode, nickname = "", headPic = "";
        String leaderId = "", areaCode = "86", lastIp = "", aliName = "0", realName = "", wxName = "";
        String openid = "", wxOpenid = "", wxHeadPic = "", relationId = "0", ssTb = "0";
        int level = 1, payPoints, coupon;
        long lastLogin;
        BigDecimal money = BigDecimal.ZERO, frozen = BigDecimal.ZERO;
        List<Income> income = new ArrayList<>();
        Map<String, String> device = new HashMap<>();
        /** Favourites (user/user_collect's fields and their collect_id) and footprints (goods id, the day last opened). */
        List<JsonObject> collects = new ArrayList<>();
        Map<String, LocalDate> tracks = new LinkedHashMap<>();
        /** Coupons (goods_name, price, url, over_time, used, code): seeded, or added by a redeemed code. */
        List<JsonObject> coupons = new ArrayList<>();
        /** The Taobao account bound by home/binding_tb_id. */
        String tbUserId = "", tbNick = "";
        /** Withdrawal requests, newest last; the bank card bound for withdrawals (BankCardBean's fields), or null. */
        List<Withdrawal> withdrawals = new ArrayList<>();
        Map<String, String> bankCard;
        /** The referrer was changed (user/update_leader): once per user. */
        boolean leaderUpdated;
        /** Sign-up time (seconds). */
        long regTime = System.currentTimeMillis() / 1000;
        /** Delivery addresses, in the app's Address entity keys (address_id, consignee, mobile, province, ..., is_default). */
        List<JsonObject> addresses = new ArrayList<>();
    }

    static class Sms {
        String code;
        long sentAt;
        int misses;
    }

    final JsonObject catalog;
    final Map<String, User> usersById = new LinkedHashMap<>();
    final Map<String, User> usersByMobile = new HashMap<>();
    final Map<String, Sms> codes = new HashMap<>();
    final List<Map<String, String>> devices = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    int nextUserId = 10001;

    Store(Path catalogFile) throws IOException {
        catalog = JsonParser.parseString(Files.readString(catalogFile, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : catalog.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(str(o, "mobile"), str(o, "user_code"));
            u.password = str(o, "password");
            u.paypwd = str(o, "paypwd");
            u.nickname = str(o, "nickname");
            u.level = o.has("level") ? o.get("level").getAsInt() : 1;
            u.money = new BigDecimal(o.has("user_money") ? str(o, "user_money") : "0");
            u.frozen = new BigDecimal(o.has("frozen_money") ? str(o, "frozen_money") : "0");
            u.payPoints = o.has("pay_points") ? o.get("pay_points").getAsInt() : 0;
            u.coupon = o.has("coupon") ? o.get("coupon").getAsInt() : 0;
            if (o.has("ss_tb")) u.ssTb = str(o, "ss_tb");
            User leader = usersByMobile.get(str(o, "leader"));
            if (leader != null) u.leaderId = leader.id;
            if (o.has("reg_days_ago")) u.regTime -= o.get("reg_days_ago").getAsLong() * 24 * 3600;
            if (o.has("income")) for (JsonElement ie : o.getAsJsonArray("income")) {
                JsonObject io = ie.getAsJsonObject();
                Income in = new Income();
                in.date = LocalDate.now().minusDays(io.get("days_ago").getAsInt());
                in.amount = new BigDecimal(str(io, "amount"));
                in.settled = io.get("settled").getAsBoolean();
                if (io.has("platform")) in.platform = str(io, "platform");
                in.team = io.has("team") && io.get("team").getAsBoolean();
                u.income.add(in);
            }
            if (o.has("addresses")) for (JsonElement ae : o.getAsJsonArray("addresses")) u.addresses.add(ae.getAsJsonObject());
        }
    }

    /** A goods the user opened: its footprint moves to today. */
    void track(User u, String goodsId) {
        u.tracks.remove(goodsId);
        u.tracks.put(goodsId, LocalDate.now());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String md5(String s) {
        if (s.isEmpty()) return "";
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    User newUser(String mobile, String userCode) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.mobile = mobile;
        u.token = hex(16);
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (userCode == null || userCode.isEmpty() || findByInvite(userCode) != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            userCode = sb.toString();
        }
        u.userCode = userCode;
        usersById.put(u.id, u);
        usersByMobile.put(mobile, u);
        return u;
    }

    /** An invite code names a user by user_code (any case) or by mobile. */
    User findByInvite(String code) {
        for (User u : usersById.values())
            if (u.userCode.equalsIgnoreCase(code) || u.mobile.equals(code)) return u;
        return null;
    }

    String sendCode(String mobile) {
        Sms s = new Sms();
        s.code = String.format("%04d", random.nextInt(10000));
        s.sentAt = System.currentTimeMillis();
        codes.put(mobile, s);
        return s.code;
    }

    static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** LoginInfo as the app parses it: every one of its 25 properties present. */
    JsonObject loginInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("last_ip", u.lastIp);
        o.addProperty("last_login", u.lastLogin);
        o.addProperty("level", u.level);
        o.addProperty("level_name", LEVEL_NAMES[Math.max(1, Math.min(5, u.level))]);
        o.addProperty("mobile", u.mobile);
        o.addProperty("nickname", u.nickname);
        o.addProperty("password", md5(u.password));
        o.addProperty("pay_points", u.payPoints);
        o.addProperty("token", u.token);
        o.addProperty("user_id", u.id);
        o.addProperty("wx_openid", u.wxOpenid);
        o.addProperty("wx_head_pic", u.wxHeadPic);
        o.addProperty("head_pic", u.headPic);
        o.addProperty("ss_tb", u.ssTb);
        o.addProperty("user_money", money(u.money));
        o.addProperty("relation_id", u.relationId);
        o.addProperty("ali_name", u.aliName);
        o.addProperty("wx_name", u.wxName);
        o.addProperty("openid", u.openid);
        o.addProperty("coupon", u.coupon);
        o.addProperty("user_code", u.userCode);
        o.addProperty("parameter", "");
        o.addProperty("real_name", u.realName);
        o.addProperty("paypwd", md5(u.paypwd));
        o.addProperty("first_leader", u.leaderId);
        return o;
    }

    // ---- catalogue ----

    static final String[] GOOD_STRINGS = {"cate_id", "cate_name", "goods_main_name", "click_url", "click_url_short",
            "coupon_price", "price_off", "coupon_amount", "coupon_condition", "coupon_d_url", "coupon_end", "coupon_id",
            "coupon_info", "coupon_start", "coupon_url", "commission", "commission_rate", "commission_sj", "count",
            "detail_url", "goods_id", "supplierCode", "collect_id", "goods_name", "id", "lower_shelf", "main_img", "page",
            "plat_type", "price", "size", "status", "volume", "explain", "activity", "qg_start_time", "qg_end_time",
            "money", "descScore", "shipScore", "serviceScore", "shopName", "shopLogo", "spec", "is_expired", "shop_title",
            "model", "is_collect", "md_detail"};

    List<JsonObject> goods() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray("goods")) l.add(e.getAsJsonObject());
        return l;
    }

    static BigDecimal num(JsonObject g, String key) {
        String s = str(g, key);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static BigDecimal couponPrice(JsonObject g) {
        return num(g, "price").subtract(num(g, "coupon_amount")).max(BigDecimal.ZERO);
    }

    /** The rebate a user of this level earns on the goods. */
    static BigDecimal commission(JsonObject g, int level) {
        double share = LEVEL_SHARE[Math.max(1, Math.min(5, level))];
        return couponPrice(g).multiply(num(g, "commission_rate")).multiply(BigDecimal.valueOf(share))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    String cateName(String id) {
        for (JsonElement e : catalog.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "id").equals(id)) return str(c, "name");
            for (JsonElement s : c.getAsJsonArray("children"))
                if (str(s.getAsJsonObject(), "id").equals(id)) return str(s.getAsJsonObject(), "name");
        }
        return "";
    }

    /** One goods item in the GoodInfo shape, priced for the asking user's level. */
    JsonObject goodInfo(JsonObject g, int level, int page, int size) {
        JsonObject o = new JsonObject();
        for (String k : GOOD_STRINGS) o.addProperty(k, "");
        for (Map.Entry<String, JsonElement> e : g.entrySet())
            if (e.getValue().isJsonPrimitive()) o.addProperty(e.getKey(), e.getValue().getAsString());
        String id = str(g, "goods_id");
        BigDecimal cp = couponPrice(g);
        BigDecimal com = commission(g, level);
        LocalDate today = LocalDate.now();
        o.addProperty("id", id);
        o.addProperty("cate_name", cateName(str(g, "subcid")));
        o.addProperty("goods_main_name", cateName(str(g, "cate_id")));
        o.addProperty("coupon_price", money(cp));
        o.addProperty("price_off", money(num(g, "coupon_amount")));
        o.addProperty("coupon_condition", money(num(g, "price")));
        o.addProperty("coupon_info", "满" + money(num(g, "price")) + "元减" + str(g, "coupon_amount") + "元");
        o.addProperty("coupon_start", today.toString());
        o.addProperty("coupon_end", today.plusDays(7).toString());
        o.addProperty("coupon_id", "c" + id);
        o.addProperty("coupon_url", "http://127.0.0.1/coupon/" + id);
        o.addProperty("click_url", "http://127.0.0.1/item/" + id);
        o.addProperty("detail_url", "http://127.0.0.1/item/" + id + "/detail.html");
        o.addProperty("commission", money(com));
        o.addProperty("money", money(com));
        o.addProperty("commission_sj", money(commission(g, Math.min(5, Math.max(1, level) + 1))));
        o.addProperty("status", "1");
        o.addProperty("is_expired", "0");
        o.addProperty("lower_shelf", "0");
        o.addProperty("is_collect", "0");
        o.addProperty("shopName", str(g, "shop_title"));
        o.addProperty("descScore", "4.8");
        o.addProperty("shipScore", "4.8");
        o.addProperty("serviceScore", "4.9");
        o.addProperty("model", "【" + str(g, "plat_type") + "】" + str(g, "goods_name") + " 券后¥" + money(cp));
        o.addProperty("page", String.valueOf(page));
        o.addProperty("size", String.valueOf(size));
        o.remove("pattern");
        o.remove("subcid");
        o.addProperty("level", level);
        int total = 10000, sold = Integer.parseInt(str(g, "volume")) % total;
        o.addProperty("coupon_total", total);
        o.addProperty("coupon_surplus", total - sold);
        o.addProperty("couponTotalNum", total);
        o.addProperty("couponReceiveNum", sold);
        o.addProperty("md_surplus_count", 0);
        JsonArray imgs = new JsonArray();
        imgs.add(str(g, "main_img"));
        o.add("main_images", imgs);
        return o;
    }

    /** A category in every spelling its readers use (Client parser, GoodsCate, BrandCate, GoodsCate03). */
    static JsonObject cate(JsonObject c, boolean withChildren) {
        JsonObject o = new JsonObject();
        String id = str(c, "id"), name = str(c, "name"), img = str(c, "image");
        o.addProperty("id", id);
        o.addProperty("category_id", id);
        o.addProperty("cate_id", id);
        o.addProperty("name", name);
        o.addProperty("mobile_name", name);
        o.addProperty("cate_name", name);
        o.addProperty("image", img);
        o.addProperty("cate_img", img);
        o.addProperty("category", false);
        o.addProperty("isGaoyon", false);
        o.addProperty("color", false);
        o.add("advhome", null);
        JsonArray kids = new JsonArray();
        if (withChildren && c.has("children"))
            for (JsonElement k : c.getAsJsonArray("children")) kids.add(cate(k.getAsJsonObject(), false));
        o.add("cate", kids);
        return o;
    }

    static final String[] AD_STRINGS = {"goods_id", "goods_name", "p_id", "ad_id", "ad_code", "ad_link", "ad_name",
            "bgcolor", "target", "media_type", "type_id", "cate_id", "plat_type", "theme_id", "name", "image_index", "url"};

    /** Advhome {ad:[Advhome]} for one banner position of the catalogue. */
    JsonObject banners(String position) {
        JsonArray ads = new JsonArray();
        for (JsonElement e : catalog.getAsJsonObject("banners").getAsJsonArray(position)) {
            JsonObject o = new JsonObject();
            for (String k : AD_STRINGS) o.addProperty(k, "");
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) o.add(f.getKey(), f.getValue());
            o.addProperty("p_id", position);
            o.addProperty("name", str(o, "ad_name"));
            o.addProperty("url", str(o, "ad_link"));
            o.addProperty("target", str(o, "goods_id").isEmpty() ? "1" : "0");
            ads.add(o);
        }
        JsonObject w = new JsonObject();
        w.add("ad", ads);
        return w;
    }

    /** Favourites' collect ids; coupon codes already redeemed (a code is good once). */
    int nextCollectId = 1;
    final java.util.Set<String> usedCodes = new java.util.HashSet<>();
    /** A withdrawal request from one balance (type 2, 3 or 4): money null when the stand-in could not read it. */
    static class Withdrawal {
        String id, bankName = "", bankCard = "", status = "0";
        int type;
        BigDecimal money;
        long createTime;
    }

    int nextWithdrawalId = 1;
    /** Uploaded files by the path the server answered (user/change_head_pic). */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Rebate orders on the platforms (catalog.json rebate_orders): "owner" the user id, "" until synced; "at" when placed. */
    final List<JsonObject> rebates = new ArrayList<>();
    int nextAddressId = 1;
}
