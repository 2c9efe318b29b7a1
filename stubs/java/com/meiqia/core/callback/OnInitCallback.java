// Stand-in for the Meiqia chat SDK (not served by any registry): a plain stand-in that lets the app
// run and rebuilds nothing.
package com.meiqia.core.callback;

public interface OnInitCallback {

    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
