// Stand-in for the JPush SDK (not served by any registry): a plain stand-in that lets the app run
// and rebuilds nothing. No push service is contacted, so the alias calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
