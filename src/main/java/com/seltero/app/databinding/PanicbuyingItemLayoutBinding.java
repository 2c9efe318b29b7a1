/*
 * Binds the thirteen child views of the panicbuying_item_layout layout, rooted at an
 * AutoRelativeLayout, to final fields: eight TextViews, an ImageView, three nested layouts and a
 * ProgressView. The inflate overloads create the tree and call bind. bind looks up each id in
 * declaration order and stops at the first that is missing, throwing a NullPointerException that
 * names it. Nothing here sets content; callers fill the returned views.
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
import com.seltero.app.ownView.ProgressView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class PanicbuyingItemLayoutBinding implements ViewBinding {
  /**
   * Root of the item layout; getRoot returns it with its AutoRelativeLayout type kept, so callers
   * need no cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final AutoLinearLayout optimalLayout;

  @NonNull
  public final AutoRelativeLayout optimalLayout1;

  @NonNull
  public final TextView optimitemAmount;

  @NonNull
  public final TextView optimitemCommission;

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

  /**
   * A ProgressView from the app's own view package; the view under this id must be that class, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressView progressview;

  @NonNull
  public final AutoRelativeLayout rlMainContent;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private PanicbuyingItemLayoutBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView newPrice, @NonNull TextView oldPrice,
      @NonNull AutoLinearLayout optimalLayout, @NonNull AutoRelativeLayout optimalLayout1,
      @NonNull TextView optimitemAmount, @NonNull TextView optimitemCommission,
      @NonNull ImageView optimitemImg, @NonNull TextView optimitemTitle,
      @NonNull TextView optimitemType, @NonNull TextView proPus, @NonNull TextView proTotal,
      @NonNull ProgressView progressview, @NonNull AutoRelativeLayout rlMainContent) {
    this.rootView = rootView;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
    this.optimalLayout = optimalLayout;
    this.optimalLayout1 = optimalLayout1;
    this.optimitemAmount = optimitemAmount;
    this.optimitemCommission = optimitemCommission;
    this.optimitemImg = optimitemImg;
    this.optimitemTitle = optimitemTitle;
    this.optimitemType = optimitemType;
    this.proPus = proPus;
    this.proTotal = proTotal;
    this.progressview = progressview;
    this.rlMainContent = rlMainContent;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanicbuyingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanicbuyingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate resolve the root's layout parameters against it while leaving it
    // detached; addView then attaches it only on request, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.panicbuying_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanicbuyingItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: a break skips the constructor and reaches the throw, with missingId set by
    // the step that failed. For example, if old_price is absent, newPrice is found first,
    // missingId becomes oldPrice, and the message is "Missing required view with ID: oldPrice".
    missingId: {
      id = R.id.new_price;
      missingId = "newPrice";
      TextView newPrice = rootView.findViewById(id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.old_price;
      missingId = "oldPrice";
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.optimal_layout;
      missingId = "optimalLayout";
      // findViewById searches rootView and all its descendants; the type of the result is checked
      // by the cast into this local, not by the lookup.
      AutoLinearLayout optimalLayout = rootView.findViewById(id);
      if (optimalLayout == null) {
        break missingId;
      }

      id = R.id.optimal_layout1;
      missingId = "optimalLayout1";
      AutoRelativeLayout optimalLayout1 = rootView.findViewById(id);
      if (optimalLayout1 == null) {
        break missingId;
      }

      id = R.id.optimitem_amount;
      missingId = "optimitemAmount";
      TextView optimitemAmount = rootView.findViewById(id);
      if (optimitemAmount == null) {
        break missingId;
      }

      id = R.id.optimitem_commission;
      missingId = "optimitemCommission";
      TextView optimitemCommission = rootView.findViewById(id);
      if (optimitemCommission == null) {
        break missingId;
      }

      id = R.id.optimitem_img;
      missingId = "optimitemImg";
      ImageView optimitemImg = rootView.findViewById(id);
      if (optimitemImg == null) {
        break missingId;
      }

      id = R.id.optimitem_title;
      missingId = "optimitemTitle";
      TextView optimitemTitle = rootView.findViewById(id);
      if (optimitemTitle == null) {
        break missingId;
      }

      id = R.id.optimitem_type;
      missingId = "optimitemType";
      TextView optimitemType = rootView.findViewById(id);
      if (optimitemType == null) {
        break missingId;
      }

      id = R.id.pro_pus;
      missingId = "proPus";
      TextView proPus = rootView.findViewById(id);
      if (proPus == null) {
        break missingId;
      }

      id = R.id.pro_total;
      missingId = "proTotal";
      TextView proTotal = rootView.findViewById(id);
      if (proTotal == null) {
        break missingId;
      }

      id = R.id.progressview;
      missingId = "progressview";
      ProgressView progressview = rootView.findViewById(id);
      if (progressview == null) {
        break missingId;
      }

      // Checked last, so a layout missing both this and an earlier view reports the earlier one.
      id = R.id.rl_main_content;
      missingId = "rlMainContent";
      AutoRelativeLayout rlMainContent = rootView.findViewById(id);
      if (rlMainContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root cast requires an AutoRelativeLayout at
      // the top of the layout.
      return new PanicbuyingItemLayoutBinding((AutoRelativeLayout) rootView, newPrice, oldPrice,
          optimalLayout, optimalLayout1, optimitemAmount, optimitemCommission, optimitemImg,
          optimitemTitle, optimitemType, proPus, proTotal, progressview, rlMainContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
