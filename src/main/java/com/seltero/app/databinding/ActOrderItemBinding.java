/*
 * Wraps the act_order_item layout, whose LinearLayout root holds a SmartTabLayout and a ViewPager,
 * and exposes both as final fields. inflate creates the tree and bind finds the two views,
 * throwing with the name of the first one absent.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seltero.app.R;

public final class ActOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout bibiSmarttab;

  @NonNull
  public final ViewPager bibiViewpager;

  private ActOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTabLayout bibiSmarttab, @NonNull ViewPager bibiViewpager) {
    this.rootView = rootView;
    this.bibiSmarttab = bibiSmarttab;
    this.bibiViewpager = bibiViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a given parent contributes only
    // LayoutParams.
    View root = inflater.inflate(R.layout.act_order_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // bibiSmarttab is checked first, so a missing tab strip is reported even if the pager is
    // absent too.
    missingId: {
      id = R.id.bibi_smarttab;
      missingId = "bibiSmarttab";
      SmartTabLayout bibiSmarttab = rootView.findViewById(id);
      if (bibiSmarttab == null) {
        break missingId;
      }

      id = R.id.bibi_viewpager;
      missingId = "bibiViewpager";
      ViewPager bibiViewpager = rootView.findViewById(id);
      if (bibiViewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActOrderItemBinding((LinearLayout) rootView, bibiSmarttab, bibiViewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
