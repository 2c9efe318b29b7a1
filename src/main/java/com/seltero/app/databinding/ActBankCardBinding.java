/*
 * Binds the act_bank_card layout to typed fields, so callers reach its five EditText inputs, two
 * ImageViews, two inner RelativeLayouts and five TextViews without repeated lookups. Both inflate
 * overloads inflate the layout and pass the root to bind. bind can also be called directly on a
 * root that was inflated elsewhere. It resolves every view once, in field order, and builds a
 * holder whose fields are all final. No other state is kept, so each call yields a fresh binding
 * tied to that one view tree.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

/**
 * Instances come only from bind, because the constructor is private and every field is set exactly
 * once there.
 */
public final class ActBankCardBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top-level element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCardBankCard;

  @NonNull
  public final EditText etCodeBankCard;

  @NonNull
  public final EditText etPhoneBankCard;

  @NonNull
  public final EditText etSubBankBankCard;

  @NonNull
  public final EditText etUserNameBankCard;

  @NonNull
  public final ImageView ivBackBankCard;

  @NonNull
  public final ImageView ivHeaderBankCard;

  @NonNull
  public final RelativeLayout rlBankNameBandCard;

  @NonNull
  public final RelativeLayout rlTitleBankCard;

  @NonNull
  public final TextView tvBankNameBankCard;

  @NonNull
  public final TextView tvCodeHintBankCard;

  @NonNull
  public final TextView tvConfirmBankCard;

  @NonNull
  public final TextView tvSendCodeBankCard;

  @NonNull
  public final TextView tvTitleBankCard;

  /**
   * The constructor stores the references without checking them, because every null check has
   * already happened in bind before this is called.
   */
  private ActBankCardBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCardBankCard,
      @NonNull EditText etCodeBankCard, @NonNull EditText etPhoneBankCard,
      @NonNull EditText etSubBankBankCard, @NonNull EditText etUserNameBankCard,
      @NonNull ImageView ivBackBankCard, @NonNull ImageView ivHeaderBankCard,
      @NonNull RelativeLayout rlBankNameBandCard, @NonNull RelativeLayout rlTitleBankCard,
      @NonNull TextView tvBankNameBankCard, @NonNull TextView tvCodeHintBankCard,
      @NonNull TextView tvConfirmBankCard, @NonNull TextView tvSendCodeBankCard,
      @NonNull TextView tvTitleBankCard) {
    this.rootView = rootView;
    this.etCardBankCard = etCardBankCard;
    this.etCodeBankCard = etCodeBankCard;
    this.etPhoneBankCard = etPhoneBankCard;
    this.etSubBankBankCard = etSubBankBankCard;
    this.etUserNameBankCard = etUserNameBankCard;
    this.ivBackBankCard = ivBackBankCard;
    this.ivHeaderBankCard = ivHeaderBankCard;
    this.rlBankNameBandCard = rlBankNameBandCard;
    this.rlTitleBankCard = rlTitleBankCard;
    this.tvBankNameBankCard = tvBankNameBankCard;
    this.tvCodeHintBankCard = tvCodeHintBankCard;
    this.tvConfirmBankCard = tvConfirmBankCard;
    this.tvSendCodeBankCard = tvSendCodeBankCard;
    this.tvTitleBankCard = tvTitleBankCard;
  }

  /**
   * Returns the same view that was passed to bind, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static ActBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout parameters, and the root is attached by hand
   * afterwards. When attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static ActBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. Each ID must therefore exist somewhere
   * in that subtree and be declared with the matching view type, or the implicit cast from the
   * generic result fails.
   */
  @NonNull
  public static ActBankCardBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    // A break out of this labeled block skips the constructor and falls through to the throw, with
    // missingId still naming the view that failed.
    missingId: {
      missingId = "etCardBankCard";
      EditText etCardBankCard = rootView.findViewById(R.id.et_card_bankCard);
      if (etCardBankCard == null) {
        break missingId;
      }

      missingId = "etCodeBankCard";
      EditText etCodeBankCard = rootView.findViewById(R.id.et_code_bankCard);
      if (etCodeBankCard == null) {
        break missingId;
      }

      missingId = "etPhoneBankCard";
      EditText etPhoneBankCard = rootView.findViewById(R.id.et_phone_bankCard);
      if (etPhoneBankCard == null) {
        break missingId;
      }

      missingId = "etSubBankBankCard";
      EditText etSubBankBankCard = rootView.findViewById(R.id.et_sub_bank_bankCard);
      if (etSubBankBankCard == null) {
        break missingId;
      }

      missingId = "etUserNameBankCard";
      EditText etUserNameBankCard = rootView.findViewById(R.id.et_userName_bankCard);
      if (etUserNameBankCard == null) {
        break missingId;
      }

      missingId = "ivBackBankCard";
      ImageView ivBackBankCard = rootView.findViewById(R.id.iv_back_bankCard);
      if (ivBackBankCard == null) {
        break missingId;
      }

      missingId = "ivHeaderBankCard";
      ImageView ivHeaderBankCard = rootView.findViewById(R.id.iv_header_bankCard);
      if (ivHeaderBankCard == null) {
        break missingId;
      }

      missingId = "rlBankNameBandCard";
      // The field name and the resource ID are spelled differently here. A failure message shows
      // rlBankNameBandCard, while the layout must define rl_bankName_band_card.
      RelativeLayout rlBankNameBandCard = rootView.findViewById(R.id.rl_bankName_band_card);
      if (rlBankNameBandCard == null) {
        break missingId;
      }

      missingId = "rlTitleBankCard";
      RelativeLayout rlTitleBankCard = rootView.findViewById(R.id.rl_title_bankCard);
      if (rlTitleBankCard == null) {
        break missingId;
      }

      missingId = "tvBankNameBankCard";
      TextView tvBankNameBankCard = rootView.findViewById(R.id.tv_bankName_bankCard);
      if (tvBankNameBankCard == null) {
        break missingId;
      }

      missingId = "tvCodeHintBankCard";
      TextView tvCodeHintBankCard = rootView.findViewById(R.id.tv_codeHint_bankCard);
      if (tvCodeHintBankCard == null) {
        break missingId;
      }

      missingId = "tvConfirmBankCard";
      TextView tvConfirmBankCard = rootView.findViewById(R.id.tv_confirm_bankCard);
      if (tvConfirmBankCard == null) {
        break missingId;
      }

      missingId = "tvSendCodeBankCard";
      TextView tvSendCodeBankCard = rootView.findViewById(R.id.tv_send_code_bankCard);
      if (tvSendCodeBankCard == null) {
        break missingId;
      }

      missingId = "tvTitleBankCard";
      TextView tvTitleBankCard = rootView.findViewById(R.id.tv_title_bankCard);
      if (tvTitleBankCard == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActBankCardBinding((RelativeLayout) rootView, etCardBankCard, etCodeBankCard,
          etPhoneBankCard, etSubBankBankCard, etUserNameBankCard, ivBackBankCard, ivHeaderBankCard,
          rlBankNameBandCard, rlTitleBankCard, tvBankNameBankCard, tvCodeHintBankCard,
          tvConfirmBankCard, tvSendCodeBankCard, tvTitleBankCard);
    }
    // Example: if the layout lacks R.id.et_code_bankCard, the first lookup passes and the message
    // reads "Missing required view with ID: etCodeBankCard". The message names the field, not the
    // resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
