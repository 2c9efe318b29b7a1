package com.seltero.app.network;

import android.content.Context;
import android.os.Message;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Synchronous form POST over NetworkingService for client.Client, and the app's one backend setting.
 */
public class Networking {
    /** what of a Message whose reply arrived (NetworkingService's code for HTTP 2xx). */
    public static final int SUCCEED = 151585172;
    /** what of a Message whose reply the server marked as failed (set by ClientService). */
    public static final int SERVICE_ERROR = 151585173;

    /**
     * Points a backend URL (the code names placeholder hosts) at the base URL given by the system
     * property seltero.backend, e.g. http://127.0.0.1:8099, keeping path and query. Without the
     * property the URL is returned unchanged.
     */
    public static String backendUrl(String url) {
        String base = System.getProperty("seltero.backend");
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int rest = scheme + 3;
        while (rest < url.length() && "/?#".indexOf(url.charAt(rest)) < 0) {
            rest++;
        }
        String tail = url.substring(rest);
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + (tail.startsWith("?") || tail.startsWith("#") ? "/" : "") + tail;
    }

    /**
     * Posts formdata (URL-encoded as UTF-8) to url on the calling thread; with files, posts them as
     * multipart (NetworkingService's FORM mode) and sends formdata in the query. The Message has
     * what SUCCEED and the reply text in obj, or NetworkingService's failure code and a text.
     */
    public Message getHttpPost(Context context, String url, Map<String, File> files, Map<String, Object> formdata) {
        final String data = encode(formdata);
        NetworkingService service = new NetworkingService(context);
        if (files != null && !files.isEmpty()) {
            String target = backendUrl(url) + (data.isEmpty() ? "" : (url.contains("?") ? "&" : "?") + data);
            return service.httpPostAndGet(target, NetworkingService.FORM, new NetworkingService.OnHttp() {
                @Override
                public Object getData() {
                    return files;
                }

                @Override
                public void analyticData(Message msg) {
                }
            });
        }
        return service.httpPostAndGet(backendUrl(url), NetworkingService.POST, new NetworkingService.OnHttp() {
            @Override
            public Object getData() {
                return data;
            }

            @Override
            public void analyticData(Message msg) {
            }
        });
    }

    private static String encode(Map<String, Object> formdata) {
        StringBuilder body = new StringBuilder();
        if (formdata == null) {
            return "";
        }
        try {
            for (Map.Entry<String, Object> e : formdata.entrySet()) {
                if (e.getValue() == null) {
                    continue;
                }
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return body.toString();
    }
}
