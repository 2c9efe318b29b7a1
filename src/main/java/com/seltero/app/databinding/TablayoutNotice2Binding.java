/*
 * Holds the single TextView that forms R.layout.tablayout_notice2; the no-parent inflate delegates
 * to the three-argument one, which inflates and hands the view to bind.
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

public final class TablayoutNotice2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TablayoutNotice2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutNotice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutNotice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new TextView rather than parent, which bind
    // needs; parent still supplies layout params and is joined only on request.
    View root = inflater.inflate(R.layout.tablayout_notice2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutNotice2Binding bind(@NonNull View rootView) {
    // A null root fails here, before the cast, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TablayoutNotice2Binding((TextView) rootView);
  }
}
