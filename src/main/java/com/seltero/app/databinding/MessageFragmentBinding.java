/*
 * Binds the message_fragment layout, exposing its RecyclerView and SwipeRefreshLayout; inflate
 * builds the tree and bind looks both up by ID, throwing NullPointerException for the first one
 * absent.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView msgRecycler;

  @NonNull
  public final SwipeRefreshLayout msgRefresh;

  private MessageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView msgRecycler, @NonNull SwipeRefreshLayout msgRefresh) {
    this.rootView = rootView;
    this.msgRecycler = msgRecycler;
    this.msgRefresh = msgRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back; parent only supplies
    // layout params, and attaching happens below when asked, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first one missing names the error.
    String missingId;
    // msgRecycler is checked before msgRefresh, so if both are missing only msgRecycler is named.
    missingId: {
      RecyclerView msgRecycler = (RecyclerView) rootView.findViewById(R.id.msg_recycler);
      if (msgRecycler == null) {
        missingId = "msgRecycler";
        break missingId;
      }

      SwipeRefreshLayout msgRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.msg_refresh);
      if (msgRefresh == null) {
        missingId = "msgRefresh";
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException
      // after both lookups succeed.
      return new MessageFragmentBinding((RelativeLayout) rootView, msgRecycler, msgRefresh);
    }
    // A missing msg_refresh yields "Missing required view with ID: msgRefresh", the field name
    // rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
