/*
 * Holds typed references to the views of the include_act_level layout, whose root is a
 * LinearLayout. Either inflate overload creates the view tree and hands it to bind. A caller can
 * also pass an already inflated tree straight to bind. bind looks up each required child by id in
 * a fixed order and either builds an instance with every field set or throws naming the first
 * lookup that failed. Once built, the instance does not change: every reference is final, and
 * getRoot returns the same root each time.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.CircleImageView;

public final class IncludeActLevelBinding implements ViewBinding {
    /**
     * Kept private so callers reach the root only through getRoot, which returns it typed as
     * LinearLayout rather than View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLevelVip;

    @NonNull
    public final LinearLayout llLevelTag01;

    @NonNull
    public final LinearLayout llLevelTag02;

    @NonNull
    public final LinearLayout llLevelTag03;

    @NonNull
    public final LinearLayout llLevelTag04;

    /**
     * Declared as CircleImageView, so the view found under set_avatar must be of that class, or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView setAvatar;

    @NonNull
    public final LinearLayout setLayout;

    @NonNull
    public final TextView tvLevelMobile;

    @NonNull
    public final TextView tvLevelName;

    @NonNull
    public final View viewLevelTag01;

    @NonNull
    public final View viewLevelTag02;

    private IncludeActLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevelVip,
            @NonNull LinearLayout llLevelTag01, @NonNull LinearLayout llLevelTag02,
            @NonNull LinearLayout llLevelTag03, @NonNull LinearLayout llLevelTag04,
            @NonNull CircleImageView setAvatar, @NonNull LinearLayout setLayout,
            @NonNull TextView tvLevelMobile, @NonNull TextView tvLevelName, @NonNull View viewLevelTag01,
            @NonNull View viewLevelTag02) {
        this.rootView = rootView;
        this.ivLevelVip = ivLevelVip;
        this.llLevelTag01 = llLevelTag01;
        this.llLevelTag02 = llLevelTag02;
        this.llLevelTag03 = llLevelTag03;
        this.llLevelTag04 = llLevelTag04;
        this.setAvatar = setAvatar;
        this.setLayout = setLayout;
        this.tvLevelMobile = tvLevelMobile;
        this.tvLevelName = tvLevelName;
        this.viewLevelTag01 = viewLevelTag01;
        this.viewLevelTag02 = viewLevelTag02;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeActLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for the root, so
        // the root's layout_ attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeActLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false, so it only supplies layout params. The addView
        // below does the attaching and throws NullPointerException if attachToParent is true while
        // parent is null.
        View root = inflater.inflate(R.layout.include_act_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeActLevelBinding bind(@NonNull View rootView) {
        // The name of the first required view that is not found goes into the exception message.
        String missingId;
        missingView: {
            // missingId is set before each lookup, so when a break leaves the block it still holds
            // the name of the view that was not found. The name is the field name, such as
            // "ivLevelVip", not the resource name iv_level_vip.
            missingId = "ivLevelVip";
            ImageView ivLevelVip = rootView.findViewById(R.id.iv_level_vip);
            if (ivLevelVip == null) {
                break missingView;
            }

            missingId = "llLevelTag01";
            LinearLayout llLevelTag01 = rootView.findViewById(R.id.ll_level_tag01);
            if (llLevelTag01 == null) {
                break missingView;
            }

            missingId = "llLevelTag02";
            LinearLayout llLevelTag02 = rootView.findViewById(R.id.ll_level_tag02);
            if (llLevelTag02 == null) {
                break missingView;
            }

            missingId = "llLevelTag03";
            LinearLayout llLevelTag03 = rootView.findViewById(R.id.ll_level_tag03);
            if (llLevelTag03 == null) {
                break missingView;
            }

            missingId = "llLevelTag04";
            LinearLayout llLevelTag04 = rootView.findViewById(R.id.ll_level_tag04);
            if (llLevelTag04 == null) {
                break missingView;
            }

            // Lookups run in field order, so only the first missing view is reported: if
            // llLevelTag03 and setAvatar are both absent, the message ends in llLevelTag03.
            missingId = "setAvatar";
            CircleImageView setAvatar = rootView.findViewById(R.id.set_avatar);
            if (setAvatar == null) {
                break missingView;
            }

            missingId = "setLayout";
            LinearLayout setLayout = rootView.findViewById(R.id.set_layout);
            if (setLayout == null) {
                break missingView;
            }

            missingId = "tvLevelMobile";
            TextView tvLevelMobile = rootView.findViewById(R.id.tv_level_mobile);
            if (tvLevelMobile == null) {
                break missingView;
            }

            missingId = "tvLevelName";
            TextView tvLevelName = rootView.findViewById(R.id.tv_level_name);
            if (tvLevelName == null) {
                break missingView;
            }

            missingId = "viewLevelTag01";
            View viewLevelTag01 = rootView.findViewById(R.id.view_level_tag01);
            if (viewLevelTag01 == null) {
                break missingView;
            }

            missingId = "viewLevelTag02";
            View viewLevelTag02 = rootView.findViewById(R.id.view_level_tag02);
            if (viewLevelTag02 == null) {
                break missingView;
            }

            // The cast runs only after all eleven lookups succeed; a root that is not a
            // LinearLayout then fails with ClassCastException.
            return new IncludeActLevelBinding((LinearLayout) rootView, ivLevelVip, llLevelTag01,
                    llLevelTag02, llLevelTag03, llLevelTag04, setAvatar, setLayout, tvLevelMobile,
                    tvLevelName, viewLevelTag01, viewLevelTag02);
        }
        // Reached only through a break, so no instance with a null field is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
