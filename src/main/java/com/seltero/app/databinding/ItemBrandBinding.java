/*
 * Builds a typed holder for the item_brand layout, a card with an image, two text views and a
 * nested RecyclerView. The inflate overloads create the view tree and pass it to bind, which finds
 * each child by ID, in a fixed order, and fails fast on the first one that is absent. Callers then
 * use the public fields and getRoot instead of calling findViewById themselves.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.seltero.app.R;

public final class ItemBrandBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to MaterialCardView, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView optimalImg;

  @NonNull
  public final TextView optimalMore;

  @NonNull
  public final TextView optimalName;

  @NonNull
  public final RecyclerView optimalRecycler;

  private ItemBrandBinding(@NonNull MaterialCardView rootView, @NonNull ImageView optimalImg,
      @NonNull TextView optimalMore, @NonNull TextView optimalName,
      @NonNull RecyclerView optimalRecycler) {
    this.rootView = rootView;
    this.optimalImg = optimalImg;
    this.optimalMore = optimalMore;
    this.optimalName = optimalName;
    this.optimalRecycler = optimalRecycler;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, and the
    // manual add below means attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the view that failed. With
    // no R.id.optimal_more, the message reads "Missing required view with ID: optimalMore".
    missingId: {
      missingId = "optimalImg";
      ImageView optimalImg = rootView.findViewById(R.id.optimal_img);
      if (optimalImg == null) {
        break missingId;
      }

      missingId = "optimalMore";
      TextView optimalMore = rootView.findViewById(R.id.optimal_more);
      if (optimalMore == null) {
        break missingId;
      }

      missingId = "optimalName";
      TextView optimalName = rootView.findViewById(R.id.optimal_name);
      if (optimalName == null) {
        break missingId;
      }

      missingId = "optimalRecycler";
      RecyclerView optimalRecycler = rootView.findViewById(R.id.optimal_recycler);
      if (optimalRecycler == null) {
        break missingId;
      }

      return new ItemBrandBinding((MaterialCardView) rootView, optimalImg, optimalMore, optimalName,
          optimalRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
