/*
 * Inflates or wraps the dialog_friendnext_dobt layout, exposing its LinearLayout root and four
 * children (a close ImageView, content and title TextViews, and a Button) as final fields. Both
 * inflate overloads end in bind, which finds each child by id and either builds the holder or
 * throws naming the first view it could not find. bind can also wrap a tree inflated elsewhere.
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

public final class DialogFriendnextDobtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final Button dialogDoubt;

  @NonNull
  public final TextView dialogTitle;

  private DialogFriendnextDobtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView dialogContent,
      @NonNull Button dialogDoubt, @NonNull TextView dialogTitle) {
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
  public static DialogFriendnextDobtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendnextDobtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters, and attaching is done by hand below. So
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_friendnext_dobt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendnextDobtBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup records its field name before searching, so a break out of this block leaves
    // missingId naming exactly the first absent view. For example, a missing dialog_doubt reports
    // "dialogDoubt" even though the two earlier views were found.
    missingId: {
      missingId = "dialogClose";
      ImageView dialogClose = (ImageView) rootView.findViewById(R.id.dialog_close);
      if (dialogClose == null) {
        break missingId;
      }

      missingId = "dialogContent";
      TextView dialogContent = (TextView) rootView.findViewById(R.id.dialog_content);
      if (dialogContent == null) {
        break missingId;
      }

      missingId = "dialogDoubt";
      Button dialogDoubt = (Button) rootView.findViewById(R.id.dialog_doubt);
      if (dialogDoubt == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = (TextView) rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogFriendnextDobtBinding((LinearLayout) rootView, dialogClose, dialogContent,
          dialogDoubt, dialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
