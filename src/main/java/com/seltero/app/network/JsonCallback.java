package com.seltero.app.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.ConvertException;
import com.seltero.app.entitys.HttpResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * OkGo callback that turns the reply into the type argument of the (anonymous) subclass with Gson.
 * String gives the raw text. An HttpResult reply whose code is not one the screens handle in
 * onSuccess goes to onError, with the server's msg as the exception message and the parsed body
 * still in response.body().
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private static final Gson GSON = new Gson();

    /** 200 success; 250, 666, 888, 999 and 1001 are answers that the screens handle in onSuccess. */
    static boolean isHandledCode(int code) {
        return code == 200 || code == 250 || code == 666 || code == 888 || code == 999 || code == 1001;
    }

    private Type bodyType() {
        for (Class<?> c = getClass(); c != JsonCallback.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
            }
        }
        return Object.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(Response response) throws Throwable {
        String text = response.body() == null ? "" : response.body().string();
        Type type = bodyType();
        if (type == String.class) {
            return (T) text;
        }
        // An untyped callback (Object) still gets the HttpResult envelope, as its callers cast to it.
        if (type == Object.class) {
            type = HttpResult.class;
        }
        JsonElement tree = JsonParser.parseString(text);
        if (tree.isJsonObject() && tree.getAsJsonObject().has("code")) {
            JsonObject json = tree.getAsJsonObject();
            int code = json.get("code").getAsInt();
            if (!isHandledCode(code)) {
                String msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "请求失败(" + code + ")";
                T body;
                try {
                    body = GSON.fromJson(tree, type);
                } catch (RuntimeException e) {
                    // An error reply may carry a data of another shape; keep code and msg then.
                    json.remove("data");
                    body = GSON.fromJson(json, type);
                }
                throw new ConvertException(msg, body);
            }
        }
        return GSON.fromJson(tree, type);
    }
}
