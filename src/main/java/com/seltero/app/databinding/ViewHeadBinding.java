/*
 * Binds the view_head layout, a RelativeLayout root with five required children of mixed types.
 * The children are an image, a nested RelativeLayout, a text view, a LinearLayout and a plain
 * View. inflate builds the tree and defers to bind. bind looks each child up by ID in a fixed
 * order and stops at the first one missing. Only when all five are found does it build an
 * instance, so every field is non-null.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ViewHeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView headImg;

    /**
     * headLayout is a RelativeLayout child, separate from rootView, which is also a
     * RelativeLayout. getRoot returns rootView, not this field.
     */
    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final TextView headMore;

    @NonNull
    public final LinearLayout headOne;

    @NonNull
    public final View headView;

    private ViewHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headImg,
            @NonNull RelativeLayout headLayout, @NonNull TextView headMore, @NonNull LinearLayout headOne,
            @NonNull View headView) {
        this.rootView = rootView;
        this.headImg = headImg;
        this.headLayout = headLayout;
        this.headMore = headMore;
        this.headOne = headOne;
        this.headView = headView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only provides layout params; requesting attachment with
        // a null parent throws from addView.
        View root = inflater.inflate(R.layout.view_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHeadBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is reassigned before each lookup, so the thrown message names the first absent
        // view. For example, if head_img and head_layout are found but head_more is not, the error
        // ends in headMore and head_one and head_view are never searched.
        missingId: {
            missingId = "headImg";
            ImageView headImg = rootView.findViewById(R.id.head_img);
            if (headImg == null) {
                break missingId;
            }

            missingId = "headLayout";
            RelativeLayout headLayout = rootView.findViewById(R.id.head_layout);
            if (headLayout == null) {
                break missingId;
            }

            missingId = "headMore";
            TextView headMore = rootView.findViewById(R.id.head_more);
            if (headMore == null) {
                break missingId;
            }

            missingId = "headOne";
            LinearLayout headOne = rootView.findViewById(R.id.head_one);
            if (headOne == null) {
                break missingId;
            }

            missingId = "headView";
            View headView = rootView.findViewById(R.id.head_view);
            if (headView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all five lookups succeed, so a wrongly
            // typed root fails here with a ClassCastException.
            return new ViewHeadBinding((RelativeLayout) rootView, headImg, headLayout, headMore,
                    headOne, headView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
