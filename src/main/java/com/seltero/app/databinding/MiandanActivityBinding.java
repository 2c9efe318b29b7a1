/*
 * Binds the miandan_activity layout, whose root is an AutoRelativeLayout. It exposes a
 * SmartTabLayout, a BannerViewPager, a ViewPager, a SwipeRefreshLayout, an AutoLinearLayout and
 * one untyped View. inflate creates the tree and hands its root to bind, which looks up the six
 * IDs in order and throws NullPointerException naming the first that is missing; otherwise the
 * references are fixed in the final fields.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seltero.app.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class MiandanActivityBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final SmartTabLayout advotherSmarttab;

  /**
   * Typed only as View, so the layout may place any widget under advother_view and bind will still
   * accept it.
   */
  @NonNull
  public final View advotherView;

  @NonNull
  public final BannerViewPager miandanBanner;

  @NonNull
  public final AutoLinearLayout miandanMine;

  @NonNull
  public final ViewPager miandanViewpage;

  @NonNull
  public final SwipeRefreshLayout srl;

  private MiandanActivityBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull SmartTabLayout advotherSmarttab, @NonNull View advotherView,
      @NonNull BannerViewPager miandanBanner, @NonNull AutoLinearLayout miandanMine,
      @NonNull ViewPager miandanViewpage, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.advotherSmarttab = advotherSmarttab;
    this.advotherView = advotherView;
    this.miandanBanner = miandanBanner;
    this.miandanMine = miandanMine;
    this.miandanViewpage = miandanViewpage;
    this.srl = srl;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiandanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiandanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching waits for the next
    // line, which needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.miandan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static MiandanActivityBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first one missing names the error.
    String missingId;
    missingId: {
      SmartTabLayout advotherSmarttab = (SmartTabLayout) rootView.findViewById(R.id.advother_smarttab);
      if (advotherSmarttab == null) {
        missingId = "advotherSmarttab";
        break missingId;
      }

      // No cast, so this lookup can fail only by returning null.
      View advotherView = rootView.findViewById(R.id.advother_view);
      if (advotherView == null) {
        missingId = "advotherView";
        break missingId;
      }

      BannerViewPager miandanBanner = (BannerViewPager) rootView.findViewById(R.id.miandan_banner);
      if (miandanBanner == null) {
        missingId = "miandanBanner";
        break missingId;
      }

      AutoLinearLayout miandanMine = (AutoLinearLayout) rootView.findViewById(R.id.miandan_mine);
      if (miandanMine == null) {
        missingId = "miandanMine";
        break missingId;
      }

      ViewPager miandanViewpage = (ViewPager) rootView.findViewById(R.id.miandan_viewpage);
      if (miandanViewpage == null) {
        missingId = "miandanViewpage";
        break missingId;
      }

      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView.findViewById(R.id.srl);
      if (srl == null) {
        missingId = "srl";
        break missingId;
      }

      // The root cast happens only after all six lookups; a root of any type other than
      // AutoRelativeLayout fails here with ClassCastException.
      return new MiandanActivityBinding((AutoRelativeLayout) rootView, advotherSmarttab,
          advotherView, miandanBanner, miandanMine, miandanViewpage, srl);
    }
    // A layout without srl yields "Missing required view with ID: srl"; views after the first
    // missing one are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
