/*
 * Wraps one inflated layout whose root is an AutoCardView and exposes its fourteen child views as
 * typed final fields. Both inflate methods inflate the layout and pass its root to bind; a caller
 * can also call bind directly with a view it already has. bind finds every child by ID and only
 * then calls the private constructor. An instance therefore exists only when every field holds a
 * view found under the same root. Callers reach the root through getRoot and the children through
 * the public fields.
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

import com.seltero.app.R;
import com.seltero.app.ownView.AutoCardView;
import com.seltero.app.ownView.ProgressView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class MiandanRecyclerItemLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the exact object given to bind, cast to AutoCardView,
   * so a root of any other type fails that cast before any binding is built.
   */
  @NonNull
  private final AutoCardView rootView;

  @NonNull
  public final TextView activitTime;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final AutoLinearLayout optimalLayout;

  @NonNull
  public final AutoLinearLayout optimalLayout1;

  @NonNull
  public final AutoLinearLayout optimalLayout2;

  @NonNull
  public final ImageView optimitemImg;

  @NonNull
  public final TextView optimitemTitle;

  @NonNull
  public final TextView optimitemType;

  @NonNull
  public final TextView proPus;

  @NonNull
  public final TextView proTotal;

  @NonNull
  public final ProgressView progressview;

  @NonNull
  public final AutoRelativeLayout rlMainContent;

  @NonNull
  public final TextView userDj;

  private MiandanRecyclerItemLayoutBinding(@NonNull AutoCardView rootView,
      @NonNull TextView activitTime, @NonNull TextView newPrice, @NonNull TextView oldPrice,
      @NonNull AutoLinearLayout optimalLayout, @NonNull AutoLinearLayout optimalLayout1,
      @NonNull AutoLinearLayout optimalLayout2, @NonNull ImageView optimitemImg,
      @NonNull TextView optimitemTitle, @NonNull TextView optimitemType, @NonNull TextView proPus,
      @NonNull TextView proTotal, @NonNull ProgressView progressview,
      @NonNull AutoRelativeLayout rlMainContent, @NonNull TextView userDj) {
    // Stores each argument unchanged. The fields are final, so a binding keeps the same views for
    // its whole life, and binding another view needs a new instance from bind.
    this.rootView = rootView;
    this.activitTime = activitTime;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
    this.optimalLayout = optimalLayout;
    this.optimalLayout1 = optimalLayout1;
    this.optimalLayout2 = optimalLayout2;
    this.optimitemImg = optimitemImg;
    this.optimitemTitle = optimitemTitle;
    this.optimitemType = optimitemType;
    this.proPus = proPus;
    this.proTotal = proTotal;
    this.progressview = progressview;
    this.rlMainContent = rlMainContent;
    this.userDj = userDj;
  }

  /**
   * Narrows the View return type declared by ViewBinding to AutoCardView, so callers need no cast.
   */
  @Override
  @NonNull
  public AutoCardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the inflater builds no layout parameters for the root
   * from a container; whoever adds the root later supplies them.
   */
  @NonNull
  public static MiandanRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiandanRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind needs
    // rather than the parent. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.miandan_recycler_item_layout, parent, false);
    // Attaching happens here by hand; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiandanRecyclerItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Each step records the field name before its lookup. findViewById searches rootView and
    // everything beneath it.
    missingId: {
      missingId = "activitTime";
      TextView activitTime = rootView.findViewById(R.id.activit_time);
      if (activitTime == null) {
        break missingId;
      }

      missingId = "newPrice";
      TextView newPrice = rootView.findViewById(R.id.new_price);
      if (newPrice == null) {
        break missingId;
      }

      missingId = "oldPrice";
      TextView oldPrice = rootView.findViewById(R.id.old_price);
      // The first failure in this order wins: if both oldPrice and userDj are absent, the break
      // happens here, the message names oldPrice, and userDj is never looked up.
      if (oldPrice == null) {
        break missingId;
      }

      missingId = "optimalLayout";
      AutoLinearLayout optimalLayout = rootView.findViewById(R.id.optimal_layout);
      if (optimalLayout == null) {
        break missingId;
      }

      missingId = "optimalLayout1";
      AutoLinearLayout optimalLayout1 = rootView.findViewById(R.id.optimal_layout1);
      if (optimalLayout1 == null) {
        break missingId;
      }

      missingId = "optimalLayout2";
      AutoLinearLayout optimalLayout2 = rootView.findViewById(R.id.optimal_layout2);
      if (optimalLayout2 == null) {
        break missingId;
      }

      missingId = "optimitemImg";
      ImageView optimitemImg = rootView.findViewById(R.id.optimitem_img);
      if (optimitemImg == null) {
        break missingId;
      }

      missingId = "optimitemTitle";
      TextView optimitemTitle = rootView.findViewById(R.id.optimitem_title);
      if (optimitemTitle == null) {
        break missingId;
      }

      missingId = "optimitemType";
      TextView optimitemType = rootView.findViewById(R.id.optimitem_type);
      if (optimitemType == null) {
        break missingId;
      }

      missingId = "proPus";
      TextView proPus = rootView.findViewById(R.id.pro_pus);
      if (proPus == null) {
        break missingId;
      }

      missingId = "proTotal";
      TextView proTotal = rootView.findViewById(R.id.pro_total);
      if (proTotal == null) {
        break missingId;
      }

      missingId = "progressview";
      ProgressView progressview = rootView.findViewById(R.id.progressview);
      if (progressview == null) {
        break missingId;
      }

      missingId = "rlMainContent";
      AutoRelativeLayout rlMainContent = rootView.findViewById(R.id.rl_main_content);
      if (rlMainContent == null) {
        break missingId;
      }

      missingId = "userDj";
      TextView userDj = rootView.findViewById(R.id.user_dj);
      if (userDj == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. Arguments are positional, so swapping two
      // TextView arguments still compiles but fills the wrong fields.
      return new MiandanRecyclerItemLayoutBinding((AutoCardView) rootView, activitTime, newPrice,
          oldPrice, optimalLayout, optimalLayout1, optimalLayout2, optimitemImg, optimitemTitle,
          optimitemType, proPus, proTotal, progressview, rlMainContent, userDj);
    }
    // Only a break reaches this line. The message uses the Java field name, so a missing new_price
    // ID gives Missing required view with ID: newPrice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
