/*
 * Binds the RecyclerView and SwipeRefreshLayout of the act_noticesystem layout, under a
 * LinearLayout root, giving callers typed access to both. inflate creates the tree and bind looks
 * both views up, so a binding exists only if both are present.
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

public final class ActNoticesystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView noticeRecycler;

  @NonNull
  public final SwipeRefreshLayout noticeRefresh;

  private ActNoticesystemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView noticeRecycler, @NonNull SwipeRefreshLayout noticeRefresh) {
    this.rootView = rootView;
    this.noticeRecycler = noticeRecycler;
    this.noticeRefresh = noticeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNoticesystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNoticesystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root rather than the parent reaches bind; the
    // parent supplies only LayoutParams.
    View root = inflater.inflate(R.layout.act_noticesystem, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNoticesystemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // noticeRecycler is resolved before noticeRefresh, so a tree lacking both reports only
    // "noticeRecycler".
    missingId: {
      id = R.id.notice_recycler;
      missingId = "noticeRecycler";
      RecyclerView noticeRecycler = rootView.findViewById(id);
      if (noticeRecycler == null) {
        break missingId;
      }

      id = R.id.notice_refresh;
      missingId = "noticeRefresh";
      SwipeRefreshLayout noticeRefresh = rootView.findViewById(id);
      if (noticeRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ActNoticesystemBinding((LinearLayout) rootView, noticeRecycler, noticeRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
