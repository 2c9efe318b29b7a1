package com.seltero.app.entitys;

import org.json.JSONObject;

/**
 * One goods entry of a home feed block (the "goods" array read by Advhome). Missing keys give "".
 */
public class BangSInfo {

    private String goods_id;
    private String goods_name;
    private String main_img;
    private String plat_type;
    private String price;
    private String coupon_price;
    private String coupon_amount;
    private String volume;

    public static BangSInfo getBangSInfo(JSONObject jo) {
        BangSInfo info = new BangSInfo();
        info.setGoods_id(jo.optString("goods_id"));
        info.setGoods_name(jo.optString("goods_name"));
        info.setMain_img(jo.optString("main_img"));
        info.setPlat_type(jo.optString("plat_type"));
        info.setPrice(jo.optString("price"));
        info.setCoupon_price(jo.optString("coupon_price"));
        info.setCoupon_amount(jo.optString("coupon_amount"));
        info.setVolume(jo.optString("volume"));
        return info;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getMain_img() {
        return main_img;
    }

    public void setMain_img(String main_img) {
        this.main_img = main_img;
    }

    public String getPlat_type() {
        return plat_type;
    }

    public void setPlat_type(String plat_type) {
        this.plat_type = plat_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
