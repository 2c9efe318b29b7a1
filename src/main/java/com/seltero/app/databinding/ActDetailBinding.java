/*
 * Wraps the view tree of R.layout.act_detail and exposes its descendant views as typed, non-null
 * public fields. The inflate overloads inflate the layout, may attach it to a parent, and pass the
 * root to bind. bind finds each view by ID in declaration order and throws on the first one
 * missing.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final TextView detailDescribe;

  @NonNull
  public final TextView detailFerry;

  @NonNull
  public final ImageView detailImg;

  /**
   * The only RelativeLayout among the fields. bind assigns the lookup result to this type, so a
   * view of another class under R.id.detail_layout throws ClassCastException rather than reporting
   * a missing view.
   */
  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final ImageView detailLocation;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailOrder;

  @NonNull
  public final TextView detailPrice;

  @NonNull
  public final TextView detailReal;

  @NonNull
  public final ImageView detailShop;

  @NonNull
  public final TextView detailStatus;

  @NonNull
  public final TextView detailTel;

  /**
   * Private so that only bind creates instances, after all lookups have succeeded.
   */
  private ActDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView detailAddress,
      @NonNull TextView detailDescribe, @NonNull TextView detailFerry, @NonNull ImageView detailImg,
      @NonNull RelativeLayout detailLayout, @NonNull ImageView detailLocation,
      @NonNull TextView detailName, @NonNull TextView detailOrder, @NonNull TextView detailPrice,
      @NonNull TextView detailReal, @NonNull ImageView detailShop, @NonNull TextView detailStatus,
      @NonNull TextView detailTel) {
    this.rootView = rootView;
    this.detailAddress = detailAddress;
    this.detailDescribe = detailDescribe;
    this.detailFerry = detailFerry;
    this.detailImg = detailImg;
    this.detailLayout = detailLayout;
    this.detailLocation = detailLocation;
    this.detailName = detailName;
    this.detailOrder = detailOrder;
    this.detailPrice = detailPrice;
    this.detailReal = detailReal;
    this.detailShop = detailShop;
    this.detailStatus = detailStatus;
    this.detailTel = detailTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root comes back rather than
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each ID in field order and stops at the first one missing. For example, if only
   * R.id.detail_price is absent, the lookups for detailAddress through detailOrder succeed and the
   * exception names detailPrice.
   */
  @NonNull
  public static ActDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    String name;
    missingId: {
      // name is set before every lookup so the throw below can report which view failed.
      id = R.id.detail_address;
      name = "detailAddress";
      TextView detailAddress = rootView.findViewById(id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.detail_describe;
      name = "detailDescribe";
      TextView detailDescribe = rootView.findViewById(id);
      if (detailDescribe == null) {
        break missingId;
      }

      id = R.id.detail_ferry;
      name = "detailFerry";
      TextView detailFerry = rootView.findViewById(id);
      if (detailFerry == null) {
        break missingId;
      }

      id = R.id.detail_img;
      name = "detailImg";
      ImageView detailImg = rootView.findViewById(id);
      if (detailImg == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      name = "detailLayout";
      RelativeLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.detail_location;
      name = "detailLocation";
      ImageView detailLocation = rootView.findViewById(id);
      if (detailLocation == null) {
        break missingId;
      }

      id = R.id.detail_name;
      name = "detailName";
      TextView detailName = rootView.findViewById(id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_order;
      name = "detailOrder";
      TextView detailOrder = rootView.findViewById(id);
      if (detailOrder == null) {
        break missingId;
      }

      id = R.id.detail_price;
      name = "detailPrice";
      TextView detailPrice = rootView.findViewById(id);
      if (detailPrice == null) {
        break missingId;
      }

      id = R.id.detail_real;
      name = "detailReal";
      TextView detailReal = rootView.findViewById(id);
      if (detailReal == null) {
        break missingId;
      }

      id = R.id.detail_shop;
      name = "detailShop";
      ImageView detailShop = rootView.findViewById(id);
      if (detailShop == null) {
        break missingId;
      }

      id = R.id.detail_status;
      name = "detailStatus";
      TextView detailStatus = rootView.findViewById(id);
      if (detailStatus == null) {
        break missingId;
      }

      id = R.id.detail_tel;
      name = "detailTel";
      TextView detailTel = rootView.findViewById(id);
      if (detailTel == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root must be a LinearLayout, or the cast throws
      // ClassCastException. Arguments follow constructor parameter order, and a swap between
      // same-typed views would still compile.
      return new ActDetailBinding((LinearLayout) rootView, detailAddress, detailDescribe,
          detailFerry, detailImg, detailLayout, detailLocation, detailName, detailOrder,
          detailPrice, detailReal, detailShop, detailStatus, detailTel);
    }
    // Reached only through a break, with name holding the field of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
