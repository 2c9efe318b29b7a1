/*
 * Binds the dialog_binding tree: a LinearLayout root with a Button and a title TextView. inflate
 * creates the tree and passes its root to bind. bind resolves both children by ID, so callers can
 * set the title text and a submit click handler without their own lookups.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class DialogBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button; a non-Button view under dialog_submit makes the assignment in bind throw
   * ClassCastException rather than report a missing view.
   */
  @NonNull
  public final Button dialogSubmit;

  @NonNull
  public final TextView dialogTitle;

  private DialogBindingBinding(@NonNull LinearLayout rootView, @NonNull Button dialogSubmit,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogSubmit = dialogSubmit;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_binding, parent, false);
    // parent only supplies LayoutParams during inflation; adding the root here keeps the returned
    // binding rooted at the layout, not at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // If dialog_submit is absent, the break skips the title lookup and the exception names
    // "dialogSubmit".
    missingId: {
      id = R.id.dialog_submit;
      missingId = "dialogSubmit";
      Button dialogSubmit = rootView.findViewById(id);
      if (dialogSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogBindingBinding((LinearLayout) rootView, dialogSubmit, dialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
