/*
 * Binds the view_head_one layout, a LinearLayout root with one required ImageView. inflate builds
 * the tree from the layout and hands it to bind. bind finds the image by ID and refuses to
 * construct the binding without it, so headImgOne is never null on an instance.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ViewHeadOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headImgOne;

    private ViewHeadOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImgOne) {
        this.rootView = rootView;
        this.headImgOne = headImgOne;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHeadOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHeadOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachToParent true with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.view_head_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHeadOneBinding bind(@NonNull View rootView) {
        // A single required view needs no labelled block. A miss throws at once with headImgOne in
        // the message, and the cast below then requires a LinearLayout root.
        int id = R.id.head_img_one;
        ImageView headImgOne = rootView.findViewById(id);
        if (headImgOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("headImgOne"));
        }

        return new ViewHeadOneBinding((LinearLayout) rootView, headImgOne);
    }
}
