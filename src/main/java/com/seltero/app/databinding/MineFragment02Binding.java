/*
 * Binds a layout whose root is a RelativeLayout and which holds a RecyclerView, a
 * SwipeRefreshLayout and a TextView somewhere beneath that root. Both inflate methods inflate the
 * layout and pass the root to bind. bind finds the three views by ID and either builds the binding
 * through the private constructor or throws naming the first view it could not find.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class MineFragment02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mineJustlikeRv;

  @NonNull
  public final SwipeRefreshLayout mineSwipe;

  @NonNull
  public final TextView tvMineTitle;

  private MineFragment02Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mineJustlikeRv, @NonNull SwipeRefreshLayout mineSwipe,
      @NonNull TextView tvMineTitle) {
    this.rootView = rootView;
    this.mineJustlikeRv = mineJustlikeRv;
    this.mineSwipe = mineSwipe;
    this.tvMineTitle = tvMineTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragment02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragment02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters from
    // that parent, while attachToParent alone decides whether it is added.
    View root = inflater.inflate(R.layout.mine_fragment02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragment02Binding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Lookups run as mineJustlikeRv, mineSwipe, tvMineTitle; if the last two are both absent, the
    // exception names mineSwipe only.
    missingId: {
      missingId = "mineJustlikeRv";
      RecyclerView mineJustlikeRv = rootView.findViewById(R.id.mine_justlike_rv);
      if (mineJustlikeRv == null) {
        break missingId;
      }

      missingId = "mineSwipe";
      SwipeRefreshLayout mineSwipe = rootView.findViewById(R.id.mine_swipe);
      if (mineSwipe == null) {
        break missingId;
      }

      missingId = "tvMineTitle";
      TextView tvMineTitle = rootView.findViewById(R.id.tv_mine_title);
      if (tvMineTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new MineFragment02Binding((RelativeLayout) rootView, mineJustlikeRv, mineSwipe,
          tvMineTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
