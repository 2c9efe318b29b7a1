/*
 * Binds the item_electright02 layout, a LinearLayout root containing an included banner section, a
 * nested LinearLayout, a RecyclerView and a TextView. bind looks the banner up as a plain view and
 * wraps it in its own ActRvComn3BannerBinding before checking the other three ids. Callers reach
 * the banner's children through that nested binding rather than through fields here. Any missing
 * id stops bind and throws with the field name; otherwise one instance is returned whose final
 * fields all point into the same view tree.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ItemElectright02Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding object, not a View, wrapping the banner subtree found under
     * act_rv_comn1_banner.
     */
    @NonNull
    public final ActRvComn3BannerBinding actRvComn1Banner;

    @NonNull
    public final LinearLayout categoryLayout;

    @NonNull
    public final RecyclerView rvElectright02Name;

    @NonNull
    public final TextView tvElectright02Name;

    private ItemElectright02Binding(@NonNull LinearLayout rootView,
            @NonNull ActRvComn3BannerBinding actRvComn1Banner, @NonNull LinearLayout categoryLayout,
            @NonNull RecyclerView rvElectright02Name, @NonNull TextView tvElectright02Name) {
        this.rootView = rootView;
        this.actRvComn1Banner = actRvComn1Banner;
        this.categoryLayout = categoryLayout;
        this.rvElectright02Name = rvElectright02Name;
        this.tvElectright02Name = tvElectright02Name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemElectright02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemElectright02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the LinearLayout root, not the parent, comes back for bind to use.
        View root = inflater.inflate(R.layout.item_electright02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemElectright02Binding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "actRvComn1Banner";
            // Looked up as a plain View because only the nested binding needs its concrete type.
            View actRvComn1Banner = rootView.findViewById(R.id.act_rv_comn1_banner);
            if (actRvComn1Banner == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so if
            // ActRvComn3BannerBinding.bind throws, the checks for categoryLayout and the others
            // never run.
            ActRvComn3BannerBinding binding_actRvComn1Banner = ActRvComn3BannerBinding.bind(actRvComn1Banner);

            missingId = "categoryLayout";
            LinearLayout categoryLayout = rootView.findViewById(R.id.category_layout);
            if (categoryLayout == null) {
                break missingId;
            }

            missingId = "rvElectright02Name";
            RecyclerView rvElectright02Name = rootView.findViewById(R.id.rv_electright02_name);
            if (rvElectright02Name == null) {
                break missingId;
            }

            missingId = "tvElectright02Name";
            TextView tvElectright02Name = rootView.findViewById(R.id.tv_electright02_name);
            if (tvElectright02Name == null) {
                break missingId;
            }

            // Passes the nested binding in place of a raw view; the root must be a LinearLayout or
            // the cast throws.
            return new ItemElectright02Binding((LinearLayout) rootView, binding_actRvComn1Banner, categoryLayout,
                    rvElectright02Name, tvElectright02Name);
        }
        // For example, if the banner is found but rv_electright02_name is absent, missingId is
        // "rvElectright02Name" when the break reaches this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
