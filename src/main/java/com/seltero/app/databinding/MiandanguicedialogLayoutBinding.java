/*
 * Binds a layout whose root is an AutoLinearLayout and which holds two TextViews, btnTitle and
 * btnTitle01. Both inflate methods hand the inflated root to bind, which looks up the two views by
 * ID, throws naming the first one absent, and otherwise builds a binding whose fields never
 * change.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class MiandanguicedialogLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final TextView btnTitle01;

  private MiandanguicedialogLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView btnTitle, @NonNull TextView btnTitle01) {
    this.rootView = rootView;
    this.btnTitle = btnTitle;
    this.btnTitle01 = btnTitle01;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiandanguicedialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiandanguicedialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.miandanguicedialog_layout, parent, false);
    // Attaching with a null parent fails at addView with a NullPointerException, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiandanguicedialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // btnTitle is checked first, so when both views are absent only btnTitle is named.
    missingId: {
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

      // The cast throws ClassCastException unless the view given to bind is an AutoLinearLayout.
      return new MiandanguicedialogLayoutBinding((AutoLinearLayout) rootView, btnTitle,
          btnTitle01);
    }
    // For example, a layout lacking btn_title_01 yields Missing required view with ID: btnTitle01.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
