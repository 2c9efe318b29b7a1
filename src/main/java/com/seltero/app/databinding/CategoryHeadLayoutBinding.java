/*
 * Wraps the category_head_layout tree, a LinearLayout holding two image views and two text views,
 * in a binding with one typed field per child. The three-argument inflate creates the tree and
 * hands its root to bind, and bind can also be called directly on a tree that already exists. All
 * four children are looked up before the private constructor runs, so a binding exists only when
 * each one is present.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class CategoryHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView categoryShop;

  @NonNull
  public final ImageView categoryShopimg;

  private CategoryHeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryImg,
      @NonNull TextView categoryName, @NonNull TextView categoryShop,
      @NonNull ImageView categoryShopimg) {
    this.rootView = rootView;
    this.categoryImg = categoryImg;
    this.categoryName = categoryName;
    this.categoryShop = categoryShop;
    this.categoryShopimg = categoryShopimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's layout_ attributes without params to apply until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching here would make
    // the inflater return the parent, so the add is done below and bind still gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.category_head_layout, parent, false);
    // A true value needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryHeadLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "categoryImg";
      // findViewById matches rootView itself or any descendant. The result is cast to ImageView at
      // this assignment, so a category_img id placed on another kind of view throws
      // ClassCastException.
      ImageView categoryImg = rootView.findViewById(R.id.category_img);
      if (categoryImg == null) {
        break missingId;
      }

      missingId = "categoryName";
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

      // The cast requires the view passed to bind to be a LinearLayout, whichever route it came
      // from.
      return new CategoryHeadLayoutBinding((LinearLayout) rootView, categoryImg, categoryName,
          categoryShop, categoryShopimg);
    }
    // For example, if category_shop is absent, the message ends in "categoryShop". The
    // category_img and category_name views already found are discarded, and category_shopimg is
    // never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
