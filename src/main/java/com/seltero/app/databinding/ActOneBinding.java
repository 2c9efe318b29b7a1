/*
 * Binds the act_one layout: a header ImageView, a RecyclerView and a SwipeRefreshLayout under a
 * LinearLayout root. The inflate overloads lead into bind, which fetches the three views in order.
 * bind either returns them wrapped in a binding or throws, naming the missing one.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImgOne;

  @NonNull
  public final RecyclerView oneRecycler;

  @NonNull
  public final SwipeRefreshLayout oneRefresh;

  private ActOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImgOne,
      @NonNull RecyclerView oneRecycler, @NonNull SwipeRefreshLayout oneRefresh) {
    this.rootView = rootView;
    this.headImgOne = headImgOne;
    this.oneRecycler = oneRecycler;
    this.oneRefresh = oneRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the layout root for bind; the parent, if any, only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.act_one, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOneBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The label lets each null check leave the whole block with a single break. For example, a
    // missing one_refresh has already set missingId to "oneRefresh" before its lookup, so that
    // name is thrown.
    missingId: {
      id = R.id.head_img_one;
      missingId = "headImgOne";
      ImageView headImgOne = rootView.findViewById(id);
      if (headImgOne == null) {
        break missingId;
      }

      id = R.id.one_recycler;
      missingId = "oneRecycler";
      RecyclerView oneRecycler = rootView.findViewById(id);
      if (oneRecycler == null) {
        break missingId;
      }

      id = R.id.one_refresh;
      missingId = "oneRefresh";
      SwipeRefreshLayout oneRefresh = rootView.findViewById(id);
      if (oneRefresh == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout for the cast.
      return new ActOneBinding((LinearLayout) rootView, headImgOne, oneRecycler, oneRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
