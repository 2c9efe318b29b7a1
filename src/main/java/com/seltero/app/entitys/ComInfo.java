package com.seltero.app.entitys;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One daily-share post (home/get_day_share) as parsed by Client; the same post CommInfo holds for
 * the OkGo path. Missing keys give "" and a missing image array an empty list.
 */
public class ComInfo {

    private String id;
    private String goods_id;
    private String name;
    private String content;
    private String thumb;
    private String money;
    private String share_count;
    private String create_time;
    private String type;
    private List<String> image = new ArrayList<>();

    public static ComInfo getComInfo(JSONObject jo) {
        ComInfo info = new ComInfo();
        info.setId(jo.optString("id"));
        info.setGoods_id(jo.optString("goods_id"));
        info.setName(jo.optString("name"));
        info.setContent(jo.optString("content"));
        info.setThumb(jo.optString("thumb"));
        info.setMoney(jo.optString("money"));
        info.setShare_count(jo.optString("share_count"));
        info.setCreate_time(jo.optString("create_time"));
        info.setType(jo.optString("type"));
        JSONArray images = jo.optJSONArray("image");
        if (images != null) {
            for (int i = 0; i < images.length(); i++) {
                info.image.add(images.optString(i));
            }
        }
        return info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getShare_count() {
        return share_count;
    }

    public void setShare_count(String share_count) {
        this.share_count = share_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getImage() {
        return image;
    }
}
