/*
 * Binds the daejuan_activity tree: a RelativeLayout root containing an image view, a RecyclerView
 * and a SwipeRefreshLayout. Both inflate overloads end in bind, which looks up the three children
 * by ID and builds the immutable binding only when all are found. Activity code can then pass
 * getRoot() to its content view and work on the list and refresh container through the public
 * fields.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class DaejuanActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnTop;

  @NonNull
  public final RecyclerView rexiaoRecycler;

  /**
   * Stored under the field name srl, which is also the ID name and the name a missing-view message
   * reports.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private DaejuanActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView returnTop,
      @NonNull RecyclerView rexiaoRecycler, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.returnTop = returnTop;
    this.rexiaoRecycler = rexiaoRecycler;
    this.srl = srl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaejuanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaejuanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which keeps the return value the layout
    // root; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.daejuan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaejuanActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Lookups run returnTop, rexiaoRecycler, srl. When several views are missing, only the first
    // in that order appears in the message.
    missingId: {
      id = R.id.return_top;
      missingId = "returnTop";
      ImageView returnTop = rootView.findViewById(id);
      if (returnTop == null) {
        break missingId;
      }

      id = R.id.rexiao_recycler;
      missingId = "rexiaoRecycler";
      RecyclerView rexiaoRecycler = rootView.findViewById(id);
      if (rexiaoRecycler == null) {
        break missingId;
      }

      id = R.id.srl;
      missingId = "srl";
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the RelativeLayout cast then checks
      // the root element's type.
      return new DaejuanActivityBinding((RelativeLayout) rootView, returnTop, rexiaoRecycler, srl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
