/*
 * Inflates or wraps the act_record layout, exposing its LinearLayout root, a nested
 * IncludeTitleBinding for the include_title view, two TextViews, a RecyclerView and a plain View.
 * bind resolves ids in order and throws at the first one missing. The included view is wrapped by
 * IncludeTitleBinding.bind before the remaining lookups run.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding rather than the raw include_title view.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView recordEntry;

  @NonNull
  public final TextView recordPrice;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final View recordView;

  private ActRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull TextView recordEntry,
      @NonNull TextView recordPrice, @NonNull RecyclerView recordRecycler,
      @NonNull View recordView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.recordEntry = recordEntry;
    this.recordPrice = recordPrice;
    this.recordRecycler = recordRecycler;
    this.recordView = recordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        missingId = "includeTitle";
        break missingId;
      }
      // The nested bind runs before record_entry is checked, so anything it throws leaves this
      // method before the later lookups. A missing record view is reported only if this step
      // returns.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.record_entry;
      TextView recordEntry = (TextView) rootView.findViewById(id);
      if (recordEntry == null) {
        missingId = "recordEntry";
        break missingId;
      }

      id = R.id.record_price;
      TextView recordPrice = (TextView) rootView.findViewById(id);
      if (recordPrice == null) {
        missingId = "recordPrice";
        break missingId;
      }

      id = R.id.record_recycler;
      RecyclerView recordRecycler = (RecyclerView) rootView.findViewById(id);
      if (recordRecycler == null) {
        missingId = "recordRecycler";
        break missingId;
      }

      id = R.id.record_view;
      // There is no cast, so any widget type under record_view passes.
      View recordView = rootView.findViewById(id);
      if (recordView == null) {
        missingId = "recordView";
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActRecordBinding((LinearLayout) rootView, binding_includeTitle, recordEntry,
          recordPrice, recordRecycler, recordView);
    }
    // For example, with record_price absent the message ends in recordPrice, and record_recycler
    // is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
