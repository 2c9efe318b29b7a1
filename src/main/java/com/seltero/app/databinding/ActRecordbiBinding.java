/*
 * Inflates or wraps the act_recordbi layout and keeps typed references to its LinearLayout root
 * and the record_recycler RecyclerView. Only bind calls the private constructor, and only after
 * the lookup succeeds, so the list field is never null.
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

public final class ActRecordbiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordRecycler;

  private ActRecordbiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordRecycler) {
    this.rootView = rootView;
    this.recordRecycler = recordRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecordbiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecordbiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to make layout parameters. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_recordbi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecordbiBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.record_recycler;
      // If the view with this id is not a RecyclerView, the cast throws ClassCastException instead
      // of reaching the null check.
      RecyclerView recordRecycler = (RecyclerView) rootView.findViewById(id);
      if (recordRecycler == null) {
        missingId = "recordRecycler";
        break missingId;
      }

      return new ActRecordbiBinding((LinearLayout) rootView, recordRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
