/*
 * Binds the optimization_head_layout header, with a RelativeLayout root. It holds four included
 * sub-layouts, each exposed as a nested binding, plus a BannerViewPager, its RelativeLayout
 * container and a DrawView. Compared with OptimizationHeadLayout02Binding, it adds an
 * ItemOptimizationActivityBinding and uses ItemOptimalToplistBinding for the toplist include. bind
 * resolves the seven children in order, binding each include as soon as it is found, and throws on
 * the first absent one.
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

public final class OptimizationHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ll_item_optimal_recycler include is exposed as an ItemOptimalHeadBinding.
   */
  @NonNull
  public final ItemOptimalHeadBinding llItemOptimalRecycler;

  @NonNull
  public final ItemOptimalToplistBinding llItemOptimalToplist;

  /**
   * Present only in this header variant; the 02 variant has no ll_item_optimization_activity
   * include.
   */
  @NonNull
  public final ItemOptimizationActivityBinding llItemOptimizationActivity;

  @NonNull
  public final ItemOptimizationRecyclerBinding llItemOptimizationRecycler;

  @NonNull
  public final BannerViewPager optimalBanner;

  @NonNull
  public final RelativeLayout optimalBannerLl;

  @NonNull
  public final DrawView optimalView;

  /**
   * Takes eight arguments: the root, four nested bindings and three views, all already checked by
   * bind.
   */
  private OptimizationHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemOptimalHeadBinding llItemOptimalRecycler,
      @NonNull ItemOptimalToplistBinding llItemOptimalToplist,
      @NonNull ItemOptimizationActivityBinding llItemOptimizationActivity,
      @NonNull ItemOptimizationRecyclerBinding llItemOptimizationRecycler,
      @NonNull BannerViewPager optimalBanner, @NonNull RelativeLayout optimalBannerLl,
      @NonNull DrawView optimalView) {
    this.rootView = rootView;
    this.llItemOptimalRecycler = llItemOptimalRecycler;
    this.llItemOptimalToplist = llItemOptimalToplist;
    this.llItemOptimizationActivity = llItemOptimizationActivity;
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
  public static OptimizationHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with no parent leaves the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptimizationHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when requested, is done by addView below with a parent that must be non-null.
    View root = inflater.inflate(R.layout.optimization_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptimizationHeadLayoutBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    missingId: {
      // Updated before each lookup, so the exception reports the first gap. If only
      // ll_item_optimization_activity is missing, the message ends with
      // llItemOptimizationActivity.
      missingId = "llItemOptimalRecycler";
      View llItemOptimalRecycler = rootView.findViewById(R.id.ll_item_optimal_recycler);
      if (llItemOptimalRecycler == null) {
        break missingId;
      }
      // Binding the include right away means its internal lookups run before the toplist lookup.
      ItemOptimalHeadBinding binding_llItemOptimalRecycler = ItemOptimalHeadBinding.bind(llItemOptimalRecycler);

      missingId = "llItemOptimalToplist";
      View llItemOptimalToplist = rootView.findViewById(R.id.ll_item_optimal_toplist);
      if (llItemOptimalToplist == null) {
        break missingId;
      }
      ItemOptimalToplistBinding binding_llItemOptimalToplist = ItemOptimalToplistBinding.bind(llItemOptimalToplist);

      missingId = "llItemOptimizationActivity";
      View llItemOptimizationActivity = rootView.findViewById(R.id.ll_item_optimization_activity);
      if (llItemOptimizationActivity == null) {
        break missingId;
      }
      // Same pattern as the other includes: find the include root by ID, then bind inside that
      // sub-tree.
      ItemOptimizationActivityBinding binding_llItemOptimizationActivity = ItemOptimizationActivityBinding.bind(llItemOptimizationActivity);

      missingId = "llItemOptimizationRecycler";
      View llItemOptimizationRecycler = rootView.findViewById(R.id.ll_item_optimization_recycler);
      if (llItemOptimizationRecycler == null) {
        break missingId;
      }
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

      // The argument order matches the constructor; the cast requires a RelativeLayout root.
      return new OptimizationHeadLayoutBinding((RelativeLayout) rootView,
          binding_llItemOptimalRecycler, binding_llItemOptimalToplist,
          binding_llItemOptimizationActivity, binding_llItemOptimizationRecycler, optimalBanner,
          optimalBannerLl, optimalView);
    }
    // Reached only by breaking out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
