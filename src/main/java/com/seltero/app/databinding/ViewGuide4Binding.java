/*
 * Binds the view_guide4 layout, keeping its LinearLayout root and one required child found by the
 * view_guide1 ID. inflate builds the tree from the layout and hands it to bind. bind throws before
 * construction if that child is absent.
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

public final class ViewGuide4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up with the view_guide1 ID inside the view_guide4 layout. The field name follows that
     * ID, not the layout this binding inflates.
     */
    @NonNull
    public final View viewGuide1;

    private ViewGuide4Binding(@NonNull LinearLayout rootView, @NonNull View viewGuide1) {
        this.rootView = rootView;
        this.viewGuide1 = viewGuide1;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGuide4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuide4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.view_guide4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGuide4Binding bind(@NonNull View rootView) {
        // A miss throws immediately with viewGuide1 in the message. The cast below then requires a
        // LinearLayout root.
        int id = R.id.view_guide1;
        View viewGuide1 = rootView.findViewById(id);
        if (viewGuide1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("viewGuide1"));
        }

        return new ViewGuide4Binding((LinearLayout) rootView, viewGuide1);
    }
}
