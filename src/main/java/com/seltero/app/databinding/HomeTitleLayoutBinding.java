/*
 * Exposes the home_title_layout bar: a back icon and two text views under an AutoRelativeLayout
 * root. The inflate overloads build the tree, and bind finds the three children in order. A
 * missing child throws NullPointerException with its field name, so a constructed binding always
 * holds all three.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class HomeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView backToobar;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView searchToorbar;

  private HomeTitleLayoutBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView backToobar, @NonNull TextView rightTitle,
      @NonNull TextView searchToorbar) {
    this.rootView = rootView;
    this.backToobar = backToobar;
    this.rightTitle = rightTitle;
    this.searchToorbar = searchToorbar;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_title_layout, parent, false);
    // Adding here rather than through the inflater keeps one path for both cases. A null parent
    // with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first; a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "backToobar";
      ImageView backToobar = rootView.findViewById(R.id.back_toobar);
      if (backToobar == null) {
        break missingId;
      }

      missingId = "rightTitle";
      TextView rightTitle = rootView.findViewById(R.id.right_title);
      if (rightTitle == null) {
        break missingId;
      }

      missingId = "searchToorbar";
      TextView searchToorbar = rootView.findViewById(R.id.search_toorbar);
      if (searchToorbar == null) {
        break missingId;
      }

      // The cast expects an AutoRelativeLayout root and throws ClassCastException for any other
      // type.
      return new HomeTitleLayoutBinding((AutoRelativeLayout) rootView, backToobar, rightTitle,
          searchToorbar);
    }
    // With right_title absent, backToobar is found first and the message ends in "rightTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
