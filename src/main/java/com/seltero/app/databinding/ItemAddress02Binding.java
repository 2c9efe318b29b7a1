/*
 * Collects the views of the item_address02 layout, rooted in a MaterialCardView, into one object:
 * five TextViews and one plain View. inflate creates the layout and gives its root to bind; bind
 * finds each view by id in the order listed and calls the private constructor only if none is
 * missing. Because the fields are final and set once, the binding keeps pointing at the views it
 * found even if the hierarchy changes later.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.seltero.app.R;

public final class ItemAddress02Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView adsAddress;

  /**
   * Typed as TextView in this layout, so a view of another type under ads_img makes the assignment
   * in bind fail with ClassCastException.
   */
  @NonNull
  public final TextView adsImg;

  @NonNull
  public final TextView adsName;

  @NonNull
  public final TextView adsTel;

  /**
   * Declared as plain View, so whatever view type carries the ads_view id is accepted.
   */
  @NonNull
  public final View adsView;

  @NonNull
  public final TextView tvItemaddressEdit;

  private ItemAddress02Binding(@NonNull MaterialCardView rootView, @NonNull TextView adsAddress,
      @NonNull TextView adsImg, @NonNull TextView adsName, @NonNull TextView adsTel,
      @NonNull View adsView, @NonNull TextView tvItemaddressEdit) {
    this.rootView = rootView;
    this.adsAddress = adsAddress;
    this.adsImg = adsImg;
    this.adsName = adsName;
    this.adsTel = adsTel;
    this.adsView = adsView;
    this.tvItemaddressEdit = tvItemaddressEdit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddress02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddress02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from the
    // parent while the inflater still returns the card itself.
    View root = inflater.inflate(R.layout.item_address02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddress02Binding bind(@NonNull View rootView) {
    // On a missing view, the exception names the binding field it belongs to.
    int id;
    String missingId;
    missingId: {
      id = R.id.ads_address;
      missingId = "adsAddress";
      TextView adsAddress = rootView.findViewById(id);
      if (adsAddress == null) {
        break missingId;
      }

      id = R.id.ads_img;
      missingId = "adsImg";
      TextView adsImg = rootView.findViewById(id);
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

      id = R.id.ads_view;
      missingId = "adsView";
      View adsView = rootView.findViewById(id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.tv_itemaddress_edit;
      missingId = "tvItemaddressEdit";
      TextView tvItemaddressEdit = rootView.findViewById(id);
      if (tvItemaddressEdit == null) {
        break missingId;
      }

      // All six lookups passed; the root must be a MaterialCardView for this cast.
      return new ItemAddress02Binding((MaterialCardView) rootView, adsAddress, adsImg, adsName,
          adsTel, adsView, tvItemaddressEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
