/*
 * Exposes the act_official layout, whose root is a RelativeLayout, through four final fields: a
 * Button, an ImageView, a TextView and a plain View. inflate builds the tree and defers to bind,
 * which requires all four IDs under the root and throws, naming the first absent one. getRoot
 * returns the RelativeLayout type, so callers need no cast.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActOfficialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button officialCopy;

  @NonNull
  public final ImageView officialImg;

  @NonNull
  public final TextView officialTips;

  /**
   * Typed as a plain View, so bind accepts any widget with this ID and callers get only View
   * methods on it.
   */
  @NonNull
  public final View officialView;

  private ActOfficialBinding(@NonNull RelativeLayout rootView, @NonNull Button officialCopy,
      @NonNull ImageView officialImg, @NonNull TextView officialTips, @NonNull View officialView) {
    this.rootView = rootView;
    this.officialCopy = officialCopy;
    this.officialImg = officialImg;
    this.officialTips = officialTips;
    this.officialView = officialView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, because attaching is handled below; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.act_official, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOfficialBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Ordered lookups: if official_copy is found but official_img is missing, the block breaks
    // with missingId "officialImg".
    missingId: {
      id = R.id.official_copy;
      missingId = "officialCopy";
      Button officialCopy = rootView.findViewById(id);
      if (officialCopy == null) {
        break missingId;
      }

      id = R.id.official_img;
      missingId = "officialImg";
      ImageView officialImg = rootView.findViewById(id);
      if (officialImg == null) {
        break missingId;
      }

      id = R.id.official_tips;
      missingId = "officialTips";
      TextView officialTips = rootView.findViewById(id);
      if (officialTips == null) {
        break missingId;
      }

      id = R.id.official_view;
      missingId = "officialView";
      // The target type is View, so no widget at this ID can cause a ClassCastException here,
      // unlike the typed lookups above.
      View officialView = rootView.findViewById(id);
      if (officialView == null) {
        break missingId;
      }

      // Cast to RelativeLayout to match getRoot; any other root type throws ClassCastException.
      return new ActOfficialBinding((RelativeLayout) rootView, officialCopy, officialImg,
          officialTips, officialView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
