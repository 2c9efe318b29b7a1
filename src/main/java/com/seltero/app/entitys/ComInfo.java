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

    public String id;
    public String goods_id;
    public String name;
    public String content;
    public String thumb;
    public String money;
    public String share_count;
    public String create_time;
    public String type;
    public final List<String> image = new ArrayList<>();

    public static ComInfo getComInfo(JSONObject jo) {
        ComInfo info = new ComInfo();
        info.id = jo.optString("id");
        info.goods_id = jo.optString("goods_id");
        info.name = jo.optString("name");
        info.content = jo.optString("content");
        info.thumb = jo.optString("thumb");
        info.money = jo.optString("money");
        info.share_count = jo.optString("share_count");
        info.create_time = jo.optString("create_time");
        info.type = jo.optString("type");
        JSONArray images = jo.optJSONArray("image");
        if (images != null) {
            for (int i = 0; i < images.length(); i++) {
                info.image.add(images.optString(i));
            }
        }
        return info;
    }
}
