package com.seltero.app.client;

import android.os.Message;

import com.seltero.app.network.Networking;

import org.json.JSONObject;

/**
 * Reads the reply that Networking put in a Message. On success (code 200, or 1001, which the screens
 * handle as an answer) msg.obj becomes what the parser makes of the JSON; otherwise msg.what becomes
 * Networking.SERVICE_ERROR and msg.obj the server's msg. msg.arg2 holds the server code (0 when no
 * reply came).
 */
public class ClientService {

    public interface OnJson {
        Object setData(JSONObject json);
    }

    protected void setData(Message message, OnJson onJson) {
        message.arg2 = 0;
        if (message.what != Networking.SUCCEED) {
            return;
        }
        String msg = "数据解析错误";
        try {
            JSONObject json = new JSONObject(String.valueOf(message.obj));
            int code = json.optInt("code");
            message.arg2 = code;
            msg = json.optString("msg", msg);
            if (code == 200 || code == 1001) {
                message.obj = onJson.setData(json);
                return;
            }
        } catch (Exception e) {
            // not JSON, or not the shape the parser reads: reported below
        }
        message.what = Networking.SERVICE_ERROR;
        message.obj = msg;
    }
}
