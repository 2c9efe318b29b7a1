/*
 * Binds the view_guide2 layout and keeps its LinearLayout root and one required child,
 * fakeStatusBar, held as a plain View. inflate builds the tree from the layout and passes it to
 * bind. bind refuses any tree that lacks that child.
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

public final class ViewGuide2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View fakeStatusBar;

    private ViewGuide2Binding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar) {
        this.rootView = rootView;
        this.fakeStatusBar = fakeStatusBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGuide2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuide2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only provides layout params; manual attach with a null
        // parent throws.
        View root = inflater.inflate(R.layout.view_guide2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGuide2Binding bind(@NonNull View rootView) {
        // A miss throws "Missing required view with ID: fakeStatusBar" before any cast. If the
        // child is found, the cast below still requires the root to be a LinearLayout.
        int id = R.id.fake_status_bar;
        View fakeStatusBar = rootView.findViewById(id);
        if (fakeStatusBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("fakeStatusBar"));
        }

        return new ViewGuide2Binding((LinearLayout) rootView, fakeStatusBar);
    }
}
