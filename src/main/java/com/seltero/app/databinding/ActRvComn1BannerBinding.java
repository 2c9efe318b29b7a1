/*
 * Gives typed access to the act_rv_comn1_banner layout: its RelativeLayout root, an inner
 * RelativeLayout and a BannerViewPager from the zhpan bannerview library. inflate creates the tree
 * detached, adds it to the parent only when attachToParent is true, and passes it to bind. bind
 * requires both views and throws naming the first one it cannot find.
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
import com.zhpan.bannerview.BannerViewPager;

public final class ActRvComn1BannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actRvComn1Banner;

  @NonNull
  public final BannerViewPager banerComn1;

  private ActRvComn1BannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actRvComn1Banner, @NonNull BannerViewPager banerComn1) {
    this.rootView = rootView;
    this.actRvComn1Banner = actRvComn1Banner;
    this.banerComn1 = banerComn1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRvComn1BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRvComn1BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.act_rv_comn1_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRvComn1BannerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Checked before baner_comn1, so if both are absent the error names actRvComn1Banner only.
      id = R.id.act_rv_comn1_banner;
      RelativeLayout actRvComn1Banner = (RelativeLayout) rootView.findViewById(id);
      if (actRvComn1Banner == null) {
        missingId = "actRvComn1Banner";
        break missingId;
      }

      id = R.id.baner_comn1;
      BannerViewPager banerComn1 = (BannerViewPager) rootView.findViewById(id);
      if (banerComn1 == null) {
        missingId = "banerComn1";
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActRvComn1BannerBinding((RelativeLayout) rootView, actRvComn1Banner, banerComn1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
