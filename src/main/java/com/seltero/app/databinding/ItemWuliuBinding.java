/*
 * Wraps the item_wuliu layout, a RelativeLayout root, in typed fields: two TextViews and two plain
 * Views. inflate builds the tree and passes it to bind. bind looks up the four IDs in order and
 * returns the binding only when all are present, throwing a NullPointerException that names the
 * first absent one.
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

public final class ItemWuliuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWuliuTime;

  @NonNull
  public final TextView tvWuliuTitle;

  /**
   * view01 and view02 are typed as plain View, so any view type at those IDs passes the lookup.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  private ItemWuliuBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvWuliuTime,
      @NonNull TextView tvWuliuTitle, @NonNull View view01, @NonNull View view02) {
    this.rootView = rootView;
    this.tvWuliuTime = tvWuliuTime;
    this.tvWuliuTitle = tvWuliuTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWuliuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the addView below does it when asked, and it
    // needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_wuliu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWuliuBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // If tv_wuliu_time and tv_wuliu_title are found but view01 is not, the break leaves
      // missingId as view01, and view02 is never looked up.
      id = R.id.tv_wuliu_time;
      missingId = "tvWuliuTime";
      TextView tvWuliuTime = rootView.findViewById(id);
      if (tvWuliuTime == null) {
        break missingId;
      }

      id = R.id.tv_wuliu_title;
      missingId = "tvWuliuTitle";
      TextView tvWuliuTitle = rootView.findViewById(id);
      if (tvWuliuTitle == null) {
        break missingId;
      }

      id = R.id.view01;
      missingId = "view01";
      View view01 = rootView.findViewById(id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view02;
      missingId = "view02";
      View view02 = rootView.findViewById(id);
      if (view02 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemWuliuBinding((RelativeLayout) rootView, tvWuliuTime, tvWuliuTitle, view01,
          view02);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
