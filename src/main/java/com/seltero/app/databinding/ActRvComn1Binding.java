/*
 * Binds the act_rv_comn1 layout: a RecyclerView, two ImageViews and a SwipeRefreshLayout, plus two
 * included layouts wrapped in their own bindings. inflate produces the detached tree, optionally
 * adds it to a parent, and calls bind. bind finds the views in a fixed order, wrapping each
 * include with its binding's bind as soon as it is found. The first absent view ends the process
 * with a NullPointerException carrying that field's name. All references are final, and getRoot
 * returns the RelativeLayout root.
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

public final class ActRvComn1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gaoyongRecycler;

  @NonNull
  public final ImageView ivTodayBuy;

  /**
   * Nested binding for the included sticky header; its child views are reached through this
   * field's members.
   */
  @NonNull
  public final LayoutStickyHeaderView03Binding llLayoutStickyHeaderView03;

  /**
   * Nested binding for the included ll_rv_comn1_baoyou_tab view, reached the same way.
   */
  @NonNull
  public final RvComn1BaoyouTabBinding llRvComn1BaoyouTab;

  @NonNull
  public final ImageView returnTop;

  @NonNull
  public final SwipeRefreshLayout srl;

  private ActRvComn1Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gaoyongRecycler, @NonNull ImageView ivTodayBuy,
      @NonNull LayoutStickyHeaderView03Binding llLayoutStickyHeaderView03,
      @NonNull RvComn1BaoyouTabBinding llRvComn1BaoyouTab, @NonNull ImageView returnTop,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.gaoyongRecycler = gaoyongRecycler;
    this.ivTodayBuy = ivTodayBuy;
    this.llLayoutStickyHeaderView03 = llLayoutStickyHeaderView03;
    this.llRvComn1BaoyouTab = llRvComn1BaoyouTab;
    this.returnTop = returnTop;
    this.srl = srl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRvComn1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRvComn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, so the returned root is always the
    // act_rv_comn1 view that bind expects.
    View root = inflater.inflate(R.layout.act_rv_comn1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRvComn1Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.gaoyong_recycler;
      RecyclerView gaoyongRecycler = (RecyclerView) rootView.findViewById(id);
      if (gaoyongRecycler == null) {
        missingId = "gaoyongRecycler";
        break missingId;
      }

      id = R.id.iv_today_buy;
      ImageView ivTodayBuy = (ImageView) rootView.findViewById(id);
      if (ivTodayBuy == null) {
        missingId = "ivTodayBuy";
        break missingId;
      }

      id = R.id.ll_layout_sticky_header_view03;
      // Found as a plain View and converted only after the null check, so an absent include is
      // reported here as llLayoutStickyHeaderView03.
      View llLayoutStickyHeaderView03 = rootView.findViewById(id);
      if (llLayoutStickyHeaderView03 == null) {
        missingId = "llLayoutStickyHeaderView03";
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception from it comes before
      // any check on ll_rv_comn1_baoyou_tab, return_top or srl.
      LayoutStickyHeaderView03Binding binding_llLayoutStickyHeaderView03 = LayoutStickyHeaderView03Binding.bind(llLayoutStickyHeaderView03);

      id = R.id.ll_rv_comn1_baoyou_tab;
      View llRvComn1BaoyouTab = rootView.findViewById(id);
      if (llRvComn1BaoyouTab == null) {
        missingId = "llRvComn1BaoyouTab";
        break missingId;
      }
      // Same pattern as the sticky header: null check first, then the nested bind, before
      // return_top is looked up.
      RvComn1BaoyouTabBinding binding_llRvComn1BaoyouTab = RvComn1BaoyouTabBinding.bind(llRvComn1BaoyouTab);

      id = R.id.return_top;
      ImageView returnTop = (ImageView) rootView.findViewById(id);
      if (returnTop == null) {
        missingId = "returnTop";
        break missingId;
      }

      id = R.id.srl;
      // Last lookup; srl may sit anywhere under the root, since findViewById searches the whole
      // subtree.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        missingId = "srl";
        break missingId;
      }

      // Passes the nested bindings, not the raw include views, so callers reach the included
      // children through them.
      return new ActRvComn1Binding((RelativeLayout) rootView, gaoyongRecycler, ivTodayBuy,
          binding_llLayoutStickyHeaderView03, binding_llRvComn1BaoyouTab, returnTop, srl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
