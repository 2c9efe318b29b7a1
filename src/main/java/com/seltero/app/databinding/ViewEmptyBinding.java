/*
 * Wraps the view_empty layout, whose root is a RelativeLayout, with direct references to one image
 * view and two text views. inflate builds the tree from the layout, attaches it to a parent if
 * asked, and then hands it to bind. bind resolves the three children by ID in a fixed order and
 * throws on the first one it cannot find. The resulting object exposes only those views and
 * getRoot.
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

public final class ViewEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView emptyImg;

    @NonNull
    public final TextView emptySubtitle;

    @NonNull
    public final TextView emptyTitle;

    private ViewEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyImg,
            @NonNull TextView emptySubtitle, @NonNull TextView emptyTitle) {
        this.rootView = rootView;
        this.emptyImg = emptyImg;
        this.emptySubtitle = emptySubtitle;
        this.emptyTitle = emptyTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached but with parent still given keeps the parent's layout params;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyBinding bind(@NonNull View rootView) {
        String missingId;
        // Each failed lookup breaks out with missingId already naming it. A missing empty_subtitle
        // therefore skips the empty_title lookup and reports emptySubtitle.
        missingId: {
            missingId = "emptyImg";
            ImageView emptyImg = rootView.findViewById(R.id.empty_img);
            if (emptyImg == null) {
                break missingId;
            }

            missingId = "emptySubtitle";
            TextView emptySubtitle = rootView.findViewById(R.id.empty_subtitle);
            if (emptySubtitle == null) {
                break missingId;
            }

            missingId = "emptyTitle";
            TextView emptyTitle = rootView.findViewById(R.id.empty_title);
            if (emptyTitle == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with a ClassCastException after
            // every child lookup has already succeeded.
            return new ViewEmptyBinding((RelativeLayout) rootView, emptyImg, emptySubtitle, emptyTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
