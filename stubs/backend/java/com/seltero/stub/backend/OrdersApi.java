// Stand-in for the app's backend (not the real server): the calls of the shipping addresses, the
// mall product's detail and checkout (freight, order, payment) and the rebate orders on the other
// platforms, in the JSON shapes their readers in the app parse (AddressInfo/Address, GoodInfo with
// its list, OrderInfo, PayInfo, WeChatPayInfo). Addresses are kept per user (Store.User.addresses),
// rebate orders are seeded in catalog.json (rebate_orders, kept in Store.rebates), mall orders by Mall.
package com.seltero.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class OrdersApi {
    static final String[] ADDRESS_STRINGS = {"address", "address_id", "city", "consignee", "country", "district",
            "email", "latitude", "longitude", "mobile", "province", "zipcode"};
    static final String[] REBATE_STATES = {"", "待结算", "已结算", "已失效"};
    /** Provinces far from the warehouse: their freight is 20.00 whatever the goods cost. */
    static final List<String> REMOTE = List.of("新疆维吾尔自治区", "西藏自治区", "青海省", "内蒙古自治区", "宁夏回族自治区",
            "甘肃省", "香港特别行政区", "澳门特别行政区", "台湾省");

    private OrdersApi() {
    }

    /** Freight of one mall goods to a province: the mall's rule (free from 99.00), remote provinces 20.00. */
    static BigDecimal shipping(JsonObject g, String province) {
        return REMOTE.contains(province) ? new BigDecimal("20.00") : Mall.freight(g, 1, false);
    }

    static JsonObject address(Store st, Store.User u, JsonObject fields) {
        JsonObject a = new JsonObject();
        for (String k : ADDRESS_STRINGS) a.addProperty(k, "");
        for (String k : Mall.ADDRESS_KEYS) a.addProperty(k, Store.str(fields, k));
        a.addProperty("address_id", String.valueOf(st.nextAddressId++));
        a.addProperty("country", "中国");
        a.addProperty("is_default", 0);
        a.addProperty("twon", 0);
        a.addProperty("user_id", Integer.parseInt(u.id));
        return a;
    }

    static boolean isDefault(JsonObject a) {
        return a.get("is_default").getAsInt() == 1;
    }

    /** Makes one address the default, or (null) keeps one: the first when none is. */
    static void setDefault(Store.User u, JsonObject a) {
        if (a != null) for (JsonObject x : u.addresses) x.addProperty("is_default", x == a ? 1 : 0);
        if (!u.addresses.isEmpty() && u.addresses.stream().noneMatch(OrdersApi::isDefault))
            u.addresses.get(0).addProperty("is_default", 1);
    }

    static JsonObject ownAddress(Store.User u, String id) {
        for (JsonObject a : u.addresses) if (Store.str(a, "address_id").equals(id)) return a;
        throw new BackendServer.Fail("收货地址不存在");
    }

    static JsonObject addressInfo(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject x : l) a.add(x);
        JsonObject o = new JsonObject();
        o.add("address", a);
        return o;
    }

    /** A mall goods on sale, or one taken off the shelf (its detail still opens). */
    static JsonObject mallGoods(Store st, String id) {
        for (String key : new String[]{"goods", "mall_off_shelf"})
            for (JsonElement e : st.catalog.getAsJsonArray(key)) {
                JsonObject g = e.getAsJsonObject();
                if (Store.str(g, "goods_id").equals(id) && Store.str(g, "plat_type").equals("友信商城")) return g;
            }
        throw new BackendServer.Fail("商品不存在");
    }

    /** A rebate order as OrderInfo, its points those of the asking user. */
    static JsonObject rebateInfo(BackendServer b, JsonObject ro, Store.User viewer) {
        JsonObject g = b.mall.goods(Store.str(ro, "goods_id"));
        int num = ro.get("num").getAsInt(), status = ro.get("status").getAsInt();
        long at = ro.get("at").getAsLong();
        Store.User buyer = b.st.usersById.get(Store.str(ro, "owner"));
        JsonObject j = new JsonObject();
        for (String k : Mall.ORDER_STRINGS) j.addProperty(k, "");
        for (String k : Mall.ORDER_INTS) j.addProperty(k, 0);
        BigDecimal cp = Store.couponPrice(g), paid = cp.multiply(BigDecimal.valueOf(num));
        String img = Store.str(g, "main_img"), trade = Store.str(ro, "trade_id");
        j.addProperty("id", trade);
        j.addProperty("trade_id", trade);
        j.addProperty("trade_parent_id", trade);
        j.addProperty("tk_status", status);
        j.addProperty("tk_name", REBATE_STATES[status]);
        j.addProperty("order_type", Store.str(g, "plat_type"));
        j.addProperty("num_iid", Store.str(g, "goods_id"));
        j.addProperty("item_title", Store.str(g, "goods_name"));
        j.addProperty("item_img", img);
        j.addProperty("main_img", img);
        j.addProperty("item_num", num);
        j.addProperty("price", Store.money(cp));
        j.addProperty("alipay_total_price", Store.money(paid));
        j.addProperty("pay_price", Store.money(paid));
        j.addProperty("seller_shop_title", Store.str(g, "shop_title"));
        j.addProperty("commission_rate", Store.str(g, "commission_rate"));
        j.addProperty("pub_share_pre_fee", Store.money(status == 3 ? BigDecimal.ZERO
                : Store.commission(g, viewer.level).multiply(BigDecimal.valueOf(num))));
        j.addProperty("create_time", Mall.time(at));
        j.addProperty("click_time", Mall.time(at));
        j.addProperty("order_create_time", Mall.time(at));
        j.addProperty("earning_time", status == 2 ? Mall.time(Math.min(Mall.now(), at + 7 * Mall.DAY)) : "");
        if (buyer != null) {
            j.addProperty("user_id", buyer.id);
            j.addProperty("nickname", buyer.nickname);
            j.addProperty("mobile", buyer.mobile.replaceAll("(\\d{3})\\d{4}(\\d+)", "$1****$2"));
            j.addProperty("head_pic", buyer.headPic);
        }
        return j;
    }

    static void routes(BackendServer b) {
        Store st = b.st;
        // the catalogue's seeds: each user's addresses (Store reads "addresses"; else the one their orders
        // went to) in the Address shape, new ids after the seeded ones; the rebate orders
        for (Store.User u : st.usersById.values())
            for (JsonObject a : u.addresses)
                if (a.has("address_id")) st.nextAddressId = Math.max(st.nextAddressId, 1 + a.get("address_id").getAsInt());
        for (JsonElement e : st.catalog.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            Store.User u = st.usersByMobile.get(Store.str(o, "mobile"));
            if (u.addresses.isEmpty() && o.has("address")) u.addresses.add(o.getAsJsonObject("address"));
            for (int i = 0; i < u.addresses.size(); i++) {
                JsonObject seed = u.addresses.get(i), a = address(st, u, seed);
                for (String k : seed.keySet()) a.add(k, seed.get(k));
                u.addresses.set(i, a);
            }
            setDefault(u, null);
        }
        for (JsonElement e : st.catalog.getAsJsonArray("rebate_orders")) {
            JsonObject ro = e.getAsJsonObject().deepCopy();
            Store.User u = st.usersByMobile.get(Store.str(ro, "user"));
            ro.addProperty("owner", u == null ? "" : u.id);
            if (!ro.has("num")) ro.addProperty("num", 1);
            ro.addProperty("at", b.mall.started - ro.get("hours_ago").getAsLong() * Mall.HOUR);
            st.rebates.add(ro);
        }

        // shipping addresses: the default first
        b.api.put("user/get_address", r -> {
            Store.User u = b.auth(r);
            List<JsonObject> l = new ArrayList<>(u.addresses);
            l.sort(Comparator.comparing((JsonObject a) -> !isDefault(a)));
            return addressInfo(l);
        });
        b.api.put("user/get_default_address", r -> {
            Store.User u = b.auth(r);
            List<JsonObject> l = new ArrayList<>(u.addresses);
            l.removeIf(a -> !isDefault(a));
            return addressInfo(l);
        });
        // address_id "" adds one, else edits it; the first address, or one marked so, is the default
        b.api.put("user/add_address", r -> {
            Store.User u = b.auth(r);
            if (r.s("consignee").isEmpty()) throw new BackendServer.Fail("请填写收货人");
            if (!r.s("mobile").matches("1\\d{10}")) throw new BackendServer.Fail("请输入正确的手机号");
            if (r.s("province").isEmpty() || r.s("city").isEmpty()) throw new BackendServer.Fail("请选择省市区");
            if (r.s("address").isEmpty()) throw new BackendServer.Fail("请填写详细地址");
            JsonObject a;
            if (r.s("address_id").isEmpty()) {
                a = address(st, u, new JsonObject());
                u.addresses.add(a);
                r.msg = "添加成功";
            } else {
                a = ownAddress(u, r.s("address_id"));
                r.msg = "修改成功";
            }
            for (String k : Mall.ADDRESS_KEYS) a.addProperty(k, r.s(k));
            if (r.s("is_default").equals("1")) setDefault(u, a);
            else if (isDefault(a) && u.addresses.size() > 1) setDefault(u, u.addresses.get(u.addresses.get(0) == a ? 1 : 0));
            setDefault(u, null);
            return "";
        });
        b.api.put("user/delete_address", r -> {
            Store.User u = b.auth(r);
            u.addresses.remove(ownAddress(u, r.s("address_id")));
            setDefault(u, null);
            r.msg = "删除成功";
            return "";
        });

        // the mall product: its detail (recommendations of its category), freight, order, payment
        b.api.put("goods/get_zy_goods_detail", r -> {
            Store.User u = st.usersById.get(r.s("user_id"));
            JsonObject g = mallGoods(st, r.s("id"));
            int size = Math.max(1, Math.min(50, r.i("size", 10)));
            JsonObject o = st.goodInfo(g, BackendServer.level(r), 1, size);
            o.addProperty("lower_shelf", Store.str(g, "lower_shelf").equals("1") ? "1" : "0");
            o.addProperty("spec", "默认规格");
            o.addProperty("explain", "正品保障 · 单件满99元包邮 · 偏远地区运费20元");
            o.addProperty("activity", Store.str(g, "activity"));
            JsonArray content = new JsonArray();
            content.add(Store.str(g, "main_img"));
            o.add("content", content);
            if (u != null) for (JsonObject c : u.collects)
                if (Store.str(c, "goods_id").equals(Store.str(g, "goods_id"))) {
                    o.addProperty("is_collect", "1");
                    o.addProperty("collect_id", Store.str(c, "collect_id"));
                }
            JsonArray list = new JsonArray();
            for (JsonObject x : BackendServer.filter(st.goods(), Store.str(g, "cate_id"), "", "", true))
                if (list.size() < size && !x.equals(g)) list.add(st.goodInfo(x, BackendServer.level(r), 1, size));
            o.add("list", list);
            return o;
        });
        b.api.put("goods/get_zy_shipping_price", r -> {
            Store.User u = b.auth(r);
            return Store.money(shipping(mallGoods(st, r.s("id")), Store.str(ownAddress(u, r.s("address_id")), "province")));
        });
        b.api.put("goods/submit_zy_order", r -> {
            Store.User u = b.auth(r);
            JsonObject g = mallGoods(st, r.s("id"));
            if (Store.str(g, "lower_shelf").equals("1")) throw new BackendServer.Fail("商品已下架");
            JsonObject a = ownAddress(u, r.s("address_id"));
            int num = r.i("goods_num", 0);
            if (num < 1) throw new BackendServer.Fail("商品最少数量为1");
            BigDecimal freight = shipping(g, Store.str(a, "province"));
            BigDecimal total = Mall.unitPrice(g).multiply(BigDecimal.valueOf(num)).add(freight);
            BigDecimal sent;
            try {
                sent = new BigDecimal(r.s("total_amount"));
            } catch (NumberFormatException e) {
                sent = BigDecimal.ZERO;
            }
            if (sent.compareTo(total) != 0) throw new BackendServer.Fail("订单金额有误，请重新下单");
            Mall.Order o = b.mall.newOrder(u, Store.str(g, "goods_id"), num, false, Mall.now());
            o.shipping = freight;
            for (String k : Mall.ADDRESS_KEYS) o.address.put(k, Store.str(a, k));
            r.msg = "下单成功";
            return b.mall.orderInfo(o);
        });
        // Nothing is paid here: the payment services answer unpaid, the order waits for payment.
        b.api.put("goods/payment", r -> {
            Store.User u = b.auth(r);
            Mall.Order o = null;
            for (Mall.Order x : b.mall.ordersOf(u.id, false)) if (x.sn.equals(r.s("order_sn"))) o = x;
            if (o == null) throw new BackendServer.Fail("订单不存在");
            if (o.status != 1) throw new BackendServer.Fail(o.status == 5 ? "订单已取消" : "订单已支付");
            String total = Store.money(Mall.total(b.mall.goods(o.goodsId), o));
            JsonObject p = new JsonObject();
            if (r.s("pay_code").equals("支付宝")) {
                // The sign is random hex rather than an RSA2 signature over the parameters, and
                // biz_content is not URL-encoded, so the Alipay SDK cannot take this order string
                // the way it takes one the real service has signed with the merchant key.
                p.addProperty("result", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                        + "{\"out_trade_no\":\"" + o.sn + "\",\"total_amount\":\"" + total + "\",\"subject\":\"友信商城订单\"}"
                        + "&sign_type=RSA2&sign=" + st.hex(32));
            } else if (r.s("pay_code").equals("微信")) {
                // The partner id is a fixed value, the prepay id is random, and sign is 16 random
                // bytes as upper-case hex rather than WeChat Pay's signature over the fields, so
                // the WeChat SDK cannot start a real payment with this answer.
                p.addProperty("partnerid", "1900000109");
                p.addProperty("prepayid", "wx" + st.hex(14));
                p.addProperty("noncestr", st.hex(16));
                p.addProperty("timestamp", Mall.now());
                p.addProperty("sign", st.hex(16).toUpperCase());
            } else throw new BackendServer.Fail("不支持的支付方式");
            return p;
        });

        // rebate orders: the user's own or their friends' (the users they invited), by status (0 all) and platform
        for (String api : new String[]{"order/get_order_list", "order/get_team_order"}) {
            boolean team = api.endsWith("team_order");
            b.api.put(api, r -> {
                Store.User u = b.auth(r);
                int status = r.i("status", 0);
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject ro : st.rebates) {
                    Store.User buyer = st.usersById.get(Store.str(ro, "owner"));
                    if (buyer == null || !(team ? u.id.equals(buyer.leaderId) : u.id.equals(buyer.id))) continue;
                    if (status != 0 && ro.get("status").getAsInt() != status) continue;
                    if (!r.s("order_type").isEmpty() && !r.s("order_type").equals(Store.str(b.mall.goods(Store.str(ro, "goods_id")), "plat_type"))) continue;
                    l.add(ro);
                }
                l.sort(Comparator.comparingLong((JsonObject ro) -> ro.get("at").getAsLong()).reversed());
                return BackendServer.pageOf(l, r, ro -> rebateInfo(b, ro, u));
            });
        }
        // a missing order, by its trade id: one nobody has yet is synced to the user
        b.api.put("order/find_order", r -> {
            Store.User u = b.auth(r);
            if (r.s("trade_id").isEmpty()) throw new BackendServer.Fail("请输入订单号");
            for (JsonObject ro : st.rebates) {
                if (!Store.str(ro, "trade_id").equals(r.s("trade_id"))) continue;
                String owner = Store.str(ro, "owner");
                if (!owner.isEmpty() && !owner.equals(u.id)) throw new BackendServer.Fail("该订单已被其他用户同步");
                r.msg = owner.isEmpty() ? "订单同步成功，已为您找回该订单" : "该订单已在您的订单中";
                ro.addProperty("owner", u.id);
                JsonArray a = new JsonArray();
                a.add(rebateInfo(b, ro, u));
                return a;
            }
            throw new BackendServer.Fail("未查询到该订单，请在下单一小时后再试");
        });
    }
}
