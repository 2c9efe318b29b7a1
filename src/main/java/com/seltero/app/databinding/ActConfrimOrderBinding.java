/*
 * Maps the act_confrim_order layout onto typed fields so callers reach its views without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated view straight to bind. bind looks up each required
 * child by id and stops at the first one it cannot find. Otherwise it hands all of them to the
 * private constructor. After construction the object only holds references and never looks the
 * views up again, so the fields stay tied to the view tree given to bind.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActConfrimOrderBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot so the ViewBinding contract
   * returns the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btConfirmorderSubmit;

  @NonNull
  public final ImageView ivConfirmorderGoods;

  @NonNull
  public final LinearLayout llConfirmorderAdressAdress;

  @NonNull
  public final LinearLayout llConfirmorderAdressName;

  @NonNull
  public final LinearLayout llConfirmorderInputAddress;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvConfirmorderAdressAdressdetail;

  @NonNull
  public final TextView tvConfirmorderAdressName;

  @NonNull
  public final TextView tvConfirmorderAdressPhone;

  @NonNull
  public final TextView tvConfirmorderGoodsnum;

  @NonNull
  public final TextView tvConfirmorderGoodsprice;

  @NonNull
  public final TextView tvConfirmorderMinus;

  @NonNull
  public final TextView tvConfirmorderNum;

  @NonNull
  public final TextView tvConfirmorderPlus;

  @NonNull
  public final TextView tvConfirmorderPrice;

  @NonNull
  public final TextView tvConfirmorderSpec;

  @NonNull
  public final TextView tvConfirmorderTitle;

  @NonNull
  public final TextView tvExpressPrice;

  private ActConfrimOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btConfirmorderSubmit,
      @NonNull ImageView ivConfirmorderGoods, @NonNull LinearLayout llConfirmorderAdressAdress,
      @NonNull LinearLayout llConfirmorderAdressName, @NonNull LinearLayout llConfirmorderInputAddress,
      @NonNull TextView tvActivity, @NonNull TextView tvConfirmorderAdressAdressdetail,
      @NonNull TextView tvConfirmorderAdressName, @NonNull TextView tvConfirmorderAdressPhone,
      @NonNull TextView tvConfirmorderGoodsnum, @NonNull TextView tvConfirmorderGoodsprice,
      @NonNull TextView tvConfirmorderMinus, @NonNull TextView tvConfirmorderNum,
      @NonNull TextView tvConfirmorderPlus, @NonNull TextView tvConfirmorderPrice,
      @NonNull TextView tvConfirmorderSpec, @NonNull TextView tvConfirmorderTitle,
      @NonNull TextView tvExpressPrice) {
    this.rootView = rootView;
    this.btConfirmorderSubmit = btConfirmorderSubmit;
    this.ivConfirmorderGoods = ivConfirmorderGoods;
    this.llConfirmorderAdressAdress = llConfirmorderAdressAdress;
    this.llConfirmorderAdressName = llConfirmorderAdressName;
    this.llConfirmorderInputAddress = llConfirmorderInputAddress;
    this.tvActivity = tvActivity;
    this.tvConfirmorderAdressAdressdetail = tvConfirmorderAdressAdressdetail;
    this.tvConfirmorderAdressName = tvConfirmorderAdressName;
    this.tvConfirmorderAdressPhone = tvConfirmorderAdressPhone;
    this.tvConfirmorderGoodsnum = tvConfirmorderGoodsnum;
    this.tvConfirmorderGoodsprice = tvConfirmorderGoodsprice;
    this.tvConfirmorderMinus = tvConfirmorderMinus;
    this.tvConfirmorderNum = tvConfirmorderNum;
    this.tvConfirmorderPlus = tvConfirmorderPlus;
    this.tvConfirmorderPrice = tvConfirmorderPrice;
    this.tvConfirmorderSpec = tvConfirmorderSpec;
    this.tvConfirmorderTitle = tvConfirmorderTitle;
    this.tvExpressPrice = tvExpressPrice;
  }

  /**
   * Returns the same view that was passed to bind, so adding it to a window shows exactly the
   * views these fields refer to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActConfrimOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConfrimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but is told not to attach, so the parent can shape the
    // root's layout params while attachment happens separately below.
    View root = inflater.inflate(R.layout.act_confrim_order, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 18 ids. The root itself must be a LinearLayout, or
   * the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActConfrimOrderBinding bind(@NonNull View rootView) {
    // id and missingId are updated before every lookup so that, on break, missingId names the view
    // that was just not found.
    int id;
    String missingId;
    // The labeled block acts as a single failure exit: any break skips the return inside it and
    // lands on the throw after it.
    missingId: {
      id = R.id.bt_confirmorder_submit;
      missingId = "btConfirmorderSubmit";
      // findViewById searches rootView and its descendants, and the lookups run in a fixed order,
      // so the first absent id decides the error. For example, if tv_activity and tv_express_price
      // are both absent, the check for tvActivity breaks first and the message ends in
      // "tvActivity". A view found under this id but of another type fails with ClassCastException
      // on assignment, not with the missing-view error.
      TextView btConfirmorderSubmit = rootView.findViewById(id);
      if (btConfirmorderSubmit == null) {
        break missingId;
      }

      id = R.id.iv_confirmorder_goods;
      missingId = "ivConfirmorderGoods";
      ImageView ivConfirmorderGoods = rootView.findViewById(id);
      if (ivConfirmorderGoods == null) {
        break missingId;
      }

      id = R.id.ll_confirmorder_adress_adress;
      missingId = "llConfirmorderAdressAdress";
      LinearLayout llConfirmorderAdressAdress = rootView.findViewById(id);
      if (llConfirmorderAdressAdress == null) {
        break missingId;
      }

      id = R.id.ll_confirmorder_adress_name;
      missingId = "llConfirmorderAdressName";
      LinearLayout llConfirmorderAdressName = rootView.findViewById(id);
      if (llConfirmorderAdressName == null) {
        break missingId;
      }

      id = R.id.ll_confirmorder_input_address;
      missingId = "llConfirmorderInputAddress";
      LinearLayout llConfirmorderInputAddress = rootView.findViewById(id);
      if (llConfirmorderInputAddress == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      missingId = "tvActivity";
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_adress_adressdetail;
      missingId = "tvConfirmorderAdressAdressdetail";
      TextView tvConfirmorderAdressAdressdetail = rootView.findViewById(id);
      if (tvConfirmorderAdressAdressdetail == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_adress_name;
      missingId = "tvConfirmorderAdressName";
      TextView tvConfirmorderAdressName = rootView.findViewById(id);
      if (tvConfirmorderAdressName == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_adress_phone;
      missingId = "tvConfirmorderAdressPhone";
      TextView tvConfirmorderAdressPhone = rootView.findViewById(id);
      if (tvConfirmorderAdressPhone == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_goodsnum;
      missingId = "tvConfirmorderGoodsnum";
      TextView tvConfirmorderGoodsnum = rootView.findViewById(id);
      if (tvConfirmorderGoodsnum == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_goodsprice;
      missingId = "tvConfirmorderGoodsprice";
      TextView tvConfirmorderGoodsprice = rootView.findViewById(id);
      if (tvConfirmorderGoodsprice == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_minus;
      missingId = "tvConfirmorderMinus";
      TextView tvConfirmorderMinus = rootView.findViewById(id);
      if (tvConfirmorderMinus == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_num;
      missingId = "tvConfirmorderNum";
      TextView tvConfirmorderNum = rootView.findViewById(id);
      if (tvConfirmorderNum == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_plus;
      missingId = "tvConfirmorderPlus";
      TextView tvConfirmorderPlus = rootView.findViewById(id);
      if (tvConfirmorderPlus == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_price;
      missingId = "tvConfirmorderPrice";
      TextView tvConfirmorderPrice = rootView.findViewById(id);
      if (tvConfirmorderPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_spec;
      missingId = "tvConfirmorderSpec";
      TextView tvConfirmorderSpec = rootView.findViewById(id);
      if (tvConfirmorderSpec == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_title;
      missingId = "tvConfirmorderTitle";
      TextView tvConfirmorderTitle = rootView.findViewById(id);
      if (tvConfirmorderTitle == null) {
        break missingId;
      }

      id = R.id.tv_express_price;
      missingId = "tvExpressPrice";
      TextView tvExpressPrice = rootView.findViewById(id);
      if (tvExpressPrice == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded.
      return new ActConfrimOrderBinding((LinearLayout) rootView, btConfirmorderSubmit,
          ivConfirmorderGoods, llConfirmorderAdressAdress, llConfirmorderAdressName,
          llConfirmorderInputAddress, tvActivity, tvConfirmorderAdressAdressdetail,
          tvConfirmorderAdressName, tvConfirmorderAdressPhone, tvConfirmorderGoodsnum,
          tvConfirmorderGoodsprice, tvConfirmorderMinus, tvConfirmorderNum, tvConfirmorderPlus,
          tvConfirmorderPrice, tvConfirmorderSpec, tvConfirmorderTitle, tvExpressPrice);
    }
    // The message is the constant prefix followed by the field name, e.g. "Missing required view
    // with ID: tvExpressPrice" when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
