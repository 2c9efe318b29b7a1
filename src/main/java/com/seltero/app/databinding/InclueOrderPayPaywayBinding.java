/*
 * Exposes the two CheckBox views of the inclue_order_pay_payway layout, held under a LinearLayout
 * root. inflate creates the layout and passes the root to bind, which looks up both boxes and
 * builds the binding only when both exist. The binding only hands out the views; it sets no
 * listeners and no checked state.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class InclueOrderPayPaywayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbConfrimOrderPayWx;

  @NonNull
  public final CheckBox cbConfrimOrderPayZfb;

  private InclueOrderPayPaywayBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbConfrimOrderPayWx, @NonNull CheckBox cbConfrimOrderPayZfb) {
    this.rootView = rootView;
    this.cbConfrimOrderPayWx = cbConfrimOrderPayWx;
    this.cbConfrimOrderPayZfb = cbConfrimOrderPayZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueOrderPayPaywayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueOrderPayPaywayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inclue_order_pay_payway, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating detached keeps the return value the layout root; a null
      // parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueOrderPayPaywayBinding bind(@NonNull View rootView) {
    // On a missing view, the exception names the binding field it belongs to.
    int id;
    String missingId;
    missingId: {
      id = R.id.cb_confrim_order_pay_wx;
      missingId = "cbConfrimOrderPayWx";
      CheckBox cbConfrimOrderPayWx = rootView.findViewById(id);
      if (cbConfrimOrderPayWx == null) {
        break missingId;
      }

      // Reached only if the first box was found; if this one is absent, the thrown message ends in
      // cbConfrimOrderPayZfb.
      id = R.id.cb_confrim_order_pay_zfb;
      missingId = "cbConfrimOrderPayZfb";
      CheckBox cbConfrimOrderPayZfb = rootView.findViewById(id);
      if (cbConfrimOrderPayZfb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after both lookups.
      return new InclueOrderPayPaywayBinding((LinearLayout) rootView, cbConfrimOrderPayWx,
          cbConfrimOrderPayZfb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
