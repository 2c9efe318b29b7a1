/*
 * Binds the home_fragment layout: a status-bar spacer, an icon, an inner RelativeLayout, a tab
 * strip and a pager under a LinearLayout root. inflate creates the tree, and bind resolves the
 * five children one by one, stopping at the first absent one. Because the constructor is private
 * and reached only from bind, every binding holds a full set of non-null views tied to one tree.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seltero.app.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView homeElect;

  @NonNull
  public final RelativeLayout homeLayout2;

  @NonNull
  public final SmartTabLayout homeTablayout;

  @NonNull
  public final ViewPager homeViewpage;

  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull ImageView homeElect, @NonNull RelativeLayout homeLayout2,
      @NonNull SmartTabLayout homeTablayout, @NonNull ViewPager homeViewpage) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.homeElect = homeElect;
    this.homeLayout2 = homeLayout2;
    this.homeTablayout = homeTablayout;
    this.homeViewpage = homeViewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below. When it is
    // false, parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first; a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "fakeStatusBar";
      // Typed as a plain View, so any view class with this id is accepted.
      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        break missingId;
      }

      missingId = "homeElect";
      ImageView homeElect = rootView.findViewById(R.id.home_elect);
      if (homeElect == null) {
        break missingId;
      }

      missingId = "homeLayout2";
      // This RelativeLayout is a descendant of the root, not the root itself, which is a
      // LinearLayout.
      RelativeLayout homeLayout2 = rootView.findViewById(R.id.home_layout2);
      if (homeLayout2 == null) {
        break missingId;
      }

      missingId = "homeTablayout";
      SmartTabLayout homeTablayout = rootView.findViewById(R.id.home_tablayout);
      if (homeTablayout == null) {
        break missingId;
      }

      missingId = "homeViewpage";
      ViewPager homeViewpage = rootView.findViewById(R.id.home_viewpage);
      if (homeViewpage == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException only after all
      // five lookups have passed.
      return new HomeFragmentBinding((LinearLayout) rootView, fakeStatusBar, homeElect, homeLayout2,
          homeTablayout, homeViewpage);
    }
    // For example, with home_tablayout missing, the message names homeTablayout, and home_viewpage
    // is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
