/*
 * Binds the item_forder layout, whose root is an AutoRelativeLayout from the com.zhy.autolayout
 * library, and which has eight required children: six TextViews, an ImageView and a plain View.
 * The inflate overloads build the tree detached, attach it only when asked, and pass the root to
 * bind. bind checks each id in declaration order, throws naming the first missing field, and
 * otherwise returns an instance whose final fields all point into that tree. getRoot returns the
 * root typed as AutoRelativeLayout, so callers need no cast.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemForderBinding implements ViewBinding {
    /**
     * Root typed as AutoRelativeLayout, so bind accepts only a view of that class as the root.
     */
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final TextView orderActual;

    @NonNull
    public final TextView orderDetail;

    @NonNull
    public final ImageView orderImg;

    @NonNull
    public final TextView orderIntroduction;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView orderSummary;

    @NonNull
    public final TextView orderSure;

    /**
     * Declared as plain View, so any view class carrying order_view satisfies the lookup.
     */
    @NonNull
    public final View orderView;

    private ItemForderBinding(@NonNull AutoRelativeLayout rootView, @NonNull TextView orderActual,
            @NonNull TextView orderDetail, @NonNull ImageView orderImg, @NonNull TextView orderIntroduction,
            @NonNull TextView orderStatus, @NonNull TextView orderSummary, @NonNull TextView orderSure,
            @NonNull View orderView) {
        this.rootView = rootView;
        this.orderActual = orderActual;
        this.orderDetail = orderDetail;
        this.orderImg = orderImg;
        this.orderIntroduction = orderIntroduction;
        this.orderStatus = orderStatus;
        this.orderSummary = orderSummary;
        this.orderSure = orderSure;
        this.orderView = orderView;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemForderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemForderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with false, so the result is this item's root and not the parent, which is
        // still used to build layout params.
        View root = inflater.inflate(R.layout.item_forder, parent, false);
        // A caller passing true must also pass a non-null parent, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForderBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "orderActual";
            TextView orderActual = rootView.findViewById(R.id.order_actual);
            if (orderActual == null) {
                break missingId;
            }

            missingId = "orderDetail";
            TextView orderDetail = rootView.findViewById(R.id.order_detail);
            if (orderDetail == null) {
                break missingId;
            }

            missingId = "orderImg";
            ImageView orderImg = rootView.findViewById(R.id.order_img);
            if (orderImg == null) {
                break missingId;
            }

            missingId = "orderIntroduction";
            TextView orderIntroduction = rootView.findViewById(R.id.order_introduction);
            if (orderIntroduction == null) {
                break missingId;
            }

            missingId = "orderStatus";
            TextView orderStatus = rootView.findViewById(R.id.order_status);
            if (orderStatus == null) {
                break missingId;
            }

            missingId = "orderSummary";
            TextView orderSummary = rootView.findViewById(R.id.order_summary);
            if (orderSummary == null) {
                break missingId;
            }

            missingId = "orderSure";
            TextView orderSure = rootView.findViewById(R.id.order_sure);
            if (orderSure == null) {
                break missingId;
            }

            missingId = "orderView";
            // Last lookup; reaching the constructor below means all eight ids were found.
            View orderView = rootView.findViewById(R.id.order_view);
            if (orderView == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the root element is not an
            // AutoRelativeLayout.
            return new ItemForderBinding((AutoRelativeLayout) rootView, orderActual, orderDetail, orderImg,
                    orderIntroduction, orderStatus, orderSummary, orderSure, orderView);
        }
        // For example, if order_sure is absent, six lookups pass, the seventh sets missingId to
        // "orderSure" and breaks, and the exception names that field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
