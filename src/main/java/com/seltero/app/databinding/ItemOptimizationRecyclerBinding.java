/*
 * Wraps the item_optimization_recycler layout, a LinearLayout root holding a nested LinearLayout
 * and an ImageView, and gives typed access to both. inflate passes the new tree to bind, which
 * finds the two views and stores them with the root in final fields.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

@SuppressWarnings("unused")
public final class ItemOptimizationRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOptimalLastrvTabParent;

  @NonNull
  public final ImageView optimalStuff;

  private ItemOptimizationRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOptimalLastrvTabParent, @NonNull ImageView optimalStuff) {
    this.rootView = rootView;
    this.llOptimalLastrvTabParent = llOptimalLastrvTabParent;
    this.optimalStuff = optimalStuff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptimizationRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimizationRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent can only shape layout params. With attachToParent true
    // the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_optimization_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptimizationRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    int id;
    String missingId;
    // Of the two lookups, the first one that returns null ends the block and reaches the throw.
    // The message carries the field name, such as optimalStuff, not the resource name
    // optimal_stuff.
    missingId: {
      id = R.id.ll_optimal_lastrv_tab_parent;
      missingId = "llOptimalLastrvTabParent";
      LinearLayout llOptimalLastrvTabParent = rootView.findViewById(id);
      if (llOptimalLastrvTabParent == null) {
        break missingId;
      }

      id = R.id.optimal_stuff;
      missingId = "optimalStuff";
      ImageView optimalStuff = rootView.findViewById(id);
      if (optimalStuff == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemOptimizationRecyclerBinding((LinearLayout) rootView,
          llOptimalLastrvTabParent, optimalStuff);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
