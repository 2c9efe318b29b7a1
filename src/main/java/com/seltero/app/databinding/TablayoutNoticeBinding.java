/*
 * Wraps R.layout.tablayout_notice, whose root is one TextView, behind the ViewBinding interface so
 * getRoot returns that TextView directly.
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

public final class TablayoutNoticeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TablayoutNoticeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params during inflation; addView attaches
    // it separately when attachToParent is true, so a null parent with true throws.
    View root = inflater.inflate(R.layout.tablayout_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutNoticeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The constructor is private, so bind and the inflate methods are the only ways to get an
    // instance.
    return new TablayoutNoticeBinding((TextView) rootView);
  }
}
