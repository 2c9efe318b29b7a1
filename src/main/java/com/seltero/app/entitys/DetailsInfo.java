/*
 * Builds a main GoodInfo and a list of further GoodInfo entries from JSON. Two entry points handle
 * two payload shapes: getDetailsInfo reads the main item from a nested "goods" object, and
 * getDetailsInfo02 reads it from the top-level object itself. Both read the extra entries from a
 * "list" array.
 */
package com.seltero.app.entitys;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailsInfo implements Serializable {

    private GoodInfo goodInfo;
    private List<GoodInfo> detailList = new ArrayList<>();


    public static DetailsInfo getDetailsInfo(JSONObject object) {
        DetailsInfo detailsInfo = new DetailsInfo();

        // optJSONObject yields null when "goods" is absent or not an object. That value is passed
        // straight to GoodInfo.getGoodInfo.
        JSONObject item = object.optJSONObject("goods");
        detailsInfo.setGoodInfo(GoodInfo.getGoodInfo(item));

        // The loop sits in a try. If "list" is missing, optJSONArray returns null and
        // array.length() throws, so control reaches the catch and detailList stays empty. An
        // exception mid-loop keeps the entries added before it, and goodInfo stays set.
        try {
            JSONArray array = object.optJSONArray("list");
            for (int i = 0; i < array.length(); i++) {
                item = array.optJSONObject(i);
                detailsInfo.addDetailList(GoodInfo.getGoodInfo(item));
            }
        } catch (Exception e) {
            Log.d("====", "getDetailsInfo: "+e.getMessage().toString());
        }
        return detailsInfo;
    }


    public static DetailsInfo getDetailsInfo02(JSONObject obj) {
        DetailsInfo detailsInfo = new DetailsInfo();
        // The same object feeds both the main item here and, through its "list" key, the detail
        // entries below.
        detailsInfo.setGoodInfo(GoodInfo.getGoodInfo(obj));
        try {
            JSONArray array = obj.optJSONArray("list");
            for (int i = 0; i < array.length(); i++) {
                detailsInfo.addDetailList(GoodInfo.getGoodInfo(array.optJSONObject(i)));
            }
        } catch (Exception e) {
            Log.d("====", "getDetailsInfo: "+e.getMessage().toString());
        }
        return detailsInfo;
    }



    public GoodInfo getGoodInfo() {
        return goodInfo;
    }

    public void setGoodInfo(GoodInfo goodInfo) {
        this.goodInfo = goodInfo;
    }

    public List<GoodInfo> getDetailList() {
        return detailList;
    }

    /**
     * Appends without checks; both parsers add entries only through this method.
     */
    public void addDetailList(GoodInfo info) {
        this.detailList.add(info);
    }
}
