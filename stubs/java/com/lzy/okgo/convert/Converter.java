// Stand-in for OkGo 3.x (not served by any registry): turns the raw OkHttp response into the
// callback's body type. Written from the app's callers (network.JsonCallback implements it).
package com.lzy.okgo.convert;

public interface Converter<T> {
    /** Runs off the main thread; a throw sends the request to onError with that exception. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
