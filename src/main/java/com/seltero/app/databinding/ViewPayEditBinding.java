/*
 * Wraps the view_pay_edit layout, a LinearLayout root holding six text views, in an immutable
 * holder. Both inflate overloads pass the root to bind. bind resolves the six views in order from
 * tvPay1 to tvPay6 and builds the holder only when every one is found, so each public field is set
 * once and is never null afterwards.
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

public final class ViewPayEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPay1;

  @NonNull
  public final TextView tvPay2;

  @NonNull
  public final TextView tvPay3;

  @NonNull
  public final TextView tvPay4;

  @NonNull
  public final TextView tvPay5;

  @NonNull
  public final TextView tvPay6;

  private ViewPayEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPay1,
      @NonNull TextView tvPay2, @NonNull TextView tvPay3, @NonNull TextView tvPay4,
      @NonNull TextView tvPay5, @NonNull TextView tvPay6) {
    this.rootView = rootView;
    this.tvPay1 = tvPay1;
    this.tvPay2 = tvPay2;
    this.tvPay3 = tvPay3;
    this.tvPay4 = tvPay4;
    this.tvPay5 = tvPay5;
    this.tvPay6 = tvPay6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation. Attaching it afterwards keeps the returned view
    // as the layout root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.view_pay_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayEditBinding bind(@NonNull View rootView) {
    // missingId is set before each lookup, so a break leaves it naming the first view not found.
    // The lookups after that one never run.
    String missingId;
    int id;
    missingId: {
      id = R.id.tv_pay1;
      missingId = "tvPay1";
      TextView tvPay1 = rootView.findViewById(id);
      if (tvPay1 == null) {
        break missingId;
      }

      id = R.id.tv_pay2;
      missingId = "tvPay2";
      TextView tvPay2 = rootView.findViewById(id);
      if (tvPay2 == null) {
        break missingId;
      }

      id = R.id.tv_pay3;
      missingId = "tvPay3";
      TextView tvPay3 = rootView.findViewById(id);
      if (tvPay3 == null) {
        break missingId;
      }

      id = R.id.tv_pay4;
      missingId = "tvPay4";
      TextView tvPay4 = rootView.findViewById(id);
      if (tvPay4 == null) {
        break missingId;
      }

      id = R.id.tv_pay5;
      missingId = "tvPay5";
      TextView tvPay5 = rootView.findViewById(id);
      if (tvPay5 == null) {
        break missingId;
      }

      id = R.id.tv_pay6;
      missingId = "tvPay6";
      TextView tvPay6 = rootView.findViewById(id);
      if (tvPay6 == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. The cast throws ClassCastException if
      // the bound root is not a LinearLayout.
      return new ViewPayEditBinding((LinearLayout) rootView, tvPay1, tvPay2, tvPay3, tvPay4, tvPay5,
          tvPay6);
    }
    // For example, a layout without tv_pay3 stops after tvPay2 and throws with the message
    // "Missing required view with ID: tvPay3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
