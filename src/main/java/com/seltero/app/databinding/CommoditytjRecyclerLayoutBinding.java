/*
 * Holds a typed reference to the one RecyclerView in the commoditytj_recycler_layout tree. The
 * inflate overloads build that tree and pass its root to bind. bind finds the list by ID and
 * either returns a binding or throws. Callers then use commoditytjRecycler directly and place
 * getRoot() wherever the tree belongs.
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

public final class CommoditytjRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RecyclerView commoditytjRecycler;

  private CommoditytjRecyclerLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RecyclerView commoditytjRecycler) {
    this.rootView = rootView;
    this.commoditytjRecycler = commoditytjRecycler;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommoditytjRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommoditytjRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent.
    // Passing parent still lets it give the root LayoutParams that match the parent's type. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.commoditytj_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommoditytjRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.commoditytj_recycler;
      missingId = "commoditytjRecycler";
      RecyclerView commoditytjRecycler = rootView.findViewById(id);
      if (commoditytjRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is an AutoLinearLayout; any other root type
      // throws ClassCastException here, after the child lookup has already succeeded.
      return new CommoditytjRecyclerLayoutBinding((AutoLinearLayout) rootView, commoditytjRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
