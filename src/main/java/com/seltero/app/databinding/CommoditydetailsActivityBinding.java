/*
 * Binds the commoditydetails_activity layout to one typed field per child; its RelativeLayout root
 * holds a RecyclerView, image and text views, and three LinearLayouts. Either inflate method
 * inflates the layout and passes its root to bind, which fetches all thirteen children by id in
 * field order and throws on the first one it cannot find. Only a complete set reaches the private
 * constructor, so each public field stays non-null for the binding's life. The binding only holds
 * references; it sets no listeners, adapters or text.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class CommoditydetailsActivityBinding implements ViewBinding {
  /**
   * Callers reach this field only through getRoot. Because of the cast in bind, the layout's root
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commDialogImg;

  @NonNull
  public final TextView commDialogText;

  @NonNull
  public final LinearLayout commodityKf;

  @NonNull
  public final ImageView commodityKfImg;

  @NonNull
  public final TextView commodityKfText;

  @NonNull
  public final LinearLayout commodityLayout;

  @NonNull
  public final LinearLayout commoditySc;

  @NonNull
  public final ImageView commodityScImg;

  @NonNull
  public final TextView commodityScText;

  @NonNull
  public final TextView deShareZheng;

  @NonNull
  public final TextView deZimaiZheng;

  @NonNull
  public final ImageView returnTop;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private CommoditydetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commDialogImg, @NonNull TextView commDialogText,
      @NonNull LinearLayout commodityKf, @NonNull ImageView commodityKfImg,
      @NonNull TextView commodityKfText, @NonNull LinearLayout commodityLayout,
      @NonNull LinearLayout commoditySc, @NonNull ImageView commodityScImg,
      @NonNull TextView commodityScText, @NonNull TextView deShareZheng,
      @NonNull TextView deZimaiZheng, @NonNull ImageView returnTop, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.commDialogImg = commDialogImg;
    this.commDialogText = commDialogText;
    this.commodityKf = commodityKf;
    this.commodityKfImg = commodityKfImg;
    this.commodityKfText = commodityKfText;
    this.commodityLayout = commodityLayout;
    this.commoditySc = commoditySc;
    this.commodityScImg = commodityScImg;
    this.commodityScText = commodityScText;
    this.deShareZheng = deShareZheng;
    this.deZimaiZheng = deZimaiZheng;
    this.returnTop = returnTop;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommoditydetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes build no params until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommoditydetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because attaching during inflation would return the parent
    // instead of the root that bind needs. Passing parent still lets the root get layout params
    // that match the container.
    View root = inflater.inflate(R.layout.commoditydetails_activity, parent, false);
    // A true value with a null parent throws a NullPointerException at addView, so attaching
    // requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommoditydetailsActivityBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "commDialogImg";
      // findViewById searches rootView and every descendant, and the result is cast to the
      // declared type here. An id set on a view of a different class throws ClassCastException
      // instead of being reported as missing.
      ImageView commDialogImg = rootView.findViewById(R.id.comm_dialog_img);
      if (commDialogImg == null) {
        break missingId;
      }

      missingId = "commDialogText";
      TextView commDialogText = rootView.findViewById(R.id.comm_dialog_text);
      if (commDialogText == null) {
        break missingId;
      }

      missingId = "commodityKf";
      // Container views are bound the same way as leaf views. The LinearLayout declared here must
      // match the class of the view carrying commodity_kf.
      LinearLayout commodityKf = rootView.findViewById(R.id.commodity_kf);
      if (commodityKf == null) {
        break missingId;
      }

      missingId = "commodityKfImg";
      ImageView commodityKfImg = rootView.findViewById(R.id.commodity_kf_img);
      if (commodityKfImg == null) {
        break missingId;
      }

      missingId = "commodityKfText";
      TextView commodityKfText = rootView.findViewById(R.id.commodity_kf_text);
      if (commodityKfText == null) {
        break missingId;
      }

      missingId = "commodityLayout";
      LinearLayout commodityLayout = rootView.findViewById(R.id.commodity_layout);
      if (commodityLayout == null) {
        break missingId;
      }

      missingId = "commoditySc";
      LinearLayout commoditySc = rootView.findViewById(R.id.commodity_sc);
      if (commoditySc == null) {
        break missingId;
      }

      missingId = "commodityScImg";
      ImageView commodityScImg = rootView.findViewById(R.id.commodity_sc_img);
      if (commodityScImg == null) {
        break missingId;
      }

      missingId = "commodityScText";
      TextView commodityScText = rootView.findViewById(R.id.commodity_sc_text);
      if (commodityScText == null) {
        break missingId;
      }

      missingId = "deShareZheng";
      TextView deShareZheng = rootView.findViewById(R.id.de_share_zheng);
      if (deShareZheng == null) {
        break missingId;
      }

      missingId = "deZimaiZheng";
      TextView deZimaiZheng = rootView.findViewById(R.id.de_zimai_zheng);
      if (deZimaiZheng == null) {
        break missingId;
      }

      missingId = "returnTop";
      ImageView returnTop = rootView.findViewById(R.id.return_top);
      if (returnTop == null) {
        break missingId;
      }

      missingId = "rvList";
      // This is the last lookup, so a missing list is reported only after all twelve earlier views
      // have been found.
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      // This is reached only with all thirteen children found. The cast still throws
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      return new CommoditydetailsActivityBinding((RelativeLayout) rootView, commDialogImg,
          commDialogText, commodityKf, commodityKfImg, commodityKfText, commodityLayout, commoditySc,
          commodityScImg, commodityScText, deShareZheng, deZimaiZheng, returnTop, rvList);
    }
    // This line runs only after a break, and missingId holds the field name rather than the
    // resource id. A tree without return_top, for instance, ends with "Missing required view with
    // ID: returnTop", and rv_list is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
