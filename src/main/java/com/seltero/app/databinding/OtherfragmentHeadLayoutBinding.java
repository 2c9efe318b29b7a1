/*
 * Wraps the views of the otherfragment_head_layout layout in typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads create the view tree and pass its root to
 * bind. bind finds each required child by id in a fixed order and builds the nested binding for
 * the included header. It throws a NullPointerException naming the first child it cannot find. The
 * root must be a LinearLayout for the cast in bind to succeed.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class OtherfragmentHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included header, built by passing the include's root view to that layout's own
   * bind.
   */
  @NonNull
  public final LayoutStickyHeaderView03Binding includeStickyHeader02;

  @NonNull
  public final View mainLine;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout rlMainContent;

  @NonNull
  public final RecyclerView rvStickyExample1;

  private OtherfragmentHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutStickyHeaderView03Binding includeStickyHeader02, @NonNull View mainLine,
      @NonNull RelativeLayout parentLayout, @NonNull LinearLayout rlMainContent,
      @NonNull RecyclerView rvStickyExample1) {
    this.rootView = rootView;
    this.includeStickyHeader02 = includeStickyHeader02;
    this.mainLine = mainLine;
    this.parentLayout = parentLayout;
    this.rlMainContent = rlMainContent;
    this.rvStickyExample1 = rvStickyExample1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherfragmentHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherfragmentHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching happens
    // next through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.otherfragment_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherfragmentHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so a break leaves missingId naming the
    // absent view; if only main_line is missing, the message ends in mainLine.
    missingId: {
      id = R.id.include_sticky_header02;
      missingId = "includeStickyHeader02";
      View includeStickyHeader02 = rootView.findViewById(id);
      if (includeStickyHeader02 == null) {
        break missingId;
      }
      // Can throw its own NullPointerException if the included layout lacks one of its required
      // views.
      LayoutStickyHeaderView03Binding binding_includeStickyHeader02 = LayoutStickyHeaderView03Binding.bind(includeStickyHeader02);

      id = R.id.main_line;
      missingId = "mainLine";
      View mainLine = rootView.findViewById(id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      missingId = "parentLayout";
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      missingId = "rlMainContent";
      LinearLayout rlMainContent = rootView.findViewById(id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.rv_sticky_example1;
      missingId = "rvStickyExample1";
      RecyclerView rvStickyExample1 = rootView.findViewById(id);
      if (rvStickyExample1 == null) {
        break missingId;
      }

      return new OtherfragmentHeadLayoutBinding((LinearLayout) rootView,
          binding_includeStickyHeader02, mainLine, parentLayout, rlMainContent, rvStickyExample1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
