// Stand-in for the app's backend (not the real server): the product detail's calls.
// The platform detail calls answer a goods of the catalogue with its recommendations, the asking
// user's favourite state and a footprint kept for them; the Taobao relation id and authorization
// page, and the share info of a page.
package com.seltero.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.seltero.stub.backend.BackendServer.Fail;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;

final class DetailApi {
    static final String NO_GOODS = "商品不存在或已删除";

    private DetailApi() {
    }

    static void routes(BackendServer b) {
        // plat null: the default call, any platform's goods (callers that know no platform use it)
        b.api.put("home/get_goods_details", r -> detail(b, r, "id", null));
        b.api.put("home/get_jd_goods_details", r -> detail(b, r, "id", "京东"));
        b.api.put("home/get_pdd_goods_details", r -> detail(b, r, "id", "拼多多"));
        b.api.put("home/get_goods_vip_details", r -> detail(b, r, "id", "唯品会"));
        b.api.put("home/getSnGoodsDetails", r -> detail(b, r, "goods_id", "苏宁易购"));

        // Taobao: the relation id the authorization gives, and the authorization page (as with the Taobao
        // sign-in, the stand-in counts it as given: from then on the user has a relation id made up for them)
        b.api.put("home/is_relation_id", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("relation_id", user(b, r).relationId);
            return o;
        });
        b.api.put("home/taobao_authorization", r -> {
            Store.User u = user(b, r);
            goods(b, r.s("id"), null);
            if (u.relationId.equals("0")) u.relationId = String.valueOf(2_000_000_000L + Long.parseLong(u.id));
            return "http://127.0.0.1/oauth/taobao/authorize?view=wap&state=" + u.id + "_" + r.s("id")
                    + "&redirect_uri=" + enc("http://127.0.0.1/index.php/mobile/index/succ");
        });

        // the share info of a page the banners link to
        b.api.put("home/get_share", r -> {
            for (String position : b.st.catalog.getAsJsonObject("banners").keySet())
                for (JsonElement e : b.st.catalog.getAsJsonObject("banners").getAsJsonArray(position)) {
                    JsonObject ad = e.getAsJsonObject();
                    if (r.s("url").isEmpty() || !r.s("url").equals(Store.str(ad, "ad_link"))) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("enabled", 1);
                    o.addProperty("id", Integer.parseInt(Store.str(ad, "ad_id")));
                    o.addProperty("share_detail", Store.str(ad, "ad_name") + "，快来看看吧");
                    o.addProperty("share_image", Store.str(ad, "ad_code").replaceFirst("^https?://[^/]+", ""));
                    o.addProperty("share_title", Store.str(ad, "ad_name"));
                    o.addProperty("share_url", Store.str(ad, "ad_link"));
                    return o;
                }
            throw new Fail("该页面暂不支持分享");
        });
    }

    /** The sender of user_id (the Client calls send no token). */
    private static Store.User user(BackendServer b, BackendServer.Req r) {
        Store.User u = b.st.usersById.get(r.s("user_id"));
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    /**
     * A goods of the catalogue by id (its goods and the VIP.com and Suning zones' lists), of this
     * platform (null: any but the mall's own).
     */
    private static JsonObject goods(BackendServer b, String id, String plat) {
        List<JsonObject> all = b.st.goods();
        JsonObject c = b.st.catalog;
        if (c.has("vip_goods")) for (JsonElement e : c.getAsJsonArray("vip_goods")) all.add(e.getAsJsonObject());
        if (c.has("suning")) for (JsonElement e : c.getAsJsonObject("suning").getAsJsonArray("goods")) all.add(e.getAsJsonObject());
        for (JsonObject g : all) {
            String p = Store.str(g, "plat_type");
            if (!Store.str(g, "goods_id").equals(id) || p.isEmpty() || p.equals("友信商城")) continue;
            if (plat == null || plat.equals(p)) return g;
        }
        throw new Fail(NO_GOODS);
    }

    /** DetailsInfo: {goods, list} with the goods priced for the user's level. */
    private static JsonObject detail(BackendServer b, BackendServer.Req r, String idKey, String plat) {
        JsonObject g = goods(b, r.s(idKey), plat);
        Store.User u = b.st.usersById.get(r.s("user_id"));
        if (g.has("tb_binding") && g.get("tb_binding").getAsBoolean() && (u == null || !"1".equals(u.ssTb)))
            throw new Fail(400, "该商品需绑定淘宝账号后查看，请先完成淘宝授权");
        int level = u != null ? u.level : BackendServer.level(r);
        int size = Math.max(1, Math.min(50, r.i("size", 10)));
        String id = Store.str(g, "goods_id");
        JsonObject o = b.st.goodInfo(g, level, 1, size);
        o.addProperty("lower_shelf", g.has("lower_shelf") ? Store.str(g, "lower_shelf") : "0");
        o.addProperty("coupon_d_url", "http://127.0.0.1/promotion/" + id);
        JsonArray images = new JsonArray();
        images.add(Store.str(g, "main_img"));
        for (int i = 2; i <= 3; i++) images.add("http://127.0.0.1/img/goods/" + id + "_" + i + ".jpg");
        o.add("main_images", images);
        if ("唯品会".equals(Store.str(g, "plat_type"))) {
            JsonArray detail = new JsonArray();
            for (int i = 1; i <= 2; i++) detail.add("http://127.0.0.1/img/goods/" + id + "_d" + i + ".jpg");
            o.add("detail", detail);
        }
        if (u != null) {
            for (JsonObject c : u.collects)
                if (id.equals(Store.str(c, "goods_id"))) {
                    o.addProperty("is_collect", "1");
                    o.addProperty("collect_id", Store.str(c, c.has("collect_id") ? "collect_id" : "id"));
                }
            b.st.track(u, id);
        }
        // recommendations: the category's best sellers
        List<JsonObject> same = BackendServer.filter(b.st.goods(), Store.str(g, "cate_id"), "", "", false);
        same.removeIf(x -> Store.str(x, "goods_id").equals(id) || "1".equals(Store.str(x, "lower_shelf")));
        same.sort(Comparator.comparing((JsonObject x) -> Store.num(x, "volume")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject x : same.subList(0, Math.min(size, same.size()))) list.add(b.st.goodInfo(x, level, 1, size));
        JsonObject out = new JsonObject();
        out.add("goods", o);
        out.add("list", list);
        r.msg = "获取成功";
        return out;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
