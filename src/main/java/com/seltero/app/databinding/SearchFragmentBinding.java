/*
 * Binds the search_fragment layout, which holds a LinearLayout root, the same
 * ll_layout_sticky_header_view03 include bound through LayoutStickyHeaderView03Binding, and a
 * RecyclerView. bind finds the header's container and hands it to that class's bind, then finds
 * the list. A missing view ends with a NullPointerException naming it.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the header's own binding, so its inner views are reached through this field rather
   * than directly.
   */
  @NonNull
  public final LayoutStickyHeaderView03Binding llLayoutStickyHeaderView03;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private SearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutStickyHeaderView03Binding llLayoutStickyHeaderView03,
      @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.llLayoutStickyHeaderView03 = llLayoutStickyHeaderView03;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_layout_sticky_header_view03;
      missingId = "llLayoutStickyHeaderView03";
      // Only the header's root is fetched here; its children are looked up inside the nested bind.
      View llLayoutStickyHeaderView03 = rootView.findViewById(id);
      if (llLayoutStickyHeaderView03 == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method before the list lookup.
      LayoutStickyHeaderView03Binding binding_llLayoutStickyHeaderView03 = LayoutStickyHeaderView03Binding.bind(llLayoutStickyHeaderView03);

      id = R.id.search_recyclerView;
      missingId = "searchRecyclerView";
      RecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout.
      return new SearchFragmentBinding((LinearLayout) rootView,
          binding_llLayoutStickyHeaderView03, searchRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
