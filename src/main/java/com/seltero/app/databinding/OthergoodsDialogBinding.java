/*
 * Holds typed references to the three views of the othergoods_dialog layout under a LinearLayout
 * root. The inflate overloads build the tree and pass its root to bind. bind checks btnLog,
 * btnTitle and btnTitle01 in that order and throws a NullPointerException naming the first one
 * missing.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class OthergoodsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLinearLayout btnLog;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final TextView btnTitle01;

  private OthergoodsDialogBinding(@NonNull LinearLayout rootView, @NonNull AutoLinearLayout btnLog,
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
  public static OthergoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OthergoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to addView below rather than to inflate; when it is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.othergoods_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthergoodsDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_log;
      missingId = "btnLog";
      AutoLinearLayout btnLog = rootView.findViewById(id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btn_title;
      missingId = "btnTitle";
      TextView btnTitle = rootView.findViewById(id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.btn_title_01;
      missingId = "btnTitle01";
      TextView btnTitle01 = rootView.findViewById(id);
      if (btnTitle01 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; binding a view of another type
      // fails here.
      return new OthergoodsDialogBinding((LinearLayout) rootView, btnLog, btnTitle, btnTitle01);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
