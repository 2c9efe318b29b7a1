/*
 * Gives typed, non-null access to the RecyclerView and SwipeRefreshLayout of the act_headline
 * layout, with a LinearLayout root. Each inflate overload ends in bind, which finds both children
 * by id, recycler first, and constructs the instance only when both exist.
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

public final class ActHeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView headlineRecycler;

  @NonNull
  public final SwipeRefreshLayout headlineRefresh;

  private ActHeadlineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView headlineRecycler, @NonNull SwipeRefreshLayout headlineRefresh) {
    this.rootView = rootView;
    this.headlineRecycler = headlineRecycler;
    this.headlineRefresh = headlineRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root; parent only supplies layout
    // parameters, and attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.act_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHeadlineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its field name.
    int id;
    String name;
    // With headline_recycler missing, the message names headlineRecycler and headline_refresh is
    // not searched; with only headline_refresh missing, it names headlineRefresh.
    missingId: {
      id = R.id.headline_recycler;
      name = "headlineRecycler";
      RecyclerView headlineRecycler = rootView.findViewById(id);
      if (headlineRecycler == null) {
        break missingId;
      }

      id = R.id.headline_refresh;
      name = "headlineRefresh";
      SwipeRefreshLayout headlineRefresh = rootView.findViewById(id);
      if (headlineRefresh == null) {
        break missingId;
      }

      // Requires a LinearLayout root; both children may sit at any depth under it, since
      // findViewById searches all descendants.
      return new ActHeadlineBinding((LinearLayout) rootView, headlineRecycler, headlineRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
