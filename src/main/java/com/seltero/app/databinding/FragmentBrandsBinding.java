/*
 * Gives typed access to the views of the fragment_brands layout: a tab strip, a pager, a
 * status-bar spacer, a left icon and a title text. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child in a fixed order and stops at the first
 * one that is missing. It builds the binding only when all five are found, so every public field
 * is non-null for the binding's whole life.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seltero.app.R;

public final class FragmentBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout brandSmarttab;

  @NonNull
  public final ViewPager brandViewpager;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentBrandsBinding(@NonNull LinearLayout rootView, @NonNull SmartTabLayout brandSmarttab,
      @NonNull ViewPager brandViewpager, @NonNull View fakeStatusBar, @NonNull ImageView ivLeft,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.brandSmarttab = brandSmarttab;
    this.brandViewpager = brandViewpager;
    this.fakeStatusBar = fakeStatusBar;
    this.ivLeft = ivLeft;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching false lets the inflater take layout params from the parent
    // without adding the view; the add happens below. When attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first; a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "brandSmarttab";
      SmartTabLayout brandSmarttab = rootView.findViewById(R.id.brand_smarttab);
      if (brandSmarttab == null) {
        break missingId;
      }

      missingId = "brandViewpager";
      ViewPager brandViewpager = rootView.findViewById(R.id.brand_viewpager);
      if (brandViewpager == null) {
        break missingId;
      }

      missingId = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        break missingId;
      }

      missingId = "ivLeft";
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      // This id comes from the R class of the com.luck.picture.lib package, not the app's own R,
      // but it is still searched only inside this root's tree.
      TextView toolbarTitle = rootView.findViewById(com.luck.picture.lib.R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentBrandsBinding((LinearLayout) rootView, brandSmarttab, brandViewpager,
          fakeStatusBar, ivLeft, toolbarTitle);
    }
    // Reached only by a break. For example, with brand_viewpager absent the message ends in
    // "brandViewpager", the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
