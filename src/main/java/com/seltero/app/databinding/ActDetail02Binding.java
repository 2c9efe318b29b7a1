/*
 * Wraps the view tree of R.layout.act_detail02 and gives callers typed, non-null references to its
 * descendant views, so they need no findViewById calls of their own. Control runs one way: either
 * inflate overload inflates the layout, may add it to a parent, and passes the root to bind. bind
 * resolves each view by its resource ID and hands all of them to the private constructor. bind can
 * also be called on its own with a tree inflated elsewhere. Once an instance exists nothing is
 * looked up again; it only holds the references, and getRoot returns the outer LinearLayout.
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

public final class ActDetail02Binding implements ViewBinding {
  /**
   * The top-level view of the layout. It is kept private and reached through getRoot, while the
   * descendants below are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching R.id. None is null in a
   * constructed instance, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final ImageView ivAddressCopy;

  @NonNull
  public final ImageView ivConfirmorderGoods;

  @NonNull
  public final LinearLayout llConfirmorderAdressAdress;

  @NonNull
  public final LinearLayout llConfirmorderAdressName;

  @NonNull
  public final LinearLayout llConfirmorderAdressName2;

  @NonNull
  public final LinearLayout llConfirmorderInputAddress;

  @NonNull
  public final LinearLayout llDetailMailMessage;

  @NonNull
  public final LinearLayout llDetailOrderKefu;

  @NonNull
  public final LinearLayout llDetailOrderPay;

  @NonNull
  public final LinearLayout llDetailOrderSubmit;

  @NonNull
  public final LinearLayout setLayout;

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
  public final TextView tvConfirmorderPrice;

  @NonNull
  public final TextView tvConfirmorderSpec;

  @NonNull
  public final TextView tvConfirmorderTitle;

  @NonNull
  public final TextView tvDetailAddressTime;

  @NonNull
  public final TextView tvDetailExpress;

  @NonNull
  public final TextView tvDetailOrderCancel;

  @NonNull
  public final TextView tvDetailOrderKefu;

  @NonNull
  public final TextView tvDetailOrderKefu2;

  @NonNull
  public final TextView tvDetailOrderPay;

  @NonNull
  public final TextView tvDetailOrderSubmit;

  @NonNull
  public final TextView tvDetailPrice02;

  @NonNull
  public final TextView tvDetailTitle01;

  @NonNull
  public final TextView tvDetailTitle02;

  @NonNull
  public final TextView tvOrderMsg01;

  @NonNull
  public final TextView tvOrderMsg01Copy;

  @NonNull
  public final TextView tvOrderMsg02;

  @NonNull
  public final TextView tvOrderMsg03;

  @NonNull
  public final TextView tvOrderMsg04;

  @NonNull
  public final TextView tvOrderMsg05;

  @NonNull
  public final TextView tvWuliuCompanyName;

  @NonNull
  public final TextView tvWuliuNumber;

  /**
   * Typed as plain View, so callers get only View methods such as setVisibility without a cast.
   * bind accepts any view class that carries R.id.view_detail_mail_messsage.
   */
  @NonNull
  public final View viewDetailMailMesssage;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. The constructor stores each reference without checking it again.
   */
  private ActDetail02Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddressArrow,
      @NonNull ImageView ivAddressCopy, @NonNull ImageView ivConfirmorderGoods,
      @NonNull LinearLayout llConfirmorderAdressAdress,
      @NonNull LinearLayout llConfirmorderAdressName,
      @NonNull LinearLayout llConfirmorderAdressName2,
      @NonNull LinearLayout llConfirmorderInputAddress,
      @NonNull LinearLayout llDetailMailMessage, @NonNull LinearLayout llDetailOrderKefu,
      @NonNull LinearLayout llDetailOrderPay, @NonNull LinearLayout llDetailOrderSubmit,
      @NonNull LinearLayout setLayout, @NonNull TextView tvConfirmorderAdressAdressdetail,
      @NonNull TextView tvConfirmorderAdressName, @NonNull TextView tvConfirmorderAdressPhone,
      @NonNull TextView tvConfirmorderGoodsnum, @NonNull TextView tvConfirmorderGoodsprice,
      @NonNull TextView tvConfirmorderPrice, @NonNull TextView tvConfirmorderSpec,
      @NonNull TextView tvConfirmorderTitle, @NonNull TextView tvDetailAddressTime,
      @NonNull TextView tvDetailExpress, @NonNull TextView tvDetailOrderCancel,
      @NonNull TextView tvDetailOrderKefu, @NonNull TextView tvDetailOrderKefu2,
      @NonNull TextView tvDetailOrderPay, @NonNull TextView tvDetailOrderSubmit,
      @NonNull TextView tvDetailPrice02, @NonNull TextView tvDetailTitle01,
      @NonNull TextView tvDetailTitle02, @NonNull TextView tvOrderMsg01,
      @NonNull TextView tvOrderMsg01Copy, @NonNull TextView tvOrderMsg02,
      @NonNull TextView tvOrderMsg03, @NonNull TextView tvOrderMsg04, @NonNull TextView tvOrderMsg05,
      @NonNull TextView tvWuliuCompanyName, @NonNull TextView tvWuliuNumber,
      @NonNull View viewDetailMailMesssage) {
    this.rootView = rootView;
    this.ivAddressArrow = ivAddressArrow;
    this.ivAddressCopy = ivAddressCopy;
    this.ivConfirmorderGoods = ivConfirmorderGoods;
    this.llConfirmorderAdressAdress = llConfirmorderAdressAdress;
    this.llConfirmorderAdressName = llConfirmorderAdressName;
    this.llConfirmorderAdressName2 = llConfirmorderAdressName2;
    this.llConfirmorderInputAddress = llConfirmorderInputAddress;
    this.llDetailMailMessage = llDetailMailMessage;
    this.llDetailOrderKefu = llDetailOrderKefu;
    this.llDetailOrderPay = llDetailOrderPay;
    this.llDetailOrderSubmit = llDetailOrderSubmit;
    this.setLayout = setLayout;
    this.tvConfirmorderAdressAdressdetail = tvConfirmorderAdressAdressdetail;
    this.tvConfirmorderAdressName = tvConfirmorderAdressName;
    this.tvConfirmorderAdressPhone = tvConfirmorderAdressPhone;
    this.tvConfirmorderGoodsnum = tvConfirmorderGoodsnum;
    this.tvConfirmorderGoodsprice = tvConfirmorderGoodsprice;
    this.tvConfirmorderPrice = tvConfirmorderPrice;
    this.tvConfirmorderSpec = tvConfirmorderSpec;
    this.tvConfirmorderTitle = tvConfirmorderTitle;
    this.tvDetailAddressTime = tvDetailAddressTime;
    this.tvDetailExpress = tvDetailExpress;
    this.tvDetailOrderCancel = tvDetailOrderCancel;
    this.tvDetailOrderKefu = tvDetailOrderKefu;
    this.tvDetailOrderKefu2 = tvDetailOrderKefu2;
    this.tvDetailOrderPay = tvDetailOrderPay;
    this.tvDetailOrderSubmit = tvDetailOrderSubmit;
    this.tvDetailPrice02 = tvDetailPrice02;
    this.tvDetailTitle01 = tvDetailTitle01;
    this.tvDetailTitle02 = tvDetailTitle02;
    this.tvOrderMsg01 = tvOrderMsg01;
    this.tvOrderMsg01Copy = tvOrderMsg01Copy;
    this.tvOrderMsg02 = tvOrderMsg02;
    this.tvOrderMsg03 = tvOrderMsg03;
    this.tvOrderMsg04 = tvOrderMsg04;
    this.tvOrderMsg05 = tvOrderMsg05;
    this.tvWuliuCompanyName = tvWuliuCompanyName;
    this.tvWuliuNumber = tvWuliuNumber;
    // All fields are final, so each is set exactly once here and cannot be rebound afterwards.
    this.viewDetailMailMesssage = viewDetailMailMesssage;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout. This holds because bind casts the root
   * to LinearLayout before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater then ignores the root element's
   * layout_ attributes, since there is no container to resolve them against.
   */
  @NonNull
  public static ActDetail02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDetail02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the inflated view, and bind needs the layout's own root. A non-null parent still lets
    // the root's layout params be generated.
    View root = inflater.inflate(R.layout.act_detail02, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after attaching, so if bind throws, the inflated view has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Resolves each required view with findViewById, which searches rootView and all its
   * descendants, in the order the fields are declared. The first miss aborts with a
   * NullPointerException naming that field. For example, if only R.id.tv_detail_express is absent,
   * every earlier lookup succeeds and the message ends with tvDetailExpress.
   */
  @NonNull
  public static ActDetail02Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Updated before each lookup so that after a break it still names the view that failed. Java
    // accepts its use after the block because every break follows an assignment to it.
    String name;
    // The labeled block gives every failed lookup one shared exit. The success path returns from
    // inside it, so control reaches the throw below only through a break.
    missingId: {
      // id selects the view to find. The error message reports name, the Java field name, not the
      // XML resource name.
      id = R.id.iv_address_arrow;
      name = "ivAddressArrow";
      // findViewById is generic, so the result is assigned to ImageView without an explicit cast.
      // If the view with this ID were some other class, the assignment would throw
      // ClassCastException instead of breaking out.
      ImageView ivAddressArrow = rootView.findViewById(id);
      if (ivAddressArrow == null) {
        break missingId;
      }

      id = R.id.iv_address_copy;
      name = "ivAddressCopy";
      ImageView ivAddressCopy = rootView.findViewById(id);
      if (ivAddressCopy == null) {
        break missingId;
      }

      id = R.id.iv_confirmorder_goods;
      name = "ivConfirmorderGoods";
      ImageView ivConfirmorderGoods = rootView.findViewById(id);
      if (ivConfirmorderGoods == null) {
        break missingId;
      }

      id = R.id.ll_confirmorder_adress_adress;
      name = "llConfirmorderAdressAdress";
      LinearLayout llConfirmorderAdressAdress = rootView.findViewById(id);
      if (llConfirmorderAdressAdress == null) {
        break missingId;
      }

      id = R.id.ll_confirmorder_adress_name;
      name = "llConfirmorderAdressName";
      LinearLayout llConfirmorderAdressName = rootView.findViewById(id);
      if (llConfirmorderAdressName == null) {
        break missingId;
      }

      // Checked under its own ID. A view found under R.id.ll_confirmorder_adress_name above does
      // not satisfy this lookup.
      id = R.id.ll_confirmorder_adress_name2;
      name = "llConfirmorderAdressName2";
      LinearLayout llConfirmorderAdressName2 = rootView.findViewById(id);
      if (llConfirmorderAdressName2 == null) {
        break missingId;
      }

      id = R.id.ll_confirmorder_input_address;
      name = "llConfirmorderInputAddress";
      LinearLayout llConfirmorderInputAddress = rootView.findViewById(id);
      if (llConfirmorderInputAddress == null) {
        break missingId;
      }

      id = R.id.ll_detail_mail_message;
      name = "llDetailMailMessage";
      LinearLayout llDetailMailMessage = rootView.findViewById(id);
      if (llDetailMailMessage == null) {
        break missingId;
      }

      id = R.id.ll_detail_order_kefu;
      name = "llDetailOrderKefu";
      LinearLayout llDetailOrderKefu = rootView.findViewById(id);
      if (llDetailOrderKefu == null) {
        break missingId;
      }

      id = R.id.ll_detail_order_pay;
      name = "llDetailOrderPay";
      LinearLayout llDetailOrderPay = rootView.findViewById(id);
      if (llDetailOrderPay == null) {
        break missingId;
      }

      id = R.id.ll_detail_order_submit;
      name = "llDetailOrderSubmit";
      LinearLayout llDetailOrderSubmit = rootView.findViewById(id);
      if (llDetailOrderSubmit == null) {
        break missingId;
      }

      id = R.id.set_layout;
      name = "setLayout";
      LinearLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_adress_adressdetail;
      name = "tvConfirmorderAdressAdressdetail";
      TextView tvConfirmorderAdressAdressdetail = rootView.findViewById(id);
      if (tvConfirmorderAdressAdressdetail == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_adress_name;
      name = "tvConfirmorderAdressName";
      TextView tvConfirmorderAdressName = rootView.findViewById(id);
      if (tvConfirmorderAdressName == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_adress_phone;
      name = "tvConfirmorderAdressPhone";
      TextView tvConfirmorderAdressPhone = rootView.findViewById(id);
      if (tvConfirmorderAdressPhone == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_goodsnum;
      name = "tvConfirmorderGoodsnum";
      TextView tvConfirmorderGoodsnum = rootView.findViewById(id);
      if (tvConfirmorderGoodsnum == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_goodsprice;
      name = "tvConfirmorderGoodsprice";
      TextView tvConfirmorderGoodsprice = rootView.findViewById(id);
      if (tvConfirmorderGoodsprice == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_price;
      name = "tvConfirmorderPrice";
      TextView tvConfirmorderPrice = rootView.findViewById(id);
      if (tvConfirmorderPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_spec;
      name = "tvConfirmorderSpec";
      TextView tvConfirmorderSpec = rootView.findViewById(id);
      if (tvConfirmorderSpec == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_title;
      name = "tvConfirmorderTitle";
      TextView tvConfirmorderTitle = rootView.findViewById(id);
      if (tvConfirmorderTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_address_time;
      name = "tvDetailAddressTime";
      TextView tvDetailAddressTime = rootView.findViewById(id);
      if (tvDetailAddressTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_express;
      name = "tvDetailExpress";
      TextView tvDetailExpress = rootView.findViewById(id);
      if (tvDetailExpress == null) {
        break missingId;
      }

      id = R.id.tv_detail_order_cancel;
      name = "tvDetailOrderCancel";
      TextView tvDetailOrderCancel = rootView.findViewById(id);
      if (tvDetailOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_detail_order_kefu;
      name = "tvDetailOrderKefu";
      TextView tvDetailOrderKefu = rootView.findViewById(id);
      if (tvDetailOrderKefu == null) {
        break missingId;
      }

      id = R.id.tv_detail_order_kefu2;
      name = "tvDetailOrderKefu2";
      TextView tvDetailOrderKefu2 = rootView.findViewById(id);
      if (tvDetailOrderKefu2 == null) {
        break missingId;
      }

      id = R.id.tv_detail_order_pay;
      name = "tvDetailOrderPay";
      TextView tvDetailOrderPay = rootView.findViewById(id);
      if (tvDetailOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_detail_order_submit;
      name = "tvDetailOrderSubmit";
      TextView tvDetailOrderSubmit = rootView.findViewById(id);
      if (tvDetailOrderSubmit == null) {
        break missingId;
      }

      id = R.id.tv_detail_price_02;
      name = "tvDetailPrice02";
      TextView tvDetailPrice02 = rootView.findViewById(id);
      if (tvDetailPrice02 == null) {
        break missingId;
      }

      id = R.id.tv_detail_title01;
      name = "tvDetailTitle01";
      TextView tvDetailTitle01 = rootView.findViewById(id);
      if (tvDetailTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_detail_title02;
      name = "tvDetailTitle02";
      TextView tvDetailTitle02 = rootView.findViewById(id);
      if (tvDetailTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_order_msg01;
      name = "tvOrderMsg01";
      TextView tvOrderMsg01 = rootView.findViewById(id);
      if (tvOrderMsg01 == null) {
        break missingId;
      }

      // A missing R.id.tv_order_msg01_copy fails here even when tv_order_msg01 was found, because
      // each ID is checked independently.
      id = R.id.tv_order_msg01_copy;
      name = "tvOrderMsg01Copy";
      TextView tvOrderMsg01Copy = rootView.findViewById(id);
      if (tvOrderMsg01Copy == null) {
        break missingId;
      }

      id = R.id.tv_order_msg02;
      name = "tvOrderMsg02";
      TextView tvOrderMsg02 = rootView.findViewById(id);
      if (tvOrderMsg02 == null) {
        break missingId;
      }

      id = R.id.tv_order_msg03;
      name = "tvOrderMsg03";
      TextView tvOrderMsg03 = rootView.findViewById(id);
      if (tvOrderMsg03 == null) {
        break missingId;
      }

      id = R.id.tv_order_msg04;
      name = "tvOrderMsg04";
      TextView tvOrderMsg04 = rootView.findViewById(id);
      if (tvOrderMsg04 == null) {
        break missingId;
      }

      id = R.id.tv_order_msg05;
      name = "tvOrderMsg05";
      TextView tvOrderMsg05 = rootView.findViewById(id);
      if (tvOrderMsg05 == null) {
        break missingId;
      }

      id = R.id.tv_wuliu_company_name;
      name = "tvWuliuCompanyName";
      TextView tvWuliuCompanyName = rootView.findViewById(id);
      if (tvWuliuCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_wuliu_number;
      name = "tvWuliuNumber";
      TextView tvWuliuNumber = rootView.findViewById(id);
      if (tvWuliuNumber == null) {
        break missingId;
      }

      // The last lookup. Because its local is typed View, any view class with this ID passes,
      // unlike the typed lookups above.
      id = R.id.view_detail_mail_messsage;
      name = "viewDetailMailMesssage";
      View viewDetailMailMesssage = rootView.findViewById(id);
      if (viewDetailMailMesssage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the root is a LinearLayout; any
      // other root class throws ClassCastException even though all children were found. Arguments
      // must stay in constructor parameter order, since many share a type and a swapped pair would
      // still compile.
      return new ActDetail02Binding((LinearLayout) rootView, ivAddressArrow, ivAddressCopy,
          ivConfirmorderGoods, llConfirmorderAdressAdress, llConfirmorderAdressName,
          llConfirmorderAdressName2, llConfirmorderInputAddress, llDetailMailMessage,
          llDetailOrderKefu, llDetailOrderPay, llDetailOrderSubmit, setLayout,
          tvConfirmorderAdressAdressdetail, tvConfirmorderAdressName, tvConfirmorderAdressPhone,
          tvConfirmorderGoodsnum, tvConfirmorderGoodsprice, tvConfirmorderPrice, tvConfirmorderSpec,
          tvConfirmorderTitle, tvDetailAddressTime, tvDetailExpress, tvDetailOrderCancel,
          tvDetailOrderKefu, tvDetailOrderKefu2, tvDetailOrderPay, tvDetailOrderSubmit,
          tvDetailPrice02, tvDetailTitle01, tvDetailTitle02, tvOrderMsg01, tvOrderMsg01Copy,
          tvOrderMsg02, tvOrderMsg03, tvOrderMsg04, tvOrderMsg05, tvWuliuCompanyName, tvWuliuNumber,
          viewDetailMailMesssage);
    }
    // Carries the field name held in name. For example, the message is Missing required view with
    // ID: ivAddressCopy when only R.id.iv_address_copy is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
