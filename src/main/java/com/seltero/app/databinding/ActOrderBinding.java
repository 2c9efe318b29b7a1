/*
 * Gives typed access to the act_order layout: a category TextView, a RelativeLayout container, and
 * a SmartTabLayout with a ViewPager, all under a LinearLayout root. Callers get an instance
 * through inflate, which creates the tree and calls bind, or through bind directly on an existing
 * tree. bind checks every view and never builds a partial binding.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seltero.app.R;

public final class ActOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderCategory;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final SmartTabLayout orderSmarttab;

  @NonNull
  public final ViewPager orderViewpager;

  private ActOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView orderCategory,
      @NonNull RelativeLayout orderLayout, @NonNull SmartTabLayout orderSmarttab,
      @NonNull ViewPager orderViewpager) {
    this.rootView = rootView;
    this.orderCategory = orderCategory;
    this.orderLayout = orderLayout;
    this.orderSmarttab = orderSmarttab;
    this.orderViewpager = orderViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the layout's own root; attaching, if requested, happens just
    // below.
    View root = inflater.inflate(R.layout.act_order, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups follow field order and stop at the first null. A tree missing order_smarttab and
    // order_viewpager reports only "orderSmarttab".
    missingId: {
      id = R.id.order_category;
      missingId = "orderCategory";
      TextView orderCategory = rootView.findViewById(id);
      if (orderCategory == null) {
        break missingId;
      }

      id = R.id.order_layout;
      missingId = "orderLayout";
      RelativeLayout orderLayout = rootView.findViewById(id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_smarttab;
      missingId = "orderSmarttab";
      SmartTabLayout orderSmarttab = rootView.findViewById(id);
      if (orderSmarttab == null) {
        break missingId;
      }

      id = R.id.order_viewpager;
      missingId = "orderViewpager";
      ViewPager orderViewpager = rootView.findViewById(id);
      if (orderViewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException after all
      // lookups succeed.
      return new ActOrderBinding((LinearLayout) rootView, orderCategory, orderLayout, orderSmarttab,
          orderViewpager);
    }
    // Only a break reaches this line, so missingId names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
