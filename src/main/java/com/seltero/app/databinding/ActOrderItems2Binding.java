/*
 * Inflates or wraps the act_order_items2 layout and keeps typed references to its LinearLayout
 * root and its order_recycler RecyclerView. Both inflate overloads end in bind, which is the only
 * caller of the private constructor, so a returned instance always holds a non-null list.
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

public final class ActOrderItems2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderRecycler;

  private ActOrderItems2Binding(@NonNull LinearLayout rootView,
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
  public static ActOrderItems2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout parameters for the root from the
    // layout's own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderItems2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout parameters that fit it, while attaching is left
    // to the next step. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.act_order_items2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderItems2Binding bind(@NonNull View rootView) {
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

      return new ActOrderItems2Binding((LinearLayout) rootView, orderRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
