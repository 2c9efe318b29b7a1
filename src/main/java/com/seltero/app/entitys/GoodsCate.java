/*
 * Holds one goods category read from JSON: id, display name, image string and a boolean color
 * flag. The factory getGoodsCate copies category_id and image and picks the name with a fallback.
 * It never touches color, which stays false until setColor is called.
 */
package com.seltero.app.entitys;

import org.json.JSONObject;

public class GoodsCate {

    public static GoodsCate getGoodsCate(JSONObject jo){
        GoodsCate goodsCate =new GoodsCate();
        goodsCate.setCate_id(jo.optString("category_id"));
        // Falls back to mobile_name when name reads as the text "null" or is empty, which includes
        // an absent key; for example name "" with mobile_name "Shoes" gives "Shoes". The fallback
        // value is not checked, so it can itself be "".
        if (jo.optString("name").equals("null")||jo.optString("name").equals("")){
            goodsCate.setCate_name(jo.optString("mobile_name"));
        }else {
            goodsCate.setCate_name(jo.optString("name"));
        }
        goodsCate.setCate_img(jo.optString("image"));
        return goodsCate;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    private String cate_name;

    public String getCate_img() {
        return cate_img;
    }

    public void setCate_img(String cate_img) {
        this.cate_img = cate_img;
    }

    private String cate_img;

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    private String cate_id;


    public boolean isColor() {
        return color;
    }

    public void setColor(boolean color) {
        this.color = color;
    }

    private boolean color;
}
