/*
 * Binds R.layout.tianmaofragment_head_layout, whose root is an AutoLinearLayout containing an
 * ImageView and a second AutoLinearLayout. bind resolves the two by ID and returns a binding
 * holding them alongside the root, or throws with the field name of the first one it cannot find.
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

public final class TianmaofragmentHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView advotherImg;

  @NonNull
  public final AutoLinearLayout rlMainContent;

  private TianmaofragmentHeadLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView advotherImg, @NonNull AutoLinearLayout rlMainContent) {
    this.rootView = rootView;
    this.advotherImg = advotherImg;
    this.rlMainContent = rlMainContent;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TianmaofragmentHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TianmaofragmentHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind casts; parent
    // only contributes layout params until addView attaches it on request.
    View root = inflater.inflate(R.layout.tianmaofragment_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TianmaofragmentHeadLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    missingId: {
      // Checked first, so an absent advother_img is reported as advotherImg without searching for
      // rl_main_content.
      missingId = "advotherImg";
      ImageView advotherImg = rootView.findViewById(R.id.advother_img);
      if (advotherImg == null) {
        break missingId;
      }

      missingId = "rlMainContent";
      AutoLinearLayout rlMainContent = rootView.findViewById(R.id.rl_main_content);
      if (rlMainContent == null) {
        break missingId;
      }

      // Both children were found; the root itself must be an AutoLinearLayout for this cast to
      // succeed.
      return new TianmaofragmentHeadLayoutBinding((AutoLinearLayout) rootView, advotherImg,
          rlMainContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
