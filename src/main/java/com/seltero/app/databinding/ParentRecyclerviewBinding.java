/*
 * Exposes the RecyclerView with id parent_recycler from the parent_recyclerview layout, whose root
 * is a LinearLayout. Both inflate overloads finish in bind, which fails with a
 * NullPointerException naming parentRecycler when that view is absent.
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

public final class ParentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView parentRecycler;

  private ParentRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView parentRecycler) {
    this.rootView = rootView;
    this.parentRecycler = parentRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, addView attaches it and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.parent_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.parent_recycler;
      missingId = "parentRecycler";
      // A view with this id of a type other than RecyclerView fails at this assignment with
      // ClassCastException.
      RecyclerView parentRecycler = rootView.findViewById(id);
      if (parentRecycler == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout.
      return new ParentRecyclerviewBinding((LinearLayout) rootView, parentRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
