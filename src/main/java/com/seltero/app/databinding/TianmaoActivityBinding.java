/*
 * Binds R.layout.tianmao_activity, whose root is an AutoLinearLayout, to four child views: an
 * ImageView, a TextView, a TabLayout and a ViewPager. Callers either inflate the layout,
 * optionally into a parent, or pass an existing root to bind, which resolves each child by ID and
 * stops at the first one not present.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltero.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class TianmaoActivityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView backToobar;

  @NonNull
  public final TextView searchHome;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager vp;

  private TianmaoActivityBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView backToobar, @NonNull TextView searchHome, @NonNull TabLayout tablayout,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.backToobar = backToobar;
    this.searchHome = searchHome;
    this.tablayout = tablayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TianmaoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TianmaoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false the call returns the layout's own root for bind; parent only
    // lends layout params, and addView runs solely when attachToParent is true, needing a non-null
    // parent.
    View root = inflater.inflate(R.layout.tianmao_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TianmaoActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    missingId: {
      // Lookups run in field order, so this name is the one reported when back_toobar is not in
      // the tree.
      missingId = "backToobar";
      ImageView backToobar = rootView.findViewById(R.id.back_toobar);
      if (backToobar == null) {
        break missingId;
      }

      missingId = "searchHome";
      TextView searchHome = rootView.findViewById(R.id.search_home);
      if (searchHome == null) {
        break missingId;
      }

      missingId = "tablayout";
      TabLayout tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      // The ViewPager is checked last; if the earlier three are found but vp is not, the exception
      // message ends in vp.
      missingId = "vp";
      ViewPager vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // The cast requires an AutoLinearLayout root.
      return new TianmaoActivityBinding((AutoLinearLayout) rootView, backToobar, searchHome,
          tablayout, vp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
