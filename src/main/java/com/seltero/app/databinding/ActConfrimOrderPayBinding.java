/*
 * Gives typed access to the three required views of the act_confrim_order_pay layout. Both inflate
 * methods funnel into bind, which finds each view by id. bind then either builds the object or
 * throws, naming the first view it could not find.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActConfrimOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btConfrimOrderPaySubmit;

  @NonNull
  public final TextView tvConfrimOrderPayMoney;

  @NonNull
  public final TextView tvConfrimOrderPayOrder;

  private ActConfrimOrderPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btConfrimOrderPaySubmit, @NonNull TextView tvConfrimOrderPayMoney,
      @NonNull TextView tvConfrimOrderPayOrder) {
    this.rootView = rootView;
    this.btConfrimOrderPaySubmit = btConfrimOrderPaySubmit;
    this.tvConfrimOrderPayMoney = tvConfrimOrderPayMoney;
    this.tvConfrimOrderPayOrder = tvConfrimOrderPayOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConfrimOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConfrimOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_confrim_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConfrimOrderPayBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup breaks out of this block to the throw. The three lookups run in field
    // order, so when several views are absent the earliest one, starting with
    // btConfrimOrderPaySubmit, is reported.
    missingId: {
      id = R.id.bt_confrim_order_pay_submit;
      missingId = "btConfrimOrderPaySubmit";
      TextView btConfrimOrderPaySubmit = rootView.findViewById(id);
      if (btConfrimOrderPaySubmit == null) {
        break missingId;
      }

      id = R.id.tv_confrim_order_pay_money;
      missingId = "tvConfrimOrderPayMoney";
      TextView tvConfrimOrderPayMoney = rootView.findViewById(id);
      if (tvConfrimOrderPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_confrim_order_pay_order;
      missingId = "tvConfrimOrderPayOrder";
      TextView tvConfrimOrderPayOrder = rootView.findViewById(id);
      if (tvConfrimOrderPayOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all three children were found.
      return new ActConfrimOrderPayBinding((LinearLayout) rootView, btConfrimOrderPaySubmit,
          tvConfrimOrderPayMoney, tvConfrimOrderPayOrder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
