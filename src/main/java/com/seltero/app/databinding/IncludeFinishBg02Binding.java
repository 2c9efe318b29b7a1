/*
 * Wraps the include_finish_bg02 layout, a LinearLayout root with three required TextView children,
 * in an object with one final reference per child. inflate creates the tree and delegates to bind.
 * bind checks the children in order and throws on the first absent one instead of returning a
 * partly filled binding.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class IncludeFinishBg02Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as TextView, so any TextView subclass under bt_fininsh, a Button included, satisfies
     * the lookup.
     */
    @NonNull
    public final TextView btFininsh;

    @NonNull
    public final TextView tvFinishbgHint;

    @NonNull
    public final TextView tvFinishbgTitle;

    private IncludeFinishBg02Binding(@NonNull LinearLayout rootView, @NonNull TextView btFininsh,
            @NonNull TextView tvFinishbgHint, @NonNull TextView tvFinishbgTitle) {
        this.rootView = rootView;
        this.btFininsh = btFininsh;
        this.tvFinishbgHint = tvFinishbgHint;
        this.tvFinishbgTitle = tvFinishbgTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeFinishBg02Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so nothing is attached and the root gets
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeFinishBg02Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_finish_bg02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeFinishBg02Binding bind(@NonNull View rootView) {
        // The name of the first required view that is not found goes into the exception message.
        String missingId;
        missingView: {
            // If bt_fininsh is missing, the lookups for the other two views never run and the
            // message names btFininsh.
            missingId = "btFininsh";
            TextView btFininsh = rootView.findViewById(R.id.bt_fininsh);
            if (btFininsh == null) {
                break missingView;
            }

            missingId = "tvFinishbgHint";
            TextView tvFinishbgHint = rootView.findViewById(R.id.tv_finishbg_hint);
            if (tvFinishbgHint == null) {
                break missingView;
            }

            missingId = "tvFinishbgTitle";
            TextView tvFinishbgTitle = rootView.findViewById(R.id.tv_finishbg_title);
            if (tvFinishbgTitle == null) {
                break missingView;
            }

            // The root is cast to LinearLayout last, so a root of another class only fails once
            // all three children have been found.
            return new IncludeFinishBg02Binding((LinearLayout) rootView, btFininsh, tvFinishbgHint,
                    tvFinishbgTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
