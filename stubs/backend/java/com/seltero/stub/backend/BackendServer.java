// Stand-in for the app's backend server (a server that can't be had), not the real server: it
// answers POST /index.php/app/index/run (any Host) by the form field `api`, computing each reply from
// the request, its in-memory state (Store) and the catalogue file catalog.json beside it, in the
// JSON envelope the app parses (HttpResult: code 200 = success, msg, data, count, time).
// Run: java -cp gson-2.10.1.jar:<classes> com.seltero.stub.backend.BackendServer [port, default 8099]
// (catalogue path: -Dbackend.catalog=..., default stubs/backend/catalog.json); tests: start(0).
package com.seltero.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    static final String PATH = "/index.php/app/index/run";
    static final String EXPIRED = "登录已过期,请登录后再请求接口";
    static final int OK = 200, FAIL = 0;
    /** pub/login: the SMS code is right but no account has this phone; the app goes on to wxPub/reg. */
    static final int UNREGISTERED = 1002;

    /** An error reply: the app shows msg. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(String msg) {
            this(FAIL, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its form fields, uploaded files, and the msg/count the handler sets. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String ip = "", msg = "请求成功", count = "";
        /** The reply's code when it is not 200 but still carries data (e.g. 250). */
        int code = OK;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Map<String, Function<Req, Object>> api = new HashMap<>();
    final Store st;
    final Mall mall;
    private HttpServer server;
    private ExecutorService exec;

    BackendServer(Store st) {
        this.st = st;
        this.mall = new Mall(st);
        routes();
    }

    public static BackendServer start(int port) throws IOException {
        Path catalog = Path.of(System.getProperty("backend.catalog", "stubs/backend/catalog.json"));
        BackendServer b = new BackendServer(new Store(catalog));
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.server.createContext("/", b::serve);
        b.exec = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.exec);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        exec.shutdownNow();
    }

    /** The last SMS code "sent" to this phone, or null. */
    public synchronized String lastCode(String mobile) {
        Store.Sms s = st.codes.get(mobile);
        return s == null ? null : s.code;
    }

    public static void main(String[] args) throws IOException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + b.port() + PATH);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        JsonObject env;
        try {
            Req r = parse(ex);
            if (!PATH.equals(ex.getRequestURI().getPath())) throw new Fail("接口地址不存在: " + ex.getRequestURI().getPath());
            Function<Req, Object> h = api.get(r.s("api"));
            if (h == null) throw new Fail("未知的接口 api=" + r.s("api"));
            Object data;
            synchronized (this) {
                data = h.apply(r);
            }
            env = envelope(r.code, r.msg, data == null ? "" : data, r.count);
            System.out.println("[backend] " + r.s("api") + " -> " + r.code + " " + r.msg);
        } catch (Fail f) {
            env = envelope(f.code, f.getMessage(), "", "");
            System.out.println("[backend] -> error " + f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env = envelope(FAIL, "服务器错误: " + e, "", "");
        }
        byte[] out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject envelope(int code, String msg, Object data, String count) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        o.addProperty("count", count);
        o.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        return o;
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ip = ex.getRemoteAddress().getAddress().getHostAddress();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), r);
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && m.find()) multipart(body, m.group(1), r);
        else form(new String(body, StandardCharsets.UTF_8), r);
        return r;
    }

    private static void form(String s, Req r) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            r.p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) r.files.put(name.group(1), bytes);
            else r.p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    // ---- shared checks ----

    Store.User auth(Req r) {
        Store.User u = st.usersById.get(r.s("user_id"));
        if (u == null || r.s("token").isEmpty() || !u.token.equals(r.s("token"))) throw new Fail(EXPIRED);
        return u;
    }

    /** Calls open to guests: a token is checked only when a user_id is sent. */
    void optionalAuth(Req r) {
        if (!r.s("user_id").isEmpty()) auth(r);
    }

    /** The phone in `mobile`, checked for its area (area_code, else that of the account with this phone). */
    String mobile(Req r) {
        String m = r.s("mobile"), area = r.s("area_code").replace("+", "");
        if (area.isEmpty() && st.usersByMobile.containsKey(m)) area = st.usersByMobile.get(m).areaCode;
        boolean ok = area.isEmpty() || area.equals("86") ? m.matches("1\\d{10}") : m.matches("\\d{7,15}");
        if (!ok) throw new Fail(m.isEmpty() ? "请输入手机号" : "请输入正确的手机号");
        return m;
    }

    /** Checks the SMS code last sent to this phone; a code is good once, for 10 minutes, 5 wrong tries. */
    void checkCode(String mobile, String code) {
        checkCode(mobile, code, false);
    }

    /** keep: a right code stays good for the call that follows (pub/login before wxPub/reg). */
    void checkCode(String mobile, String code, boolean keep) {
        if (code.isEmpty()) throw new Fail("请输入验证码");
        Store.Sms s = st.codes.get(mobile);
        if (s == null) throw new Fail("请先获取验证码");
        if (System.currentTimeMillis() - s.sentAt > Store.CODE_TTL_MS) {
            st.codes.remove(mobile);
            throw new Fail("验证码已过期,请重新获取");
        }
        if (!s.code.equals(code)) {
            if (++s.misses >= 5) st.codes.remove(mobile);
            throw new Fail(s.misses >= 5 ? "验证码错误次数过多,请重新获取" : "验证码错误");
        }
        if (!keep) st.codes.remove(mobile);
    }

    static void checkPassword(String pwd, String confirm, boolean confirmRequired) {
        if (pwd.length() < 6 || pwd.length() > 20) throw new Fail("密码长度需为6-20位");
        if ((confirmRequired || !confirm.isEmpty()) && !pwd.equals(confirm)) throw new Fail("两次输入的密码不一致");
    }

    /** A fresh session: new token, login time and address. */
    JsonObject login(Store.User u, Req r) {
        u.token = st.hex(16);
        u.lastLogin = System.currentTimeMillis() / 1000;
        u.lastIp = r.ip;
        return st.loginInfo(u);
    }

    Store.User leader(String code, boolean required) {
        if (code.isEmpty()) {
            if (required) throw new Fail("请输入邀请码");
            return null;
        }
        Store.User l = st.findByInvite(code);
        if (l == null) throw new Fail("邀请码不存在");
        return l;
    }

    // ---- catalogue helpers ----

    static int level(Req r) {
        return Math.max(1, Math.min(5, r.i("level", 1)));
    }

    static List<JsonObject> filter(List<JsonObject> l, String cids, String subcid, String plat, boolean mall) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : l) {
            if (mall != Store.str(g, "plat_type").equals("友信商城")) continue;
            if (!cids.isEmpty() && !cids.equals(Store.str(g, "cate_id"))) continue;
            if (!subcid.isEmpty() && !subcid.equals(Store.str(g, "subcid"))) continue;
            if (!plat.isEmpty() && !plat.equals(Store.str(g, "plat_type"))) continue;
            out.add(g);
        }
        return out;
    }

    /** Sort codes of the sort bars: 1 sales, 2 price (price_sort 1 up / 2 down), 3 rebate; 0 or 4 as listed. */
    static void sort(List<JsonObject> l, String sort, String priceSort) {
        Comparator<JsonObject> c = null;
        switch (sort) {
            case "1": c = Comparator.comparing((JsonObject g) -> Store.num(g, "volume")).reversed(); break;
            case "2": c = "2".equals(priceSort) ? Comparator.comparing(Store::couponPrice).reversed()
                    : Comparator.comparing(Store::couponPrice); break;
            case "3": c = Comparator.comparing((JsonObject g) -> Store.commission(g, 1)).reversed(); break;
            default: break;
        }
        if (c != null) l.sort(c);
    }

    /** One page of goods (page from 1) as GoodInfo objects; sets the total in count. */
    JsonArray page(List<JsonObject> l, Req r, String sizeKey) {
        int size = Math.max(1, Math.min(50, r.i(sizeKey, 10))), page = Math.max(1, r.i("page", 1));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(l.size(), page * size); i++)
            a.add(st.goodInfo(l.get(i), level(r), page, size));
        r.count = String.valueOf(l.size());
        return a;
    }

    static JsonObject wrapGoods(JsonArray goods) {
        JsonObject o = new JsonObject();
        o.add("goods", goods);
        return o;
    }

    List<JsonObject> sorted(List<JsonObject> l, Req r) {
        sort(l, r.s("sort"), r.s("price_sort"));
        return l;
    }

    /** home/hot_list: the feed tab by status (1 sales, 2 rebate, 3 coupon, 4 price, 5 today's deals). */
    private Object hotList(Req r) {
        boolean client = r.p.containsKey("hot_size");
        List<JsonObject> l = filter(st.goods(), client ? r.s("cate_id") : r.s("cids"), r.s("subcid"), r.s("plat_type"), false);
        switch (r.s("status")) {
            case "1": l.sort(Comparator.comparing((JsonObject g) -> Store.num(g, "volume")).reversed()); break;
            case "2": l.sort(Comparator.comparing((JsonObject g) -> Store.commission(g, 1)).reversed()); break;
            case "3": l.sort(Comparator.comparing((JsonObject g) -> Store.num(g, "coupon_amount")).reversed()); break;
            case "4": l.sort(Comparator.comparing(Store::couponPrice)); break;
            case "5": l.removeIf(g -> Store.num(g, "coupon_amount").multiply(BigDecimal.valueOf(5)).compareTo(Store.num(g, "price")) < 0);
                l.sort(Comparator.comparing((JsonObject g) -> Store.num(g, "coupon_amount").divide(Store.num(g, "price"), 4, RoundingMode.HALF_UP)).reversed());
                break;
            default: break;
        }
        sorted(l, r);
        JsonArray a = page(l, r, client ? "hot_size" : "size");
        r.msg = "获取成功";
        return client ? a : wrapGoods(a);
    }

    JsonArray categories() {
        return st.catalog.getAsJsonArray("categories");
    }

    // ---- the calls ----

    private void routes() {
        // sign-up, login, SMS codes
        Function<Req, Object> send = r -> {
            String m = mobile(r);
            String code = st.sendCode(m);
            System.out.println("[backend] SMS to " + m + ": 验证码 " + code);
            r.msg = "验证码已发送";
            return "";
        };
        api.put("pub/sendValidateCode", send);
        api.put("wxPub/sendValidateCode", send);
        api.put("pub/login", r -> {
            String m = mobile(r), pwd = r.s("password"), code = r.s("mobile_code");
            Store.User u = st.usersByMobile.get(m);
            if (u == null && !code.isEmpty()) {
                checkCode(m, code, true);
                throw new Fail(UNREGISTERED, "该手机号未注册,请填写邀请码完成注册");
            }
            if (u == null) throw new Fail("该手机号未注册");
            if (pwd.isEmpty() || !pwd.equals(u.password)) {
                if (!code.isEmpty()) checkCode(u.mobile, code);
                else if (pwd.isEmpty()) throw new Fail("请输入密码或验证码");
                else throw new Fail(u.password.isEmpty() ? "该账号未设置密码,请使用验证码登录" : "密码错误");
            }
            r.msg = "登录成功";
            return login(u, r);
        });
        api.put("pub/reg", r -> {
            String m = mobile(r);
            if (st.usersByMobile.containsKey(m)) throw new Fail("该手机号已注册,请直接登录");
            // the app's sign-up form has no password row: such an account logs in by SMS code
            if (!r.s("password").isEmpty()) checkPassword(r.s("password"), r.s("confirm_password"), false);
            Store.User l = leader(r.s("q_uid"), true);
            checkCode(m, r.s("mobile_code"));
            Store.User u = st.newUser(m, null);
            u.password = r.s("password");
            u.leaderId = l.id;
            for (String k : new String[]{"imei", "meid", "androidid"}) u.device.put(k, r.s(k));
            r.msg = "注册成功";
            return login(u, r);
        });
        api.put("pub/forget_pwd", r -> {
            Store.User u = st.usersByMobile.get(mobile(r));
            if (u == null) throw new Fail("该手机号未注册");
            checkPassword(r.s("password"), r.s("confirm_password"), true);
            checkCode(u.mobile, r.s("mobile_code"));
            u.password = r.s("password");
            r.msg = "密码修改成功";
            return login(u, r);
        });
        api.put("pub/login_out", r -> {
            auth(r).token = st.hex(16);
            r.msg = "退出成功";
            return "";
        });
        api.put("wxPub/check_mobile_code", r -> {
            checkCode(mobile(r), r.s("mobile_code"));
            r.msg = "验证成功";
            return "";
        });
        api.put("wxPub/reg", r -> {
            String m = mobile(r);
            Store.User l = leader(r.s("q_uid"), false);
            checkCode(m, r.s("mobile_code"));
            Store.User u = st.usersByMobile.get(m);
            if (u == null) {
                u = st.newUser(m, null);
                r.msg = "注册成功";
            } else r.msg = "登录成功";
            if (l != null && u.leaderId.isEmpty() && l != u) u.leaderId = l.id;
            if (!r.s("area_code").isEmpty()) u.areaCode = r.s("area_code");
            return login(u, r);
        });

        // the signed-in user
        api.put("user/get_user_info", r -> st.loginInfo(auth(r)));
        api.put("user/set_password", r -> {
            Store.User u = auth(r);
            checkPassword(r.s("password"), r.s("confirm_password"), true);
            u.password = r.s("password");
            r.msg = "登录密码设置成功";
            return "";
        });
        api.put("user/set_paypwd", r -> {
            Store.User u = auth(r);
            String p = r.s("paypwd");
            if (!p.matches("\\d{4,6}")) throw new Fail("支付密码需为4-6位数字");
            if (!p.equals(r.s("confirm_paypwd"))) throw new Fail("两次输入的支付密码不一致");
            u.paypwd = p;
            r.msg = "支付密码设置成功";
            return "";
        });
        api.put("user/checkMobileCode", r -> {
            Store.User u = auth(r);
            if (!u.mobile.equals(r.s("mobile"))) throw new Fail("手机号与当前账号不一致");
            checkCode(u.mobile, r.s("mobile_code"));
            r.msg = "验证成功";
            return "";
        });
        api.put("user/change_user_info", r -> {
            Store.User u = auth(r);
            String m = mobile(r);
            if (m.equals(u.mobile)) throw new Fail("新手机号与原手机号相同");
            if (st.usersByMobile.containsKey(m)) throw new Fail("该手机号已被其他账号使用");
            checkCode(u.mobile, r.s("mobile_code")); // the form's code field sits by the current number
            st.usersByMobile.remove(u.mobile);
            u.mobile = m;
            st.usersByMobile.put(m, u);
            r.msg = "手机号修改成功";
            return "";
        });
        api.put("user/user_my_income", r -> income(auth(r)));
        api.put("user/guessYouLike", r -> {
            Store.User u = auth(r);
            List<JsonObject> l = filter(st.goods(), "", "", "", false);
            Collections.rotate(l, Integer.parseInt(u.id) % l.size());
            r.p.put("level", String.valueOf(u.level));
            return page(l, r, "size");
        });

        // the wallet's three cards (BalanceInfo): balance, mall rebates, team rebates
        api.put("withdrawals/get_user_money", r -> {
            Store.User u = auth(r);
            JsonObject o = new JsonObject();
            o.addProperty("user_money", Store.money(u.money));
            o.addProperty("frozen_money", Store.money(u.frozen));
            o.addProperty("zysc_money", Store.money(WalletApi.balance(this, u, 3)));
            o.addProperty("pay_points", String.valueOf(u.payPoints));
            o.addProperty("distribut_money", Store.money(mall.rebate(u, true)));
            return o;
        });

        // app shell
        api.put("home/get_app_update", r -> st.catalog.get("app_update"));
        api.put("home/confirm_dy_advertisement", r -> {
            Map<String, String> d = new HashMap<>();
            for (String k : new String[]{"meid", "imei", "androidid"}) d.put(k, r.s(k));
            boolean known = st.devices.contains(d);
            if (!known) st.devices.add(d);
            r.msg = known ? "设备已上报" : "上报成功";
            return String.valueOf(st.devices.size());
        });

        // home feed and categories
        api.put("home/get_index_ad_list", r -> { optionalAuth(r); return st.banners("index"); });
        api.put("home/get_activity_ad_list", r -> { optionalAuth(r); return st.banners("activity"); });
        api.put("home/get_gy_ad_list", r -> { optionalAuth(r); return st.banners("gy"); });
        api.put("home/kaiguan", r -> st.catalog.get("kaiguan").getAsInt());
        api.put("home/hot_list", this::hotList);
        api.put("home/get_gy_goods", r -> {
            List<JsonObject> l = filter(st.goods(), r.s("cids"), r.s("subcid"), "", false);
            l.removeIf(g -> Store.num(g, "commission_rate").intValue() < 20);
            l.sort(Comparator.comparing((JsonObject g) -> Store.num(g, "commission_rate")).reversed());
            return wrapGoods(page(sorted(l, r), r, "size"));
        });
        // the category tab's cards open the detail screen with no platform: its default call shows Taobao and Tmall goods
        api.put("home/get_cate_goods_list", r -> {
            List<JsonObject> l = filter(st.goods(), r.s("cids"), r.s("subcid"), "", false);
            l.removeIf(g -> !Store.str(g, "plat_type").equals("淘宝") && !Store.str(g, "plat_type").equals("天猫"));
            return wrapGoods(page(sorted(l, r), r, "size"));
        });
        api.put("home/get_goods_cate", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : categories()) {
                JsonObject c = e.getAsJsonObject();
                if (r.s("id").isEmpty()) out.add(Store.cate(c, false));
                else if (Store.str(c, "id").equals(r.s("id")))
                    for (JsonElement k : c.getAsJsonArray("children")) out.add(Store.cate(k.getAsJsonObject(), false));
            }
            r.count = String.valueOf(out.size());
            return out;
        });
        api.put("home/get_all_goods_cate", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : categories()) out.add(Store.cate(e.getAsJsonObject(), true));
            return out;
        });

        // the self-run mall
        api.put("goods/get_zy_cate_goods", r ->
                page(sorted(filter(st.goods(), r.s("cate_id"), r.s("subcid"), "", true), r), r, "size"));
        api.put("goods/get_pattern_goods", r -> {
            optionalAuth(r);
            List<JsonObject> l = filter(st.goods(), "", "", "", true);
            l.removeIf(g -> !g.has("pattern") || !g.get("pattern").getAsBoolean());
            return page(sorted(l, r), r, "size");
        });

        mallRoutes();
        // each part of the app's calls: a class of its own beside this one, registered here by Xxx.routes(this)
        MemberApi.routes(this);
        HomeApi.routes(this);
        WalletApi.routes(this);
        SettingsApi.routes(this);
        TeamSearchApi.routes(this);
        ZonesApi.routes(this);
        OrdersApi.routes(this);
        DetailApi.routes(this);
    }

    /** MIncome: balances and income sums of the user, from the income records kept for them. */
    JsonObject income(Store.User u) {
        LocalDate today = LocalDate.now();
        BigDecimal day = BigDecimal.ZERO, yday = BigDecimal.ZERO, month = BigDecimal.ZERO, lastMonth = BigDecimal.ZERO;
        BigDecimal stay = BigDecimal.ZERO, done = BigDecimal.ZERO;
        for (Store.Income in : u.income) {
            if (in.date.equals(today)) day = day.add(in.amount);
            if (in.date.equals(today.minusDays(1))) yday = yday.add(in.amount);
            if (in.date.withDayOfMonth(1).equals(today.withDayOfMonth(1))) month = month.add(in.amount);
            if (in.date.withDayOfMonth(1).equals(today.minusMonths(1).withDayOfMonth(1))) lastMonth = lastMonth.add(in.amount);
            if (in.settled) done = done.add(in.amount);
            else stay = stay.add(in.amount);
        }
        boolean leader = false;
        for (Store.User o : st.usersById.values()) leader |= u.id.equals(o.leaderId);
        JsonObject o = new JsonObject();
        o.addProperty("pay_points", String.valueOf(u.payPoints));
        o.addProperty("gold_content", Store.money(BigDecimal.valueOf(u.payPoints).divide(BigDecimal.valueOf(100))));
        o.addProperty("today_income", Store.money(day));
        o.addProperty("yeday_income", Store.money(yday));
        o.addProperty("ye_income", Store.money(yday));
        o.addProperty("month_income", Store.money(month));
        o.addProperty("mony_income", Store.money(lastMonth)); // shown as 上月 (我的, MineIncomeActivity)
        o.addProperty("mont_income", Store.money(lastMonth));
        o.addProperty("last_month_income", Store.money(lastMonth));
        o.addProperty("level_name", Store.LEVEL_NAMES[Math.max(1, Math.min(5, u.level))]);
        o.addProperty("user_money", Store.money(u.money));
        o.addProperty("stay_income", Store.money(stay));
        o.addProperty("already_income", Store.money(done));
        o.addProperty("is_ocenter", 0);
        o.addProperty("is_leader", leader ? 1 : 0);
        o.addProperty("level", u.level);
        JsonObject w = st.catalog.getAsJsonObject("withdrawal");
        JsonObject a = new JsonObject();
        a.addProperty("total_amount", Store.money(stay.add(done)));
        a.addProperty("frozen_amount", Store.money(u.frozen));
        a.addProperty("balance_amount", Store.money(u.money));
        a.addProperty("expected_account", Store.money(stay));
        a.addProperty("withdrawal_limit_min", Store.str(w, "min"));
        a.addProperty("withdrawal_limit_max", Store.str(w, "max"));
        o.add("account", a);
        return o;
    }

    /** One page of a list (page from 1, size 10 unless asked); sets the total in count. */
    static <T> List<T> slice(List<T> l, Req r) {
        int size = Math.max(1, Math.min(50, r.i("size", 10))), page = Math.max(1, r.i("page", 1));
        r.count = String.valueOf(l.size());
        return l.subList(Math.min(l.size(), (page - 1) * size), Math.min(l.size(), page * size));
    }

    static <T> JsonArray pageOf(List<T> l, Req r, Function<T, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (T t : slice(l, r)) a.add(f.apply(t));
        return a;
    }

    /** The mall and free-gift orders, the notices and the brand shops (Mall). */
    private void mallRoutes() {
        // the app's own mall orders, status 0 all, else one state
        api.put("order/get_zysc_order_list", r -> {
            Store.User u = auth(r);
            int status = r.i("status", 0);
            List<Mall.Order> l = mall.ordersOf(u.id, false);
            l.removeIf(o -> status != 0 && o.status != status);
            return pageOf(l, r, mall::orderInfo);
        });
        api.put("order/cancel_zysc_order", r -> {
            Mall.Order o = mall.own(auth(r), r.s("order_id"), false);
            if (o.status != 1) throw new Fail("只有待付款的订单可以取消");
            Mall.advance(o, 5, Mall.now());
            r.msg = "订单已取消";
            return "";
        });
        api.put("order/confirm_zysc_order", r -> {
            Mall.Order o = mall.own(auth(r), r.s("order_id"), false);
            if (o.status != 3) throw new Fail(o.status < 3 ? "订单还未发货" : "该订单不能确认收货");
            Mall.advance(o, 4, Mall.now());
            r.msg = "确认收货成功";
            return "";
        });
        api.put("order/zysc_order_modify_address", r -> {
            Mall.Order o = mall.own(auth(r), r.s("order_id"), false);
            if (o.status > 2) throw new Fail("订单已发货,不能修改收货地址");
            if (r.s("consignee").isEmpty()) throw new Fail("请填写收货人");
            if (!r.s("mobile").matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            if (r.s("province").isEmpty() || r.s("address").isEmpty()) throw new Fail("请填写完整的收货地址");
            for (String k : Mall.ADDRESS_KEYS) o.address.put(k, r.s(k));
            r.msg = "收货地址修改成功";
            return "";
        });
        api.put("order/search_invoice_no", r -> {
            Store.User u = auth(r);
            for (Mall.Order o : mall.orders)
                if (o.id.equals(r.s("order_id")) && o.userId.equals(u.id)) return mall.tracking(o);
            throw new Fail("订单不存在");
        });

        // free-gift orders, shipping_status 0 all, else one state
        api.put("goodsPromote/get_order_list", r -> {
            Store.User u = auth(r);
            int status = r.i("shipping_status", 0);
            List<Mall.Order> l = mall.ordersOf(u.id, true);
            l.removeIf(o -> status != 0 && o.status != status);
            return pageOf(l, r, mall::forderInfo);
        });
        api.put("goodsPromote/get_order_detail", r -> mall.forderInfo(mall.own(auth(r), r.s("order_id"), true)));
        api.put("goodsPromote/delivery_order", r -> {
            Mall.Order o = mall.own(auth(r), r.s("order_id"), true);
            if (o.status != 2) throw new Fail(o.status < 2 ? "订单还未发货" : "该订单已确认收货");
            Mall.advance(o, 3, Mall.now());
            r.msg = "确认收货成功";
            return "";
        });

        // notices: cate_id 1 system; 2 and 3 orders, type 1 the user's own, else their fans' (3 alone: fans')
        api.put("user/notice", r -> {
            Store.User u = auth(r);
            int cate = r.i("cate_id", 1);
            boolean team = r.s("type").isEmpty() ? cate == 3 : !r.s("type").equals("1");
            String plat = r.s("order_type").replace("bibit商城", "友信商城");
            List<JsonObject> l = mall.notices(u, cate, team);
            if (cate != 1 && !plat.isEmpty()) l.removeIf(n -> !plat.equals(Store.str(n, "order_type")));
            JsonArray a = pageOf(l, r, Mall::sent);
            // Listed is read: the next count leaves them out.
            for (JsonObject n : slice(l, r)) mall.markSeen(u, n);
            return a;
        });
        api.put("user/notice_count", r -> {
            Store.User u = auth(r);
            JsonObject m = new JsonObject();
            for (int cate = 1; cate <= 3; cate++) {
                List<JsonObject> l = mall.notices(u, cate, cate == 3);
                m.add("notice_" + cate, l.isEmpty() ? null : Mall.sent(l.get(0)));
                m.addProperty("notice_" + cate + "_count", l.stream().filter(n -> n.get("is_see").getAsInt() == 0).count());
            }
            return m;
        });

        // brands: the shops of the platform goods, by category ("0" all)
        api.put("brand/get_brand_cate", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : categories()) out.add(Store.cate(e.getAsJsonObject(), false));
            return out;
        });
        api.put("brand/get_brand_list", r -> {
            String cate = r.s("cate_id");
            JsonArray top = new JsonArray();
            List<JsonObject> shops = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : mall.brands().entrySet()) {
                List<JsonObject> g = e.getValue();
                if (!cate.isEmpty() && !cate.equals("0") && !cate.equals(Store.str(g.get(0), "cate_id"))) continue;
                top.add(Mall.brand(e.getKey(), g, new JsonArray()));
                JsonArray cards = new JsonArray();
                for (JsonObject x : g.subList(0, Math.min(6, g.size()))) cards.add(Mall.category(x));
                shops.add(Mall.brand(e.getKey(), g, cards));
            }
            JsonObject o = new JsonObject();
            o.add("brand", top);
            o.add("goods", pageOf(shops, r, x -> x));
            return o;
        });
        api.put("brand/get_brand_goods", r -> {
            List<JsonObject> g = mall.brands().get(r.s("id"));
            if (g == null) throw new Fail("品牌不存在");
            List<JsonObject> l = new ArrayList<>(g);
            l.sort(Comparator.comparing((JsonObject x) -> Store.num(x, "volume")).reversed());
            JsonObject o = new JsonObject();
            o.add("brand", Mall.brand(r.s("id"), g, pageOf(l, r, Mall::category)));
            return o;
        });
    }
}
