/*
 * Binds the item_optimal_goodtj_layout3 layout to a holder of ten typed view references: a card,
 * an image and eight text views. inflate builds the view tree and hands its root to bind. bind
 * resolves each id in a fixed order and constructs the holder only when none is missing, otherwise
 * it throws. The holder is immutable after that, and getRoot gives back the tree's top view for
 * attaching or displaying.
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

public final class ItemOptimalGoodtjLayout3Binding implements ViewBinding {
  /**
   * Top view of the tree, reachable only via getRoot. It is set from the cast in bind, so it is
   * always the view that was bound.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Resolved with findViewById on the root, which matches the root too if its id equals
   * item_optimal_goodtj_ll.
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
   * Only bind calls this, after confirming each view is present. The fields alias the views in the
   * tree, so changes made through them show on screen.
   */
  private ItemOptimalGoodtjLayout3Binding(@NonNull MaterialCardView rootView,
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
    // Narrows the ViewBinding return type to MaterialCardView and returns the same object each
    // time.
    return rootView;
  }

  @NonNull
  public static ItemOptimalGoodtjLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so layout params declared on the root are not applied until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimalGoodtjLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that layout params can be generated. Attaching is deferred so that
    // inflate returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_optimal_goodtj_layout3, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a MaterialCardView at the top of this layout, since the return
   * casts it. Each id is searched in rootView and below.
   */
  @NonNull
  public static ItemOptimalGoodtjLayout3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // Worked case: with optimitem_commission missing, five lookups pass, the sixth leaves
    // missingName as optimitemCommission, and the thrown message ends with that name.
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

      // Every local here has passed its null check, so the instance holds ten non-null views.
      return new ItemOptimalGoodtjLayout3Binding((MaterialCardView) rootView,
          itemOptimalGoodtjLl, newPrice, numBuy, oldPrice, optimitemAmount, optimitemCommission,
          optimitemCommissionShare, optimitemImg, optimitemTitle, optimitemType);
    }
    // Only a break reaches this line, and missingName then holds the failed field's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
