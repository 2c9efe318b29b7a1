package com.seltero.app.utils;

import android.app.Activity;

/**
 * Finishes an activity from elsewhere.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** Finishes the activity if it is not finishing already. */
    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
