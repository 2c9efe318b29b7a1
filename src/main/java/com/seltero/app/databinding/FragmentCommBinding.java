/*
 * Gives typed access to the fragment_comm layout: a list, a return icon, a tab strip and a pager
 * under a RelativeLayout root. The inflate overloads build the tree, and bind then checks each
 * child before the private constructor stores it. A binding therefore exists only for a tree that
 * holds every view. Callers reach the root through getRoot and the children through the public
 * final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seltero.app.R;

public final class FragmentCommBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commRecycler;

  @NonNull
  public final ImageView commReturn;

  @NonNull
  public final SmartTabLayout commSmarttab;

  @NonNull
  public final ViewPager commViewpager;

  private FragmentCommBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commRecycler, @NonNull ImageView commReturn,
      @NonNull SmartTabLayout commSmarttab, @NonNull ViewPager commViewpager) {
    this.rootView = rootView;
    this.commRecycler = commRecycler;
    this.commReturn = commReturn;
    this.commSmarttab = commSmarttab;
    this.commViewpager = commViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first; a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "commRecycler";
      // Lookups run in field order. If both comm_recycler and comm_smarttab are missing, only
      // commRecycler is reported.
      RecyclerView commRecycler = rootView.findViewById(R.id.comm_recycler);
      if (commRecycler == null) {
        break missingId;
      }

      missingId = "commReturn";
      ImageView commReturn = rootView.findViewById(R.id.comm_return);
      if (commReturn == null) {
        break missingId;
      }

      missingId = "commSmarttab";
      SmartTabLayout commSmarttab = rootView.findViewById(R.id.comm_smarttab);
      if (commSmarttab == null) {
        break missingId;
      }

      missingId = "commViewpager";
      ViewPager commViewpager = rootView.findViewById(R.id.comm_viewpager);
      if (commViewpager == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new FragmentCommBinding((RelativeLayout) rootView, commRecycler, commReturn,
          commSmarttab, commViewpager);
    }
    // If comm_viewpager alone is absent, the exception text is "Missing required view with ID:
    // commViewpager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
