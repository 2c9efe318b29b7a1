/*
 * Binds the act_bibi layout to typed fields: a LinearLayout root holding a SmartTabLayout, a
 * ViewPager and a RelativeLayout. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the three views once and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seltero.app.R;

public final class ActBibiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout bibiSmarttab;

  @NonNull
  public final ViewPager bibiViewpager;

  @NonNull
  public final RelativeLayout orderLayout;

  private ActBibiBinding(@NonNull LinearLayout rootView, @NonNull SmartTabLayout bibiSmarttab,
      @NonNull ViewPager bibiViewpager, @NonNull RelativeLayout orderLayout) {
    this.rootView = rootView;
    this.bibiSmarttab = bibiSmarttab;
    this.bibiViewpager = bibiViewpager;
    this.orderLayout = orderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBibiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to build layout parameters. When attachToParent is true,
   * parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static ActBibiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_bibi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBibiBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "bibiSmarttab";
      // SmartTabLayout comes from a third-party library, so the layout must declare that exact
      // class under this ID or the implicit cast fails.
      SmartTabLayout bibiSmarttab = rootView.findViewById(R.id.bibi_smarttab);
      if (bibiSmarttab == null) {
        break missingId;
      }

      missingId = "bibiViewpager";
      ViewPager bibiViewpager = rootView.findViewById(R.id.bibi_viewpager);
      if (bibiViewpager == null) {
        break missingId;
      }

      missingId = "orderLayout";
      RelativeLayout orderLayout = rootView.findViewById(R.id.order_layout);
      if (orderLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The tab strip and the pager are
      // only located here; nothing links them to each other.
      return new ActBibiBinding((LinearLayout) rootView, bibiSmarttab, bibiViewpager, orderLayout);
    }
    // Example: a layout without R.id.order_layout passes the first two lookups and produces a
    // message ending in orderLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
