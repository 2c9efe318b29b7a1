/*
 * Binds the views of the act_amount_withdraw layout to typed final fields, so callers reach its
 * seventeen child views without repeated lookups: two EditTexts, two ImageViews, two
 * LinearLayouts, one RelativeLayout and ten TextViews. Both inflate overloads end in bind. bind
 * looks each view up by id, in a fixed order, under a NestedScrollView root, and only then calls
 * the private constructor. If any lookup returns null, bind throws a NullPointerException naming
 * that field, so an instance exists only when every view was found.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActAmountWithdrawBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy. It is kept private and reached only through getRoot(),
   * which meets the ViewBinding contract.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field below is final and assigned once in the constructor. Because bind stops at
   * a null lookup before it constructs anything, none of these fields is null on a built instance.
   */
  @NonNull
  public final EditText etCodeAmountWithdraw;

  @NonNull
  public final EditText etNumAmountWithdraw;

  @NonNull
  public final ImageView ivBackAmountWithdraw;

  @NonNull
  public final ImageView ivHeaderAmountWithdraw;

  @NonNull
  public final LinearLayout llAmountAmountWithdraw;

  @NonNull
  public final LinearLayout llBankInfoAmountWithdraw;

  @NonNull
  public final RelativeLayout rlNoBankAmountWithdraw;

  @NonNull
  public final TextView tvAllAmountWithdraw;

  @NonNull
  public final TextView tvAmountAmountWithdraw;

  @NonNull
  public final TextView tvBankCardAmountWithdraw;

  @NonNull
  public final TextView tvBankUserAmountWithdraw;

  @NonNull
  public final TextView tvChangeBankAmountWithdraw;

  @NonNull
  public final TextView tvCnyHintAmountWithdraw;

  @NonNull
  public final TextView tvConfirmAmountWithdraw;

  @NonNull
  public final TextView tvPhoneAmountWithdraw;

  @NonNull
  public final TextView tvRangeAmountWithdraw;

  @NonNull
  public final TextView tvSendCodeAmountWithdraw;

  /**
   * Private, so bind is the only way to get an instance. It stores its arguments without checking
   * them and relies on bind having already done so.
   */
  private ActAmountWithdrawBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etCodeAmountWithdraw, @NonNull EditText etNumAmountWithdraw,
      @NonNull ImageView ivBackAmountWithdraw, @NonNull ImageView ivHeaderAmountWithdraw,
      @NonNull LinearLayout llAmountAmountWithdraw, @NonNull LinearLayout llBankInfoAmountWithdraw,
      @NonNull RelativeLayout rlNoBankAmountWithdraw, @NonNull TextView tvAllAmountWithdraw,
      @NonNull TextView tvAmountAmountWithdraw, @NonNull TextView tvBankCardAmountWithdraw,
      @NonNull TextView tvBankUserAmountWithdraw, @NonNull TextView tvChangeBankAmountWithdraw,
      @NonNull TextView tvCnyHintAmountWithdraw, @NonNull TextView tvConfirmAmountWithdraw,
      @NonNull TextView tvPhoneAmountWithdraw, @NonNull TextView tvRangeAmountWithdraw,
      @NonNull TextView tvSendCodeAmountWithdraw) {
    this.rootView = rootView;
    this.etCodeAmountWithdraw = etCodeAmountWithdraw;
    this.etNumAmountWithdraw = etNumAmountWithdraw;
    this.ivBackAmountWithdraw = ivBackAmountWithdraw;
    this.ivHeaderAmountWithdraw = ivHeaderAmountWithdraw;
    this.llAmountAmountWithdraw = llAmountAmountWithdraw;
    this.llBankInfoAmountWithdraw = llBankInfoAmountWithdraw;
    this.rlNoBankAmountWithdraw = rlNoBankAmountWithdraw;
    this.tvAllAmountWithdraw = tvAllAmountWithdraw;
    this.tvAmountAmountWithdraw = tvAmountAmountWithdraw;
    this.tvBankCardAmountWithdraw = tvBankCardAmountWithdraw;
    this.tvBankUserAmountWithdraw = tvBankUserAmountWithdraw;
    this.tvChangeBankAmountWithdraw = tvChangeBankAmountWithdraw;
    this.tvCnyHintAmountWithdraw = tvCnyHintAmountWithdraw;
    this.tvConfirmAmountWithdraw = tvConfirmAmountWithdraw;
    this.tvPhoneAmountWithdraw = tvPhoneAmountWithdraw;
    this.tvRangeAmountWithdraw = tvRangeAmountWithdraw;
    this.tvSendCodeAmountWithdraw = tvSendCodeAmountWithdraw;
  }

  /**
   * Returns the same NestedScrollView that was passed to bind, so whoever shows this view shows
   * the whole layout. The return type is narrowed from View to the concrete root class.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * apply the root element's layout_ attributes, so a caller that needs them must set layout
   * params itself.
   */
  @NonNull
  public static ActAmountWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView(root)
   * throws a NullPointerException.
   */
  @NonNull
  public static ActAmountWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params for that parent
    // type, while attachToRoot stays false. The explicit addView below does the attaching, which
    // keeps root as this layout's own top view instead of the parent.
    View root = inflater.inflate(R.layout.act_amount_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, but it searches only inside root, so the result does not depend
    // on whether root was added to a parent.
    return bind(root);
  }

  @NonNull
  public static ActAmountWithdrawBinding bind(@NonNull View rootView) {
    // id and missingName are updated before each lookup, so on a break they still describe the
    // view that failed. Only missingName reaches the exception message.
    int id;
    String missingName;
    // A labeled block: any break skips the return and falls through to the single throw after the
    // block, so all seventeen checks share one failure exit.
    missingId: {
      // Views are checked in this fixed order, and the first missing one ends the search. For
      // example, if et_code is found but et_num is absent, the message ends with
      // etNumAmountWithdraw and no later view is looked up.
      id = R.id.et_code_amountWithdraw;
      missingName = "etCodeAmountWithdraw";
      // findViewById searches rootView and its descendants. If the view with this id is not an
      // EditText, the cast throws ClassCastException, which the null check does not catch.
      EditText etCodeAmountWithdraw = (EditText) rootView.findViewById(id);
      if (etCodeAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.et_num_amountWithdraw;
      missingName = "etNumAmountWithdraw";
      EditText etNumAmountWithdraw = (EditText) rootView.findViewById(id);
      if (etNumAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_back_amountWithdraw;
      missingName = "ivBackAmountWithdraw";
      ImageView ivBackAmountWithdraw = (ImageView) rootView.findViewById(id);
      if (ivBackAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_header_amountWithdraw;
      missingName = "ivHeaderAmountWithdraw";
      ImageView ivHeaderAmountWithdraw = (ImageView) rootView.findViewById(id);
      if (ivHeaderAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_amount_amountWithdraw;
      missingName = "llAmountAmountWithdraw";
      LinearLayout llAmountAmountWithdraw = (LinearLayout) rootView.findViewById(id);
      if (llAmountAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_bank_info_amountWithdraw;
      missingName = "llBankInfoAmountWithdraw";
      LinearLayout llBankInfoAmountWithdraw = (LinearLayout) rootView.findViewById(id);
      if (llBankInfoAmountWithdraw == null) {
        break missingId;
      }

      // The message names the field, not the resource. This id is rlNoBank_amountWithdraw, yet a
      // miss reports rlNoBankAmountWithdraw.
      id = R.id.rlNoBank_amountWithdraw;
      missingName = "rlNoBankAmountWithdraw";
      RelativeLayout rlNoBankAmountWithdraw = (RelativeLayout) rootView.findViewById(id);
      if (rlNoBankAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_all_amountWithdraw;
      missingName = "tvAllAmountWithdraw";
      TextView tvAllAmountWithdraw = (TextView) rootView.findViewById(id);
      if (tvAllAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_amount_amountWithdraw;
      missingName = "tvAmountAmountWithdraw";
      TextView tvAmountAmountWithdraw = (TextView) rootView.findViewById(id);
      if (tvAmountAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_bankCard_amountWithdraw;
      missingName = "tvBankCardAmountWithdraw";
      TextView tvBankCardAmountWithdraw = (TextView) rootView.findViewById(id);
      if (tvBankCardAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_bankUser_amountWithdraw;
      missingName = "tvBankUserAmountWithdraw";
      TextView tvBankUserAmountWithdraw = (TextView) rootView.findViewById(id);
      if (tvBankUserAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_changeBank_amountWithdraw;
      missingName = "tvChangeBankAmountWithdraw";
      TextView tvChangeBankAmountWithdraw = (TextView) rootView.findViewById(id);
      if (tvChangeBankAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_cnyHint_amountWithdraw;
      missingName = "tvCnyHintAmountWithdraw";
      TextView tvCnyHintAmountWithdraw = (TextView) rootView.findViewById(id);
      if (tvCnyHintAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_confirm_amountWithdraw;
      missingName = "tvConfirmAmountWithdraw";
      TextView tvConfirmAmountWithdraw = (TextView) rootView.findViewById(id);
      if (tvConfirmAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_phone_amountWithdraw;
      missingName = "tvPhoneAmountWithdraw";
      TextView tvPhoneAmountWithdraw = (TextView) rootView.findViewById(id);
      if (tvPhoneAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_range_amountWithdraw;
      missingName = "tvRangeAmountWithdraw";
      TextView tvRangeAmountWithdraw = (TextView) rootView.findViewById(id);
      if (tvRangeAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_sendCode_amountWithdraw;
      missingName = "tvSendCodeAmountWithdraw";
      TextView tvSendCodeAmountWithdraw = (TextView) rootView.findViewById(id);
      if (tvSendCodeAmountWithdraw == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found. A root that is not a
      // NestedScrollView fails with ClassCastException rather than the missing-view exception.
      return new ActAmountWithdrawBinding((NestedScrollView) rootView, etCodeAmountWithdraw,
          etNumAmountWithdraw, ivBackAmountWithdraw, ivHeaderAmountWithdraw,
          llAmountAmountWithdraw, llBankInfoAmountWithdraw, rlNoBankAmountWithdraw,
          tvAllAmountWithdraw, tvAmountAmountWithdraw, tvBankCardAmountWithdraw,
          tvBankUserAmountWithdraw, tvChangeBankAmountWithdraw, tvCnyHintAmountWithdraw,
          tvConfirmAmountWithdraw, tvPhoneAmountWithdraw, tvRangeAmountWithdraw,
          tvSendCodeAmountWithdraw);
    }
    // Reached only through a break. concat appends the field name to the fixed prefix; if the last
    // lookup fails, the message is "Missing required view with ID: tvSendCodeAmountWithdraw".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
