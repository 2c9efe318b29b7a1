/*
 * Builds one goods entry from a JSON object by copying eight keys as strings.
 */
package com.seltero.app.entitys;

import org.json.JSONObject;

/**
 * One goods entry of a home feed block (the "goods" array read by Advhome). Missing keys give "".
 */
public class BangSInfo {

    public String goods_id;
    public String goods_name;
    public String main_img;
    public String plat_type;
    public String price;
    public String coupon_price;
    public String coupon_amount;
    public String volume;

    /**
     * optString gives "" for a missing key and turns numbers into text, so a price of 9.9 is
     * stored as "9.9"; jo itself must not be null.
     */
    public static BangSInfo getBangSInfo(JSONObject jo) {
        BangSInfo info = new BangSInfo();
        info.goods_id = jo.optString("goods_id");
        info.goods_name = jo.optString("goods_name");
        info.main_img = jo.optString("main_img");
        info.plat_type = jo.optString("plat_type");
        info.price = jo.optString("price");
        info.coupon_price = jo.optString("coupon_price");
        info.coupon_amount = jo.optString("coupon_amount");
        info.volume = jo.optString("volume");
        return info;
    }
}
