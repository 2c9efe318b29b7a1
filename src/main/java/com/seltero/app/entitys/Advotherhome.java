/*
 * Maps a flat JSON object onto eleven string fields through the static getAdvotherhome. Unlike
 * Advhome, it reads no nested arrays, so any arrays in the input are ignored. Everything else is
 * plain getters and setters that callers use after parsing.
 */
package com.seltero.app.entitys;

import org.json.JSONObject;

public class Advotherhome {

    private String ad_id;
    private String ad_code;
    private String p_id;
    private String ad_link;
    private String ad_name;
    private String bgcolor;
    private String target;
    private String goods_id;
    private String media_type;
    private String type_id;
    private String cate_id;

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * Each key goes through optString, so a missing key becomes an empty string and a number
     * becomes its text; for example {"type_id":3} gives "3". A node built here therefore has no
     * null field unless a setter later stores one. Keys other than these eleven are not read.
     */
    public static Advotherhome getAdvotherhome(JSONObject object) {
        Advotherhome advotherhome = new Advotherhome();
        advotherhome.setAd_id(object.optString("ad_id"));
        advotherhome.setAd_code(object.optString("ad_code"));
        advotherhome.setP_id(object.optString("p_id"));
        advotherhome.setAd_link(object.optString("ad_link"));
        advotherhome.setAd_name(object.optString("ad_name"));
        advotherhome.setBgcolor(object.optString("bgcolor"));
        advotherhome.setTarget(object.optString("target"));
        advotherhome.setGoods_id(object.optString("goods_id"));
        advotherhome.setMedia_type(object.optString("media_type"));
        advotherhome.setType_id(object.optString("type_id"));
        advotherhome.setCate_id(object.optString("cate_id"));
        return advotherhome;
    }

    public String getAd_id() {
        return ad_id;
    }

    /**
     * The setters store the value as given, null included. getAdvotherhome fills every field
     * through them.
     */
    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getAd_code() {
        return ad_code;
    }

    public void setAd_code(String ad_code) {
        this.ad_code = ad_code;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getAd_link() {
        return ad_link;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }

    public String getAd_name() {
        return ad_name;
    }

    public void setAd_name(String ad_name) {
        this.ad_name = ad_name;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
