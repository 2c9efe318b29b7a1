/*
 * Binds four views of the act_center layout under a RelativeLayout root: two DrawableTextView
 * entries, the include_title RelativeLayout and one TextView. inflate builds the tree and calls
 * bind, which returns an instance only if all four ids resolve and otherwise throws, naming the
 * first missing one.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.DrawableTextView;

/**
 * Uses the same four ids as the first four fields of ActCenter2Binding but expects a
 * RelativeLayout root. Each binding therefore accepts only a tree whose root matches its own cast.
 */
public final class ActCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableTextView centerBibi;

  @NonNull
  public final DrawableTextView centerShop;

  @NonNull
  public final RelativeLayout includeTitle;

  @NonNull
  public final TextView tvCenterOrderGet;

  private ActCenterBinding(@NonNull RelativeLayout rootView, @NonNull DrawableTextView centerBibi,
      @NonNull DrawableTextView centerShop, @NonNull RelativeLayout includeTitle,
      @NonNull TextView tvCenterOrderGet) {
    this.rootView = rootView;
    this.centerBibi = centerBibi;
    this.centerShop = centerShop;
    this.includeTitle = includeTitle;
    this.tvCenterOrderGet = tvCenterOrderGet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   * With false, parent only supplies layout params for the root.
   */
  @NonNull
  public static ActCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks center_bibi, center_shop, include_title and tv_center_order_get in that order. A view
   * found under an id but of another type fails with ClassCastException at its assignment, rather
   * than the NullPointerException below.
   */
  @NonNull
  public static ActCenterBinding bind(@NonNull View rootView) {
    int id;
    // field name of the first view that could not be found
    String missingName;
    missingId: {
      id = R.id.center_bibi;
      missingName = "centerBibi";
      DrawableTextView centerBibi = rootView.findViewById(id);
      if (centerBibi == null) {
        break missingId;
      }

      id = R.id.center_shop;
      missingName = "centerShop";
      DrawableTextView centerShop = rootView.findViewById(id);
      if (centerShop == null) {
        break missingId;
      }

      id = R.id.include_title;
      missingName = "includeTitle";
      RelativeLayout includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }

      id = R.id.tv_center_order_get;
      missingName = "tvCenterOrderGet";
      TextView tvCenterOrderGet = rootView.findViewById(id);
      if (tvCenterOrderGet == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed.
      return new ActCenterBinding((RelativeLayout) rootView, centerBibi, centerShop, includeTitle,
          tvCenterOrderGet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
