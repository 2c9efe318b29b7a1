/*
 * Binds the dialog_sharehint layout to six child views under a LinearLayout root: a close
 * ImageView, three TextViews, an OK Button and a CheckBox. inflate always produces the view
 * detached and hands it to bind, which finds each child by id in turn. The binding is built only
 * if all six exist; otherwise a NullPointerException names the first missing one.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class DialogSharehintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final Button dialogShareOk;

  @NonNull
  public final CheckBox dialogSharehintCheck;

  @NonNull
  public final TextView dialogSharehintHint;

  @NonNull
  public final TextView dialogTitle;

  private DialogSharehintBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogClose,
      @NonNull TextView dialogContent, @NonNull Button dialogShareOk,
      @NonNull CheckBox dialogSharehintCheck, @NonNull TextView dialogSharehintHint,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogShareOk = dialogShareOk;
    this.dialogSharehintCheck = dialogSharehintCheck;
    this.dialogSharehintHint = dialogSharehintHint;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharehintBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent-derived LayoutParams on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharehintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens only through addView below. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_sharehint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharehintBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up so a missing one can be reported.
    String missingId;
    // The order of these steps decides which name is reported when several views are absent. With
    // both dialog_content and dialog_title missing, the exception names dialogContent, because the
    // block is left at the first failure.
    missingId: {
      missingId = "dialogClose";
      ImageView dialogClose = rootView.findViewById(R.id.dialog_close);
      if (dialogClose == null) {
        break missingId;
      }

      missingId = "dialogContent";
      TextView dialogContent = rootView.findViewById(R.id.dialog_content);
      if (dialogContent == null) {
        break missingId;
      }

      missingId = "dialogShareOk";
      // A Button is expected here. The generic lookup casts on assignment, so a view of another
      // class with this id throws ClassCastException.
      Button dialogShareOk = rootView.findViewById(R.id.dialog_share_ok);
      if (dialogShareOk == null) {
        break missingId;
      }

      missingId = "dialogSharehintCheck";
      CheckBox dialogSharehintCheck = rootView.findViewById(R.id.dialog_sharehint_check);
      if (dialogSharehintCheck == null) {
        break missingId;
      }

      missingId = "dialogSharehintHint";
      TextView dialogSharehintHint = rootView.findViewById(R.id.dialog_sharehint_hint);
      if (dialogSharehintHint == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast needs a LinearLayout root.
      return new DialogSharehintBinding((LinearLayout) rootView, dialogClose, dialogContent,
          dialogShareOk, dialogSharehintCheck, dialogSharehintHint, dialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
