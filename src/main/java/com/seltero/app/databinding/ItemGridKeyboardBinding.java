/*
 * Binds the item_grid_keyboard layout, a LinearLayout root holding one required TextView for a key
 * label. inflate builds the tree detached, adds it to the parent only on request, and delegates to
 * bind. bind returns an instance wrapping the root and that TextView, or throws if
 * tv_keyboard_keys is absent.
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

public final class ItemGridKeyboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvKeyboardKeys;

    private ItemGridKeyboardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKeyboardKeys) {
        this.rootView = rootView;
        this.tvKeyboardKeys = tvKeyboardKeys;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand below, so this call always returns the item's own
        // root.
        View root = inflater.inflate(R.layout.item_grid_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridKeyboardBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "tvKeyboardKeys";
            TextView tvKeyboardKeys = rootView.findViewById(R.id.tv_keyboard_keys);
            if (tvKeyboardKeys == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
            return new ItemGridKeyboardBinding((LinearLayout) rootView, tvKeyboardKeys);
        }
        // Reached only when tv_keyboard_keys is not found, so the message always ends in
        // "tvKeyboardKeys".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
