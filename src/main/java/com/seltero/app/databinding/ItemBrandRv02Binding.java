/*
 * Wraps the item_brand_rv02 layout, a LinearLayout root holding an image, a text view and an inner
 * LinearLayout, in one object whose fields are filled once and never reassigned. inflate creates
 * the views, optionally adds them to a parent, and hands the root to bind, which resolves the
 * three children or throws.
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

public final class ItemBrandRv02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemBrandRv02;

  @NonNull
  public final LinearLayout rlMainContent;

  @NonNull
  public final TextView tvItemBrandRv02;

  private ItemBrandRv02Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemBrandRv02,
      @NonNull LinearLayout rlMainContent, @NonNull TextView tvItemBrandRv02) {
    this.rootView = rootView;
    this.ivItemBrandRv02 = ivItemBrandRv02;
    this.rlMainContent = rlMainContent;
    this.tvItemBrandRv02 = tvItemBrandRv02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandRv02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from the XML and no
    // container receives the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandRv02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the layout's own root
    // rather than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_brand_rv02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandRv02Binding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and only the first absent ID is reported. If both rlMainContent
    // and tvItemBrandRv02 are missing, the message names rlMainContent.
    missingId: {
      missingId = "ivItemBrandRv02";
      ImageView ivItemBrandRv02 = rootView.findViewById(R.id.iv_item_brand_rv02);
      if (ivItemBrandRv02 == null) {
        break missingId;
      }

      missingId = "rlMainContent";
      LinearLayout rlMainContent = rootView.findViewById(R.id.rl_main_content);
      if (rlMainContent == null) {
        break missingId;
      }

      missingId = "tvItemBrandRv02";
      TextView tvItemBrandRv02 = rootView.findViewById(R.id.tv_item_brand_rv02);
      if (tvItemBrandRv02 == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout. Otherwise
      // ClassCastException is thrown after all three children were found.
      return new ItemBrandRv02Binding((LinearLayout) rootView, ivItemBrandRv02, rlMainContent,
          tvItemBrandRv02);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
