/*
 * Gives typed access to six views under the item_optimal_shop_layout1 root, a RelativeLayout: five
 * text views and one image. inflate builds the view tree and passes it to bind. bind resolves each
 * id in field order and constructs the holder only when every one is found; otherwise it throws
 * with the missing field's name.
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

public final class ItemOptimalShopLayout1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting its argument, so that argument must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shopBuy;

  @NonNull
  public final TextView shopCommission;

  @NonNull
  public final ImageView shopImg;

  @NonNull
  public final TextView shopPrice;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final TextView shopType;

  /**
   * Private, so only bind creates instances, and only after each view has been checked for null.
   */
  private ItemOptimalShopLayout1Binding(@NonNull RelativeLayout rootView, @NonNull TextView shopBuy,
      @NonNull TextView shopCommission, @NonNull ImageView shopImg, @NonNull TextView shopPrice,
      @NonNull TextView shopTitle, @NonNull TextView shopType) {
    this.rootView = rootView;
    this.shopBuy = shopBuy;
    this.shopCommission = shopCommission;
    this.shopImg = shopImg;
    this.shopPrice = shopPrice;
    this.shopTitle = shopTitle;
    this.shopType = shopType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout every time.
    return rootView;
  }

  @NonNull
  public static ItemOptimalShopLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout params are not resolved until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimalShopLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. With false, inflate returns the layout
    // root itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_optimal_shop_layout1, parent, false);
    // A true attachToParent needs a real parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is this layout's RelativeLayout root. Lookups search it and its
   * descendants, starting with shop_buy.
   */
  @NonNull
  public static ItemOptimalShopLayout1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // Example: if shop_img is missing, shop_buy and shop_commission are found, the third lookup
    // breaks, and the message ends with shopImg.
    missingId: {
      id = R.id.shop_buy;
      missingName = "shopBuy";
      TextView shopBuy = rootView.findViewById(id);
      if (shopBuy == null) {
        break missingId;
      }

      id = R.id.shop_commission;
      missingName = "shopCommission";
      TextView shopCommission = rootView.findViewById(id);
      if (shopCommission == null) {
        break missingId;
      }

      id = R.id.shop_img;
      missingName = "shopImg";
      ImageView shopImg = rootView.findViewById(id);
      if (shopImg == null) {
        break missingId;
      }

      id = R.id.shop_price;
      missingName = "shopPrice";
      TextView shopPrice = rootView.findViewById(id);
      if (shopPrice == null) {
        break missingId;
      }

      id = R.id.shop_title;
      missingName = "shopTitle";
      TextView shopTitle = rootView.findViewById(id);
      if (shopTitle == null) {
        break missingId;
      }

      id = R.id.shop_type;
      missingName = "shopType";
      TextView shopType = rootView.findViewById(id);
      if (shopType == null) {
        break missingId;
      }

      // All six lookups succeeded, so every field passed on is non-null.
      return new ItemOptimalShopLayout1Binding((RelativeLayout) rootView, shopBuy, shopCommission,
          shopImg, shopPrice, shopTitle, shopType);
    }
    // Only reached via a break, and missingName holds the last attempted field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
