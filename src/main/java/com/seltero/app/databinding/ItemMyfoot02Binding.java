/*
 * Binds the item_myfoot02 layout, whose root is a RelativeLayout, and exposes a card, a CheckBox,
 * an ImageView, a LinearLayout and a price TextView as final fields. Both inflate overloads pass
 * the inflated root to bind. bind resolves the five children in declaration order and builds the
 * binding only when every one is found. Otherwise it throws NullPointerException naming the first
 * missing one, and no partial binding is ever returned.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.seltero.app.R;

public final class ItemMyfoot02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardFootParent;

  @NonNull
  public final CheckBox checkFootSelect;

  @NonNull
  public final ImageView foot02Image;

  @NonNull
  public final LinearLayout llMyfoot02;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reached only from bind, after every argument has been checked against null.
   */
  private ItemMyfoot02Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardFootParent, @NonNull CheckBox checkFootSelect,
      @NonNull ImageView foot02Image, @NonNull LinearLayout llMyfoot02,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardFootParent = cardFootParent;
    this.checkFootSelect = checkFootSelect;
    this.foot02Image = foot02Image;
    this.llMyfoot02 = llMyfoot02;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyfoot02Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without LayoutParams derived from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyfoot02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done by hand below, so the
    // returned binding always wraps the inflated root and never the parent.
    View root = inflater.inflate(R.layout.item_myfoot02, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyfoot02Binding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error can name the first missing view.
    int id;
    String missingName;
    // The lookups run in the same order as the fields; for example, if card_foot_parent is found
    // but check_foot_select is not, the throw reports "checkFootSelect" and foot02_image,
    // ll_myfoot02 and tv_price are never searched.
    missingId: {
      id = R.id.card_foot_parent;
      missingName = "cardFootParent";
      MaterialCardView cardFootParent = rootView.findViewById(id);
      if (cardFootParent == null) {
        break missingId;
      }

      id = R.id.check_foot_select;
      missingName = "checkFootSelect";
      CheckBox checkFootSelect = rootView.findViewById(id);
      if (checkFootSelect == null) {
        break missingId;
      }

      id = R.id.foot02_image;
      missingName = "foot02Image";
      ImageView foot02Image = rootView.findViewById(id);
      if (foot02Image == null) {
        break missingId;
      }

      id = R.id.ll_myfoot02;
      missingName = "llMyfoot02";
      LinearLayout llMyfoot02 = rootView.findViewById(id);
      if (llMyfoot02 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingName = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ItemMyfoot02Binding((RelativeLayout) rootView, cardFootParent, checkFootSelect,
          foot02Image, llMyfoot02, tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
