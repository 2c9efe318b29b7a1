/*
 * Turns the item_brands layout into a holder of seven typed child views plus its LinearLayout
 * root. inflate builds the tree from the layout resource, and bind does the lookups. Every lookup
 * must succeed before the constructor runs, so a built instance never holds a null field. Fields
 * are public and final, so callers bind once and then only read references.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ItemBrandsBinding implements ViewBinding {
  /**
   * Kept private behind getRoot so the root is only exposed through the ViewBinding method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optimalCoupon;

  @NonNull
  public final TextView optimalEstimate;

  @NonNull
  public final ImageView optimalImg;

  /**
   * A RelativeLayout found by R.id.optimal_item. Its ID differs from the root's type and field, so
   * the root itself is not passed here.
   */
  @NonNull
  public final RelativeLayout optimalItem;

  @NonNull
  public final TextView optimalName;

  @NonNull
  public final TextView optimalPrice;

  @NonNull
  public final TextView orderActual;

  private ItemBrandsBinding(@NonNull LinearLayout rootView, @NonNull TextView optimalCoupon,
      @NonNull TextView optimalEstimate, @NonNull ImageView optimalImg,
      @NonNull RelativeLayout optimalItem, @NonNull TextView optimalName,
      @NonNull TextView optimalPrice, @NonNull TextView orderActual) {
    this.rootView = rootView;
    this.optimalCoupon = optimalCoupon;
    this.optimalEstimate = optimalEstimate;
    this.optimalImg = optimalImg;
    this.optimalItem = optimalItem;
    this.optimalName = optimalName;
    this.optimalPrice = optimalPrice;
    this.orderActual = orderActual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never letting the inflater attach keeps layout params sized for
    // that parent, and still returns the item root itself for bind. This matters in lists, where
    // the container adds the view later.
    View root = inflater.inflate(R.layout.item_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandsBinding bind(@NonNull View rootView) {
    String missingId;
    // Each missingId assignment precedes its findViewById, so a failed check breaks out with the
    // current name. For example, when optimalCoupon through optimalPrice resolve but
    // R.id.order_actual does not, the exception reads "Missing required view with ID:
    // orderActual".
    missingId: {
      missingId = "optimalCoupon";
      TextView optimalCoupon = rootView.findViewById(R.id.optimal_coupon);
      if (optimalCoupon == null) {
        break missingId;
      }

      missingId = "optimalEstimate";
      TextView optimalEstimate = rootView.findViewById(R.id.optimal_estimate);
      if (optimalEstimate == null) {
        break missingId;
      }

      missingId = "optimalImg";
      ImageView optimalImg = rootView.findViewById(R.id.optimal_img);
      if (optimalImg == null) {
        break missingId;
      }

      missingId = "optimalItem";
      RelativeLayout optimalItem = rootView.findViewById(R.id.optimal_item);
      if (optimalItem == null) {
        break missingId;
      }

      missingId = "optimalName";
      TextView optimalName = rootView.findViewById(R.id.optimal_name);
      if (optimalName == null) {
        break missingId;
      }

      missingId = "optimalPrice";
      TextView optimalPrice = rootView.findViewById(R.id.optimal_price);
      if (optimalPrice == null) {
        break missingId;
      }

      missingId = "orderActual";
      TextView orderActual = rootView.findViewById(R.id.order_actual);
      if (orderActual == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The cast then fixes the
      // root's type as LinearLayout.
      return new ItemBrandsBinding((LinearLayout) rootView, optimalCoupon, optimalEstimate,
          optimalImg, optimalItem, optimalName, optimalPrice, orderActual);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
