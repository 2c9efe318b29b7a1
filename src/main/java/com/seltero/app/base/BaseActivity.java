/*
 * Base for the app's screens. onCreate sets activity and the stored user before super.onCreate,
 * and both setContentView overloads then style the status bar and wire the back buttons, so these
 * run on whatever layout a subclass sets. The loading dialog is built on first use, reused
 * afterwards and dismissed in onDestroy.
 */
package com.seltero.app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.seltero.app.R;
import com.seltero.app.constant.Allocation;
import com.seltero.app.databinding.DialogCircleProgressBinding;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.network.AsyncTask;
import com.seltero.app.utils.StatusBarUtil;

/** Base of the app's screens: the stored user, the loading dialog, the status bar and the title bar. */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity activity;
    protected String TAG = getClass().getSimpleName();
    protected LoginInfo usersinfo;
    protected AsyncTask asyncTask = new AsyncTask();
    private Dialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;
        usersinfo = Allocation.getAllocation(this).getUser();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Read again on each resume, so a login or logout made on another screen is seen on
        // return.
        usersinfo = Allocation.getAllocation(this).getUser();
        super.onResume();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the layout is attached, so the title-bar views can be found.
        setStatusBar();
        setTitleBars();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setStatusBar();
        setTitleBars();
    }

    protected void setStatusBar() {
        // White status bar with dark icons.
        StatusBarUtil.setColor(activity, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(activity);
    }

    /** The include_title bar: its back arrow closes the screen. */
    public void setTitleBars() {
        // A layout may hold either id, both or neither; a missing one gives null and is skipped.
        for (int id : new int[]{R.id.toolbar_left, R.id.toolbar_back}) {
            View back = findViewById(id);
            if (back != null) {
                back.setOnClickListener(v -> finish());
            }
        }
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    /** The root view of the layout given to setContentView. */
    public View getContentView() {
        // The first child of the content frame, which is null if no layout has been set.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    public void showLoadDialog() {
        // Built once and reused by later calls.
        if (loadDialog == null) {
            loadDialog = new Dialog(this);
            loadDialog.setContentView(DialogCircleProgressBinding.inflate(getLayoutInflater()).getRoot());
        }
        // A finishing activity skips showing the dialog.
        if (!isFinishing()) {
            loadDialog.show();
        }
    }

    public void dismisLoadDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog is not left on a closing window.
        dismisLoadDialog();
        super.onDestroy();
    }
}
