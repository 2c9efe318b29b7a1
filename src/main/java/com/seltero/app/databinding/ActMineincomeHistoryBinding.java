/*
 * Gives typed access to the refresh container, list and set_layout container of the
 * act_mineincome_history layout. Inflating and binding go the same way as in the other layout
 * bindings: inflate hands the root to bind, which checks all three views before building the
 * instance.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActMineincomeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshIncomehistory;

  @NonNull
  public final RecyclerView rvIncomehistory;

  @NonNull
  public final LinearLayout setLayout;

  private ActMineincomeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshIncomehistory, @NonNull RecyclerView rvIncomehistory,
      @NonNull LinearLayout setLayout) {
    this.rootView = rootView;
    this.refreshIncomehistory = refreshIncomehistory;
    this.rvIncomehistory = rvIncomehistory;
    this.setLayout = setLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMineincomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineincomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take the parent's layout parameters while attaching
    // stays a separate, optional step.
    View root = inflater.inflate(R.layout.act_mineincome_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMineincomeHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "refreshIncomehistory";
      // findViewById checks the root itself as well as its descendants, so a root carrying this ID
      // would be returned here.
      SwipeRefreshLayout refreshIncomehistory = rootView.findViewById(R.id.refresh_incomehistory);
      if (refreshIncomehistory == null) {
        break missingId;
      }

      missingId = "rvIncomehistory";
      RecyclerView rvIncomehistory = rootView.findViewById(R.id.rv_incomehistory);
      if (rvIncomehistory == null) {
        break missingId;
      }

      missingId = "setLayout";
      LinearLayout setLayout = rootView.findViewById(R.id.set_layout);
      if (setLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, since the root type is
      // fixed by this class.
      return new ActMineincomeHistoryBinding((LinearLayout) rootView, refreshIncomehistory,
          rvIncomehistory, setLayout);
    }
    // For example, a layout missing only rv_incomehistory passes the first check and stops at the
    // second, so the message names "rvIncomehistory".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
