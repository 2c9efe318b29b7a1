/*
 * Binds the optimization_fragment layout, whose root is a CoordinatorLayout. It exposes three
 * children: a RecyclerView, a SwipeRefreshLayout and a return ImageView. These use the same IDs as
 * the LinearLayout-rooted OptimizationFragment02Binding, minus the status-bar placeholder. inflate
 * produces the tree and bind resolves the three children in order, throwing on the first one it
 * cannot find.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class OptimizationFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView optimalRecycler;

  @NonNull
  public final SwipeRefreshLayout optimalRefresh;

  @NonNull
  public final ImageView optimalReturn;

  private OptimizationFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView optimalRecycler, @NonNull SwipeRefreshLayout optimalRefresh,
      @NonNull ImageView optimalReturn) {
    this.rootView = rootView;
    this.optimalRecycler = optimalRecycler;
    this.optimalRefresh = optimalRefresh;
    this.optimalReturn = optimalReturn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptimizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptimizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately through addView keeps the return value the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.optimization_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptimizationFragmentBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    missingId: {
      // Set ahead of the lookup so that a failure at any step names that step's field in the
      // exception.
      missingId = "optimalRecycler";
      RecyclerView optimalRecycler = rootView.findViewById(R.id.optimal_recycler);
      if (optimalRecycler == null) {
        break missingId;
      }

      missingId = "optimalRefresh";
      SwipeRefreshLayout optimalRefresh = rootView.findViewById(R.id.optimal_refresh);
      if (optimalRefresh == null) {
        break missingId;
      }

      missingId = "optimalReturn";
      ImageView optimalReturn = rootView.findViewById(R.id.optimal_return);
      if (optimalReturn == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the tree's root is not a CoordinatorLayout.
      return new OptimizationFragmentBinding((CoordinatorLayout) rootView, optimalRecycler,
          optimalRefresh, optimalReturn);
    }
    // Reached only when a break left the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
