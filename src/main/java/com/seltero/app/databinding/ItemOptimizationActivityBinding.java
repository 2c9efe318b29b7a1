/*
 * Wraps the view tree of the item_optimization_activity layout and hands out typed references to
 * its parts. Its LinearLayout root holds a RelativeLayout, a MarqueeView with an image and a text
 * beside it, and a BannerViewPager. inflate builds the tree and passes its root to bind, which
 * resolves all five views before the private constructor stores them in final fields.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.marqueeview.MarqueeView;
import com.seltero.app.R;
import com.zhpan.bannerview.BannerViewPager;

@SuppressWarnings("unused")
public final class ItemOptimizationActivityBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemOptimizationRl;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ImageView marqueeViewHead;

  @NonNull
  public final TextView marqueeViewView;

  @NonNull
  public final BannerViewPager optimalBanners;

  private ItemOptimizationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemOptimizationRl, @NonNull MarqueeView marqueeView,
      @NonNull ImageView marqueeViewHead, @NonNull TextView marqueeViewView,
      @NonNull BannerViewPager optimalBanners) {
    this.rootView = rootView;
    this.itemOptimizationRl = itemOptimizationRl;
    this.marqueeView = marqueeView;
    this.marqueeViewHead = marqueeViewHead;
    this.marqueeViewView = marqueeViewView;
    this.optimalBanners = optimalBanners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptimizationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimizationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. The root is added below
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_optimization_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptimizationActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    int id;
    String missingId;
    // Lookups run in field order and stop at the first null, jumping past the return to the throw.
    // If only optimal_banners is absent, the four earlier views are found and the message names
    // optimalBanners.
    missingId: {
      id = R.id.item_optimization_rl;
      missingId = "itemOptimizationRl";
      RelativeLayout itemOptimizationRl = rootView.findViewById(id);
      if (itemOptimizationRl == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      missingId = "marqueeView";
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.marqueeView_head;
      missingId = "marqueeViewHead";
      ImageView marqueeViewHead = rootView.findViewById(id);
      if (marqueeViewHead == null) {
        break missingId;
      }

      id = R.id.marqueeView_view;
      missingId = "marqueeViewView";
      TextView marqueeViewView = rootView.findViewById(id);
      if (marqueeViewView == null) {
        break missingId;
      }

      id = R.id.optimal_banners;
      missingId = "optimalBanners";
      // The found view is cast to BannerViewPager on assignment, so a view under this ID of
      // another type fails with ClassCastException rather than being reported as missing.
      BannerViewPager optimalBanners = rootView.findViewById(id);
      if (optimalBanners == null) {
        break missingId;
      }

      return new ItemOptimizationActivityBinding((LinearLayout) rootView, itemOptimizationRl,
          marqueeView, marqueeViewHead, marqueeViewView, optimalBanners);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
