/*
 * Binds the view_guide3 layout, which exposes no child views, so the object holds just its
 * LinearLayout root. inflate builds the tree and bind checks and casts the root before wrapping
 * it.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ViewGuide3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewGuide3Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGuide3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuide3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes layout params only; attaching with a null parent throws from addView.
        View root = inflater.inflate(R.layout.view_guide3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGuide3Binding bind(@NonNull View rootView) {
        // This explicit check is the only null guard, because no child lookups run. Without it,
        // null would pass through the cast and end up as the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewGuide3Binding((LinearLayout) rootView);
    }
}
