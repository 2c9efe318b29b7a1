/*
 * Binds a layout with an AutoLinearLayout root that must contain a RecyclerView with ID
 * commoditytj_pdd_recycler. Both inflate overloads go through bind, which returns a binding
 * holding both references or throws NullPointerException naming commoditytjPddRecycler.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class CommoditytjPdditemDetailsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Only the view is held; nothing here sets an adapter or a layout manager, so the code that uses
   * this binding must configure the list.
   */
  @NonNull
  public final RecyclerView commoditytjPddRecycler;

  private CommoditytjPdditemDetailsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RecyclerView commoditytjPddRecycler) {
    this.rootView = rootView;
    this.commoditytjPddRecycler = commoditytjPddRecycler;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommoditytjPdditemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommoditytjPdditemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's own root; the addView below then
    // does any attachment the caller asked for.
    View root = inflater.inflate(R.layout.commoditytj_pdditem_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommoditytjPdditemDetailsBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "commoditytjPddRecycler";
      RecyclerView commoditytjPddRecycler = rootView.findViewById(R.id.commoditytj_pdd_recycler);
      if (commoditytjPddRecycler == null) {
        break missingView;
      }

      return new CommoditytjPdditemDetailsBinding((AutoLinearLayout) rootView,
          commoditytjPddRecycler);
    }
    // Reached only when the RecyclerView lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
