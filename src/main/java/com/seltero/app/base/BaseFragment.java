/*
 * Base for fragments. onCreate reads the stored user, and each visibility hint routes to lazyLoad
 * when true or onInvisible when false, so lazyLoad runs again every time the fragment is shown.
 * The loading-dialog calls reach the host only when it is a BaseActivity; otherwise they do
 * nothing.
 */
package com.seltero.app.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.network.AsyncTask;

/**
 * Base of the app's lazily loaded fragments: lazyLoad() runs again each time the fragment is shown
 * to the user; isVisible tells whether it is shown.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Starts true and then follows the latest visibility hint.
     */
    protected boolean isVisible = true;
    protected String TAG = getClass().getSimpleName();
    protected LoginInfo usersinfo;
    protected AsyncTask asyncTask = new AsyncTask();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        usersinfo = Allocation.getAllocation(requireContext()).getUser();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        } else {
            onInvisible();
        }
    }

    protected abstract void lazyLoad();

    /**
     * Empty by default; subclasses override it to pause work while hidden.
     */
    protected void onInvisible() {
    }

    public void showLoadDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadDialog();
        }
    }

    public void dismisLoadDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismisLoadDialog();
        }
    }
}
