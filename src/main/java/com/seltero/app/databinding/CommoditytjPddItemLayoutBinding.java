/*
 * Binds a layout with an AutoLinearLayout root and one required ImageView, comm_tj_img. inflate
 * builds it from R.layout.commoditytj_pdd_item_layout and attaches it to parent only when asked.
 * bind returns the binding or throws NullPointerException naming commTjImg.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class CommoditytjPddItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView commTjImg;

  private CommoditytjPddItemLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView commTjImg) {
    this.rootView = rootView;
    this.commTjImg = commTjImg;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommoditytjPddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommoditytjPddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commoditytj_pdd_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommoditytjPddItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, the labelled block has one break, which leads straight to the throw,
    // so missingId can only be commTjImg here.
    missingView: {
      missingId = "commTjImg";
      ImageView commTjImg = rootView.findViewById(R.id.comm_tj_img);
      if (commTjImg == null) {
        break missingView;
      }

      // A root that is not an AutoLinearLayout fails this cast with ClassCastException after the
      // image has been found.
      return new CommoditytjPddItemLayoutBinding((AutoLinearLayout) rootView, commTjImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
