/*
 * Wraps one inflated item_optimal_goodtj_layout2 view tree in an object whose final fields point
 * directly at a card, an image and eight text views inside it. Either inflate overload inflates
 * the layout and passes its root to bind. bind looks up each child by id once, and only when all
 * ten are found does it build the instance through the private constructor. Callers then read the
 * public fields instead of searching the tree again, and use getRoot for the view to display.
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

public final class ItemOptimalGoodtjLayout2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind fills it by
   * casting the view it was given to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found by id under the root. Because findViewById also checks the view it is called on, this
   * could be the root itself if the root carries that id.
   */
  @NonNull
  public final MaterialCardView itemOptimalGoodtjLl;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView numBuy;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView optimitemAmount;

  @NonNull
  public final TextView optimitemCommission;

  @NonNull
  public final TextView optimitemCommissionShare;

  @NonNull
  public final ImageView optimitemImg;

  @NonNull
  public final TextView optimitemTitle;

  @NonNull
  public final TextView optimitemType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It stores references only, so the binding and the view tree share the same view objects.
   */
  private ItemOptimalGoodtjLayout2Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemOptimalGoodtjLl, @NonNull TextView newPrice,
      @NonNull TextView numBuy, @NonNull TextView oldPrice, @NonNull TextView optimitemAmount,
      @NonNull TextView optimitemCommission, @NonNull TextView optimitemCommissionShare,
      @NonNull ImageView optimitemImg, @NonNull TextView optimitemTitle,
      @NonNull TextView optimitemType) {
    this.rootView = rootView;
    this.itemOptimalGoodtjLl = itemOptimalGoodtjLl;
    this.newPrice = newPrice;
    this.numBuy = numBuy;
    this.oldPrice = oldPrice;
    this.optimitemAmount = optimitemAmount;
    this.optimitemCommission = optimitemCommission;
    this.optimitemCommissionShare = optimitemCommissionShare;
    this.optimitemImg = optimitemImg;
    this.optimitemTitle = optimitemTitle;
    this.optimitemType = optimitemType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same root on every call, typed as MaterialCardView rather than the plain View
    // the interface declares.
    return rootView;
  }

  @NonNull
  public static ItemOptimalGoodtjLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root. Use
    // the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimalGoodtjLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. Passing false makes inflate
    // return the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_optimal_goodtj_layout2, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's MaterialCardView root, or the cast in the return throws
   * ClassCastException. Lookups run in field order and search rootView and its descendants.
   */
  @NonNull
  public static ItemOptimalGoodtjLayout2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // Example: if num_buy is absent, the first two lookups succeed and the third breaks out with
    // missingName set to numBuy. The message then reads "Missing required view with ID: numBuy".
    missingId: {
      id = R.id.item_optimal_goodtj_ll;
      missingName = "itemOptimalGoodtjLl";
      MaterialCardView itemOptimalGoodtjLl = rootView.findViewById(id);
      if (itemOptimalGoodtjLl == null) {
        break missingId;
      }

      id = R.id.new_price;
      missingName = "newPrice";
      TextView newPrice = rootView.findViewById(id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.num_buy;
      missingName = "numBuy";
      TextView numBuy = rootView.findViewById(id);
      if (numBuy == null) {
        break missingId;
      }

      id = R.id.old_price;
      missingName = "oldPrice";
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.optimitem_amount;
      missingName = "optimitemAmount";
      TextView optimitemAmount = rootView.findViewById(id);
      if (optimitemAmount == null) {
        break missingId;
      }

      id = R.id.optimitem_commission;
      missingName = "optimitemCommission";
      TextView optimitemCommission = rootView.findViewById(id);
      if (optimitemCommission == null) {
        break missingId;
      }

      id = R.id.optimitem_commission_share;
      missingName = "optimitemCommissionShare";
      TextView optimitemCommissionShare = rootView.findViewById(id);
      if (optimitemCommissionShare == null) {
        break missingId;
      }

      id = R.id.optimitem_img;
      missingName = "optimitemImg";
      ImageView optimitemImg = rootView.findViewById(id);
      if (optimitemImg == null) {
        break missingId;
      }

      id = R.id.optimitem_title;
      missingName = "optimitemTitle";
      TextView optimitemTitle = rootView.findViewById(id);
      if (optimitemTitle == null) {
        break missingId;
      }

      id = R.id.optimitem_type;
      missingName = "optimitemType";
      TextView optimitemType = rootView.findViewById(id);
      if (optimitemType == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view, so no field of the result is null.
      return new ItemOptimalGoodtjLayout2Binding((MaterialCardView) rootView,
          itemOptimalGoodtjLl, newPrice, numBuy, oldPrice, optimitemAmount, optimitemCommission,
          optimitemCommissionShare, optimitemImg, optimitemTitle, optimitemType);
    }
    // Reached only through a break, so missingName still names the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
