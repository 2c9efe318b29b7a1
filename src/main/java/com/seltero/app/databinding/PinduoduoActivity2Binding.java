/*
 * Holds typed references to eleven views of one screen layout under a RelativeLayout root: an
 * AppBarLayout, a Toolbar, a SmartTabLayout, a ViewPager, a BannerViewPager, a RecyclerView, four
 * ImageViews and a plain View. The inflate overloads create the tree and pass its root to bind.
 * bind finds each id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Views are only located here; no listeners or adapters are set.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seltero.app.R;
import com.zhpan.bannerview.BannerViewPager;

public final class PinduoduoActivity2Binding implements ViewBinding {
  /**
   * Top of the layout, checked as a RelativeLayout only by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SmartTabLayout bibiSmarttab;

  @NonNull
  public final ImageView ivJdBg01;

  @NonNull
  public final ImageView ivJdBg02;

  @NonNull
  public final ImageView ivJdTitle;

  @NonNull
  public final BannerViewPager optimalBanner;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Declared as a plain View, so any view type under view_tag satisfies bind.
   */
  @NonNull
  public final View viewTag;

  /**
   * The androidx ViewPager, separate from the BannerViewPager field; bind requires both to be
   * present.
   */
  @NonNull
  public final ViewPager vp;

  private PinduoduoActivity2Binding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull SmartTabLayout bibiSmarttab, @NonNull ImageView ivJdBg01,
      @NonNull ImageView ivJdBg02, @NonNull ImageView ivJdTitle,
      @NonNull BannerViewPager optimalBanner, @NonNull RecyclerView recycler,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull View viewTag,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bibiSmarttab = bibiSmarttab;
    this.ivJdBg01 = ivJdBg01;
    this.ivJdBg02 = ivJdBg02;
    this.ivJdTitle = ivJdTitle;
    this.optimalBanner = optimalBanner;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.viewTag = viewTag;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinduoduoActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinduoduoActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached through addView only when asked, which needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.pinduoduo_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinduoduoActivity2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Before each lookup, id and missingId are updated together, so the throw below reports the
    // step that failed; a layout without toolbar_back, for instance, yields "Missing required view
    // with ID: toolbarBack".
    missingId: {
      id = R.id.app_bar;
      missingId = "appBar";
      // The generic findViewById result is cast on assignment, so a view of the wrong class under
      // app_bar throws ClassCastException rather than the NullPointerException below.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bibi_smarttab;
      missingId = "bibiSmarttab";
      SmartTabLayout bibiSmarttab = rootView.findViewById(id);
      if (bibiSmarttab == null) {
        break missingId;
      }

      id = R.id.iv_jd_bg01;
      missingId = "ivJdBg01";
      ImageView ivJdBg01 = rootView.findViewById(id);
      if (ivJdBg01 == null) {
        break missingId;
      }

      id = R.id.iv_jd_bg02;
      missingId = "ivJdBg02";
      ImageView ivJdBg02 = rootView.findViewById(id);
      if (ivJdBg02 == null) {
        break missingId;
      }

      id = R.id.iv_jd_title;
      missingId = "ivJdTitle";
      ImageView ivJdTitle = rootView.findViewById(id);
      if (ivJdTitle == null) {
        break missingId;
      }

      id = R.id.optimal_banner;
      missingId = "optimalBanner";
      // BannerViewPager is a library view type; the id must resolve to that class or a subclass.
      BannerViewPager optimalBanner = rootView.findViewById(id);
      if (optimalBanner == null) {
        break missingId;
      }

      id = R.id.recycler;
      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.view_tag;
      missingId = "viewTag";
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when every earlier view is present.
      id = R.id.vp;
      missingId = "vp";
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new PinduoduoActivity2Binding((RelativeLayout) rootView, appBar, bibiSmarttab, ivJdBg01,
          ivJdBg02, ivJdTitle, optimalBanner, recycler, toolbar, toolbarBack, viewTag, vp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
