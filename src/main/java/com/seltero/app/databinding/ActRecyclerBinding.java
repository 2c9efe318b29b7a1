/*
 * Inflates or wraps the act_recycler layout, whose root is itself a RecyclerView, and keeps a
 * typed reference to the act_recycler view found from it.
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

public final class ActRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * findViewById also checks the root itself, so when the root carries the act_recycler id, this
   * field and the root are the same object.
   */
  @NonNull
  public final RecyclerView actRecycler;

  private ActRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView actRecycler) {
    this.rootView = rootView;
    this.actRecycler = actRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.act_recycler;
      RecyclerView actRecycler = (RecyclerView) rootView.findViewById(id);
      if (actRecycler == null) {
        missingId = "actRecycler";
        break missingId;
      }

      // Requires the root to be a RecyclerView; any other root type throws ClassCastException on
      // this cast.
      return new ActRecyclerBinding((RecyclerView) rootView, actRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
