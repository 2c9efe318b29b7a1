/*
 * Binds the views of the act_share_picture layout to typed final fields. The two inflate methods
 * inflate the layout and delegate to bind, which can also take an already inflated root. bind
 * finds nine child views by ID, casts the root to MaterialCardView, and passes everything to the
 * private constructor. It throws if any view is absent.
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

import com.google.android.material.card.MaterialCardView;
import com.seltero.app.R;

public final class ActSharePictureBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout llSharezhengImg;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView optimitemAmount;

  @NonNull
  public final TextView optimitemTitle;

  @NonNull
  public final TextView optimitemType;

  @NonNull
  public final ImageView qcImg;

  @NonNull
  public final ImageView shareBibi;

  /**
   * Has the same type as the root; because findViewById also checks the root view itself, this can
   * be the root when the root carries the share_layout ID.
   */
  @NonNull
  public final MaterialCardView shareLayout;

  /**
   * Private; instances come only from bind, once every lookup has succeeded.
   */
  private ActSharePictureBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout llSharezhengImg, @NonNull TextView newPrice,
      @NonNull TextView oldPrice, @NonNull TextView optimitemAmount,
      @NonNull TextView optimitemTitle, @NonNull TextView optimitemType,
      @NonNull ImageView qcImg, @NonNull ImageView shareBibi,
      @NonNull MaterialCardView shareLayout) {
    this.rootView = rootView;
    this.llSharezhengImg = llSharezhengImg;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
    this.optimitemAmount = optimitemAmount;
    this.optimitemTitle = optimitemTitle;
    this.optimitemType = optimitemType;
    this.qcImg = qcImg;
    this.shareBibi = shareBibi;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent for layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done separately, so a null parent
    // works when attachToParent is false.
    View root = inflater.inflate(R.layout.act_share_picture, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSharePictureBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Any failed lookup breaks to the throw after this block, so the constructor never receives a
    // null view.
    missingId: {
      id = R.id.ll_sharezheng_img;
      missingId = "llSharezhengImg";
      LinearLayout llSharezhengImg = rootView.findViewById(id);
      if (llSharezhengImg == null) {
        break missingId;
      }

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

      id = R.id.optimitem_amount;
      missingId = "optimitemAmount";
      TextView optimitemAmount = rootView.findViewById(id);
      if (optimitemAmount == null) {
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

      // Example: if every view up to optimitem_type is found but qc_img is not, the break leaves
      // missingId as "qcImg" and the message ends with that name.
      id = R.id.qc_img;
      missingId = "qcImg";
      ImageView qcImg = rootView.findViewById(id);
      if (qcImg == null) {
        break missingId;
      }

      id = R.id.share_bibi;
      missingId = "shareBibi";
      ImageView shareBibi = rootView.findViewById(id);
      if (shareBibi == null) {
        break missingId;
      }

      id = R.id.share_layout;
      missingId = "shareLayout";
      MaterialCardView shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a MaterialCardView. Arguments
      // must follow the constructor order; several are TextViews or ImageViews, so swapping two
      // would compile but bind the wrong views.
      return new ActSharePictureBinding((MaterialCardView) rootView, llSharezhengImg, newPrice,
          oldPrice, optimitemAmount, optimitemTitle, optimitemType, qcImg, shareBibi, shareLayout);
    }
    // Reached only through a break, with missingId naming the view that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
