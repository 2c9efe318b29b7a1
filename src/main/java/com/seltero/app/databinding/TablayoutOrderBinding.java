/*
 * Binds R.layout.tablayout_order, a lone TextView, so that inflate or bind yields an object whose
 * getRoot returns it.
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

public final class TablayoutOrderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TablayoutOrderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the TextView itself for bind;
    // attaching to parent happens next and only when requested, with parent then required.
    View root = inflater.inflate(R.layout.tablayout_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutOrderBinding bind(@NonNull View rootView) {
    // Rejects a null root before the cast so the failure names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TablayoutOrderBinding((TextView) rootView);
  }
}
