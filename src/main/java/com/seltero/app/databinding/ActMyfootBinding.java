/*
 * Binds the six views of the act_myfoot layout: a CalendarLayout and CalendarView from the haibin
 * calendarview library, a SwipeRefreshLayout, two RecyclerViews and a LinearLayout. Inflating goes
 * through bind, which looks each view up in alphabetical field order. It returns a binding only
 * when all are found, and otherwise throws a NullPointerException naming the first missing field.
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.seltero.app.R;

public final class ActMyfootBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final SwipeRefreshLayout myfootRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list, independent of recyclerView and found under its own id recyclerView01; neither
   * list gets an adapter here.
   */
  @NonNull
  public final RecyclerView recyclerView01;

  @NonNull
  public final LinearLayout setLayout;

  private ActMyfootBinding(@NonNull LinearLayout rootView, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull SwipeRefreshLayout myfootRefresh,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView01,
      @NonNull LinearLayout setLayout) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.myfootRefresh = myfootRefresh;
    this.recyclerView = recyclerView;
    this.recyclerView01 = recyclerView01;
    this.setLayout = setLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyfootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyfootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the root itself comes back; when attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.act_myfoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyfootBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Breaking out skips the return and reaches the throw; finishing the block means all six views
    // exist.
    missingId: {
      id = R.id.calendarLayout;
      missingName = "calendarLayout";
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      missingName = "calendarView";
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.myfoot_refresh;
      missingName = "myfootRefresh";
      SwipeRefreshLayout myfootRefresh = rootView.findViewById(id);
      if (myfootRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView01;
      missingName = "recyclerView01";
      RecyclerView recyclerView01 = rootView.findViewById(id);
      if (recyclerView01 == null) {
        break missingId;
      }

      id = R.id.set_layout;
      missingName = "setLayout";
      LinearLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException even though every
      // lookup succeeded.
      return new ActMyfootBinding((LinearLayout) rootView, calendarLayout, calendarView,
          myfootRefresh, recyclerView, recyclerView01, setLayout);
    }
    // For example, a layout lacking myfoot_refresh stops after the first two lookups and yields
    // "Missing required view with ID: myfootRefresh".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
