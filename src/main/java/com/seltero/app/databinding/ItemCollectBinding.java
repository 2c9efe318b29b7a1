/*
 * Builds a typed holder for the item_collect layout, a RelativeLayout root with nine text views,
 * an image and a SmoothCheckBox. inflate turns the layout resource into views and passes the root
 * to bind. bind resolves all ten children in a fixed order, stops at the first missing ID with a
 * NullPointerException naming it, and otherwise calls the private constructor. The holder's fields
 * are final and set only there, so they stay fixed for the life of the binding.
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
import com.seltero.app.ownView.SmoothCheckBox;

public final class ItemCollectBinding implements ViewBinding {
  /**
   * Root of the item, cast from the view given to bind. A root of another type in the layout
   * raises ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collectActual;

  @NonNull
  public final TextView collectBrand;

  /**
   * Typed as the app's own SmoothCheckBox, so the view under R.id.collect_check must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmoothCheckBox collectCheck;

  @NonNull
  public final TextView collectCoupon;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final TextView collectNumber;

  @NonNull
  public final TextView collectReckon;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final TextView collectUpgrade;

  @NonNull
  public final TextView collectVirtual;

  private ItemCollectBinding(@NonNull RelativeLayout rootView, @NonNull TextView collectActual,
      @NonNull TextView collectBrand, @NonNull SmoothCheckBox collectCheck,
      @NonNull TextView collectCoupon, @NonNull ImageView collectImg,
      @NonNull TextView collectNumber, @NonNull TextView collectReckon,
      @NonNull TextView collectTitle, @NonNull TextView collectUpgrade,
      @NonNull TextView collectVirtual) {
    this.rootView = rootView;
    this.collectActual = collectActual;
    this.collectBrand = collectBrand;
    this.collectCheck = collectCheck;
    this.collectCoupon = collectCoupon;
    this.collectImg = collectImg;
    this.collectNumber = collectNumber;
    this.collectReckon = collectReckon;
    this.collectTitle = collectTitle;
    this.collectUpgrade = collectUpgrade;
    this.collectVirtual = collectVirtual;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The caller places getRoot in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the result is this item's root. When
    // attachToParent is true, addView runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated ahead of each lookup, so any break exits with the name of the view just
    // searched. For example, if R.id.collect_coupon is absent after collectActual, collectBrand
    // and collectCheck were found, the error reads "Missing required view with ID: collectCoupon".
    missingId: {
      missingId = "collectActual";
      TextView collectActual = rootView.findViewById(R.id.collect_actual);
      if (collectActual == null) {
        break missingId;
      }

      missingId = "collectBrand";
      TextView collectBrand = rootView.findViewById(R.id.collect_brand);
      if (collectBrand == null) {
        break missingId;
      }

      missingId = "collectCheck";
      // The checkbox lookup sits third in the order. Its absence is reported only if collectActual
      // and collectBrand were found.
      SmoothCheckBox collectCheck = rootView.findViewById(R.id.collect_check);
      if (collectCheck == null) {
        break missingId;
      }

      missingId = "collectCoupon";
      TextView collectCoupon = rootView.findViewById(R.id.collect_coupon);
      if (collectCoupon == null) {
        break missingId;
      }

      missingId = "collectImg";
      ImageView collectImg = rootView.findViewById(R.id.collect_img);
      if (collectImg == null) {
        break missingId;
      }

      missingId = "collectNumber";
      TextView collectNumber = rootView.findViewById(R.id.collect_number);
      if (collectNumber == null) {
        break missingId;
      }

      missingId = "collectReckon";
      TextView collectReckon = rootView.findViewById(R.id.collect_reckon);
      if (collectReckon == null) {
        break missingId;
      }

      missingId = "collectTitle";
      TextView collectTitle = rootView.findViewById(R.id.collect_title);
      if (collectTitle == null) {
        break missingId;
      }

      missingId = "collectUpgrade";
      TextView collectUpgrade = rootView.findViewById(R.id.collect_upgrade);
      if (collectUpgrade == null) {
        break missingId;
      }

      missingId = "collectVirtual";
      TextView collectVirtual = rootView.findViewById(R.id.collect_virtual);
      if (collectVirtual == null) {
        break missingId;
      }

      // All ten locals are non-null here, because each null case broke out of the block before
      // this return.
      return new ItemCollectBinding((RelativeLayout) rootView, collectActual, collectBrand,
          collectCheck, collectCoupon, collectImg, collectNumber, collectReckon, collectTitle,
          collectUpgrade, collectVirtual);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
