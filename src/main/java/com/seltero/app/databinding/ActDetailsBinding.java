/*
 * Gives typed, non-null access to the fifteen child views of the act_details layout and to its
 * AutoLinearLayout root. Both inflate overloads inflate that layout and then pass the result to
 * bind. bind can also be called on a tree inflated elsewhere. bind resolves every child by
 * resource id in a fixed order and constructs the object only once all are found, so a held
 * instance never has a null field. The lookups run once, so later field reads cost nothing.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * AutoLinearLayout so callers need no cast.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView detailsAddress;

  @NonNull
  public final TextView detailsFreight;

  @NonNull
  public final ImageView detailsImg;

  @NonNull
  public final TextView detailsName;

  @NonNull
  public final TextView detailsNumber;

  @NonNull
  public final TextView detailsPayment;

  @NonNull
  public final TextView detailsPrice;

  @NonNull
  public final TextView detailsRelief;

  @NonNull
  public final Button detailsService;

  @NonNull
  public final TextView detailsStatus;

  @NonNull
  public final TextView detailsTel;

  @NonNull
  public final TextView detailsTime;

  @NonNull
  public final TextView detailsTotal;

  @NonNull
  public final View detailsView;

  @NonNull
  public final View detailsView1;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as passed and
   * performs no lookup itself.
   */
  private ActDetailsBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView detailsAddress,
      @NonNull TextView detailsFreight, @NonNull ImageView detailsImg,
      @NonNull TextView detailsName, @NonNull TextView detailsNumber, @NonNull TextView detailsPayment,
      @NonNull TextView detailsPrice, @NonNull TextView detailsRelief, @NonNull Button detailsService,
      @NonNull TextView detailsStatus, @NonNull TextView detailsTel, @NonNull TextView detailsTime,
      @NonNull TextView detailsTotal, @NonNull View detailsView, @NonNull View detailsView1) {
    this.rootView = rootView;
    this.detailsAddress = detailsAddress;
    this.detailsFreight = detailsFreight;
    this.detailsImg = detailsImg;
    this.detailsName = detailsName;
    this.detailsNumber = detailsNumber;
    this.detailsPayment = detailsPayment;
    this.detailsPrice = detailsPrice;
    this.detailsRelief = detailsRelief;
    this.detailsService = detailsService;
    this.detailsStatus = detailsStatus;
    this.detailsTel = detailsTel;
    this.detailsTime = detailsTime;
    this.detailsTotal = detailsTotal;
    this.detailsView = detailsView;
    this.detailsView1 = detailsView1;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the other overload with no parent and no attachment, so the root gets no
   * parent layout parameters.
   */
  @NonNull
  public static ActDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater would return the parent instead of the
    // inflated view, and bind needs the layout's own root. The parent is still supplied so that
    // its layout parameters are applied to that root.
    View root = inflater.inflate(R.layout.act_details, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its field name.
    int id;
    String name;
    // Each step sets id and name before its lookup, so at any break they still describe the view
    // that was not found. If details_address and details_freight resolve but details_img does not,
    // the block exits with name set to detailsImg and the exception reads Missing required view
    // with ID: detailsImg.
    missingId: {
      id = R.id.details_address;
      name = "detailsAddress";
      // findViewById checks rootView itself and then its descendants, so a child may sit at any
      // depth; when two views share an id, the first one met in the tree is bound.
      TextView detailsAddress = rootView.findViewById(id);
      if (detailsAddress == null) {
        break missingId;
      }

      id = R.id.details_freight;
      name = "detailsFreight";
      TextView detailsFreight = rootView.findViewById(id);
      if (detailsFreight == null) {
        break missingId;
      }

      id = R.id.details_img;
      name = "detailsImg";
      ImageView detailsImg = rootView.findViewById(id);
      if (detailsImg == null) {
        break missingId;
      }

      id = R.id.details_name;
      name = "detailsName";
      TextView detailsName = rootView.findViewById(id);
      if (detailsName == null) {
        break missingId;
      }

      id = R.id.details_number;
      name = "detailsNumber";
      TextView detailsNumber = rootView.findViewById(id);
      if (detailsNumber == null) {
        break missingId;
      }

      id = R.id.details_payment;
      name = "detailsPayment";
      TextView detailsPayment = rootView.findViewById(id);
      if (detailsPayment == null) {
        break missingId;
      }

      id = R.id.details_price;
      name = "detailsPrice";
      TextView detailsPrice = rootView.findViewById(id);
      if (detailsPrice == null) {
        break missingId;
      }

      id = R.id.details_relief;
      name = "detailsRelief";
      TextView detailsRelief = rootView.findViewById(id);
      if (detailsRelief == null) {
        break missingId;
      }

      id = R.id.details_service;
      name = "detailsService";
      Button detailsService = rootView.findViewById(id);
      if (detailsService == null) {
        break missingId;
      }

      id = R.id.details_status;
      name = "detailsStatus";
      TextView detailsStatus = rootView.findViewById(id);
      if (detailsStatus == null) {
        break missingId;
      }

      id = R.id.details_tel;
      name = "detailsTel";
      TextView detailsTel = rootView.findViewById(id);
      if (detailsTel == null) {
        break missingId;
      }

      id = R.id.details_time;
      name = "detailsTime";
      TextView detailsTime = rootView.findViewById(id);
      if (detailsTime == null) {
        break missingId;
      }

      id = R.id.details_total;
      name = "detailsTotal";
      TextView detailsTotal = rootView.findViewById(id);
      if (detailsTotal == null) {
        break missingId;
      }

      id = R.id.details_view;
      name = "detailsView";
      View detailsView = rootView.findViewById(id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.details_view1;
      name = "detailsView1";
      View detailsView1 = rootView.findViewById(id);
      if (detailsView1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast needs the root to be an
      // AutoLinearLayout; another root type throws ClassCastException here even though every child
      // was found.
      return new ActDetailsBinding((AutoLinearLayout) rootView, detailsAddress, detailsFreight,
          detailsImg, detailsName, detailsNumber, detailsPayment, detailsPrice, detailsRelief,
          detailsService, detailsStatus, detailsTel, detailsTime, detailsTotal, detailsView,
          detailsView1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
