// Stand-in for the JPush SDK (not served by any registry): a plain stand-in that lets the app run
// and rebuilds nothing. No push service is contacted; the alias is only recorded.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static volatile String alias;

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** The alias last set and not deleted since, or null. */
    public static String recordedAlias() {
        return alias;
    }
}
