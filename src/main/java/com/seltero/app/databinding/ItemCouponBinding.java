/*
 * Binds the item_coupon layout, a RelativeLayout root with nine required children: two images, two
 * nested RelativeLayouts and five TextViews. The inflate overloads create the view tree detached
 * and optionally attach it, and bind checks each id in declaration order and throws on the first
 * one missing. A successful bind returns an instance whose final fields point into that one view
 * tree.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ItemCouponBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView couponAward;

    @NonNull
    public final ImageView couponBg;

    @NonNull
    public final ImageView couponImg;

    /**
     * couponInform and couponLayout are containers inside the root rather than the root itself,
     * which getRoot returns.
     */
    @NonNull
    public final RelativeLayout couponInform;

    @NonNull
    public final RelativeLayout couponLayout;

    @NonNull
    public final TextView couponName;

    @NonNull
    public final TextView couponPrice;

    @NonNull
    public final TextView couponStatus;

    @NonNull
    public final TextView couponTime;

    private ItemCouponBinding(@NonNull RelativeLayout rootView, @NonNull TextView couponAward,
            @NonNull ImageView couponBg, @NonNull ImageView couponImg, @NonNull RelativeLayout couponInform,
            @NonNull RelativeLayout couponLayout, @NonNull TextView couponName, @NonNull TextView couponPrice,
            @NonNull TextView couponStatus, @NonNull TextView couponTime) {
        this.rootView = rootView;
        this.couponAward = couponAward;
        this.couponBg = couponBg;
        this.couponImg = couponImg;
        this.couponInform = couponInform;
        this.couponLayout = couponLayout;
        this.couponName = couponName;
        this.couponPrice = couponPrice;
        this.couponStatus = couponStatus;
        this.couponTime = couponTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false, so the returned view is the coupon root, which bind
        // can cast and search.
        View root = inflater.inflate(R.layout.item_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponBinding bind(@NonNull View rootView) {
        String missingId;
        // Labelled block: each failed lookup breaks out with missingId already naming the field
        // being sought.
        missingId: {
            missingId = "couponAward";
            TextView couponAward = rootView.findViewById(R.id.coupon_award);
            if (couponAward == null) {
                break missingId;
            }

            missingId = "couponBg";
            ImageView couponBg = rootView.findViewById(R.id.coupon_bg);
            if (couponBg == null) {
                break missingId;
            }

            missingId = "couponImg";
            ImageView couponImg = rootView.findViewById(R.id.coupon_img);
            if (couponImg == null) {
                break missingId;
            }

            missingId = "couponInform";
            RelativeLayout couponInform = rootView.findViewById(R.id.coupon_inform);
            if (couponInform == null) {
                break missingId;
            }

            missingId = "couponLayout";
            RelativeLayout couponLayout = rootView.findViewById(R.id.coupon_layout);
            if (couponLayout == null) {
                break missingId;
            }

            missingId = "couponName";
            TextView couponName = rootView.findViewById(R.id.coupon_name);
            if (couponName == null) {
                break missingId;
            }

            missingId = "couponPrice";
            TextView couponPrice = rootView.findViewById(R.id.coupon_price);
            if (couponPrice == null) {
                break missingId;
            }

            missingId = "couponStatus";
            TextView couponStatus = rootView.findViewById(R.id.coupon_status);
            if (couponStatus == null) {
                break missingId;
            }

            missingId = "couponTime";
            TextView couponTime = rootView.findViewById(R.id.coupon_time);
            if (couponTime == null) {
                break missingId;
            }

            // Built only after all nine lookups succeed; the root must be a RelativeLayout or the
            // cast throws ClassCastException.
            return new ItemCouponBinding((RelativeLayout) rootView, couponAward, couponBg, couponImg, couponInform,
                    couponLayout, couponName, couponPrice, couponStatus, couponTime);
        }
        // For example, if only coupon_status is absent, seven lookups pass, the eighth sets
        // missingId to "couponStatus" and breaks, and the exception names that field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
