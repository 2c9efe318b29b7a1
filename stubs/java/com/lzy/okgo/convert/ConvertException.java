// Stand-in for OkGo 3.x (not served by any registry), added for the app's JsonCallback: a Converter
// throws this when it could read the body but rejects it (a server-side failure); the request then
// ends in onError with this exception, and Response.body() still returns the body read.
package com.lzy.okgo.convert;

public class ConvertException extends Exception {
    private final Object body;

    public ConvertException(String message, Object body) {
        super(message);
        this.body = body;
    }

    public Object getBody() {
        return body;
    }
}
