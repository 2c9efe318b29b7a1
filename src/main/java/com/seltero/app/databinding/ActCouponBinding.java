/*
 * Binds the act_coupon layout to typed fields for a SmartTabLayout, a TextView and a ViewPager.
 * bind checks the three ids in order and throws at the first missing one. The inflate methods
 * inflate the layout and hand its root to bind.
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
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seltero.app.R;

public final class ActCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout couponSmarttab;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final ViewPager couponViewpager;

  private ActCouponBinding(@NonNull LinearLayout rootView, @NonNull SmartTabLayout couponSmarttab,
      @NonNull TextView couponText, @NonNull ViewPager couponViewpager) {
    this.rootView = rootView;
    this.couponSmarttab = couponSmarttab;
    this.couponText = couponText;
    this.couponViewpager = couponViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only to compute layout params; attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.act_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCouponBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.coupon_smarttab;
      missingId = "couponSmarttab";
      // findViewById's generic result is cast to the declared type, so a view with this id that is
      // not a SmartTabLayout fails with ClassCastException rather than the missing-view error.
      SmartTabLayout couponSmarttab = rootView.findViewById(id);
      if (couponSmarttab == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      missingId = "couponText";
      TextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.coupon_viewpager;
      missingId = "couponViewpager";
      ViewPager couponViewpager = rootView.findViewById(id);
      if (couponViewpager == null) {
        break missingId;
      }

      return new ActCouponBinding((LinearLayout) rootView, couponSmarttab, couponText,
          couponViewpager);
    }
    // For example, if only coupon_viewpager is absent, the message reads "Missing required view
    // with ID: couponViewpager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
