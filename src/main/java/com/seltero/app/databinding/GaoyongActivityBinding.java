/*
 * Gives typed access to the gaoyong_activity layout: a list, a return-to-top icon and a
 * swipe-refresh container under a RelativeLayout root. Both inflate forms funnel into bind, which
 * checks the three children in order. bind builds the binding only once all three are present, so
 * the fields can be used without null checks.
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

public final class GaoyongActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gaoyongRecycler;

  @NonNull
  public final ImageView returnTop;

  @NonNull
  public final SwipeRefreshLayout srl;

  private GaoyongActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gaoyongRecycler, @NonNull ImageView returnTop,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.gaoyongRecycler = gaoyongRecycler;
    this.returnTop = returnTop;
    this.srl = srl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaoyongActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaoyongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gaoyong_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaoyongActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first; a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "gaoyongRecycler";
      // The order of lookups decides which name is reported when several views are missing. Here
      // gaoyongRecycler is checked first and srl last.
      RecyclerView gaoyongRecycler = rootView.findViewById(R.id.gaoyong_recycler);
      if (gaoyongRecycler == null) {
        break missingId;
      }

      missingId = "returnTop";
      ImageView returnTop = rootView.findViewById(R.id.return_top);
      if (returnTop == null) {
        break missingId;
      }

      missingId = "srl";
      SwipeRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout with another top element throws
      // ClassCastException here.
      return new GaoyongActivityBinding((RelativeLayout) rootView, gaoyongRecycler, returnTop, srl);
    }
    // If only srl is absent, the two earlier lookups succeed and the message ends in "srl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
