/*
 * Binds the dialog_ad tree, a RelativeLayout holding two image views. inflate builds the tree and
 * bind looks up both children by ID, returning the binding or throwing with the first missing
 * field name. Callers set the image and close handling through the public fields and give
 * getRoot() to the dialog as its content.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class DialogAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R.id.dialog_close is also looked up by another binding; IDs can repeat across layouts because
   * each bind searches only its own tree.
   */
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView dialogImg;

  private DialogAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogClose,
      @NonNull ImageView dialogImg) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogImg = dialogImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    // Manual addView keeps bind working on the inflated root; with attachToParent true, parent
    // cannot be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_close;
      missingId = "dialogClose";
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      missingId = "dialogImg";
      ImageView dialogImg = rootView.findViewById(id);
      if (dialogImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // RelativeLayout, even though both children were found.
      return new DialogAdBinding((RelativeLayout) rootView, dialogClose, dialogImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
