/*
 * Binds the empty_layout layout, an AutoRelativeLayout root, to its single TextView emptyView.
 * inflate always ends in bind, which throws a NullPointerException if empty_view is absent.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  private EmptyLayoutBinding(@NonNull AutoRelativeLayout rootView, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // With one view to check, no labeled block is used; the name goes straight into the message
    // below.
    @Nullable
    TextView emptyView = rootView.findViewById(R.id.empty_view);
    if (emptyView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("emptyView"));
    }
    // Reached only when empty_view was found; the root must be an AutoRelativeLayout.
    return new EmptyLayoutBinding((AutoRelativeLayout) rootView, emptyView);
  }
}
