/*
 * Binds tablayout_commodity, a layout made of one TextView with no children to look up; getRoot
 * returns that view. Creation follows the same path as the other bindings here: inflate builds the
 * view, then bind checks and wraps it.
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

public final class TablayoutCommodityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private; reached only through bind once the root is non-null and cast to TextView.
   */
  private TablayoutCommodityBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true the addView below attaches the
    // root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tablayout_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutCommodityBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView, since the annotation does not stop null
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException unless the inflated or supplied root is a TextView.
    return new TablayoutCommodityBinding((TextView) rootView);
  }
}
