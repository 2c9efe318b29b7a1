/*
 * Binds the other_fragment layout, whose root is a RelativeLayout. It holds an included
 * sticky-header sub-layout, a return-to-top image, a RecyclerView and a SwipeRefreshLayout.
 * inflate builds the tree and calls bind. bind finds the four children in order, binds the header
 * include as soon as it is found, and throws with the first missing field name.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class OtherFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as a nested LayoutStickyHeaderView03Binding, not as a bare view.
   */
  @NonNull
  public final LayoutStickyHeaderView03Binding includeStickyHeader;

  @NonNull
  public final ImageView otherReturnTop;

  @NonNull
  public final RecyclerView rvStickyExample;

  @NonNull
  public final SwipeRefreshLayout srl;

  private OtherFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutStickyHeaderView03Binding includeStickyHeader,
      @NonNull ImageView otherReturnTop, @NonNull RecyclerView rvStickyExample,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.includeStickyHeader = includeStickyHeader;
    this.otherReturnTop = otherReturnTop;
    this.rvStickyExample = rvStickyExample;
    this.srl = srl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; addView below attaches it when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.other_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherFragmentBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    missingId: {
      // Set first so a missing include_sticky_header yields a message ending in
      // includeStickyHeader.
      missingId = "includeStickyHeader";
      View includeStickyHeader = rootView.findViewById(R.id.include_sticky_header);
      if (includeStickyHeader == null) {
        break missingId;
      }
      // The nested bind resolves the header's own children inside that sub-tree before the other
      // lookups continue.
      LayoutStickyHeaderView03Binding binding_includeStickyHeader = LayoutStickyHeaderView03Binding.bind(includeStickyHeader);

      missingId = "otherReturnTop";
      ImageView otherReturnTop = rootView.findViewById(R.id.other_return_top);
      if (otherReturnTop == null) {
        break missingId;
      }

      missingId = "rvStickyExample";
      RecyclerView rvStickyExample = rootView.findViewById(R.id.rv_sticky_example);
      if (rvStickyExample == null) {
        break missingId;
      }

      // The field name matches the short srl ID, so the exception would read Missing required view
      // with ID: srl.
      missingId = "srl";
      SwipeRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      // Requires a RelativeLayout root for the cast.
      return new OtherFragmentBinding((RelativeLayout) rootView, binding_includeStickyHeader,
          otherReturnTop, rvStickyExample, srl);
    }
    // Reached only through a break, with missingId naming the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
