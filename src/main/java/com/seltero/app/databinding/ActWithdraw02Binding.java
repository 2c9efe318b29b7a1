/*
 * Binds the act_withdraw02 layout, which exposes no child views. The binding holds only its
 * LinearLayout root, obtained either by inflating the layout or by wrapping an existing view.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActWithdraw02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActWithdraw02Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWithdraw02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWithdraw02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_withdraw02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWithdraw02Binding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, so this explicit check stops
    // a null argument from producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast checks only the class, not any ids, so any LinearLayout is accepted here, for
    // example the root of another layout.
    return new ActWithdraw02Binding((LinearLayout) rootView);
  }
}
