/*
 * Wraps the dialog_paypassward_hint layout, a LinearLayout holding four TextViews, and exposes
 * them as non-null final fields. inflate creates the tree from the resource and always finishes in
 * bind, while bind alone is used when the view tree already exists. bind checks each child in a
 * set order and fails on the first missing one with a NullPointerException carrying that field's
 * name, so a holder is only ever built complete.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class DialogPaypasswardHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four children are TextViews, including the close and set entries, so they are handled as
   * text views rather than buttons or images.
   */
  @NonNull
  public final TextView tvDialogPaypasswardClose;

  @NonNull
  public final TextView tvDialogPaypasswardContent;

  @NonNull
  public final TextView tvDialogPaypasswardSet;

  @NonNull
  public final TextView tvDialogPaypasswardTitle;

  private DialogPaypasswardHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogPaypasswardClose, @NonNull TextView tvDialogPaypasswardContent,
      @NonNull TextView tvDialogPaypasswardSet, @NonNull TextView tvDialogPaypasswardTitle) {
    this.rootView = rootView;
    this.tvDialogPaypasswardClose = tvDialogPaypasswardClose;
    this.tvDialogPaypasswardContent = tvDialogPaypasswardContent;
    this.tvDialogPaypasswardSet = tvDialogPaypasswardSet;
    this.tvDialogPaypasswardTitle = tvDialogPaypasswardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaypasswardHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is given, so nothing is added to a container and the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaypasswardHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paypassward_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaypasswardHintBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Leaving this block by break is the only route to the throw. For example, a missing
    // tv_dialog_paypassward_set gives a message ending "tvDialogPaypasswardSet", and the title
    // lookup after it never runs.
    missingId: {
      missingId = "tvDialogPaypasswardClose";
      TextView tvDialogPaypasswardClose =
          (TextView) rootView.findViewById(R.id.tv_dialog_paypassward_close);
      if (tvDialogPaypasswardClose == null) {
        break missingId;
      }

      missingId = "tvDialogPaypasswardContent";
      TextView tvDialogPaypasswardContent =
          (TextView) rootView.findViewById(R.id.tv_dialog_paypassward_content);
      if (tvDialogPaypasswardContent == null) {
        break missingId;
      }

      missingId = "tvDialogPaypasswardSet";
      TextView tvDialogPaypasswardSet =
          (TextView) rootView.findViewById(R.id.tv_dialog_paypassward_set);
      if (tvDialogPaypasswardSet == null) {
        break missingId;
      }

      missingId = "tvDialogPaypasswardTitle";
      TextView tvDialogPaypasswardTitle =
          (TextView) rootView.findViewById(R.id.tv_dialog_paypassward_title);
      if (tvDialogPaypasswardTitle == null) {
        break missingId;
      }

      return new DialogPaypasswardHintBinding((LinearLayout) rootView, tvDialogPaypasswardClose,
          tvDialogPaypasswardContent, tvDialogPaypasswardSet, tvDialogPaypasswardTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
