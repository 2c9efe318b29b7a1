/*
 * Binds the item_electright layout, a LinearLayout root with a nested LinearLayout, a
 * CircleImageView and a name TextView. The inflate overloads build the tree detached, attach it
 * only on request, and delegate to bind. bind checks the three ids in order and throws on the
 * first one absent. Otherwise it returns an instance holding the root and all three views.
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
import com.seltero.app.ownView.CircleImageView;

public final class ItemElectrightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout categoryLayout;

    /**
     * CircleImageView is the app's own view class in the ownView package; the lookup's declared
     * type is that class.
     */
    @NonNull
    public final CircleImageView electrightImg;

    @NonNull
    public final TextView electrightName;

    private ItemElectrightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout categoryLayout,
            @NonNull CircleImageView electrightImg, @NonNull TextView electrightName) {
        this.rootView = rootView;
        this.categoryLayout = categoryLayout;
        this.electrightImg = electrightImg;
        this.electrightName = electrightName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemElectrightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemElectrightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled by hand after inflating, so inflate itself always returns this
        // item's root.
        View root = inflater.inflate(R.layout.item_electright, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemElectrightBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "categoryLayout";
            // The same category_layout id is also used by ItemElectright02Binding; each lookup
            // searches only within its own rootView's tree.
            LinearLayout categoryLayout = rootView.findViewById(R.id.category_layout);
            if (categoryLayout == null) {
                break missingId;
            }

            missingId = "electrightImg";
            CircleImageView electrightImg = rootView.findViewById(R.id.electright_img);
            if (electrightImg == null) {
                break missingId;
            }

            missingId = "electrightName";
            TextView electrightName = rootView.findViewById(R.id.electright_name);
            if (electrightName == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new ItemElectrightBinding((LinearLayout) rootView, categoryLayout, electrightImg,
                    electrightName);
        }
        // Reached only by a break, with missingId naming the failed field, for example
        // "electrightImg" when electright_img is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
