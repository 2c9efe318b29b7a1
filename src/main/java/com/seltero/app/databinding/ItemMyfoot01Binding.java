/*
 * Binds the item_myfoot01 layout and exposes a TextView and a nested RecyclerView as final fields.
 * Inflation always goes through bind, which resolves both children or throws a
 * NullPointerException that names the first one missing.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ItemMyfoot01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foot01Date;

  @NonNull
  public final RecyclerView foot02Recyclerview;

  private ItemMyfoot01Binding(@NonNull LinearLayout rootView, @NonNull TextView foot01Date,
      @NonNull RecyclerView foot02Recyclerview) {
    this.rootView = rootView;
    this.foot01Date = foot01Date;
    this.foot02Recyclerview = foot02Recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyfoot01Binding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no LayoutParams are built for the root from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyfoot01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; adding the view happens below and only on
    // request, so a caller such as a RecyclerView adapter can pass false and leave attaching to
    // the list.
    View root = inflater.inflate(R.layout.item_myfoot01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyfoot01Binding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error can name the first missing view.
    int id;
    String missingName;
    // With both IDs present the block returns normally; if foot02_recyclerview is absent, the
    // break reaches the throw with missingName set to "foot02Recyclerview".
    missingId: {
      id = R.id.foot01_date;
      missingName = "foot01Date";
      TextView foot01Date = rootView.findViewById(id);
      if (foot01Date == null) {
        break missingId;
      }

      id = R.id.foot02_recyclerview;
      missingName = "foot02Recyclerview";
      RecyclerView foot02Recyclerview = rootView.findViewById(id);
      if (foot02Recyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMyfoot01Binding((LinearLayout) rootView, foot01Date, foot02Recyclerview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
