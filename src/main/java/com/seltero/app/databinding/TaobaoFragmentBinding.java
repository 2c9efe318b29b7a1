/*
 * Binds R.layout.taobao_fragment, a RelativeLayout root holding an ImageView and a RecyclerView.
 * inflate produces the root and bind fetches both children by ID, returning a complete binding or
 * throwing a NullPointerException that names the missing field.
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
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class TaobaoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnTop;

  @NonNull
  public final RecyclerView taobaoFragmentRecyclerView;

  private TaobaoFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView returnTop,
      @NonNull RecyclerView taobaoFragmentRecyclerView) {
    this.rootView = rootView;
    this.returnTop = returnTop;
    this.taobaoFragmentRecyclerView = taobaoFragmentRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaobaoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaobaoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; the
    // parent, when given, only supplies layout params until addView joins them on request.
    View root = inflater.inflate(R.layout.taobao_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaobaoFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    missingId: {
      // If return_top is absent the break leaves missingId as returnTop and the RecyclerView
      // lookup is skipped.
      missingId = "returnTop";
      ImageView returnTop = rootView.findViewById(R.id.return_top);
      if (returnTop == null) {
        break missingId;
      }

      missingId = "taobaoFragmentRecyclerView";
      RecyclerView taobaoFragmentRecyclerView = rootView.findViewById(R.id.taobao_fragment_recyclerView);
      if (taobaoFragmentRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout or this cast
      // throws.
      return new TaobaoFragmentBinding((RelativeLayout) rootView, returnTop,
          taobaoFragmentRecyclerView);
    }
    // A layout without taobao_fragment_recyclerView, for example, ends here with a message naming
    // taobaoFragmentRecyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
