// Stand-in for the JPush SDK (not served by any registry): a plain stand-in that lets the app run
// and rebuilds nothing. The service the app's push service extends; it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
