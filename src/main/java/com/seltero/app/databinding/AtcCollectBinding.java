/*
 * Binds the atc_collect layout under a RelativeLayout root to seven views: a SmoothCheckBox, two
 * text views, a LinearLayout, a RecyclerView, a second RelativeLayout and a SwipeRefreshLayout.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass its root to
 * bind. bind looks up each ID in declaration order and builds the binding only when all seven are
 * present. Otherwise it throws a NullPointerException with the first missing field's name.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.SmoothCheckBox;

public final class AtcCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmoothCheckBox collectAllCheck;

  @NonNull
  public final TextView collectDelect;

  @NonNull
  public final LinearLayout collectLayout;

  /**
   * Found and stored only; no adapter or layout manager is attached here, so the caller must
   * supply both.
   */
  @NonNull
  public final RecyclerView collectRecycler;

  @NonNull
  public final TextView collectShare;

  /**
   * Stored as a plain RelativeLayout with no nested binding built for it, so any views inside it
   * must be found through it by the caller.
   */
  @NonNull
  public final RelativeLayout includeTitle;

  @NonNull
  public final SwipeRefreshLayout swCollect;

  private AtcCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull SmoothCheckBox collectAllCheck, @NonNull TextView collectDelect,
      @NonNull LinearLayout collectLayout, @NonNull RecyclerView collectRecycler,
      @NonNull TextView collectShare, @NonNull RelativeLayout includeTitle,
      @NonNull SwipeRefreshLayout swCollect) {
    this.rootView = rootView;
    this.collectAllCheck = collectAllCheck;
    this.collectDelect = collectDelect;
    this.collectLayout = collectLayout;
    this.collectRecycler = collectRecycler;
    this.collectShare = collectShare;
    this.includeTitle = includeTitle;
    this.swCollect = swCollect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtcCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtcCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than parent, which is the view bind
    // expects; parent still supplies layout params.
    View root = inflater.inflate(R.layout.atc_collect, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtcCollectBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String name;
    // Each failed check breaks out with name holding that field's name. For example, a missing
    // collect_share ends the lookups after collectRecycler and reports collectShare.
    missingId: {
      name = "collectAllCheck";
      SmoothCheckBox collectAllCheck = rootView.findViewById(R.id.collect_all_check);
      if (collectAllCheck == null) {
        break missingId;
      }

      name = "collectDelect";
      TextView collectDelect = rootView.findViewById(R.id.collect_delect);
      if (collectDelect == null) {
        break missingId;
      }

      name = "collectLayout";
      LinearLayout collectLayout = rootView.findViewById(R.id.collect_layout);
      if (collectLayout == null) {
        break missingId;
      }

      name = "collectRecycler";
      RecyclerView collectRecycler = rootView.findViewById(R.id.collect_recycler);
      if (collectRecycler == null) {
        break missingId;
      }

      name = "collectShare";
      TextView collectShare = rootView.findViewById(R.id.collect_share);
      if (collectShare == null) {
        break missingId;
      }

      name = "includeTitle";
      // The variable's type casts the generic lookup result, so the view with ID include_title
      // must be a RelativeLayout or this line throws a ClassCastException.
      RelativeLayout includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }

      name = "swCollect";
      SwipeRefreshLayout swCollect = rootView.findViewById(R.id.sw_collect);
      if (swCollect == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; rootView itself must be a
      // RelativeLayout.
      return new AtcCollectBinding((RelativeLayout) rootView, collectAllCheck, collectDelect,
          collectLayout, collectRecycler, collectShare, includeTitle, swCollect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
