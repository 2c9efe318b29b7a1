/*
 * Binds the dialog_search layout, whose root is a MaterialCardView, to three TextView fields. Both
 * inflate overloads inflate the layout and pass it to bind. bind looks each child up by id and
 * either returns a filled binding or throws a NullPointerException naming the first child it could
 * not find.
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

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogSearch;

  @NonNull
  public final TextView dialogTitle;

  private DialogSearchBinding(@NonNull MaterialCardView rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogSearch, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogSearch = dialogSearch;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does the attaching. A true
    // attachToParent with a null parent fails in that call.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up so a missing one can be reported.
    String missingId;
    // missingId is assigned before each lookup, so a break leaves the name of the view that was
    // not found. If dialog_cancel exists but dialog_search does not, the message ends in
    // dialogSearch.
    missingId: {
      missingId = "dialogCancel";
      TextView dialogCancel = rootView.findViewById(R.id.dialog_cancel);
      if (dialogCancel == null) {
        break missingId;
      }

      missingId = "dialogSearch";
      TextView dialogSearch = rootView.findViewById(R.id.dialog_search);
      if (dialogSearch == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView.
      return new DialogSearchBinding((MaterialCardView) rootView, dialogCancel, dialogSearch,
          dialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
