package com.seltero.app.constant;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.seltero.app.entitys.LoginInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored session: the logged-in user and the search history, kept in SharedPreferences.
 * getUser() never returns null: when logged out it is a user whose user_id is "".
 */
public class Allocation {

    private static final String USER = "user";
    private static final String SEARCH = "search";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private Allocation(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("allocation", Context.MODE_PRIVATE);
    }

    public static Allocation getAllocation(Context context) {
        return new Allocation(context);
    }

    public LoginInfo getUser() {
        String json = preferences.getString(USER, null);
        if (json == null) {
            return new LoginInfo("", 0, 0, "", "", "", "", 0, "", "", "", "", "", "", "", "", "", "", "", 0, "", "", "", "", "");
        }
        return gson.fromJson(json, LoginInfo.class);
    }

    /** Stores the user; null logs out. */
    public void setUser(LoginInfo user) {
        if (user == null) {
            preferences.edit().remove(USER).apply();
        } else {
            preferences.edit().putString(USER, gson.toJson(user)).apply();
        }
    }

    public void setss_tb(String ss_tb) {
        setUserField("ss_tb", ss_tb);
    }

    public void setrelation_id(String relation_id) {
        setUserField("relation_id", relation_id);
    }

    // ss_tb and relation_id are read-only on LoginInfo, so the stored user is rewritten.
    private void setUserField(String name, String value) {
        JsonObject user = gson.toJsonTree(getUser()).getAsJsonObject();
        user.addProperty(name, value);
        preferences.edit().putString(USER, user.toString()).apply();
    }

    public List<String> getSearchList() {
        List<String> list = gson.fromJson(preferences.getString(SEARCH, "[]"), new TypeToken<List<String>>() {
        }.getType());
        return list;
    }

    /** Adds a keyword to the front of the search history. */
    public void setSrach(String keyword) {
        List<String> list = getSearchList();
        list.remove(keyword);
        list.add(0, keyword);
        preferences.edit().putString(SEARCH, gson.toJson(list)).apply();
    }

    public void clearSrach() {
        preferences.edit().remove(SEARCH).apply();
    }
}
