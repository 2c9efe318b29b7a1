/*
 * Holds typed references to the three text views of the buttondialog_layout layout, which has a
 * LinearLayout root. Both inflate methods end in bind, which finds btn_log, btn_title and
 * btn_title_01 by id before calling the private constructor, so a binding never has a null field.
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

public final class ButtondialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLog;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final TextView btnTitle01;

  private ButtondialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLog,
      @NonNull TextView btnTitle, @NonNull TextView btnTitle01) {
    this.rootView = rootView;
    this.btnLog = btnLog;
    this.btnTitle = btnTitle;
    this.btnTitle01 = btnTitle01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtondialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtondialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the layout's root and not the parent.
    // Passing parent here still gives that root layout params suited to the container.
    View root = inflater.inflate(R.layout.buttondialog_layout, parent, false);
    // When this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtondialogLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "btnLog";
      TextView btnLog = rootView.findViewById(R.id.btn_log);
      if (btnLog == null) {
        break missingId;
      }

      missingId = "btnTitle";
      TextView btnTitle = rootView.findViewById(R.id.btn_title);
      if (btnTitle == null) {
        break missingId;
      }

      missingId = "btnTitle01";
      TextView btnTitle01 = rootView.findViewById(R.id.btn_title_01);
      if (btnTitle01 == null) {
        break missingId;
      }

      // This throws ClassCastException if the view given to bind is not a LinearLayout, even when
      // all three children exist.
      return new ButtondialogLayoutBinding((LinearLayout) rootView, btnLog, btnTitle, btnTitle01);
    }
    // This line is reached only via break. If btn_title is absent, the message ends in "btnTitle"
    // and btn_title_01 is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
