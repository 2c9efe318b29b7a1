/*
 * Inflates or wraps the act_order_items layout and keeps typed references to its LinearLayout root
 * and the order_recycler RecyclerView. Inflation runs through bind, which alone calls the private
 * constructor after checking the lookup, so the list field is never null.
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

public final class ActOrderItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderRecycler;

  private ActOrderItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderRecycler) {
    this.rootView = rootView;
    this.orderRecycler = orderRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape the root's layout parameters. Adding the
    // root to the parent happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.order_recycler;
      RecyclerView orderRecycler = (RecyclerView) rootView.findViewById(id);
      if (orderRecycler == null) {
        missingId = "orderRecycler";
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActOrderItemsBinding((LinearLayout) rootView, orderRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
