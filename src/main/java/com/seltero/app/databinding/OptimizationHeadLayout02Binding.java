/*
 * Binds the optimization_head_layout02 header, whose root is a RelativeLayout. Three of its
 * children are included sub-layouts, and each one is wrapped in its own binding class. The other
 * three are a BannerViewPager, the RelativeLayout around it, and a custom DrawView. bind resolves
 * the six children in order. Each included sub-layout is bound as soon as its root is found,
 * before the next lookup starts.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.DrawView;
import com.zhpan.bannerview.BannerViewPager;

public final class OptimizationHeadLayout02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds an ItemOptimalHeadBinding even though the ID names a recycler item; the type is set by
   * the included layout.
   */
  @NonNull
  public final ItemOptimalHeadBinding llItemOptimalRecycler;

  /**
   * Uses ItemOptimalToplist2Binding, whereas OptimizationHeadLayoutBinding uses
   * ItemOptimalToplistBinding for the same ID.
   */
  @NonNull
  public final ItemOptimalToplist2Binding llItemOptimalToplist;

  @NonNull
  public final ItemOptimizationRecyclerBinding llItemOptimizationRecycler;

  @NonNull
  public final BannerViewPager optimalBanner;

  @NonNull
  public final RelativeLayout optimalBannerLl;

  @NonNull
  public final DrawView optimalView;

  /**
   * Receives the nested bindings already built, not their raw root views.
   */
  private OptimizationHeadLayout02Binding(@NonNull RelativeLayout rootView,
      @NonNull ItemOptimalHeadBinding llItemOptimalRecycler,
      @NonNull ItemOptimalToplist2Binding llItemOptimalToplist,
      @NonNull ItemOptimizationRecyclerBinding llItemOptimizationRecycler,
      @NonNull BannerViewPager optimalBanner, @NonNull RelativeLayout optimalBannerLl,
      @NonNull DrawView optimalView) {
    this.rootView = rootView;
    this.llItemOptimalRecycler = llItemOptimalRecycler;
    this.llItemOptimalToplist = llItemOptimalToplist;
    this.llItemOptimizationRecycler = llItemOptimizationRecycler;
    this.optimalBanner = optimalBanner;
    this.optimalBannerLl = optimalBannerLl;
    this.optimalView = optimalView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptimizationHeadLayout02Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptimizationHeadLayout02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout parameters; a true attachToParent requires it
    // to be non-null.
    View root = inflater.inflate(R.layout.optimization_head_layout02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptimizationHeadLayout02Binding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    missingId: {
      missingId = "llItemOptimalRecycler";
      // The include's own ID locates the root of the included sub-layout.
      View llItemOptimalRecycler = rootView.findViewById(R.id.ll_item_optimal_recycler);
      if (llItemOptimalRecycler == null) {
        break missingId;
      }
      // The nested bind looks up its children inside that sub-tree only, and it runs before the
      // remaining lookups here, so its checks happen first.
      ItemOptimalHeadBinding binding_llItemOptimalRecycler = ItemOptimalHeadBinding.bind(llItemOptimalRecycler);

      missingId = "llItemOptimalToplist";
      View llItemOptimalToplist = rootView.findViewById(R.id.ll_item_optimal_toplist);
      if (llItemOptimalToplist == null) {
        break missingId;
      }
      ItemOptimalToplist2Binding binding_llItemOptimalToplist = ItemOptimalToplist2Binding.bind(llItemOptimalToplist);

      missingId = "llItemOptimizationRecycler";
      View llItemOptimizationRecycler = rootView.findViewById(R.id.ll_item_optimization_recycler);
      if (llItemOptimizationRecycler == null) {
        break missingId;
      }
      // Third and last nested binding; after it come plain widget lookups.
      ItemOptimizationRecyclerBinding binding_llItemOptimizationRecycler = ItemOptimizationRecyclerBinding.bind(llItemOptimizationRecycler);

      missingId = "optimalBanner";
      BannerViewPager optimalBanner = rootView.findViewById(R.id.optimal_banner);
      if (optimalBanner == null) {
        break missingId;
      }

      missingId = "optimalBannerLl";
      RelativeLayout optimalBannerLl = rootView.findViewById(R.id.optimal_banner_ll);
      if (optimalBannerLl == null) {
        break missingId;
      }

      missingId = "optimalView";
      DrawView optimalView = rootView.findViewById(R.id.optimal_view);
      if (optimalView == null) {
        break missingId;
      }

      // The nested binding objects, not the views, are passed on; the root must be a
      // RelativeLayout for the cast to hold.
      return new OptimizationHeadLayout02Binding((RelativeLayout) rootView,
          binding_llItemOptimalRecycler, binding_llItemOptimalToplist,
          binding_llItemOptimizationRecycler, optimalBanner, optimalBannerLl, optimalView);
    }
    // Only a failed lookup in this method reaches here, and missingId names the field involved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
