/*
 * Binds the item_guessyoulike layout, whose root is a MaterialCardView containing a required
 * ImageView and a price TextView. The inflate overloads build the tree detached, optionally attach
 * it, and delegate to bind. bind checks image and then tv_price, throws naming the first one
 * missing, and otherwise returns an instance typed on the card root.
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

import com.google.android.material.card.MaterialCardView;
import com.seltero.app.R;

public final class ItemGuessyoulikeBinding implements ViewBinding {
    /**
     * Root typed as MaterialCardView, so getRoot hands callers the card directly for styling
     * without a cast.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvPrice;

    private ItemGuessyoulikeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView image,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.image = image;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuessyoulikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuessyoulikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the card itself, which bind then casts.
        View root = inflater.inflate(R.layout.item_guessyoulike, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuessyoulikeBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "image";
            // findViewById searches rootView and its descendants, so this generic id resolves only
            // within this card's tree.
            ImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                break missingId;
            }

            missingId = "tvPrice";
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            // Casting requires the layout's root element to be a MaterialCardView.
            return new ItemGuessyoulikeBinding((MaterialCardView) rootView, image, tvPrice);
        }
        // For example, if the image is found but tv_price is absent, missingId is "tvPrice" when
        // the break reaches this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
