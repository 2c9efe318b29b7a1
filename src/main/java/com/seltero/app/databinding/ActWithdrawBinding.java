/*
 * Binds the act_withdraw layout to typed fields, so callers can reach its twelve named views
 * without repeated lookups. Callers get an instance in one of two ways: through an inflate
 * overload, which inflates the layout and then calls bind, or by passing an already inflated root
 * straight to bind. bind looks each view up by ID in a fixed order and builds the object only once
 * every lookup has succeeded. Otherwise it throws a NullPointerException naming the first view it
 * could not find. Every field is final, so the set of views is fixed once the binding exists.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActWithdrawBinding implements ViewBinding {
  /**
   * This is the layout's outermost view, returned by getRoot. bind casts the given root to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView regText;

  @NonNull
  public final EditText widthdrawAccount;

  @NonNull
  public final Button widthdrawButton;

  @NonNull
  public final EditText widthdrawCode;

  @NonNull
  public final TextView widthdrawCue;

  @NonNull
  public final Button widthdrawDetails;

  @NonNull
  public final TextView widthdrawGetCode;

  @NonNull
  public final EditText widthdrawMoney;

  @NonNull
  public final EditText widthdrawName;

  @NonNull
  public final EditText widthdrawPhone;

  @NonNull
  public final TextView widthdrawPrice;

  @NonNull
  public final RelativeLayout widthdrawTips;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument against null.
   */
  private ActWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView regText,
      @NonNull EditText widthdrawAccount, @NonNull Button widthdrawButton,
      @NonNull EditText widthdrawCode, @NonNull TextView widthdrawCue,
      @NonNull Button widthdrawDetails, @NonNull TextView widthdrawGetCode,
      @NonNull EditText widthdrawMoney, @NonNull EditText widthdrawName,
      @NonNull EditText widthdrawPhone, @NonNull TextView widthdrawPrice,
      @NonNull RelativeLayout widthdrawTips) {
    this.rootView = rootView;
    this.regText = regText;
    this.widthdrawAccount = widthdrawAccount;
    this.widthdrawButton = widthdrawButton;
    this.widthdrawCode = widthdrawCode;
    this.widthdrawCue = widthdrawCue;
    this.widthdrawDetails = widthdrawDetails;
    this.widthdrawGetCode = widthdrawGetCode;
    this.widthdrawMoney = widthdrawMoney;
    this.widthdrawName = widthdrawName;
    this.widthdrawPhone = widthdrawPhone;
    this.widthdrawPrice = widthdrawPrice;
    this.widthdrawTips = widthdrawTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params and nothing is attached; the
   * caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects. A non-null parent is still used to build layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.act_withdraw, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the IDs may sit at any depth. The
   * final cast still requires rootView itself to be a LinearLayout.
   */
  @NonNull
  public static ActWithdrawBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String name;
    // The labelled block lets any failed lookup jump past the constructor to the throw, with name
    // already set. For example, if widthdraw_code is absent, the lookups stop after
    // widthdrawButton succeeds and the message ends in widthdrawCode.
    missingId: {
      name = "regText";
      TextView regText = rootView.findViewById(R.id.reg_text);
      if (regText == null) {
        break missingId;
      }

      name = "widthdrawAccount";
      EditText widthdrawAccount = rootView.findViewById(R.id.widthdraw_account);
      if (widthdrawAccount == null) {
        break missingId;
      }

      name = "widthdrawButton";
      Button widthdrawButton = rootView.findViewById(R.id.widthdraw_button);
      if (widthdrawButton == null) {
        break missingId;
      }

      name = "widthdrawCode";
      EditText widthdrawCode = rootView.findViewById(R.id.widthdraw_code);
      if (widthdrawCode == null) {
        break missingId;
      }

      name = "widthdrawCue";
      TextView widthdrawCue = rootView.findViewById(R.id.widthdraw_cue);
      if (widthdrawCue == null) {
        break missingId;
      }

      name = "widthdrawDetails";
      Button widthdrawDetails = rootView.findViewById(R.id.widthdraw_details);
      if (widthdrawDetails == null) {
        break missingId;
      }

      name = "widthdrawGetCode";
      TextView widthdrawGetCode = rootView.findViewById(R.id.widthdraw_get_code);
      if (widthdrawGetCode == null) {
        break missingId;
      }

      name = "widthdrawMoney";
      EditText widthdrawMoney = rootView.findViewById(R.id.widthdraw_money);
      if (widthdrawMoney == null) {
        break missingId;
      }

      name = "widthdrawName";
      EditText widthdrawName = rootView.findViewById(R.id.widthdraw_name);
      if (widthdrawName == null) {
        break missingId;
      }

      name = "widthdrawPhone";
      EditText widthdrawPhone = rootView.findViewById(R.id.widthdraw_phone);
      if (widthdrawPhone == null) {
        break missingId;
      }

      name = "widthdrawPrice";
      TextView widthdrawPrice = rootView.findViewById(R.id.widthdraw_price);
      if (widthdrawPrice == null) {
        break missingId;
      }

      name = "widthdrawTips";
      RelativeLayout widthdrawTips = rootView.findViewById(R.id.widthdraw_tips);
      if (widthdrawTips == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned non-null.
      return new ActWithdrawBinding((LinearLayout) rootView, regText, widthdrawAccount,
          widthdrawButton, widthdrawCode, widthdrawCue, widthdrawDetails, widthdrawGetCode,
          widthdrawMoney, widthdrawName, widthdrawPhone, widthdrawPrice, widthdrawTips);
    }
    // Only the first missing view is reported, because each check breaks out before any later name
    // is assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
