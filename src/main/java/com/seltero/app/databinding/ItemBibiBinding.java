/*
 * Binds the item_bibi layout, a MaterialCardView root with one ImageView and fifteen TextViews
 * beneath it, to an object exposing each as a public final field. inflate creates the layout and
 * hands its root to bind; bind resolves the sixteen views one by one in a fixed sequence and
 * builds the binding only after the last lookup succeeds. A missing view stops the sequence at
 * once and surfaces as a NullPointerException naming that field, so any instance a caller holds
 * has every view present.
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

public final class ItemBibiBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView orderActual;

  @NonNull
  public final TextView orderApply;

  @NonNull
  public final TextView orderCancle;

  @NonNull
  public final TextView orderId;

  /**
   * The only non-TextView field; a view under order_img that is not an ImageView fails the
   * assignment in bind.
   */
  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final TextView orderInstallment;

  @NonNull
  public final TextView orderIntroduction;

  @NonNull
  public final TextView orderKefu;

  @NonNull
  public final TextView orderLogistics;

  @NonNull
  public final TextView orderPay;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderSpec;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderSure;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderUpdate;

  private ItemBibiBinding(@NonNull MaterialCardView rootView, @NonNull TextView orderActual,
      @NonNull TextView orderApply, @NonNull TextView orderCancle, @NonNull TextView orderId,
      @NonNull ImageView orderImg, @NonNull TextView orderInstallment,
      @NonNull TextView orderIntroduction, @NonNull TextView orderKefu,
      @NonNull TextView orderLogistics, @NonNull TextView orderPay, @NonNull TextView orderPrice,
      @NonNull TextView orderSpec, @NonNull TextView orderStatus, @NonNull TextView orderSure,
      @NonNull TextView orderTime, @NonNull TextView orderUpdate) {
    this.rootView = rootView;
    this.orderActual = orderActual;
    this.orderApply = orderApply;
    this.orderCancle = orderCancle;
    this.orderId = orderId;
    this.orderImg = orderImg;
    this.orderInstallment = orderInstallment;
    this.orderIntroduction = orderIntroduction;
    this.orderKefu = orderKefu;
    this.orderLogistics = orderLogistics;
    this.orderPay = orderPay;
    this.orderPrice = orderPrice;
    this.orderSpec = orderSpec;
    this.orderStatus = orderStatus;
    this.orderSure = orderSure;
    this.orderTime = orderTime;
    this.orderUpdate = orderUpdate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBibiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBibiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the addView
    // below so the root, not the parent, is returned.
    View root = inflater.inflate(R.layout.item_bibi, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: attachToParent true with a null parent throws
      // NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBibiBinding bind(@NonNull View rootView) {
    // On a missing view, the exception names the binding field it belongs to.
    int id;
    String missingId;
    missingId: {
      // Resource ids here mix camelCase, as in orderActual, and snake_case, as in order_apply, but
      // missingId always holds the camelCase field name, so a missing order_apply is reported as
      // orderApply.
      id = R.id.orderActual;
      missingId = "orderActual";
      TextView orderActual = rootView.findViewById(id);
      if (orderActual == null) {
        break missingId;
      }

      id = R.id.order_apply;
      missingId = "orderApply";
      TextView orderApply = rootView.findViewById(id);
      if (orderApply == null) {
        break missingId;
      }

      id = R.id.order_cancle;
      missingId = "orderCancle";
      TextView orderCancle = rootView.findViewById(id);
      if (orderCancle == null) {
        break missingId;
      }

      id = R.id.order_id;
      missingId = "orderId";
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      // Reached only if the four lookups above succeeded; with order_img absent the message ends
      // in orderImg and the eleven lookups below are skipped.
      id = R.id.order_img;
      missingId = "orderImg";
      ImageView orderImg = rootView.findViewById(id);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.order_installment;
      missingId = "orderInstallment";
      TextView orderInstallment = rootView.findViewById(id);
      if (orderInstallment == null) {
        break missingId;
      }

      id = R.id.orderIntroduction;
      missingId = "orderIntroduction";
      TextView orderIntroduction = rootView.findViewById(id);
      if (orderIntroduction == null) {
        break missingId;
      }

      id = R.id.order_kefu;
      missingId = "orderKefu";
      TextView orderKefu = rootView.findViewById(id);
      if (orderKefu == null) {
        break missingId;
      }

      id = R.id.order_logistics;
      missingId = "orderLogistics";
      TextView orderLogistics = rootView.findViewById(id);
      if (orderLogistics == null) {
        break missingId;
      }

      id = R.id.order_pay;
      missingId = "orderPay";
      TextView orderPay = rootView.findViewById(id);
      if (orderPay == null) {
        break missingId;
      }

      id = R.id.order_price;
      missingId = "orderPrice";
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_spec;
      missingId = "orderSpec";
      TextView orderSpec = rootView.findViewById(id);
      if (orderSpec == null) {
        break missingId;
      }

      // Another camelCase resource id; like the others, a miss here sets the message suffix to
      // orderStatus.
      id = R.id.orderStatus;
      missingId = "orderStatus";
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderSure;
      missingId = "orderSure";
      TextView orderSure = rootView.findViewById(id);
      if (orderSure == null) {
        break missingId;
      }

      id = R.id.order_time;
      missingId = "orderTime";
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      // Last of sixteen lookups; only when it succeeds does control reach the constructor below.
      id = R.id.order_update;
      missingId = "orderUpdate";
      TextView orderUpdate = rootView.findViewById(id);
      if (orderUpdate == null) {
        break missingId;
      }

      // The root cast to MaterialCardView comes after all lookups, so a wrong root type is
      // reported only once every child is found.
      return new ItemBibiBinding((MaterialCardView) rootView, orderActual, orderApply, orderCancle,
          orderId, orderImg, orderInstallment, orderIntroduction, orderKefu, orderLogistics,
          orderPay, orderPrice, orderSpec, orderStatus, orderSure, orderTime, orderUpdate);
    }
    // Reached only by a break; the id variable holds the failed resource id but only missingId
    // goes into the message, for example Missing required view with ID: orderTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
