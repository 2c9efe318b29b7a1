/*
 * Gives typed access to the act_fininsh_bg layout: a RecyclerView, a SwipeRefreshLayout, a
 * LinearLayout and the included layout, which is wrapped in its own IncludeFinishBgBinding. bind
 * finds the include root by id and passes it to IncludeFinishBgBinding.bind. It then resolves the
 * remaining three children and builds the instance only when every step succeeds.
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

public final class ActFininshBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeFinishBgBinding includeFinishBg;

  @NonNull
  public final RecyclerView rvJustlike;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final SwipeRefreshLayout swipeJustlike;

  private ActFininshBgBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeFinishBgBinding includeFinishBg, @NonNull RecyclerView rvJustlike,
      @NonNull LinearLayout setLayout, @NonNull SwipeRefreshLayout swipeJustlike) {
    this.rootView = rootView;
    this.includeFinishBg = includeFinishBg;
    this.rvJustlike = rvJustlike;
    this.setLayout = setLayout;
    this.swipeJustlike = swipeJustlike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFininshBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFininshBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; attaching happens below and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_fininsh_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFininshBgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.include_finish_bg;
      name = "includeFinishBg";
      // Looked up only as a plain View, because the children of the included layout are bound by
      // IncludeFinishBgBinding.bind rather than here.
      View includeFinishBg = rootView.findViewById(id);
      if (includeFinishBg == null) {
        break missingId;
      }
      // Runs before rv_justlike is searched, so the included layout is bound even when a later
      // lookup in this block fails.
      IncludeFinishBgBinding binding_includeFinishBg = IncludeFinishBgBinding.bind(includeFinishBg);

      id = R.id.rv_justlike;
      name = "rvJustlike";
      RecyclerView rvJustlike = rootView.findViewById(id);
      if (rvJustlike == null) {
        break missingId;
      }

      id = R.id.set_layout;
      name = "setLayout";
      LinearLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.swipe_justlike;
      name = "swipeJustlike";
      SwipeRefreshLayout swipeJustlike = rootView.findViewById(id);
      if (swipeJustlike == null) {
        break missingId;
      }

      // The nested binding, not the include view, is stored, and the outer root must be a
      // LinearLayout for the cast to pass.
      return new ActFininshBgBinding((LinearLayout) rootView, binding_includeFinishBg, rvJustlike,
          setLayout, swipeJustlike);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
