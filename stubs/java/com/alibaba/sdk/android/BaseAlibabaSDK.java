// Stand-in for the Alibaba SDK service registry (not served by any registry): a plain stand-in that
// lets the app run and rebuilds nothing. Only the AppLink service is known.
package com.alibaba.sdk.android;

public class BaseAlibabaSDK {

    private static final AppLinkService APP_LINK = new AppLinkService();

    public static <T> T getService(Class<T> type) {
        if (type == AppLinkService.class) {
            return type.cast(APP_LINK);
        }
        return null;
    }
}
