/*
 * Binds the item_marketing layout, whose LinearLayout root holds one ImageView and a nested
 * LinearLayout, both found by id in bind. The inflate overloads produce the view tree and then
 * hand it to bind.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ItemMarketingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView marketingImg;

  /**
   * This is a child container found by the marketing_ll id; it is separate from the private root
   * field.
   */
  @NonNull
  public final LinearLayout marketingLl;

  private ItemMarketingBinding(@NonNull LinearLayout rootView, @NonNull ImageView marketingImg,
      @NonNull LinearLayout marketingLl) {
    this.rootView = rootView;
    this.marketingImg = marketingImg;
    this.marketingLl = marketingLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself while parent still shapes its layout
    // params. The explicit addView runs only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      // The image is checked first, so if both views are absent the error names marketingImg.
      id = R.id.marketing_img;
      missingName = "marketingImg";
      ImageView marketingImg = rootView.findViewById(id);
      if (marketingImg == null) {
        break missingId;
      }

      id = R.id.marketing_ll;
      missingName = "marketingLl";
      LinearLayout marketingLl = rootView.findViewById(id);
      if (marketingLl == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout, or a ClassCastException
      // follows.
      return new ItemMarketingBinding((LinearLayout) rootView, marketingImg, marketingLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
