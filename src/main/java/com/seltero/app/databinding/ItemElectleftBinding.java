/*
 * Binds the item_electleft layout, a LinearLayout root holding one required Button. inflate builds
 * the tree detached, attaches it to the parent only when asked, and passes the root to bind. bind
 * either returns an instance wrapping the root and the button, or throws naming the button's
 * field.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ItemElectleftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button electleftButton;

    private ItemElectleftBinding(@NonNull LinearLayout rootView, @NonNull Button electleftButton) {
        this.rootView = rootView;
        this.electleftButton = electleftButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemElectleftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemElectleftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches through the inflater, so the returned root is the item's own
        // LinearLayout; attaching, if requested, happens on the next line.
        View root = inflater.inflate(R.layout.item_electleft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemElectleftBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "electleftButton";
            Button electleftButton = rootView.findViewById(R.id.electleft_button);
            if (electleftButton == null) {
                break missingId;
            }

            // Casting requires the inflated root to be a LinearLayout.
            return new ItemElectleftBinding((LinearLayout) rootView, electleftButton);
        }
        // Reached only when electleft_button is not found under rootView, giving the message
        // ending in "electleftButton".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
