/*
 * Binds the dialog_paypassward layout, giving typed access to a LinearLayout root, the app's own
 * Keyboard and PayEditText views, a close ImageView and two TextViews. Both inflate overloads
 * funnel into bind, which finds each child by id in a fixed order and throws a
 * NullPointerException naming the first missing field. The custom views are cast directly from
 * findViewById, so the layout must declare those exact classes at those ids.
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
import com.seltero.app.ownView.Keyboard;
import com.seltero.app.ownView.PayEditText;

public final class DialogPaypasswardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Keyboard KeyboardPay;

  @NonNull
  public final PayEditText PayEditTextPay;

  @NonNull
  public final ImageView ivPaypasswardClose;

  @NonNull
  public final TextView tvPaypasswardForget;

  @NonNull
  public final TextView tvPaypasswardHint;

  private DialogPaypasswardBinding(@NonNull LinearLayout rootView, @NonNull Keyboard KeyboardPay,
      @NonNull PayEditText PayEditTextPay, @NonNull ImageView ivPaypasswardClose,
      @NonNull TextView tvPaypasswardForget, @NonNull TextView tvPaypasswardHint) {
    this.rootView = rootView;
    this.KeyboardPay = KeyboardPay;
    this.PayEditTextPay = PayEditTextPay;
    this.ivPaypasswardClose = ivPaypasswardClose;
    this.tvPaypasswardForget = tvPaypasswardForget;
    this.tvPaypasswardHint = tvPaypasswardHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaypasswardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaypasswardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paypassward, parent, false);
    // Attaching happens after inflation, so the return value is the dialog's own root either way.
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaypasswardBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Every field name is stored before its lookup. For example, if only iv_paypassward_close is
    // missing, the Keyboard and PayEditText lookups pass and the message reads "Missing required
    // view with ID: ivPaypasswardClose".
    missingId: {
      missingId = "KeyboardPay";
      // A view with this id that is not a Keyboard makes the cast fail with ClassCastException
      // instead of producing the missing-view message.
      Keyboard KeyboardPay = (Keyboard) rootView.findViewById(R.id.Keyboard_pay);
      if (KeyboardPay == null) {
        break missingId;
      }

      missingId = "PayEditTextPay";
      PayEditText PayEditTextPay = (PayEditText) rootView.findViewById(R.id.PayEditText_pay);
      if (PayEditTextPay == null) {
        break missingId;
      }

      missingId = "ivPaypasswardClose";
      ImageView ivPaypasswardClose = (ImageView) rootView.findViewById(R.id.iv_paypassward_close);
      if (ivPaypasswardClose == null) {
        break missingId;
      }

      missingId = "tvPaypasswardForget";
      TextView tvPaypasswardForget = (TextView) rootView.findViewById(R.id.tv_paypassward_forget);
      if (tvPaypasswardForget == null) {
        break missingId;
      }

      missingId = "tvPaypasswardHint";
      TextView tvPaypasswardHint = (TextView) rootView.findViewById(R.id.tv_paypassward_hint);
      if (tvPaypasswardHint == null) {
        break missingId;
      }

      return new DialogPaypasswardBinding((LinearLayout) rootView, KeyboardPay, PayEditTextPay,
          ivPaypasswardClose, tvPaypasswardForget, tvPaypasswardHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
