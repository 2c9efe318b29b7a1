/*
 * Binds the frag_balancehistory_vptab layout, a RelativeLayout root, to a RecyclerView and a
 * SwipeRefreshLayout. inflate produces the view tree, and bind looks up rv_vptab and then
 * sw_vptab. bind returns the binding only when both are found; otherwise it throws a
 * NullPointerException with the missing name.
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

public final class FragBalancehistoryVptabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvVptab;

  @NonNull
  public final SwipeRefreshLayout swVptab;

  private FragBalancehistoryVptabBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvVptab, @NonNull SwipeRefreshLayout swVptab) {
    this.rootView = rootView;
    this.rvVptab = rvVptab;
    this.swVptab = swVptab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBalancehistoryVptabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBalancehistoryVptabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_balancehistory_vptab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBalancehistoryVptabBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up so a missing one can be reported.
    String missingId;
    // If rv_vptab is absent, sw_vptab is never looked up and the message names rvVptab.
    missingId: {
      missingId = "rvVptab";
      RecyclerView rvVptab = rootView.findViewById(R.id.rv_vptab);
      if (rvVptab == null) {
        break missingId;
      }

      missingId = "swVptab";
      SwipeRefreshLayout swVptab = rootView.findViewById(R.id.sw_vptab);
      if (swVptab == null) {
        break missingId;
      }

      // Built only when both views exist; the root must be a RelativeLayout for the cast.
      return new FragBalancehistoryVptabBinding((RelativeLayout) rootView, rvVptab, swVptab);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
