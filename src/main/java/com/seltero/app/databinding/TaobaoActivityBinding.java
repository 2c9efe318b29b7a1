/*
 * Holds typed references to nine views of R.layout.taobao_activity under an AutoRelativeLayout
 * root. Both inflate overloads end in bind, which looks the views up by ID in a fixed order and
 * either builds the instance with all of them or throws naming the first one absent. The fields
 * are final, so a binding keeps pointing at the same views for its lifetime.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.seltero.app.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class TaobaoActivityBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backToobar;

  @NonNull
  public final ImageView backToobar1;

  @NonNull
  public final TextView rlSearchBar;

  @NonNull
  public final AutoLinearLayout rlSearchBarCoverLayout;

  @NonNull
  public final TextView rlSearchBarCoverLayoutSearch;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private TaobaoActivityBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backToobar,
      @NonNull ImageView backToobar1, @NonNull TextView rlSearchBar,
      @NonNull AutoLinearLayout rlSearchBarCoverLayout,
      @NonNull TextView rlSearchBarCoverLayoutSearch, @NonNull TabLayout tablayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backToobar = backToobar;
    this.backToobar1 = backToobar1;
    this.rlSearchBar = rlSearchBar;
    this.rlSearchBarCoverLayout = rlSearchBarCoverLayout;
    this.rlSearchBarCoverLayoutSearch = rlSearchBarCoverLayoutSearch;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaobaoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaobaoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the new root for bind and gives it
    // parent-derived layout params; it joins parent only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.taobao_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaobaoActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    // The labeled block ends either in the return inside it or in a break, and only a break
    // reaches the throw after it.
    missingId: {
      // Each name is set before its lookup, so at a break missingId holds the field of the view
      // that was not found; if app_bar exists but back_toobar does not, the message ends in
      // backToobar and later IDs are never searched.
      missingId = "appBar";
      // findViewById checks rootView and its descendants and yields null when none has the ID.
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "backToobar";
      ImageView backToobar = rootView.findViewById(R.id.back_toobar);
      if (backToobar == null) {
        break missingId;
      }

      missingId = "backToobar1";
      ImageView backToobar1 = rootView.findViewById(R.id.back_toobar1);
      if (backToobar1 == null) {
        break missingId;
      }

      missingId = "rlSearchBar";
      TextView rlSearchBar = rootView.findViewById(R.id.rlSearchBar);
      if (rlSearchBar == null) {
        break missingId;
      }

      missingId = "rlSearchBarCoverLayout";
      AutoLinearLayout rlSearchBarCoverLayout = rootView.findViewById(R.id.rlSearchBarCoverLayout);
      if (rlSearchBarCoverLayout == null) {
        break missingId;
      }

      missingId = "rlSearchBarCoverLayoutSearch";
      TextView rlSearchBarCoverLayoutSearch = rootView.findViewById(R.id.rlSearchBarCoverLayout_search);
      if (rlSearchBarCoverLayoutSearch == null) {
        break missingId;
      }

      missingId = "tablayout";
      TabLayout tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      // This ID comes from the R class of com.luck.picture.lib instead of the app's R, so the
      // toolbar is found only if the layout uses that ID.
      Toolbar toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects an AutoRelativeLayout root and throws ClassCastException otherwise, even
      // when all nine views were found.
      return new TaobaoActivityBinding((AutoRelativeLayout) rootView, appBar, backToobar,
          backToobar1, rlSearchBar, rlSearchBarCoverLayout, rlSearchBarCoverLayoutSearch, tablayout,
          toolbar, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
