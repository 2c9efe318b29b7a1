/*
 * Gives typed, non-null access to the act_forder layout's AutoSmartTabLayout, ViewPager and a
 * plain View, with an AutoRelativeLayout root. The inflate overloads inflate that layout and pass
 * it to bind. bind resolves the three children by id in order and constructs the instance only
 * when all are present.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.seltero.app.R;
import com.seltero.app.ownView.AutoSmartTabLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActForderBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns AutoRelativeLayout rather than View.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoSmartTabLayout orderSmarttab;

  @NonNull
  public final View orderView;

  @NonNull
  public final ViewPager orderViewpager;

  private ActForderBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoSmartTabLayout orderSmarttab, @NonNull View orderView,
      @NonNull ViewPager orderViewpager) {
    this.rootView = rootView;
    this.orderSmarttab = orderSmarttab;
    this.orderView = orderView;
    this.orderViewpager = orderViewpager;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root, not parent, as the view passed to bind; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.act_forder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActForderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its field name.
    int id;
    String name;
    // A layout with order_smarttab but no order_view exits here with name orderView, and
    // order_viewpager is never looked up.
    missingId: {
      id = R.id.order_smarttab;
      name = "orderSmarttab";
      AutoSmartTabLayout orderSmarttab = rootView.findViewById(id);
      if (orderSmarttab == null) {
        break missingId;
      }

      id = R.id.order_view;
      name = "orderView";
      View orderView = rootView.findViewById(id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.order_viewpager;
      name = "orderViewpager";
      ViewPager orderViewpager = rootView.findViewById(id);
      if (orderViewpager == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not an AutoRelativeLayout.
      return new ActForderBinding((AutoRelativeLayout) rootView, orderSmarttab, orderView,
          orderViewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
