// Stand-in for OkGo 3.x (not served by any registry): what a callback receives, written from the
// app's callers.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final Throwable exception;
    private final okhttp3.Response rawResponse;

    private Response(T body, Throwable exception, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
    }

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        return new Response<>(body, null, rawResponse);
    }

    public static <T> Response<T> error(T body, okhttp3.Response rawResponse, Throwable exception) {
        return new Response<>(body, exception, rawResponse);
    }

    public T body() {
        return body;
    }

    /** Why the request failed (its message is the server's msg for a rejected reply), or null. */
    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The HTTP status, or -1 when no reply came. */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
