/*
 * Binds the optimization_fragment02 screen layout, whose root is a LinearLayout. The layout holds
 * a status-bar placeholder, a RecyclerView inside a SwipeRefreshLayout-typed lookup, and a return
 * image. inflate builds the tree and hands it to bind. bind checks the four children in order and
 * either returns a fully populated instance or throws with the first missing field name.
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

public final class OptimizationFragment02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view class under fake_status_bar satisfies the lookup.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final RecyclerView optimalRecycler;

  @NonNull
  public final SwipeRefreshLayout optimalRefresh;

  @NonNull
  public final ImageView optimalReturn;

  private OptimizationFragment02Binding(@NonNull LinearLayout rootView,
      @NonNull View fakeStatusBar, @NonNull RecyclerView optimalRecycler,
      @NonNull SwipeRefreshLayout optimalRefresh, @NonNull ImageView optimalReturn) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.optimalRecycler = optimalRecycler;
    this.optimalRefresh = optimalRefresh;
    this.optimalReturn = optimalReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptimizationFragment02Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptimizationFragment02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.optimization_fragment02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptimizationFragment02Binding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    missingId: {
      // Updated before every lookup so the throw reports exactly the first child that is absent,
      // for example optimalRefresh when only optimal_refresh is missing.
      missingId = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        break missingId;
      }

      missingId = "optimalRecycler";
      RecyclerView optimalRecycler = rootView.findViewById(R.id.optimal_recycler);
      if (optimalRecycler == null) {
        break missingId;
      }

      missingId = "optimalRefresh";
      SwipeRefreshLayout optimalRefresh = rootView.findViewById(R.id.optimal_refresh);
      if (optimalRefresh == null) {
        break missingId;
      }

      missingId = "optimalReturn";
      ImageView optimalReturn = rootView.findViewById(R.id.optimal_return);
      if (optimalReturn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new OptimizationFragment02Binding((LinearLayout) rootView, fakeStatusBar,
          optimalRecycler, optimalRefresh, optimalReturn);
    }
    // Only a break reaches this line; a full set of lookups returns earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
