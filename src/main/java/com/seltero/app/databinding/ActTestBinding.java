/*
 * Binds the act_test layout, whose LinearLayout root holds a SwipeRefreshLayout, a RecyclerView
 * and a BannerViewPager among its five required views. inflate creates the tree and delegates to
 * bind. bind looks up the five ids in order and throws, naming the first one that is absent;
 * otherwise every field is non-null.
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
import com.zhpan.bannerview.BannerViewPager;

public final class ActTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActTest;

  @NonNull
  public final SwipeRefreshLayout myfootRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final BannerViewPager testBanner;

  private ActTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llActTest,
      @NonNull SwipeRefreshLayout myfootRefresh, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout setLayout, @NonNull BannerViewPager testBanner) {
    this.rootView = rootView;
    this.llActTest = llActTest;
    this.myfootRefresh = myfootRefresh;
    this.recyclerView = recyclerView;
    this.setLayout = setLayout;
    this.testBanner = testBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so that inflate returns the layout root rather than the parent; attaching
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTestBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.ll_act_test;
      LinearLayout llActTest = rootView.findViewById(id);
      if (llActTest == null) {
        missingName = "llActTest";
        break missingId;
      }

      id = R.id.myfoot_refresh;
      SwipeRefreshLayout myfootRefresh = rootView.findViewById(id);
      if (myfootRefresh == null) {
        missingName = "myfootRefresh";
        break missingId;
      }

      // Unlike the other ids in this file, this one is camel-case in the layout, so
      // R.id.recyclerView and the field name match exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingName = "recyclerView";
        break missingId;
      }

      id = R.id.set_layout;
      LinearLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        missingName = "setLayout";
        break missingId;
      }

      id = R.id.test_banner;
      // The assignment casts the found view to BannerViewPager, so declaring test_banner with
      // another class throws ClassCastException rather than NullPointerException.
      BannerViewPager testBanner = rootView.findViewById(id);
      if (testBanner == null) {
        missingName = "testBanner";
        break missingId;
      }

      return new ActTestBinding((LinearLayout) rootView, llActTest, myfootRefresh, recyclerView,
          setLayout, testBanner);
    }
    // For example, with myfoot_refresh absent, the message ends in myfootRefresh, since llActTest
    // was found first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
