/*
 * Binds the dialog_center tree, a LinearLayout root holding a close image, a content TextView, a
 * Button and a title TextView. inflate builds the tree and bind resolves the four children by ID,
 * then wraps them with the root. The binding is immutable after construction, so callers set text
 * and listeners through the fields for as long as the view lives.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class DialogCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogContent;

  /**
   * The only Button here; its ID's view must be a Button, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button dialogDoubt;

  @NonNull
  public final TextView dialogTitle;

  private DialogCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogClose,
      @NonNull TextView dialogContent, @NonNull Button dialogDoubt, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogDoubt = dialogDoubt;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_center, parent, false);
    // Attaching manually keeps bind working on the inflated root instead of parent, which inflate
    // would return on a true attach flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // The break goes to the throw with the current field name. If dialog_close is absent, nothing
    // else is searched and the message names "dialogClose".
    missingId: {
      id = R.id.dialog_close;
      missingId = "dialogClose";
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      missingId = "dialogContent";
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_doubt;
      missingId = "dialogDoubt";
      Button dialogDoubt = rootView.findViewById(id);
      if (dialogDoubt == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the children may be nested; the root itself
      // must be a LinearLayout for this cast.
      return new DialogCenterBinding((LinearLayout) rootView, dialogClose, dialogContent,
          dialogDoubt, dialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
