/*
 * Binds the item_time_to_buy02 layout, a RelativeLayout root with ten children, to typed fields.
 * The children are eight TextViews, one ImageView and one ProgressBar. The inflate overloads
 * create the tree and always pass it to bind. bind looks up the ten IDs in order and creates the
 * binding only when every one is found. A missing view stops the search and throws a
 * NullPointerException naming its field, so every public field of a returned binding is non-null.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ItemTimeToBuy02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView orderActual;

  @NonNull
  public final TextView orderBrand;

  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final TextView orderIntroduction;

  @NonNull
  public final TextView orderReckon;

  /**
   * The only ProgressBar in the layout. Its ID is looked up as progressbar with no prefix, unlike
   * the tv_-prefixed text IDs.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvItemTimeToBuyBuy;

  @NonNull
  public final TextView tvItemTimeToBuyVolume;

  /**
   * Private: instances come only from bind, after all ten lookups have passed.
   */
  private ItemTimeToBuy02Binding(@NonNull RelativeLayout rootView, @NonNull TextView newPrice,
      @NonNull TextView oldPrice, @NonNull TextView orderActual, @NonNull TextView orderBrand,
      @NonNull ImageView orderImg, @NonNull TextView orderIntroduction,
      @NonNull TextView orderReckon, @NonNull ProgressBar progressbar,
      @NonNull TextView tvItemTimeToBuyBuy, @NonNull TextView tvItemTimeToBuyVolume) {
    this.rootView = rootView;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
    this.orderActual = orderActual;
    this.orderBrand = orderBrand;
    this.orderImg = orderImg;
    this.orderIntroduction = orderIntroduction;
    this.orderReckon = orderReckon;
    this.progressbar = progressbar;
    this.tvItemTimeToBuyBuy = tvItemTimeToBuyBuy;
    this.tvItemTimeToBuyVolume = tvItemTimeToBuyVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeToBuy02Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeToBuy02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent, if any, is used for layout params here, and the
    // root is added to it only by the addView call below.
    View root = inflater.inflate(R.layout.item_time_to_buy02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeToBuy02Binding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The order of the checks decides which name is reported. For example, if new_price,
      // old_price and order_actual exist but order_brand does not, missingId is orderBrand when
      // the break runs. The remaining six lookups are skipped, and the exception text is "Missing
      // required view with ID: orderBrand".
      id = R.id.new_price;
      missingId = "newPrice";
      TextView newPrice = rootView.findViewById(id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.old_price;
      missingId = "oldPrice";
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.order_actual;
      missingId = "orderActual";
      TextView orderActual = rootView.findViewById(id);
      if (orderActual == null) {
        break missingId;
      }

      id = R.id.order_brand;
      missingId = "orderBrand";
      TextView orderBrand = rootView.findViewById(id);
      if (orderBrand == null) {
        break missingId;
      }

      id = R.id.order_img;
      missingId = "orderImg";
      // A view with this ID that is not an ImageView throws ClassCastException at this assignment,
      // not the missing-view exception.
      ImageView orderImg = rootView.findViewById(id);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.order_introduction;
      missingId = "orderIntroduction";
      TextView orderIntroduction = rootView.findViewById(id);
      if (orderIntroduction == null) {
        break missingId;
      }

      id = R.id.order_reckon;
      missingId = "orderReckon";
      TextView orderReckon = rootView.findViewById(id);
      if (orderReckon == null) {
        break missingId;
      }

      id = R.id.progressbar;
      missingId = "progressbar";
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_item_time_to_buy_buy;
      missingId = "tvItemTimeToBuyBuy";
      TextView tvItemTimeToBuyBuy = rootView.findViewById(id);
      if (tvItemTimeToBuyBuy == null) {
        break missingId;
      }

      id = R.id.tv_item_time_to_buy_volume;
      missingId = "tvItemTimeToBuyVolume";
      TextView tvItemTimeToBuyVolume = rootView.findViewById(id);
      if (tvItemTimeToBuyVolume == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above. Swapping two TextViews would compile but put each view in the other's field.
      return new ItemTimeToBuy02Binding((RelativeLayout) rootView, newPrice, oldPrice, orderActual,
          orderBrand, orderImg, orderIntroduction, orderReckon, progressbar, tvItemTimeToBuyBuy,
          tvItemTimeToBuyVolume);
    }
    // Reached only through a break, since a full pass returns before this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
