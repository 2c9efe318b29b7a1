/*
 * Wraps a layout whose whole content is one TextView: both inflate overloads load
 * R.layout.tablayout_coupon2 and pass the result to bind, which stores it as the root.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class TablayoutCoupon2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TablayoutCoupon2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutCoupon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attachToRoot false lets the inflater set the root's layout params from
    // parent without adding it; addView follows only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.tablayout_coupon2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutCoupon2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TablayoutCoupon2Binding((TextView) rootView);
  }
}
