/*
 * Binds R.layout.update_dialog, whose root is cast to MediaController, to five TextViews found
 * inside it. Both inflate overloads end in bind, which checks the five IDs in declaration order
 * and either returns a binding holding all of them or throws a NullPointerException naming the
 * first field whose view is absent.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class UpdateDialogBinding implements ViewBinding {
  /**
   * Typed as MediaController, so getRoot hands callers that type and bind fails with
   * ClassCastException for any other root.
   */
  @NonNull
  private final MediaController rootView;

  @NonNull
  public final TextView className1;

  @NonNull
  public final TextView className2;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  private UpdateDialogBinding(@NonNull MediaController rootView, @NonNull TextView className1,
      @NonNull TextView className2, @NonNull TextView classTitle, @NonNull TextView textview1,
      @NonNull TextView textview2) {
    this.rootView = rootView;
    this.className1 = className1;
    this.className2 = className2;
    this.classTitle = classTitle;
    this.textview1 = textview1;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public MediaController getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate step taken when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    missingId: {
      // Set before each lookup so the break carries the right name; a layout lacking class_name1
      // is reported as className1 and the other four IDs go unsearched.
      missingId = "className1";
      TextView className1 = rootView.findViewById(R.id.class_name1);
      if (className1 == null) {
        break missingId;
      }

      missingId = "className2";
      TextView className2 = rootView.findViewById(R.id.class_name2);
      if (className2 == null) {
        break missingId;
      }

      missingId = "classTitle";
      TextView classTitle = rootView.findViewById(R.id.class_title);
      if (classTitle == null) {
        break missingId;
      }

      missingId = "textview1";
      TextView textview1 = rootView.findViewById(R.id.textview1);
      if (textview1 == null) {
        break missingId;
      }

      missingId = "textview2";
      TextView textview2 = rootView.findViewById(R.id.textview2);
      if (textview2 == null) {
        break missingId;
      }

      return new UpdateDialogBinding((MediaController) rootView, className1, className2, classTitle,
          textview1, textview2);
    }
    // With class_title missing, for instance, the text is Missing required view with ID:
    // classTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
