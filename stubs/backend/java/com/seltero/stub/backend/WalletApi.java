// Stand-in for the app's backend (not the real server): the wallet's calls — the three balances and
// their income and withdrawal records, withdrawals (Alipay, legacy and to a bound bank card), the
// bank card, the wallet's bill, and the income figures by period, platform, own and friends' orders,
// all computed from each user's balances, income entries (catalog.json) and withdrawals (Store).
package com.seltero.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class WalletApi {
    /** The public key ToWithdrawalActivity encrypts sign_1 and sign_2 with; its private half is not here. */
    static final String SIGN_KEY = "MIGeMA0GCSqGSIb3DQEBAQUAA4GMADCBiAKBgFLQiS6ehRKTk8bFWGuanCK4W26p"
            + "jEXR2VpqsTWAoCideTXhtiM3zWr9qQxY2v0LWPBDeOniwKGG2nIq1NQlvfIZGozX"
            + "YMiuuINn9PXCtVIe1j4oUibR9AHtrIAGepF/3DJV877xnqfCbH8V9os95vUXZG6K"
            + "L7BXcz+9Isibe96DAgMBAAE=";
    /** Withdrawal code 666: the app shows msg in its pay dialog. */
    static final int SIGN_REJECTED = 666;
    /** IncomeDetailInfo's platform blocks; IncomeInfo's four (聚划算 in its own list). */
    static final String[][] DETAIL_PLATFORMS = {{"tbao", "淘宝"}, {"tmao", "天猫"}, {"jd", "京东"}, {"pdd", "拼多多"},
            {"yx", "友信商城"}, {"vip", "唯品会"}, {"sn", "苏宁"}};
    static final String[][] INCOME_PLATFORMS = {{"tb", "淘宝"}, {"tm", "天猫"}, {"jd", "京东"}, {"jh", "聚划算"}};

    private WalletApi() {
    }

    static void routes(BackendServer b) {
        Store st = b.st;
        // Alipay account and real name of the seeded users (ali_name, real_name in catalog.json's users).
        for (JsonElement e : st.catalog.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            Store.User u = st.usersByMobile.get(Store.str(o, "mobile"));
            if (u == null) continue;
            if (o.has("ali_name")) u.aliName = Store.str(o, "ali_name");
            if (o.has("real_name")) u.realName = Store.str(o, "real_name");
        }

        // the balances: 2 the rebate balance, 3 mall rebates, 4 mall subsidy
        b.api.put("withdrawals/get_income", r -> {
            Store.User u = b.auth(r);
            JsonObject inc = b.income(u);
            JsonObject o = new JsonObject();
            o.add("mont_income", inc.get("mont_income"));
            o.add("mony_income", inc.get("mony_income"));
            o.addProperty("user_money", Store.money(balance(b, u, type(r))));
            o.addProperty("ali_name", u.aliName);
            o.addProperty("mobile", u.mobile);
            o.addProperty("bank_card", u.bankCard == null ? "0" : u.bankCard.get("bank_card"));
            return o;
        });
        // income records of a balance, by type = category - 1
        b.api.put("withdrawals/get_income_record", r -> {
            Store.User u = b.auth(r);
            int type = r.i("type", 0) + 1;
            if (type < 2 || type > 4) throw new BackendServer.Fail("提现类型错误");
            List<JsonObject> l = type == 2 ? incomeRecords(u) : mallRecords(b, u, type == 4);
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject x : l) sum = sum.add(new BigDecimal(Store.str(x, "money").replace("+", "")));
            return recordInfo(Store.money(sum), balance(b, u, type), BackendServer.pageOf(l, r, x -> x), new JsonArray());
        });
        // withdrawal records of a balance; a sealed request (balance unknown) shows under each
        b.api.put("withdrawals/get_record", r -> {
            Store.User u = b.auth(r);
            int type = type(r);
            List<Store.Withdrawal> l = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (Store.Withdrawal w : u.withdrawals) {
                if (w.type != type && w.type != 0) continue;
                l.add(0, w);
                if (w.money != null && !w.status.equals("-1")) sum = sum.add(w.money);
            }
            return recordInfo(Store.money(sum), balance(b, u, type), new JsonArray(), BackendServer.pageOf(l, r, w -> record(u, w)));
        });
        b.api.put("withdrawals/withdraw", r -> r.p.containsKey("sign_1") ? sealedWithdraw(b, r) : legacyWithdraw(b, r));

        // the bank card
        b.api.put("user/bank", r -> {
            b.auth(r);
            return st.catalog.getAsJsonArray("banks");
        });
        b.api.put("user/sendValidateCode", r -> {
            b.auth(r);
            String m = b.mobile(r);
            System.out.println("[backend] SMS to " + m + ": 验证码 " + st.sendCode(m));
            r.msg = "验证码已发送";
            return "";
        });
        b.api.put("user/bindBankCard", r -> {
            Store.User u = b.auth(r);
            if (r.s("user_name").isEmpty()) throw new BackendServer.Fail("请输入姓名");
            if (!r.s("bank_card").matches("\\d{12,19}")) throw new BackendServer.Fail("请输入正确的银行卡号");
            boolean known = false;
            for (JsonElement e : st.catalog.getAsJsonArray("banks"))
                known |= Store.str(e.getAsJsonObject(), "dict_label").equals(r.s("bank_name"));
            if (!known) throw new BackendServer.Fail("请选择银行");
            if (r.s("sub_branch").isEmpty()) throw new BackendServer.Fail("请输入开户行");
            String m = b.mobile(r);
            b.checkCode(m, r.s("mobile_code"));
            r.msg = u.bankCard == null ? "绑定成功" : "修改成功";
            u.bankCard = new LinkedHashMap<>();
            for (String k : new String[]{"user_name", "bank_card", "bank_name", "sub_branch", "mobile"}) u.bankCard.put(k, r.s(k));
            return "";
        });
        b.api.put("user/bindBankCardInformation", r -> {
            Store.User u = b.auth(r);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"user_name", "bank_card", "bank_name", "sub_branch", "mobile"})
                o.addProperty(k, u.bankCard == null ? "" : u.bankCard.get(k));
            return o;
        });

        // the wallet (the rebate balance): withdrawal to the bank card, its bill
        b.api.put("user/sendWithdrawDepositValidateCode", r -> {
            Store.User u = b.auth(r);
            if (u.bankCard == null) throw new BackendServer.Fail("请先绑定银行卡");
            System.out.println("[backend] SMS to " + u.mobile + ": 验证码 " + st.sendCode(u.mobile));
            r.msg = "验证码已发送";
            return "";
        });
        b.api.put("user/withdrawDeposit", r -> {
            Store.User u = b.auth(r);
            if (u.bankCard == null) throw new BackendServer.Fail("请先绑定银行卡");
            BigDecimal amount = amount(r.s("amount"));
            JsonObject lim = st.catalog.getAsJsonObject("withdrawal");
            if (amount.compareTo(Store.num(lim, "min")) < 0) throw new BackendServer.Fail("最低提现额度为" + Store.str(lim, "min"));
            if (amount.compareTo(Store.num(lim, "max")) > 0) throw new BackendServer.Fail("最高提现额度为" + Store.str(lim, "max"));
            if (amount.compareTo(u.money) > 0) throw new BackendServer.Fail("余额不足");
            // the form sends the code under " mobile_code", with its leading space
            b.checkCode(u.mobile, r.s(" mobile_code"));
            book(st, u, 2, amount, u.bankCard.get("bank_name"), u.bankCard.get("bank_card"));
            r.msg = "提现申请已提交,请等待审核";
            return "";
        });
        b.api.put("user/billingDetails", r -> BackendServer.pageOf(bill(b.auth(r)), r, x -> x));

        // income figures
        b.api.put("user/user_income_detail", r -> {
            Store.User u = b.auth(r);
            LocalDate today = LocalDate.now();
            Predicate<Store.Income> in;
            switch (r.i("status", 1)) {
                case 1: in = x -> x.date.equals(today); break;
                case 2: in = x -> x.date.equals(today.minusDays(1)); break;
                case 3: in = x -> x.date.withDayOfMonth(1).equals(today.withDayOfMonth(1)); break;
                case 4: in = x -> x.date.withDayOfMonth(1).equals(today.minusMonths(1).withDayOfMonth(1)); break;
                default: throw new BackendServer.Fail("参数错误");
            }
            List<Store.Income> l = select(u, in);
            boolean team = l.stream().anyMatch(x -> x.team);
            JsonObject o = new JsonObject();
            o.addProperty("total_money", Store.money(sum(select(u, x -> true))));
            o.addProperty("fee_income", Store.money(sum(l)));
            for (String[] p : INCOME_PLATFORMS) {
                JsonArray own = new JsonArray();
                own.add(countFee(select(l, x -> !x.team && x.platform.equals(p[1]))));
                o.add("fee_order_" + p[0], own);
                o.add("tj_" + p[0] + "_fee", team ? countFee(select(l, x -> x.team && x.platform.equals(p[1]))) : null);
            }
            return o;
        });
        b.api.put("user/user_my_income_list", r -> {
            Store.User u = b.auth(r);
            List<Store.Income> l = select(u, period(r.i("status", 1), LocalDate.now()));
            JsonObject o = new JsonObject();
            o.addProperty("balance", Store.money(u.money));
            JsonObject total = body(l), mine = body(select(l, x -> !x.team)), friends = body(select(l, x -> x.team));
            o.add("total_info", total);
            o.add("my_info", mine);
            o.add("other_info", friends);
            o.add("income_profile", total);
            o.add("today_income", body(select(u, period(1, LocalDate.now()))));
            o.add("this_month_income", body(select(u, period(2, LocalDate.now()))));
            return o;
        });
        b.api.put("user/user_income_situation", r -> {
            Store.User u = b.auth(r);
            int status = r.i("status", 1);
            if (status != 1 && status != 2) throw new BackendServer.Fail("参数错误");
            Map<String, LocalDate> days = new HashMap<>();
            days.put(label(status, LocalDate.now()), LocalDate.now());
            for (Store.Income x : u.income) days.put(label(status, x.date), x.date);
            List<String> keys = new ArrayList<>(days.keySet());
            keys.sort(Comparator.reverseOrder());
            JsonArray a = new JsonArray();
            for (String k : keys) {
                List<Store.Income> l = select(u, period(status, days.get(k)));
                List<Store.Income> mine = select(l, x -> !x.team), friends = select(l, x -> x.team);
                JsonObject o = new JsonObject();
                o.addProperty("time", k);
                o.addProperty("count", String.valueOf(l.size()));
                o.addProperty("fee", Store.money(sum(l)));
                o.addProperty("my_order_income", Store.money(sum(mine)));
                o.addProperty("my_order_count", String.valueOf(mine.size()));
                o.addProperty("friends_order_income", Store.money(sum(friends)));
                o.addProperty("friends_order_count", String.valueOf(friends.size()));
                a.add(o);
            }
            return a;
        });
        b.api.put("user/userIncomeQuery", r -> {
            Store.User u = b.auth(r);
            int status = r.i("status", 1);
            List<Store.Income> l = select(u, period(status, day(status, r.s("date_time"))));
            List<Store.Income> mine = select(l, x -> !x.team), friends = select(l, x -> x.team);
            JsonObject o = new JsonObject();
            o.addProperty("time", r.s("date_time"));
            o.addProperty("all_count", String.valueOf(l.size()));
            o.addProperty("income", Store.money(sum(l)));
            o.addProperty("my_income", Store.money(sum(mine)));
            o.addProperty("my_count", String.valueOf(mine.size()));
            o.addProperty("team_income", Store.money(sum(friends)));
            o.addProperty("team_count", String.valueOf(friends.size()));
            return o;
        });
        b.api.put("user/user_income_details", r -> {
            Store.User u = b.auth(r);
            int status = r.i("status", 1);
            List<Store.Income> l = select(u, period(status, day(status, r.s("date"))));
            JsonObject o = new JsonObject();
            o.addProperty("income", Store.money(sum(l)));
            o.addProperty("all_count", String.valueOf(l.size()));
            o.addProperty("fee", Store.money(sum(l)));
            for (boolean team : new boolean[]{false, true}) {
                JsonObject orders = new JsonObject();
                for (String[] p : DETAIL_PLATFORMS)
                    orders.add(p[0], countFee(select(l, x -> x.team == team && x.platform.equals(p[1]))));
                o.add(team ? "team_order" : "my_order", orders);
            }
            return o;
        });
    }

    // ---- balances and withdrawals ----

    static int type(BackendServer.Req r) {
        int t = r.i("type", 0);
        if (t < 2 || t > 4) throw new BackendServer.Fail("提现类型错误");
        return t;
    }

    /** What a balance holds: 2 user_money, 3 the mall rebates less their withdrawals, 4 frozen_money. */
    static BigDecimal balance(BackendServer b, Store.User u, int type) {
        if (type == 2) return u.money;
        if (type == 4) return u.frozen;
        BigDecimal out = BigDecimal.ZERO;
        for (Store.Withdrawal w : u.withdrawals)
            if (w.type == 3 && w.money != null && !w.status.equals("-1")) out = out.add(w.money);
        return b.mall.rebate(u, false).subtract(out);
    }

    static BigDecimal amount(String s) {
        try {
            BigDecimal a = new BigDecimal(s);
            if (a.signum() > 0 && a.scale() <= 2) return a;
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new BackendServer.Fail("请输入正确的提现金额");
    }

    /** The amount leaves the balance for a pending request. */
    static void book(Store st, Store.User u, int type, BigDecimal money, String bankName, String bankCard) {
        Store.Withdrawal w = new Store.Withdrawal();
        w.id = String.valueOf(st.nextWithdrawalId++);
        w.type = type;
        w.money = money;
        w.bankName = bankName;
        w.bankCard = bankCard;
        w.createTime = System.currentTimeMillis() / 1000;
        if (type == 2) u.money = u.money.subtract(money);
        if (type == 4) u.frozen = u.frozen.subtract(money);
        u.withdrawals.add(w);
    }

    /**
     * ToWithdrawalActivity's form: user_id and token in the clear, the rest (money, pay password,
     * name, balance, account) in sign_1 and sign_2, encrypted with SIGN_KEY. The stand-in has no
     * private half of that key, so it cannot read them: it checks the session and that each sign is
     * one RSA block of that key, and books the request as pending, of an unknown balance and amount
     * (no balance changes; the amount, the pay password and the name are left to whoever holds the key).
     */
    static Object sealedWithdraw(BackendServer b, BackendServer.Req r) {
        Store.User u = b.auth(r);
        BigInteger modulus;
        try {
            modulus = ((RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(SIGN_KEY)))).getModulus();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        int size = (modulus.bitLength() + 7) / 8;
        for (String k : new String[]{"sign_1", "sign_2"}) {
            byte[] block;
            try {
                block = Base64.getDecoder().decode(r.s(k));
            } catch (IllegalArgumentException e) {
                block = new byte[0];
            }
            if (block.length != size || new BigInteger(1, block).compareTo(modulus) >= 0)
                throw new BackendServer.Fail(SIGN_REJECTED, "提现信息有误,请重新提交");
        }
        Store.Withdrawal w = new Store.Withdrawal();
        w.id = String.valueOf(b.st.nextWithdrawalId++);
        w.bankName = "支付宝";
        w.createTime = System.currentTimeMillis() / 1000;
        u.withdrawals.add(w);
        r.msg = "提现申请已提交,请等待审核";
        return "";
    }

    /** WithdrawActivity's form, in plain fields: checked and booked in full. */
    static Object legacyWithdraw(BackendServer b, BackendServer.Req r) {
        Store.User u = b.auth(r);
        int type = type(r);
        if (r.s("bank_card").isEmpty()) throw new BackendServer.Fail("请填写支付宝账号");
        if (r.s("realname").isEmpty()) throw new BackendServer.Fail("请填写真实姓名");
        if (!u.aliName.equals("0") && !u.aliName.equals(r.s("bank_card"))) throw new BackendServer.Fail("支付宝账号与绑定的账号不一致");
        if (!u.realName.isEmpty() && !u.realName.equals(r.s("realname"))) throw new BackendServer.Fail("支付宝账号和姓名不一致");
        BigDecimal money = amount(r.s("money"));
        if (money.compareTo(balance(b, u, type)) > 0) throw new BackendServer.Fail("余额不足");
        if (!u.mobile.equals(r.s("mobile"))) throw new BackendServer.Fail("手机号与当前账号不一致");
        b.checkCode(u.mobile, r.s("mobile_code"));
        book(b.st, u, type, money, r.s("bank_name"), r.s("bank_card"));
        r.msg = "提现申请已提交,请等待审核";
        return "";
    }

    static JsonObject recordInfo(String sum, BigDecimal account, JsonArray datas, JsonArray record) {
        JsonObject o = new JsonObject();
        o.addProperty("sum", sum);
        o.addProperty("account", Store.money(account));
        o.add("datas", datas);
        o.add("record", record);
        return o;
    }

    static JsonObject record(Store.User u, String id, String money, long time, String status, String bank,
                             String date, String desc, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("infostatus", 0);
        o.addProperty("user_id", u.id);
        o.addProperty("id", id);
        o.addProperty("money", money);
        o.addProperty("create_time", time);
        o.addProperty("status", status);
        o.addProperty("bank_name", bank);
        o.addProperty("date", date);
        o.addProperty("desc", desc);
        o.addProperty("type", type);
        return o;
    }

    static JsonObject record(Store.User u, Store.Withdrawal w) {
        return record(u, w.id, w.money == null ? "--" : Store.money(w.money), w.createTime, w.status, w.bankName,
                "", "申请提现", String.valueOf(w.type));
    }

    static long seconds(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** The rebate balance's income: the income entries, newest first. */
    static List<JsonObject> incomeRecords(Store.User u) {
        List<Store.Income> l = new ArrayList<>(u.income);
        l.sort(Comparator.comparing((Store.Income x) -> x.date).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < l.size(); i++) {
            Store.Income x = l.get(i);
            out.add(record(u, "i" + i, "+" + Store.money(x.amount), seconds(x.date), x.settled ? "1" : "0", "",
                    x.date.toString(), (x.team ? "好友" : "") + x.platform + "订单收益", x.settled ? "已结算" : "待结算"));
        }
        return out;
    }

    /** The mall balances' income: the rebate of each completed mall order, own (3) or friends' (4). */
    static List<JsonObject> mallRecords(BackendServer b, Store.User u, boolean team) {
        List<JsonObject> out = new ArrayList<>();
        List<Mall.Order> l = new ArrayList<>(b.mall.orders);
        l.sort(Comparator.comparingLong((Mall.Order o) -> o.confirmTime).reversed());
        for (Mall.Order o : l) {
            Store.User buyer = b.st.usersById.get(o.userId);
            if (o.free || o.status != 4 || buyer == null || !(team ? u.id.equals(buyer.leaderId) : u.id.equals(o.userId))) continue;
            JsonObject g = b.mall.goods(o.goodsId);
            BigDecimal fee = Store.commission(g, u.level).multiply(BigDecimal.valueOf(o.num));
            LocalDate d = java.time.Instant.ofEpochSecond(o.confirmTime).atZone(ZoneId.systemDefault()).toLocalDate();
            out.add(record(u, o.id, "+" + Store.money(fee), o.confirmTime, "1", "", d.toString(),
                    (team ? "好友购买 " : "购买 ") + Store.str(g, "goods_name"), "已入账"));
        }
        return out;
    }

    /** The wallet's bill (MyAmountDetaiBean): settled income in, withdrawals out, newest first, each with the balance after it. */
    static List<JsonObject> bill(Store.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (Store.Income x : u.income)
            if (x.settled) l.add(billRow(u, "0", x.amount, (x.team ? "好友" : "") + x.platform + "订单收益结算", seconds(x.date)));
        for (Store.Withdrawal w : u.withdrawals)
            if (w.type == 2 && w.money != null && !w.status.equals("-1"))
                l.add(billRow(u, "1", w.money, "提现到" + w.bankName, w.createTime));
        l.sort(Comparator.comparingLong((JsonObject x) -> x.get("time").getAsLong()).reversed());
        BigDecimal after = u.money;
        for (int i = 0; i < l.size(); i++) {
            JsonObject x = l.get(i);
            x.addProperty("id", String.valueOf(l.size() - i));
            x.addProperty("balance_amount", Store.money(after));
            BigDecimal amount = new BigDecimal(Store.str(x, "amount"));
            after = "0".equals(Store.str(x, "type")) ? after.subtract(amount) : after.add(amount);
            x.addProperty("create_time", java.time.Instant.ofEpochSecond(x.remove("time").getAsLong())
                    .atZone(ZoneId.systemDefault()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        return l;
    }

    static JsonObject billRow(Store.User u, String type, BigDecimal amount, String intro, long time) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("type", type);
        o.addProperty("amount", Store.money(amount));
        o.addProperty("intro", intro);
        o.addProperty("tag_type", type);
        o.addProperty("time", time);
        return o;
    }

    // ---- income ----

    static List<Store.Income> select(Store.User u, Predicate<Store.Income> p) {
        return select(u.income, p);
    }

    static List<Store.Income> select(List<Store.Income> l, Predicate<Store.Income> p) {
        List<Store.Income> out = new ArrayList<>();
        for (Store.Income x : l) if (p.test(x)) out.add(x);
        return out;
    }

    static BigDecimal sum(List<Store.Income> l) {
        BigDecimal s = BigDecimal.ZERO;
        for (Store.Income x : l) s = s.add(x.amount);
        return s;
    }

    static JsonObject countFee(List<Store.Income> l) {
        JsonObject o = new JsonObject();
        o.addProperty("count", String.valueOf(l.size()));
        o.addProperty("fee", Store.money(sum(l)));
        return o;
    }

    /** Status 1 the day of d, 2 its month. */
    static Predicate<Store.Income> period(int status, LocalDate d) {
        if (status == 1) return x -> x.date.equals(d);
        if (status == 2) return x -> x.date.withDayOfMonth(1).equals(d.withDayOfMonth(1));
        throw new BackendServer.Fail("参数错误");
    }

    static String label(int status, LocalDate d) {
        return status == 1 ? d.toString() : d.toString().substring(0, 7);
    }

    /** A date as the app sends it: yyyy-MM-dd (status 1) or yyyy-MM (status 2). */
    static LocalDate day(int status, String s) {
        try {
            return LocalDate.parse(status == 2 ? s + "-01" : s);
        } catch (DateTimeParseException e) {
            throw new BackendServer.Fail("日期格式不正确");
        }
    }

    /** MineIncomeBodyinfo: the money and count of a set of income entries, split by own and friends' orders. */
    static JsonObject body(List<Store.Income> l) {
        List<Store.Income> mine = select(l, x -> !x.team), friends = select(l, x -> x.team);
        JsonObject o = new JsonObject();
        o.addProperty("money", Store.money(sum(l)));
        o.addProperty("count", String.valueOf(l.size()));
        o.addProperty("all_profit", Store.money(sum(l)));
        o.addProperty("income_month", "");
        o.addProperty("last_month_income", "");
        o.addProperty("stay_income", Store.money(sum(select(l, x -> !x.settled))));
        o.addProperty("income", Store.money(sum(l)));
        o.addProperty("my_order_income", Store.money(sum(mine)));
        o.addProperty("my_order_count", String.valueOf(mine.size()));
        o.addProperty("friends_order_income", Store.money(sum(friends)));
        o.addProperty("friends_order_count", String.valueOf(friends.size()));
        return o;
    }
}
