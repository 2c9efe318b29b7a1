/*
 * Binds the include_search_layout layout, whose root is a RelativeLayout, to final fields for its
 * six required children: two ImageViews, two RelativeLayouts and two TextViews. inflate creates
 * the tree and passes it to bind. bind resolves each child by id in order and either returns a
 * complete binding or throws, naming the first absent child.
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

public final class IncludeSearchLayoutBinding implements ViewBinding {
    /**
     * Typed RelativeLayout, and getRoot returns that type, so callers can use RelativeLayout
     * methods on the root without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView homeGuest;

    @NonNull
    public final RelativeLayout homeLayout1;

    @NonNull
    public final ImageView homeMsg;

    @NonNull
    public final RelativeLayout homePoint;

    @NonNull
    public final TextView homeSearch;

    /**
     * homeSearch and homeSearch1 are separate views under home_search and home_search1, and bind
     * requires both.
     */
    @NonNull
    public final TextView homeSearch1;

    private IncludeSearchLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView homeGuest, @NonNull RelativeLayout homeLayout1,
            @NonNull ImageView homeMsg, @NonNull RelativeLayout homePoint,
            @NonNull TextView homeSearch, @NonNull TextView homeSearch1) {
        this.rootView = rootView;
        this.homeGuest = homeGuest;
        this.homeLayout1 = homeLayout1;
        this.homeMsg = homeMsg;
        this.homePoint = homePoint;
        this.homeSearch = homeSearch;
        this.homeSearch1 = homeSearch1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so parent is never dereferenced
        // on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only informs the root's layout params here. A true
        // attachToParent with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.include_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSearchLayoutBinding bind(@NonNull View rootView) {
        // The name of the first required view that is not found goes into the exception message.
        String missingId;
        missingView: {
            missingId = "homeGuest";
            ImageView homeGuest = rootView.findViewById(R.id.home_guest);
            if (homeGuest == null) {
                break missingView;
            }

            missingId = "homeLayout1";
            RelativeLayout homeLayout1 = rootView.findViewById(R.id.home_layout1);
            if (homeLayout1 == null) {
                break missingView;
            }

            missingId = "homeMsg";
            ImageView homeMsg = rootView.findViewById(R.id.home_msg);
            if (homeMsg == null) {
                break missingView;
            }

            missingId = "homePoint";
            RelativeLayout homePoint = rootView.findViewById(R.id.home_point);
            if (homePoint == null) {
                break missingView;
            }

            missingId = "homeSearch";
            TextView homeSearch = rootView.findViewById(R.id.home_search);
            if (homeSearch == null) {
                break missingView;
            }

            // This is the last lookup: if only home_search1 is missing, the five earlier lookups
            // succeed and the message ends in homeSearch1.
            missingId = "homeSearch1";
            TextView homeSearch1 = rootView.findViewById(R.id.home_search1);
            if (homeSearch1 == null) {
                break missingView;
            }

            // The root is cast to RelativeLayout, not LinearLayout. Passing bind a tree whose root
            // is another class therefore fails here with ClassCastException, after all six
            // lookups.
            return new IncludeSearchLayoutBinding((RelativeLayout) rootView, homeGuest,
                    homeLayout1, homeMsg, homePoint, homeSearch, homeSearch1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
