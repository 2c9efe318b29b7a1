/*
 * Binds the item_optimal_goodtj_layout1 layout and holds final references to ten child views:
 * eight TextViews, an ImageView and an inner RelativeLayout. The root is also a RelativeLayout.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each ID in
 * field order and constructs the binding only when all ten are found, so no returned instance has
 * a null field. The first failed lookup ends binding with a NullPointerException carrying that
 * field's name.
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

public final class ItemOptimalGoodtjLayout1Binding implements ViewBinding {
  /**
   * Distinct from rlMainContent; getRoot returns this outer RelativeLayout, not the inner one.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final ImageView optimitemImg;

  @NonNull
  public final TextView optimitemShop;

  @NonNull
  public final TextView optimitemTitle;

  @NonNull
  public final TextView optimitemType;

  /**
   * Looked up by ID like the text fields, so it is a view inside the subtree and is separate from
   * the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMainContent;

  /**
   * Private, so bind is the sole source of instances, and each argument it passes has already
   * passed a null check.
   */
  private ItemOptimalGoodtjLayout1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView newPrice, @NonNull TextView numBuy, @NonNull TextView oldPrice,
      @NonNull TextView optimitemAmount, @NonNull TextView optimitemCommission,
      @NonNull ImageView optimitemImg, @NonNull TextView optimitemShop,
      @NonNull TextView optimitemTitle, @NonNull TextView optimitemType,
      @NonNull RelativeLayout rlMainContent) {
    this.rootView = rootView;
    this.newPrice = newPrice;
    this.numBuy = numBuy;
    this.oldPrice = oldPrice;
    this.optimitemAmount = optimitemAmount;
    this.optimitemCommission = optimitemCommission;
    this.optimitemImg = optimitemImg;
    this.optimitemShop = optimitemShop;
    this.optimitemTitle = optimitemTitle;
    this.optimitemType = optimitemType;
    this.rlMainContent = rlMainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptimalGoodtjLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no LayoutParams from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimalGoodtjLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; the parent, if present, only supplies
    // LayoutParams, and adding happens below.
    View root = inflater.inflate(R.layout.item_optimal_goodtj_layout1, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptimalGoodtjLayout1Binding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error can name the first missing view.
    int id;
    String missingName;
    // Each failed check jumps past the return to the throw; for example, if the first five IDs
    // resolve but optimitem_img does not, the message ends in "optimitemImg" and the four
    // remaining IDs are never searched.
    missingId: {
      id = R.id.new_price;
      missingName = "newPrice";
      // findViewById checks rootView itself and then its descendants, so a matching ID at any
      // depth satisfies the lookup.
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

      id = R.id.optimitem_img;
      missingName = "optimitemImg";
      ImageView optimitemImg = rootView.findViewById(id);
      if (optimitemImg == null) {
        break missingId;
      }

      id = R.id.optimitem_shop;
      missingName = "optimitemShop";
      TextView optimitemShop = rootView.findViewById(id);
      if (optimitemShop == null) {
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

      id = R.id.rl_main_content;
      missingName = "rlMainContent";
      RelativeLayout rlMainContent = rootView.findViewById(id);
      if (rlMainContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root class throws ClassCastException
      // before a binding is built.
      return new ItemOptimalGoodtjLayout1Binding((RelativeLayout) rootView, newPrice, numBuy,
          oldPrice, optimitemAmount, optimitemCommission, optimitemImg, optimitemShop,
          optimitemTitle, optimitemType, rlMainContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
