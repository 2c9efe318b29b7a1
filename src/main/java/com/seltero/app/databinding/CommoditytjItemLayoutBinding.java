/*
 * Holds typed references to seven child views of a layout whose root is an AutoLinearLayout from
 * the autolayout library. The inflate overloads build the view from
 * R.layout.commoditytj_item_layout and pass it to bind. bind looks up each child by ID in a fixed
 * order and throws NullPointerException naming the first field it cannot fill. On success the
 * private constructor stores the references, none of them null.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class CommoditytjItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView commJuanText;

  @NonNull
  public final TextView commPlatType;

  @NonNull
  public final TextView commShouyiText;

  @NonNull
  public final ImageView commTjImg;

  @NonNull
  public final TextView commTjTitle;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oldPrice;

  /**
   * Six of the seven children are TextViews passed next to each other, so the argument order in
   * bind's return must follow this list. A swapped pair would still compile and put text in the
   * wrong view.
   */
  private CommoditytjItemLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView commJuanText, @NonNull TextView commPlatType,
      @NonNull TextView commShouyiText, @NonNull ImageView commTjImg, @NonNull TextView commTjTitle,
      @NonNull TextView newPrice, @NonNull TextView oldPrice) {
    this.rootView = rootView;
    this.commJuanText = commJuanText;
    this.commPlatType = commPlatType;
    this.commShouyiText = commShouyiText;
    this.commTjImg = commTjImg;
    this.commTjTitle = commTjTitle;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommoditytjItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommoditytjItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent. It
    // also keeps the returned view as this layout's root, so bind can cast it.
    View root = inflater.inflate(R.layout.commoditytj_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommoditytjItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingView: {
      missingId = "commJuanText";
      TextView commJuanText = rootView.findViewById(R.id.comm_juan_text);
      if (commJuanText == null) {
        break missingView;
      }

      missingId = "commPlatType";
      TextView commPlatType = rootView.findViewById(R.id.comm_plat_type);
      if (commPlatType == null) {
        break missingView;
      }

      missingId = "commShouyiText";
      TextView commShouyiText = rootView.findViewById(R.id.comm_shouyi_text);
      if (commShouyiText == null) {
        break missingView;
      }

      missingId = "commTjImg";
      ImageView commTjImg = rootView.findViewById(R.id.comm_tj_img);
      if (commTjImg == null) {
        break missingView;
      }

      missingId = "commTjTitle";
      TextView commTjTitle = rootView.findViewById(R.id.comm_tj_title);
      if (commTjTitle == null) {
        break missingView;
      }

      missingId = "newPrice";
      // The head layout binding also looks up new_price and old_price. Each lookup searches only
      // this root's subtree, so each binding gets its own views.
      TextView newPrice = rootView.findViewById(R.id.new_price);
      if (newPrice == null) {
        break missingView;
      }

      missingId = "oldPrice";
      TextView oldPrice = rootView.findViewById(R.id.old_price);
      if (oldPrice == null) {
        break missingView;
      }

      // The root is cast to AutoLinearLayout only after all seven lookups, so a missing child is
      // reported before a wrong root type.
      return new CommoditytjItemLayoutBinding((AutoLinearLayout) rootView, commJuanText,
          commPlatType, commShouyiText, commTjImg, commTjTitle, newPrice, oldPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
