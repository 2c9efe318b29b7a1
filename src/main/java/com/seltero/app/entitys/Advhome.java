/*
 * Turns one JSON object into a tree of Advhome nodes. The static getAdvhome copies seventeen
 * string keys into fields. It then walks six nested arrays, building each element with a recursive
 * call, and hands the elements of one more array to BangSInfo.getBangSInfo. Nested nodes can carry
 * their own arrays, so the result can be any depth. Every list field starts as an empty ArrayList,
 * so a node built by getAdvhome has no null list; only the setters can swap in another list.
 * Callers read the result through getters that return the live lists rather than copies.
 */
package com.seltero.app.entitys;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Advhome {

    private String goods_id;
    private String goods_name;
    private String p_id;
    private String ad_id;
    private String ad_code;
    private String ad_link;
    private String ad_name;
    private String bgcolor;
    private String target;
    private String media_type;
    private String type_id;
    private String cate_id;
    private String plat_type;
    private String theme_id;
    private String name;
    private String image_index;
    private String url;

    /**
     * getAdvhome never touches this list, because it puts the JSON "ad" array into advList. So a
     * parsed node returns an empty list here unless setAd is called.
     */
    private List<Advhome> ad = new ArrayList<>();
    /**
     * Children parsed from the "ad" key. addAdvList can also append to it one at a time, and it
     * has no setter.
     */
    private List<Advhome> advList = new ArrayList<>();
    /**
     * Elements of the "goods" array, each built by BangSInfo.getBangSInfo and not by this class.
     */
    private List<BangSInfo> goodsList = new ArrayList<>();
    private List<Advhome> adIndexList = new ArrayList<>();
    private List<Advhome> adHuoDongList = new ArrayList<>();
    private List<Advhome> marketList = new ArrayList<>();
    private List<Advhome> ad_dzList = new ArrayList<>();
    /**
     * Filled from the JSON key "ad_bg"; the field name does not match the key.
     */
    private List<Advhome> ad_bgtList = new ArrayList<>();

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this node.
     */
    public List<Advhome> getAd() {
        return ad;
    }

    public void setAd(List<Advhome> ad) {
        this.ad = ad;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_index() {
        return image_index;
    }

    public void setImage_index(String image_index) {
        this.image_index = image_index;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPlat_type() {
        return plat_type;
    }

    public void setPlat_type(String plat_type) {
        this.plat_type = plat_type;
    }

    public String getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }

    /**
     * Returns the same list that getAdvhome fills, not a copy.
     */
    public List<Advhome> getAdvList() {
        return advList;
    }

    /**
     * Appends as given, with no check for null or for an entry already in the list.
     */
    public void addAdvList(Advhome advhome) {
        this.advList.add(advhome);
    }

    public List<BangSInfo> getGoodsList() {
        return goodsList;
    }

    public void addGoodsList(BangSInfo info) {
        this.goodsList.add(info);
    }

    public List<Advhome> getAdIndexList() {
        return adIndexList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list are
     * seen here. A null passed in is stored too.
     */
    public void setAdIndexList(List<Advhome> adIndexList) {
        this.adIndexList = adIndexList;
    }

    public List<Advhome> getAd_dzList() {
        return ad_dzList;
    }

    public void setAd_dzList(List<Advhome> ad_dzList) {
        this.ad_dzList = ad_dzList;
    }

    public List<Advhome> getAd_bgtList() {
        return ad_bgtList;
    }

    public void setAd_bgtList(List<Advhome> ad_bgtList) {
        this.ad_bgtList = ad_bgtList;
    }

    public List<Advhome> getMarketList() {
        return marketList;
    }

    public void setMarketList(List<Advhome> marketList) {
        this.marketList = marketList;
    }

    public List<Advhome> getAdHuoDongList() {
        return adHuoDongList;
    }

    public void setAdHuoDongList(List<Advhome> adHuoDongList) {
        this.adHuoDongList = adHuoDongList;
    }

    /**
     * Every key is read with optString, which gives an empty string for a missing key and the text
     * form of a non-string value; for example {"ad_id":12} yields "12". So this method leaves no
     * string field null.
     */
    public static Advhome getAdvhome(JSONObject object) {
        Advhome advhome = new Advhome();
        advhome.setGoods_id(object.optString("goods_id"));
        advhome.setGoods_name(object.optString("goods_name"));
        advhome.setP_id(object.optString("p_id"));
        advhome.setAd_id(object.optString("ad_id"));
        advhome.setAd_code(object.optString("ad_code"));
        advhome.setAd_link(object.optString("ad_link"));
        advhome.setBgcolor(object.optString("bgcolor"));
        advhome.setAd_name(object.optString("ad_name"));
        advhome.setTarget(object.optString("target"));
        advhome.setMedia_type(object.optString("media_type"));
        advhome.setType_id(object.optString("type_id"));
        advhome.setCate_id(object.optString("cate_id"));
        advhome.setPlat_type(object.optString("plat_type"));
        advhome.setTheme_id(object.optString("theme_id"));
        advhome.setName(object.optString("name"));
        advhome.setImage_index(object.optString("image_index"));
        advhome.setUrl(object.optString("url"));
        // optJSONArray returns null when the key is absent or not an array. That case is skipped,
        // and the matching list stays empty.
        JSONArray array = object.optJSONArray("ad");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Recursion builds the tree. For example, {"ad":[{"ad":[{}]}]} yields a root whose
                // advList holds one child, whose own advList holds one grandchild.
                advhome.advList.add(getAdvhome(item));
            }
        }
        array = object.optJSONArray("goods");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                advhome.goodsList.add(BangSInfo.getBangSInfo(item));
            }
        }

        // The remaining arrays follow the same pattern, and each fills only its own list. Their
        // order does not affect the result.
        array = object.optJSONArray("ad_index");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                advhome.adIndexList.add(getAdvhome(item));
            }
        }
        array = object.optJSONArray("ad_huodong");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                advhome.adHuoDongList.add(getAdvhome(item));
            }
        }
        array = object.optJSONArray("market");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                advhome.marketList.add(getAdvhome(item));
            }
        }
        // This "ad_bg" key feeds ad_bgtList.
        array = object.optJSONArray("ad_bg");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                advhome.ad_bgtList.add(getAdvhome(item));
            }
        }
        array = object.optJSONArray("ad_dz");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                advhome.ad_dzList.add(getAdvhome(item));
            }
        }
        // The node is fully built here; callers get it with all nested lists already filled.
        return advhome;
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

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getAd_code() {
        return ad_code;
    }

    public void setAd_code(String ad_code) {
        this.ad_code = ad_code;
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
