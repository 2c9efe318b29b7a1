/*
 * Gives typed access to the two child views of the newpeople_activity layout, a RecyclerView and a
 * SwipeRefreshLayout, under a root that must be an AutoLinearLayout from the autolayout library.
 * Both inflate overloads build the tree and hand its root to bind. bind looks the children up by
 * ID and throws a NullPointerException naming the first one not found.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class NewpeopleActivityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RecyclerView newpeopleRecycler;

  @NonNull
  public final SwipeRefreshLayout srl;

  private NewpeopleActivityBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RecyclerView newpeopleRecycler, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.newpeopleRecycler = newpeopleRecycler;
    this.srl = srl;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewpeopleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; it must be non-null when
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static NewpeopleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newpeople_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewpeopleActivityBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "newpeopleRecycler";
      RecyclerView newpeopleRecycler = rootView.findViewById(R.id.newpeople_recycler);
      if (newpeopleRecycler == null) {
        break missingId;
      }

      missingId = "srl";
      SwipeRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout, so a plain LinearLayout root would fail here with
      // ClassCastException.
      return new NewpeopleActivityBinding((AutoLinearLayout) rootView, newpeopleRecycler, srl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
