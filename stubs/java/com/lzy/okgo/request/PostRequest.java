// Stand-in for OkGo 3.x (not served by any registry): a POST with form fields (multipart when a file
// is added or isMultipart(true)), run by OkHttp. Written from the app's callers.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.ConvertException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private boolean multipart;
    private Object tag;

    public PostRequest(String url) {
        this.url = url;
    }

    /** A later value for the same key replaces the earlier one; a null value is not sent. */
    public PostRequest<T> params(String key, String value, boolean... isReplace) {
        // The isReplace flag is ignored here, so a value always replaces the earlier one; in OkGo,
        // false keeps the earlier value and adds the new one beside it.
        return put(key, value);
    }

    public PostRequest<T> params(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, double value) {
        return put(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, File file) {
        return put(key, file);
    }

    private PostRequest<T> put(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    public PostRequest<T> isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    RequestBody body() {
        boolean hasFile = false;
        for (Object value : params.values()) {
            hasFile |= value instanceof File;
        }
        if (!multipart && !hasFile) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                form.add(e.getKey(), (String) e.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                parts.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(file, mediaType));
            } else {
                parts.addFormDataPart(e.getKey(), (String) e.getValue());
            }
        }
        return parts.build();
    }

    /**
     * Calls onStart on the main thread, posts, converts the reply off the main thread, then calls
     * onSuccess or onError and finally onFinish on the main thread. The callback's type decides the
     * body (some callers pair a request typed one way with a callback typed another).
     */
    @SuppressWarnings("unchecked")
    public <C> void execute(final Callback<C> callback) {
        final PostRequest<C> self = (PostRequest<C>) this;
        HttpUtils.runOnUiThread(() -> {
            callback.onStart(self);
            okhttp3.Request request;
            try {
                request = new okhttp3.Request.Builder().url(url).tag(tag).post(body()).build();
            } catch (RuntimeException e) {
                deliver(callback, Response.<C>error(null, null, e));
                return;
            }
            OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (call.isCanceled()) {
                        HttpUtils.runOnUiThread(callback::onFinish);
                    } else {
                        deliver(callback, Response.<C>error(null, null, e));
                    }
                }

                @Override
                public void onResponse(Call call, okhttp3.Response raw) {
                    Response<C> response;
                    try {
                        if (!raw.isSuccessful()) {
                            throw new IOException("HTTP " + raw.code() + " " + raw.message());
                        }
                        response = Response.success(callback.convertResponse(raw), raw);
                    } catch (ConvertException e) {
                        response = Response.error((C) e.getBody(), raw, e);
                    } catch (Throwable e) {
                        response = Response.error(null, raw, e);
                    } finally {
                        raw.close();
                    }
                    deliver(callback, response);
                }
            });
        });
    }

    private static <C> void deliver(final Callback<C> callback, final Response<C> response) {
        HttpUtils.runOnUiThread(() -> {
            try {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            } finally {
                callback.onFinish();
            }
        });
    }
}
