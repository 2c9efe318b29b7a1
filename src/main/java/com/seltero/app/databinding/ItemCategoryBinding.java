/*
 * Resolves the item_category layout, a MaterialCardView root with ten required children, into a
 * single immutable holder. inflate creates the views from the layout resource, and bind looks them
 * up one by one. A missing ID stops binding with a NullPointerException naming the field, and a
 * built holder exposes the root through getRoot and each child through a public final field. One
 * child, categoryItem0, is itself a MaterialCardView nested under the root card.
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

import com.google.android.material.card.MaterialCardView;
import com.seltero.app.R;

public final class ItemCategoryBinding implements ViewBinding {
  /**
   * Root card. bind obtains it by casting the view passed in, not by an ID lookup.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView categoryAmount;

  @NonNull
  public final TextView categoryCount;

  @NonNull
  public final TextView categoryEstimate;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final RelativeLayout categoryItem;

  /**
   * Shares the root's type but is looked up by R.id.category_item_0. findViewById also tests the
   * view it is called on, so this is the root itself if the root carries that ID.
   */
  @NonNull
  public final MaterialCardView categoryItem0;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView categoryOldprice;

  @NonNull
  public final TextView categoryPrice;

  @NonNull
  public final TextView categoryType;

  private ItemCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView categoryAmount, @NonNull TextView categoryCount,
      @NonNull TextView categoryEstimate, @NonNull ImageView categoryImg,
      @NonNull RelativeLayout categoryItem, @NonNull MaterialCardView categoryItem0,
      @NonNull TextView categoryName, @NonNull TextView categoryOldprice,
      @NonNull TextView categoryPrice, @NonNull TextView categoryType) {
    this.rootView = rootView;
    this.categoryAmount = categoryAmount;
    this.categoryCount = categoryCount;
    this.categoryEstimate = categoryEstimate;
    this.categoryImg = categoryImg;
    this.categoryItem = categoryItem;
    this.categoryItem0 = categoryItem0;
    this.categoryName = categoryName;
    this.categoryOldprice = categoryOldprice;
    this.categoryPrice = categoryPrice;
    this.categoryType = categoryType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the card is returned without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind gets the card root. If the inflater
    // attached, it would return the parent instead. The add below requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup so the single throw after the block can report which
    // ID failed. With R.id.category_type missing, all nine earlier lookups succeed and the message
    // ends in "categoryType".
    missingId: {
      missingId = "categoryAmount";
      TextView categoryAmount = rootView.findViewById(R.id.category_amount);
      if (categoryAmount == null) {
        break missingId;
      }

      missingId = "categoryCount";
      TextView categoryCount = rootView.findViewById(R.id.category_count);
      if (categoryCount == null) {
        break missingId;
      }

      missingId = "categoryEstimate";
      TextView categoryEstimate = rootView.findViewById(R.id.category_estimate);
      if (categoryEstimate == null) {
        break missingId;
      }

      missingId = "categoryImg";
      ImageView categoryImg = rootView.findViewById(R.id.category_img);
      if (categoryImg == null) {
        break missingId;
      }

      missingId = "categoryItem";
      RelativeLayout categoryItem = rootView.findViewById(R.id.category_item);
      if (categoryItem == null) {
        break missingId;
      }

      // The generic findViewById result is cast to MaterialCardView on assignment. A view of
      // another class under this ID throws ClassCastException, not the missing-view error.
      missingId = "categoryItem0";
      MaterialCardView categoryItem0 = rootView.findViewById(R.id.category_item_0);
      if (categoryItem0 == null) {
        break missingId;
      }

      missingId = "categoryName";
      TextView categoryName = rootView.findViewById(R.id.category_name);
      if (categoryName == null) {
        break missingId;
      }

      missingId = "categoryOldprice";
      TextView categoryOldprice = rootView.findViewById(R.id.category_oldprice);
      if (categoryOldprice == null) {
        break missingId;
      }

      missingId = "categoryPrice";
      TextView categoryPrice = rootView.findViewById(R.id.category_price);
      if (categoryPrice == null) {
        break missingId;
      }

      missingId = "categoryType";
      TextView categoryType = rootView.findViewById(R.id.category_type);
      if (categoryType == null) {
        break missingId;
      }

      // Reached only after all ten lookups return views.
      return new ItemCategoryBinding((MaterialCardView) rootView, categoryAmount, categoryCount,
          categoryEstimate, categoryImg, categoryItem, categoryItem0, categoryName,
          categoryOldprice, categoryPrice, categoryType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
