/*
 * Binds the item_marketingsection_activity layout, whose LinearLayout root holds an inner
 * LinearLayout and a RecyclerView. Both inflate overloads build the tree and pass it to bind,
 * which finds the two children by id and throws if either is absent. The binding only holds the
 * views: nothing here sets an adapter or layout manager on the RecyclerView, so callers must do
 * that before it shows items.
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

public final class ItemMarketingsectionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemMarketingsectionLl;

  /**
   * This is a plain reference to the list view; its contents depend entirely on what the caller
   * attaches to it.
   */
  @NonNull
  public final RecyclerView optimalRecyclerMarket;

  private ItemMarketingsectionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemMarketingsectionLl,
      @NonNull RecyclerView optimalRecyclerMarket) {
    this.rootView = rootView;
    this.itemMarketingsectionLl = itemMarketingsectionLl;
    this.optimalRecyclerMarket = optimalRecyclerMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingsectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingsectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the root, not the parent. The following addView
    // attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_marketingsection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingsectionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      // The inner LinearLayout is looked up first, so it is the one reported if both children are
      // missing.
      id = R.id.item_marketingsection_ll;
      missingName = "itemMarketingsectionLl";
      LinearLayout itemMarketingsectionLl = rootView.findViewById(id);
      if (itemMarketingsectionLl == null) {
        break missingId;
      }

      id = R.id.optimal_recycler_market;
      missingName = "optimalRecyclerMarket";
      RecyclerView optimalRecyclerMarket = rootView.findViewById(id);
      if (optimalRecyclerMarket == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemMarketingsectionActivityBinding((LinearLayout) rootView, itemMarketingsectionLl,
          optimalRecyclerMarket);
    }
    // Only a break reaches this line, and missingName then names the first child whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
