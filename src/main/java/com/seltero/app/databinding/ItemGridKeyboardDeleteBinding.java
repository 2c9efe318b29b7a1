/*
 * Binds the item_grid_keyboard_delete layout, which has no child views with ids here, so the
 * binding holds only its LinearLayout root. inflate builds the tree detached, attaches it on
 * request, and calls bind, which only checks for null and casts.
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

public final class ItemGridKeyboardDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the root is stored, so getRoot is the sole way to reach this item's views.
     */
    private ItemGridKeyboardDeleteBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridKeyboardDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridKeyboardDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the item's own root, because attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.item_grid_keyboard_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridKeyboardDeleteBinding bind(@NonNull View rootView) {
        // With no child lookups to dereference rootView, this explicit check is what rejects a
        // null argument, throwing before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new ItemGridKeyboardDeleteBinding((LinearLayout) rootView);
    }
}
