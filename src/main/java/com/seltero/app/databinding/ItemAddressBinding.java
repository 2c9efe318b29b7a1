/*
 * Holds the views of the item_address layout, rooted in an AutoLinearLayout: a SmoothCheckBox,
 * three TextViews, two Buttons, an ImageView and a plain View. inflate builds the layout and sends
 * its root to bind, which resolves the eight views one at a time and throws on the first absent
 * one, so no partial binding is ever created. getRoot returns the root typed as AutoLinearLayout,
 * so callers need no cast.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.SmoothCheckBox;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Any view under address_check that is not a SmoothCheckBox fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final SmoothCheckBox addressCheck;

  @NonNull
  public final TextView adsAddress;

  @NonNull
  public final Button adsDelete;

  @NonNull
  public final ImageView adsImg;

  @NonNull
  public final TextView adsName;

  @NonNull
  public final TextView adsTel;

  @NonNull
  public final Button adsUpdate;

  @NonNull
  public final View adsView;

  private ItemAddressBinding(@NonNull AutoLinearLayout rootView,
      @NonNull SmoothCheckBox addressCheck, @NonNull TextView adsAddress,
      @NonNull Button adsDelete, @NonNull ImageView adsImg, @NonNull TextView adsName,
      @NonNull TextView adsTel, @NonNull Button adsUpdate, @NonNull View adsView) {
    this.rootView = rootView;
    this.addressCheck = addressCheck;
    this.adsAddress = adsAddress;
    this.adsDelete = adsDelete;
    this.adsImg = adsImg;
    this.adsName = adsName;
    this.adsTel = adsTel;
    this.adsUpdate = adsUpdate;
    this.adsView = adsView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps inflate's return value the root, not the parent; parent must
      // be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // On a missing view, the exception names the binding field it belongs to.
    int id;
    String missingId;
    missingId: {
      // Lookups follow the field order; with address_check present and ads_address absent, the
      // block exits with missingId set to adsAddress and the next six lookups never run.
      id = R.id.address_check;
      missingId = "addressCheck";
      SmoothCheckBox addressCheck = rootView.findViewById(id);
      if (addressCheck == null) {
        break missingId;
      }

      id = R.id.ads_address;
      missingId = "adsAddress";
      TextView adsAddress = rootView.findViewById(id);
      if (adsAddress == null) {
        break missingId;
      }

      id = R.id.ads_delete;
      missingId = "adsDelete";
      Button adsDelete = rootView.findViewById(id);
      if (adsDelete == null) {
        break missingId;
      }

      id = R.id.ads_img;
      missingId = "adsImg";
      ImageView adsImg = rootView.findViewById(id);
      if (adsImg == null) {
        break missingId;
      }

      id = R.id.ads_name;
      missingId = "adsName";
      TextView adsName = rootView.findViewById(id);
      if (adsName == null) {
        break missingId;
      }

      id = R.id.ads_tel;
      missingId = "adsTel";
      TextView adsTel = rootView.findViewById(id);
      if (adsTel == null) {
        break missingId;
      }

      id = R.id.ads_update;
      missingId = "adsUpdate";
      Button adsUpdate = rootView.findViewById(id);
      if (adsUpdate == null) {
        break missingId;
      }

      id = R.id.ads_view;
      missingId = "adsView";
      View adsView = rootView.findViewById(id);
      if (adsView == null) {
        break missingId;
      }

      // Only reached with all eight views found; the root must be an AutoLinearLayout for this
      // cast.
      return new ItemAddressBinding((AutoLinearLayout) rootView, addressCheck, adsAddress,
          adsDelete, adsImg, adsName, adsTel, adsUpdate, adsView);
    }
    // The thrown message names the field, for example Missing required view with ID: adsUpdate
    // when only ads_update is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
