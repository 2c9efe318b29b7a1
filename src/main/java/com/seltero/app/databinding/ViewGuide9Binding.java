/*
 * Binds the view_guide9 layout, which exposes no child views, so the instance holds only its
 * RelativeLayout root. inflate builds the tree and bind checks and casts the root.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ViewGuide9Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ViewGuide9Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGuide9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuide9Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes layout params only; attachToParent true with a null parent throws
        // from addView.
        View root = inflater.inflate(R.layout.view_guide9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGuide9Binding bind(@NonNull View rootView) {
        // This is the only null guard, because no child lookup runs. Without it, null would
        // survive the cast and getRoot would break its NonNull contract.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewGuide9Binding((RelativeLayout) rootView);
    }
}
