/*
 * Exposes the fragment_optimal_head layout: one RecyclerView inside an AutoRelativeLayout root.
 * The inflate overloads create the tree, and bind checks for optimal_head before the private
 * constructor keeps both references. A missing list throws NullPointerException naming
 * optimalHead, so no binding with a null field can exist.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentOptimalHeadBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RecyclerView optimalHead;

  private FragmentOptimalHeadBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RecyclerView optimalHead) {
    this.rootView = rootView;
    this.optimalHead = optimalHead;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // Returns the root with its concrete AutoRelativeLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentOptimalHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptimalHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_optimal_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptimalHeadBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first; a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "optimalHead";
      RecyclerView optimalHead = rootView.findViewById(R.id.optimal_head);
      if (optimalHead == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is an AutoRelativeLayout. Any other root fails
      // with ClassCastException.
      return new FragmentOptimalHeadBinding((AutoRelativeLayout) rootView, optimalHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
