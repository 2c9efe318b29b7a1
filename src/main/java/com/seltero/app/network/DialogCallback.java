package com.seltero.app.network;

import android.app.Activity;
import android.app.ProgressDialog;

import com.lzy.okgo.request.base.Request;

/**
 * JsonCallback that shows a progress dialog over the activity from the start of the request until
 * it has finished.
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {
    private final Activity activity;
    private ProgressDialog dialog;

    public DialogCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setMessage("请求网络中...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the activity's window is already gone
            }
        }
    }
}
