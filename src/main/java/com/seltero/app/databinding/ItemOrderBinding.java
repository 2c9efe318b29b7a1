/*
 * Wraps the item_order layout, a MaterialCardView root holding two images and eight text views,
 * and gives typed references to all ten. Either inflate overload builds the tree and hands it to
 * bind, which checks the views in a fixed order. Only then does bind call the private constructor,
 * so a returned binding has every field set. The fields are final, so the binding belongs to the
 * one tree it was made from and must be rebuilt to refer to a new tree.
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

@SuppressWarnings("unused")
public final class ItemOrderBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the layout's root to it, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCopyCliboard;

  @NonNull
  public final TextView orderActual;

  @NonNull
  public final TextView orderBrand;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final TextView orderIntroduction;

  @NonNull
  public final TextView orderReckon;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTime02;

  /**
   * Private, so bind is the only path to an instance, and it passes in only views already checked
   * against null.
   */
  private ItemOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivCopyCliboard, @NonNull TextView orderActual,
      @NonNull TextView orderBrand, @NonNull TextView orderId, @NonNull ImageView orderImg,
      @NonNull TextView orderIntroduction, @NonNull TextView orderReckon,
      @NonNull TextView orderStatus, @NonNull TextView orderTime, @NonNull TextView orderTime02) {
    this.rootView = rootView;
    this.ivCopyCliboard = ivCopyCliboard;
    this.orderActual = orderActual;
    this.orderBrand = orderBrand;
    this.orderId = orderId;
    this.orderImg = orderImg;
    this.orderIntroduction = orderIntroduction;
    this.orderReckon = orderReckon;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderTime02 = orderTime02;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root stays detached and gets no parent-built
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false, so parent only supplies layout params. The root is added by hand when
    // attachToParent is true, which then needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    int id;
    String missingId;
    // Ten lookups run in field order, and the first null breaks to the throw. If order_status is
    // absent, the seven earlier views are found and the message ends in orderStatus.
    missingId: {
      id = R.id.iv_copy_cliboard;
      missingId = "ivCopyCliboard";
      ImageView ivCopyCliboard = rootView.findViewById(id);
      if (ivCopyCliboard == null) {
        break missingId;
      }

      id = R.id.order_actual;
      missingId = "orderActual";
      TextView orderActual = rootView.findViewById(id);
      if (orderActual == null) {
        break missingId;
      }

      id = R.id.order_brand;
      missingId = "orderBrand";
      TextView orderBrand = rootView.findViewById(id);
      if (orderBrand == null) {
        break missingId;
      }

      id = R.id.order_id;
      missingId = "orderId";
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_img;
      missingId = "orderImg";
      ImageView orderImg = rootView.findViewById(id);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.order_introduction;
      missingId = "orderIntroduction";
      TextView orderIntroduction = rootView.findViewById(id);
      if (orderIntroduction == null) {
        break missingId;
      }

      id = R.id.order_reckon;
      missingId = "orderReckon";
      TextView orderReckon = rootView.findViewById(id);
      if (orderReckon == null) {
        break missingId;
      }

      id = R.id.order_status;
      missingId = "orderStatus";
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      missingId = "orderTime";
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      // This is the last lookup, and only after it succeeds does control reach the constructor
      // call.
      id = R.id.order_time02;
      missingId = "orderTime02";
      TextView orderTime02 = rootView.findViewById(id);
      if (orderTime02 == null) {
        break missingId;
      }

      return new ItemOrderBinding((MaterialCardView) rootView, ivCopyCliboard, orderActual,
          orderBrand, orderId, orderImg, orderIntroduction, orderReckon, orderStatus, orderTime,
          orderTime02);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
