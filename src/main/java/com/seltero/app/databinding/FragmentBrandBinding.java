/*
 * Binds the fragment_brand layout, a LinearLayout root, to two RecyclerViews and a
 * SwipeRefreshLayout. Both inflate overloads end in bind, which checks brand_recycler,
 * brand_recycler02 and brand_refresh in that order. It throws a NullPointerException naming the
 * first one missing, so the fields of a returned binding are never null.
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

public final class FragmentBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandRecycler;

  @NonNull
  public final RecyclerView brandRecycler02;

  @NonNull
  public final SwipeRefreshLayout brandRefresh;

  private FragmentBrandBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView brandRecycler,
      @NonNull RecyclerView brandRecycler02, @NonNull SwipeRefreshLayout brandRefresh) {
    this.rootView = rootView;
    this.brandRecycler = brandRecycler;
    this.brandRecycler02 = brandRecycler02;
    this.brandRefresh = brandRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then attached through addView only when requested; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up so a missing one can be reported.
    String missingId;
    // Each lookup first records its name, so a failed lookup leaves missingId pointing at it. With
    // brand_recycler present and brand_recycler02 absent, the exception reads Missing required
    // view with ID: brandRecycler02.
    missingId: {
      missingId = "brandRecycler";
      RecyclerView brandRecycler = rootView.findViewById(R.id.brand_recycler);
      if (brandRecycler == null) {
        break missingId;
      }

      missingId = "brandRecycler02";
      RecyclerView brandRecycler02 = rootView.findViewById(R.id.brand_recycler02);
      if (brandRecycler02 == null) {
        break missingId;
      }

      missingId = "brandRefresh";
      SwipeRefreshLayout brandRefresh = rootView.findViewById(R.id.brand_refresh);
      if (brandRefresh == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires a LinearLayout root.
      return new FragmentBrandBinding((LinearLayout) rootView, brandRecycler, brandRecycler02,
          brandRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
