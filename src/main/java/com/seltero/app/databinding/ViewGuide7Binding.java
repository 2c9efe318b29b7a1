/*
 * Binds the view_guide7 layout, a RelativeLayout root with one required ImageView. inflate builds
 * the tree and passes it to bind. bind finds the image by ID and throws if it is absent, so an
 * instance always holds a non-null image.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ViewGuide7Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView viewGuide;

    private ViewGuide7Binding(@NonNull RelativeLayout rootView, @NonNull ImageView viewGuide) {
        this.rootView = rootView;
        this.viewGuide = viewGuide;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGuide7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuide7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; manual attach with a null parent throws.
        View root = inflater.inflate(R.layout.view_guide7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGuide7Binding bind(@NonNull View rootView) {
        // ViewGuide5Binding and ViewGuide6Binding use the same view_guide ID. The search is
        // limited to rootView and its descendants, so each binding finds the image in its own
        // tree. A miss throws with viewGuide in the message.
        int id = R.id.view_guide;
        ImageView viewGuide = rootView.findViewById(id);
        if (viewGuide == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("viewGuide"));
        }

        return new ViewGuide7Binding((RelativeLayout) rootView, viewGuide);
    }
}
