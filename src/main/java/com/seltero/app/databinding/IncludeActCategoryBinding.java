/*
 * Binds the include_act_category layout: three text views, an image and an inner title container
 * under a RelativeLayout root. inflate builds the tree and passes it to bind, which checks the
 * five children in field order. bind stops at the first one missing and reports its field name.
 * The binding exists only when all are found, and its fields never change afterwards.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class IncludeActCategoryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView categoryShop;

  @NonNull
  public final ImageView categoryShopimg;

  @NonNull
  public final RelativeLayout rlCategoryTitle;

  @NonNull
  public final TextView tvCategoryDesc;

  private IncludeActCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryName, @NonNull TextView categoryShop,
      @NonNull ImageView categoryShopimg, @NonNull RelativeLayout rlCategoryTitle,
      @NonNull TextView tvCategoryDesc) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.categoryShop = categoryShop;
    this.categoryShopimg = categoryShopimg;
    this.rlCategoryTitle = rlCategoryTitle;
    this.tvCategoryDesc = tvCategoryDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; it is added to only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.include_act_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first; a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "categoryName";
      // findViewById also matches the root itself. A TextView with a given id must sit somewhere
      // in this tree, or the lookup returns null.
      TextView categoryName = rootView.findViewById(R.id.category_name);
      if (categoryName == null) {
        break missingId;
      }

      missingId = "categoryShop";
      TextView categoryShop = rootView.findViewById(R.id.category_shop);
      if (categoryShop == null) {
        break missingId;
      }

      missingId = "categoryShopimg";
      ImageView categoryShopimg = rootView.findViewById(R.id.category_shopimg);
      if (categoryShopimg == null) {
        break missingId;
      }

      missingId = "rlCategoryTitle";
      // This container is a child RelativeLayout and is distinct from the root, which has the same
      // class.
      RelativeLayout rlCategoryTitle = rootView.findViewById(R.id.rl_category_title);
      if (rlCategoryTitle == null) {
        break missingId;
      }

      missingId = "tvCategoryDesc";
      TextView tvCategoryDesc = rootView.findViewById(R.id.tv_category_desc);
      if (tvCategoryDesc == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is of another type
      // throws ClassCastException here.
      return new IncludeActCategoryBinding((RelativeLayout) rootView, categoryName, categoryShop,
          categoryShopimg, rlCategoryTitle, tvCategoryDesc);
    }
    // For example, if category_shopimg is missing, the message ends in "categoryShopimg" and the
    // last two views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
