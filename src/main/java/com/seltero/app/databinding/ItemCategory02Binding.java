/*
 * Maps the item_category02 layout, a RelativeLayout root with seven text views and one image, onto
 * final typed fields. The inflate overloads produce the view tree and delegate to bind, which is
 * also usable on a view that already exists, such as one recycled by a list. bind checks the eight
 * IDs in declaration order and throws on the first gap, so a returned instance has every field
 * set.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ItemCategory02Binding implements ViewBinding {
  /**
   * The root type is fixed as RelativeLayout by the cast in bind, so a root of another type in the
   * layout file breaks binding at run time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryOldprice;

  @NonNull
  public final TextView categoryPrice;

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

  @NonNull
  public final TextView tvItemTimeToBuyVolume;

  private ItemCategory02Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryOldprice, @NonNull TextView categoryPrice,
      @NonNull TextView orderActual, @NonNull TextView orderBrand, @NonNull ImageView orderImg,
      @NonNull TextView orderIntroduction, @NonNull TextView orderReckon,
      @NonNull TextView tvItemTimeToBuyVolume) {
    this.rootView = rootView;
    this.categoryOldprice = categoryOldprice;
    this.categoryPrice = categoryPrice;
    this.orderActual = orderActual;
    this.orderBrand = orderBrand;
    this.orderImg = orderImg;
    this.orderIntroduction = orderIntroduction;
    this.orderReckon = orderReckon;
    this.tvItemTimeToBuyVolume = tvItemTimeToBuyVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategory02Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategory02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here keeps the inflater from attaching, so the returned view is the layout
    // root. Attaching then happens through addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_category02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategory02Binding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets one throw statement serve every lookup. Each break jumps past the
    // return with missingId still holding the last name assigned, for example "categoryPrice" when
    // R.id.category_price is absent.
    missingId: {
      missingId = "categoryOldprice";
      TextView categoryOldprice = rootView.findViewById(R.id.category_oldprice);
      if (categoryOldprice == null) {
        break missingId;
      }

      missingId = "categoryPrice";
      TextView categoryPrice = rootView.findViewById(R.id.category_price);
      if (categoryPrice == null) {
        break missingId;
      }

      missingId = "orderActual";
      TextView orderActual = rootView.findViewById(R.id.order_actual);
      if (orderActual == null) {
        break missingId;
      }

      missingId = "orderBrand";
      TextView orderBrand = rootView.findViewById(R.id.order_brand);
      if (orderBrand == null) {
        break missingId;
      }

      missingId = "orderImg";
      ImageView orderImg = rootView.findViewById(R.id.order_img);
      if (orderImg == null) {
        break missingId;
      }

      missingId = "orderIntroduction";
      TextView orderIntroduction = rootView.findViewById(R.id.order_introduction);
      if (orderIntroduction == null) {
        break missingId;
      }

      missingId = "orderReckon";
      TextView orderReckon = rootView.findViewById(R.id.order_reckon);
      if (orderReckon == null) {
        break missingId;
      }

      // The last required view. Its failure is reported only once all seven earlier lookups have
      // passed.
      missingId = "tvItemTimeToBuyVolume";
      TextView tvItemTimeToBuyVolume = rootView.findViewById(R.id.tv_item_time_to_buy_volume);
      if (tvItemTimeToBuyVolume == null) {
        break missingId;
      }

      // Every local here is non-null, because each null case left the block. The constructor
      // therefore receives only found views.
      return new ItemCategory02Binding((RelativeLayout) rootView, categoryOldprice, categoryPrice,
          orderActual, orderBrand, orderImg, orderIntroduction, orderReckon, tvItemTimeToBuyVolume);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
