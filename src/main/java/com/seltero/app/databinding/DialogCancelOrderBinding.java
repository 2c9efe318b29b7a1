/*
 * Binds the dialog_cancel_order tree, whose root is a MaterialCardView holding four TextViews.
 * inflate creates the tree and bind resolves the four children by ID, throwing
 * NullPointerException with the first missing field name. Callers put the two title texts and the
 * cancel and confirm click handling on the fields and show getRoot() as the dialog body.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.seltero.app.R;

public final class DialogCancelOrderBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot() typed as MaterialCardView, so card properties can be
   * set without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfrim;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogTopTitle;

  private DialogCancelOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConfrim, @NonNull TextView dialogTitle,
      @NonNull TextView dialogTopTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    // Field and ID both use the spelling confrim, so code and layout must match it exactly for the
    // lookup to succeed.
    this.dialogConfrim = dialogConfrim;
    this.dialogTitle = dialogTitle;
    this.dialogTopTitle = dialogTopTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the card itself; addView below attaches it by
    // hand when asked. A null parent there throws.
    View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Lookups run cancel, confrim, title, top title; with dialog_title missing, the message reads
    // "Missing required view with ID: dialogTitle".
    missingId: {
      id = R.id.dialog_cancel;
      missingId = "dialogCancel";
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confrim;
      missingId = "dialogConfrim";
      TextView dialogConfrim = rootView.findViewById(id);
      if (dialogConfrim == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_top_title;
      missingId = "dialogTopTitle";
      TextView dialogTopTitle = rootView.findViewById(id);
      if (dialogTopTitle == null) {
        break missingId;
      }

      return new DialogCancelOrderBinding((MaterialCardView) rootView, dialogCancel, dialogConfrim,
          dialogTitle, dialogTopTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
