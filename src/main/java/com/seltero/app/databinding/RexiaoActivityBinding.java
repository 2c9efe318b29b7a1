/*
 * Binds the rexiao_activity layout: a RelativeLayout root holding an image, a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree and hands it to bind. bind finds the three views in
 * field order and builds the instance only if all exist; otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class RexiaoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnTop;

  @NonNull
  public final RecyclerView rexiaoRecycler;

  /**
   * Found by id anywhere under the root, so it need not be a direct child.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private RexiaoActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView returnTop,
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
  public static RexiaoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RexiaoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params suited to that
    // parent while leaving it detached until the addView below.
    View root = inflater.inflate(R.layout.rexiao_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RexiaoActivityBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order and the first null ends the block with missingId naming it. So
      // returnTop is reported even if the other two are absent as well.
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

      // Reached only after all three lookups return non-null; the cast requires the root passed to
      // bind to be a RelativeLayout.
      return new RexiaoActivityBinding((RelativeLayout) rootView, returnTop, rexiaoRecycler, srl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
