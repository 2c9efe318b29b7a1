/*
 * Wraps the item_optimal_shop_layout2 tree, rooted at a LinearLayout, in a holder of seven typed
 * views: a RelativeLayout, an image and five text views. Either inflate overload creates the tree
 * and forwards its root to bind. bind resolves the seven ids in field order and builds the holder
 * only when none is missing. After that the fields never change, and getRoot returns the view to
 * display.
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

public final class ItemOptimalShopLayout2Binding implements ViewBinding {
  /**
   * Kept private and set from the cast in bind, so binding a non-LinearLayout view throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optimalCoupon;

  @NonNull
  public final ImageView optimalImg;

  /**
   * A RelativeLayout found by id under the root. It may be the root only if the root has that id,
   * which the LinearLayout cast in bind rules out.
   */
  @NonNull
  public final RelativeLayout optimalItem;

  @NonNull
  public final TextView optimalName;

  @NonNull
  public final TextView optimalOldPrice;

  @NonNull
  public final TextView optimalPrice;

  @NonNull
  public final TextView orderActual;

  /**
   * Only bind reaches this constructor, after checking each argument, so the stored references are
   * never null.
   */
  private ItemOptimalShopLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView optimalCoupon, @NonNull ImageView optimalImg,
      @NonNull RelativeLayout optimalItem, @NonNull TextView optimalName,
      @NonNull TextView optimalOldPrice, @NonNull TextView optimalPrice,
      @NonNull TextView orderActual) {
    this.rootView = rootView;
    this.optimalCoupon = optimalCoupon;
    this.optimalImg = optimalImg;
    this.optimalItem = optimalItem;
    this.optimalName = optimalName;
    this.optimalOldPrice = optimalOldPrice;
    this.optimalPrice = optimalPrice;
    this.orderActual = orderActual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout is returned on every call.
    return rootView;
  }

  @NonNull
  public static ItemOptimalShopLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no container, layout params declared on the root are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimalShopLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater create fitting layout params. Passing false means the returned view
    // is the layout's root, as bind requires.
    View root = inflater.inflate(R.layout.item_optimal_shop_layout2, parent, false);
    // A null parent combined with attachToParent true throws at addView, so callers must supply a
    // parent to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. Each lookup searches it and everything below
   * it, in field order.
   */
  @NonNull
  public static ItemOptimalShopLayout2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // Example: if optimal_name is absent, coupon, image and item are found, the fourth lookup
    // breaks, and the message ends with optimalName.
    missingId: {
      id = R.id.optimal_coupon;
      missingName = "optimalCoupon";
      TextView optimalCoupon = rootView.findViewById(id);
      if (optimalCoupon == null) {
        break missingId;
      }

      id = R.id.optimal_img;
      missingName = "optimalImg";
      ImageView optimalImg = rootView.findViewById(id);
      if (optimalImg == null) {
        break missingId;
      }

      id = R.id.optimal_item;
      missingName = "optimalItem";
      RelativeLayout optimalItem = rootView.findViewById(id);
      if (optimalItem == null) {
        break missingId;
      }

      id = R.id.optimal_name;
      missingName = "optimalName";
      TextView optimalName = rootView.findViewById(id);
      if (optimalName == null) {
        break missingId;
      }

      id = R.id.optimal_old_price;
      missingName = "optimalOldPrice";
      TextView optimalOldPrice = rootView.findViewById(id);
      if (optimalOldPrice == null) {
        break missingId;
      }

      id = R.id.optimal_price;
      missingName = "optimalPrice";
      TextView optimalPrice = rootView.findViewById(id);
      if (optimalPrice == null) {
        break missingId;
      }

      id = R.id.order_actual;
      missingName = "orderActual";
      TextView orderActual = rootView.findViewById(id);
      if (orderActual == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new ItemOptimalShopLayout2Binding((LinearLayout) rootView, optimalCoupon, optimalImg,
          optimalItem, optimalName, optimalOldPrice, optimalPrice, orderActual);
    }
    // A break leads here, leaving missingName set to the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
