/*
 * Holds direct references to the card root and eight text views of the pop_order layout, so
 * callers can use them without repeated lookups. Callers get an instance in one of two ways:
 * inflate, which builds the layout and then calls bind, or bind on a view tree they already have.
 * Either way the constructor runs only after every view has been found. bind checks the eight ids
 * in field order and stops at the first absent one, so a layout missing several of them names only
 * the earliest.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.seltero.app.R;

public final class PopOrderBinding implements ViewBinding {
  /**
   * The card that bind received, cast to MaterialCardView; getRoot hands back this same instance.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView orderAll;

  @NonNull
  public final TextView orderBb;

  @NonNull
  public final TextView orderJd;

  @NonNull
  public final TextView orderPdd;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView orderTb;

  @NonNull
  public final TextView orderTm;

  @NonNull
  public final TextView orderWp;

  /**
   * Private, so an instance exists only once bind has found every view; the arguments are stored
   * as given.
   */
  private PopOrderBinding(@NonNull MaterialCardView rootView, @NonNull TextView orderAll,
      @NonNull TextView orderBb, @NonNull TextView orderJd, @NonNull TextView orderPdd,
      @NonNull TextView orderSn, @NonNull TextView orderTb, @NonNull TextView orderTm,
      @NonNull TextView orderWp) {
    this.rootView = rootView;
    this.orderAll = orderAll;
    this.orderBb = orderBb;
    this.orderJd = orderJd;
    this.orderPdd = orderPdd;
    this.orderSn = orderSn;
    this.orderTb = orderTb;
    this.orderTm = orderTm;
    this.orderWp = orderWp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without adding the root to it. The attach is done below by addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below, with missingId
    // already naming the view that was searched for.
    missingId: {
      // id and missingId are set before each lookup so a break reports that lookup. For example,
      // if order_all and order_bb exist but order_jd is absent, the message ends in orderJd.
      id = R.id.order_all;
      missingId = "orderAll";
      TextView orderAll = rootView.findViewById(id);
      if (orderAll == null) {
        break missingId;
      }

      id = R.id.order_bb;
      missingId = "orderBb";
      TextView orderBb = rootView.findViewById(id);
      if (orderBb == null) {
        break missingId;
      }

      id = R.id.order_jd;
      missingId = "orderJd";
      TextView orderJd = rootView.findViewById(id);
      if (orderJd == null) {
        break missingId;
      }

      id = R.id.order_pdd;
      missingId = "orderPdd";
      TextView orderPdd = rootView.findViewById(id);
      if (orderPdd == null) {
        break missingId;
      }

      id = R.id.order_sn;
      missingId = "orderSn";
      TextView orderSn = rootView.findViewById(id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.order_tb;
      missingId = "orderTb";
      TextView orderTb = rootView.findViewById(id);
      if (orderTb == null) {
        break missingId;
      }

      id = R.id.order_tm;
      missingId = "orderTm";
      TextView orderTm = rootView.findViewById(id);
      if (orderTm == null) {
        break missingId;
      }

      id = R.id.order_wp;
      missingId = "orderWp";
      TextView orderWp = rootView.findViewById(id);
      if (orderWp == null) {
        break missingId;
      }

      // The cast assumes the bound root is a MaterialCardView; a root of another type raises
      // ClassCastException here, after all eight lookups have succeeded.
      return new PopOrderBinding((MaterialCardView) rootView, orderAll, orderBb, orderJd, orderPdd,
          orderSn, orderTb, orderTm, orderWp);
    }
    // Reached only by a break, so missingId holds the name set just before the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
