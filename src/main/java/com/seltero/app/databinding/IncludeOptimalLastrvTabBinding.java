/*
 * Binds the include_optimal_lastrv_tab layout, a LinearLayout root with four required children: a
 * LinearLayout, two TextViews and one view held as plain View. The inflate overloads create the
 * tree and delegate to bind. bind finds each child by id in declaration order and throws on the
 * first one missing rather than return a binding with a null field.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class IncludeOptimalLastrvTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llOptimalHot;

    @NonNull
    public final TextView optimalHot;

    @NonNull
    public final TextView tvIncludeOptimalLastrvTabName;

    /**
     * Typed View, so any view class under view_include_optimal_lastrv_tab passes; callers get no
     * widget-specific methods without a cast.
     */
    @NonNull
    public final View viewIncludeOptimalLastrvTab;

    private IncludeOptimalLastrvTabBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llOptimalHot, @NonNull TextView optimalHot,
            @NonNull TextView tvIncludeOptimalLastrvTabName,
            @NonNull View viewIncludeOptimalLastrvTab) {
        this.rootView = rootView;
        this.llOptimalHot = llOptimalHot;
        this.optimalHot = optimalHot;
        this.tvIncludeOptimalLastrvTabName = tvIncludeOptimalLastrvTabName;
        this.viewIncludeOptimalLastrvTab = viewIncludeOptimalLastrvTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeOptimalLastrvTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeOptimalLastrvTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is not left to the inflater; the addView below runs only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.include_optimal_lastrv_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeOptimalLastrvTabBinding bind(@NonNull View rootView) {
        // The name of the first required view that is not found goes into the exception message.
        String missingId;
        missingView: {
            missingId = "llOptimalHot";
            LinearLayout llOptimalHot = rootView.findViewById(R.id.ll_optimal_hot);
            if (llOptimalHot == null) {
                break missingView;
            }

            // ll_optimal_hot is looked up before optimal_hot. findViewById searches the root and
            // all its descendants, so optimal_hot need not sit inside ll_optimal_hot for the
            // lookup to succeed.
            missingId = "optimalHot";
            TextView optimalHot = rootView.findViewById(R.id.optimal_hot);
            if (optimalHot == null) {
                break missingView;
            }

            missingId = "tvIncludeOptimalLastrvTabName";
            TextView tvIncludeOptimalLastrvTabName = rootView.findViewById(R.id.tv_include_optimal_lastrv_tab_name);
            if (tvIncludeOptimalLastrvTabName == null) {
                break missingView;
            }

            missingId = "viewIncludeOptimalLastrvTab";
            View viewIncludeOptimalLastrvTab = rootView.findViewById(R.id.view_include_optimal_lastrv_tab);
            if (viewIncludeOptimalLastrvTab == null) {
                break missingView;
            }

            // All four children must have been found before this call; a root that is not a
            // LinearLayout fails the cast here with ClassCastException.
            return new IncludeOptimalLastrvTabBinding((LinearLayout) rootView, llOptimalHot,
                    optimalHot, tvIncludeOptimalLastrvTabName, viewIncludeOptimalLastrvTab);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
