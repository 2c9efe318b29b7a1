/*
 * Gives typed access to the five views of the include_title02 layout under a LinearLayout root: an
 * inner LinearLayout, two ImageViews and two TextViews. inflate builds the layout with the
 * inflater and hands the root to bind; bind looks up each view in a fixed order and builds the
 * binding only when all five are found. Callers then reach the views through the public final
 * fields and the root through getRoot.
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

public final class IncludeTitle02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final ImageView toolbarLeft;

  @NonNull
  public final ImageView toolbarRight;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeTitle02Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout setLayout,
      @NonNull ImageView toolbarLeft, @NonNull ImageView toolbarRight,
      @NonNull TextView toolbarRightTv, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.setLayout = setLayout;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitle02Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitle02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_title02, parent, false);
    // attachToParent true with a null parent fails on addView, so callers passing true must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitle02Binding bind(@NonNull View rootView) {
    // On a missing view, the exception names the binding field it belongs to.
    int id;
    String missingId;
    missingId: {
      // id and missingId are updated before each lookup, so a break leaves missingId naming the
      // first absent view; with set_layout found but toolbar_left absent, the message ends in
      // toolbarLeft.
      id = R.id.set_layout;
      missingId = "setLayout";
      LinearLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      missingId = "toolbarLeft";
      ImageView toolbarLeft = rootView.findViewById(id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      missingId = "toolbarRight";
      ImageView toolbarRight = rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      missingId = "toolbarRightTv";
      TextView toolbarRightTv = rootView.findViewById(id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new IncludeTitle02Binding((LinearLayout) rootView, setLayout, toolbarLeft,
          toolbarRight, toolbarRightTv, toolbarTitle);
    }
    // Reached only through a break; the message carries the field name, not the resource id number
    // held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
