/*
 * Binds the view_guide1 layout, which exposes no child views, so the instance carries only its
 * LinearLayout root. inflate creates the tree from the layout, and bind only checks and casts the
 * root.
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

public final class ViewGuide1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewGuide1Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGuide1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuide1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only shapes the layout params; attachToParent true with a null parent throws
        // from addView.
        View root = inflater.inflate(R.layout.view_guide1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGuide1Binding bind(@NonNull View rootView) {
        // No child lookup runs, so this is the only guard against null. Without it the cast below
        // would pass null through, and getRoot would return null despite its NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewGuide1Binding((LinearLayout) rootView);
    }
}
