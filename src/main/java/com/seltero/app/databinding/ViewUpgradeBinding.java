/*
 * Holds typed references to the view_upgrade layout: an image, a subtitle text view and a title
 * text view under a LinearLayout root. Both inflate overloads end in bind. bind checks the three
 * IDs in the order image, subtitle, title and returns a holder only if each one is present;
 * otherwise it throws with the name of the first one missing.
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

import com.seltero.app.R;

public final class ViewUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewUpgradeImg;

  @NonNull
  public final TextView viewUpgradeSubtitle;

  @NonNull
  public final TextView viewUpgradeTitle;

  private ViewUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewUpgradeImg,
      @NonNull TextView viewUpgradeSubtitle, @NonNull TextView viewUpgradeTitle) {
    this.rootView = rootView;
    this.viewUpgradeImg = viewUpgradeImg;
    this.viewUpgradeSubtitle = viewUpgradeSubtitle;
    this.viewUpgradeTitle = viewUpgradeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpgradeBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // Each step records the ID and the field name before calling findViewById, which searches
    // rootView and its descendants. The labelled break jumps straight to the throw.
    missingId: {
      id = R.id.view_upgrade_img;
      missingId = "viewUpgradeImg";
      ImageView viewUpgradeImg = rootView.findViewById(id);
      if (viewUpgradeImg == null) {
        break missingId;
      }

      id = R.id.view_upgrade_subtitle;
      missingId = "viewUpgradeSubtitle";
      TextView viewUpgradeSubtitle = rootView.findViewById(id);
      if (viewUpgradeSubtitle == null) {
        break missingId;
      }

      id = R.id.view_upgrade_title;
      missingId = "viewUpgradeTitle";
      TextView viewUpgradeTitle = rootView.findViewById(id);
      if (viewUpgradeTitle == null) {
        break missingId;
      }

      return new ViewUpgradeBinding((LinearLayout) rootView, viewUpgradeImg, viewUpgradeSubtitle,
          viewUpgradeTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
