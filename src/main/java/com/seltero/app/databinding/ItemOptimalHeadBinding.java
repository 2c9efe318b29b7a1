/*
 * Holds typed references to a RelativeLayout, a plain View and a RecyclerView inside the
 * item_optimal_head layout, whose root is a LinearLayout. inflate creates the tree and passes it
 * to bind, which finds the three views by id in order and builds the holder only if all are
 * present.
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

public final class ItemOptimalHeadBinding implements ViewBinding {
  /**
   * Set by casting the bound view, so binding any view that is not a LinearLayout fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemOptimalLayout;

  @NonNull
  public final View itemOptimalLine;

  @NonNull
  public final RecyclerView itemOptimalRecycler;

  /**
   * Reachable only through bind, so every argument is a view already found in the tree.
   */
  private ItemOptimalHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemOptimalLayout, @NonNull View itemOptimalLine,
      @NonNull RecyclerView itemOptimalRecycler) {
    this.rootView = rootView;
    this.itemOptimalLayout = itemOptimalLayout;
    this.itemOptimalLine = itemOptimalLine;
    this.itemOptimalRecycler = itemOptimalRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptimalHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout params are not generated at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimalHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind requires, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_optimal_head, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptimalHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // Example: if item_optimal_line is absent, the first lookup passes, the second breaks out, and
    // the message ends with itemOptimalLine.
    missingId: {
      id = R.id.item_optimal_layout;
      missingName = "itemOptimalLayout";
      RelativeLayout itemOptimalLayout = rootView.findViewById(id);
      if (itemOptimalLayout == null) {
        break missingId;
      }

      id = R.id.item_optimal_line;
      missingName = "itemOptimalLine";
      View itemOptimalLine = rootView.findViewById(id);
      if (itemOptimalLine == null) {
        break missingId;
      }

      id = R.id.item_optimal_recycler;
      missingName = "itemOptimalRecycler";
      RecyclerView itemOptimalRecycler = rootView.findViewById(id);
      if (itemOptimalRecycler == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed.
      return new ItemOptimalHeadBinding((LinearLayout) rootView, itemOptimalLayout, itemOptimalLine,
          itemOptimalRecycler);
    }
    // Reached only by a break, with missingName naming the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
