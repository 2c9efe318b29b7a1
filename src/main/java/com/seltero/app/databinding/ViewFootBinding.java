/*
 * Binds the view_foot layout: a LinearLayout root with one required child, footView. The child is
 * held as a plain View because bind never needs a narrower type. inflate produces the tree, and
 * bind checks that the child exists before building the instance.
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

public final class ViewFootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View footView;

    private ViewFootBinding(@NonNull LinearLayout rootView, @NonNull View footView) {
        this.rootView = rootView;
        this.footView = footView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params; attaching is manual and throws if requested with a
        // null parent.
        View root = inflater.inflate(R.layout.view_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFootBinding bind(@NonNull View rootView) {
        // With a single required view there is no labelled block, and a miss throws at once with
        // footView in the message. findViewById also tests rootView itself, so a root carrying
        // this ID satisfies the lookup.
        int id = R.id.foot_view;
        View footView = rootView.findViewById(id);
        if (footView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("footView"));
        }

        return new ViewFootBinding((LinearLayout) rootView, footView);
    }
}
