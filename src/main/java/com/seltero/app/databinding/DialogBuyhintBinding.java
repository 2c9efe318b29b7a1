/*
 * Binds the dialog_buyhint tree, a LinearLayout root with five children: an inner LinearLayout,
 * three TextViews and an ImageView. Either inflate overload produces the tree. bind then resolves
 * the five IDs in field-name order, and the binding exists only once every lookup has succeeded.
 * Callers read the fields to set the hint text and image and to attach click handlers to the buy
 * and cancel views.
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

public final class DialogBuyhintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the LinearLayout type with the root but is a separate child found by ID, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout llBuyhintButton;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyhintHint;

  @NonNull
  public final TextView tvCancel;

  /**
   * Despite the tv prefix, this field is an ImageView; bind's assignment casts to ImageView, so
   * the layout must hold an ImageView at tv_img.
   */
  @NonNull
  public final ImageView tvImg;

  private DialogBuyhintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBuyhintButton, @NonNull TextView tvBuy,
      @NonNull TextView tvBuyhintHint, @NonNull TextView tvCancel, @NonNull ImageView tvImg) {
    this.rootView = rootView;
    this.llBuyhintButton = llBuyhintButton;
    this.tvBuy = tvBuy;
    this.tvBuyhintHint = tvBuyhintHint;
    this.tvCancel = tvCancel;
    this.tvImg = tvImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyhintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyhintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buyhint, parent, false);
    // Adding after inflation keeps bind's input the layout root; a true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyhintBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // The labeled break sends any failed lookup to the throw. For example, if tv_cancel is
    // missing, the lookups for tvBuy and tvBuyhintHint have already succeeded, tvImg is never
    // searched, and the message names "tvCancel".
    missingId: {
      id = R.id.ll_buyhint_button;
      missingId = "llBuyhintButton";
      LinearLayout llBuyhintButton = rootView.findViewById(id);
      if (llBuyhintButton == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      missingId = "tvBuy";
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buyhint_hint;
      missingId = "tvBuyhintHint";
      TextView tvBuyhintHint = rootView.findViewById(id);
      if (tvBuyhintHint == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_img;
      missingId = "tvImg";
      ImageView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      // The root cast is checked last, so a wrong root type surfaces as ClassCastException only
      // after all five children exist.
      return new DialogBuyhintBinding((LinearLayout) rootView, llBuyhintButton, tvBuy,
          tvBuyhintHint, tvCancel, tvImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
