// Stand-in for OkGo 3.x (not served by any registry): Callback with empty defaults, written from the
// app's callers (they override onSuccess/onError/onCacheSuccess and call super.onError).
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    /** No response cache is kept, so this is never called by the requests. */
    @Override
    public void onCacheSuccess(Response<T> response) {
    }

    @Override
    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response.getException());
    }

    @Override
    public void onFinish() {
    }
}
