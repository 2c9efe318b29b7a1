package com.seltero.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Phone masking and the app's own version code.
 */
public class Tools {

    /**
     * Masks the middle four digits of an 11-digit mobile number ("138****5678"); other strings
     * keep their first three and last four characters, shorter ones come back unchanged.
     */
    public static String hideMobile(String mobile) {
        if (mobile == null || mobile.length() < 8) {
            return mobile == null ? "" : mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /**
     * The installed version code of this app, or 0 when the package manager does not know it.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
