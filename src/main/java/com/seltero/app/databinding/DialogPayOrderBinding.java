/*
 * Binds the dialog_pay_order layout: a LinearLayout root with two TextViews and an included
 * sub-layout that gets its own InclueOrderPayPaywayBinding. inflate builds the tree and passes it
 * to bind. bind looks up the children in order, nests the included binding, and constructs the
 * holder only if everything is found.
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

public final class DialogPayOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btConfrimOrderPaySubmit;

  /**
   * Views inside the included layout are reached through this nested binding, not through fields
   * on this class.
   */
  @NonNull
  public final InclueOrderPayPaywayBinding inclueOrderPayPayway;

  @NonNull
  public final TextView tvPayNum;

  private DialogPayOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btConfrimOrderPaySubmit,
      @NonNull InclueOrderPayPaywayBinding inclueOrderPayPayway, @NonNull TextView tvPayNum) {
    this.rootView = rootView;
    this.btConfrimOrderPaySubmit = btConfrimOrderPaySubmit;
    this.inclueOrderPayPayway = inclueOrderPayPayway;
    this.tvPayNum = tvPayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayOrderBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "btConfrimOrderPaySubmit";
      TextView btConfrimOrderPaySubmit =
          (TextView) rootView.findViewById(R.id.bt_confrim_order_pay_submit);
      if (btConfrimOrderPaySubmit == null) {
        break missingId;
      }

      missingId = "inclueOrderPayPayway";
      // Found as a plain View with no cast, because the nested binding's bind interprets it.
      View inclueOrderPayPayway = rootView.findViewById(R.id.inclue_order_pay_payway);
      if (inclueOrderPayPayway == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, the nested bind throws with that view's
      // name, so the error may not name a field of this class. tvPayNum has not been checked yet
      // at that point.
      InclueOrderPayPaywayBinding binding_inclueOrderPayPayway = InclueOrderPayPaywayBinding.bind(inclueOrderPayPayway);

      missingId = "tvPayNum";
      TextView tvPayNum = (TextView) rootView.findViewById(R.id.tv_pay_num);
      if (tvPayNum == null) {
        break missingId;
      }

      return new DialogPayOrderBinding((LinearLayout) rootView, btConfrimOrderPaySubmit,
          binding_inclueOrderPayPayway, tvPayNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
