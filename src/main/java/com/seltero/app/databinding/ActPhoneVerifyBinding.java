/*
 * Inflates or wraps the act_phone_verify layout and holds seven of its views as typed, non-null
 * fields next to the LinearLayout root. Inflation flows into bind, which resolves ids in a fixed
 * order and throws on the first one missing, so the private constructor only sees views that were
 * found.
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

public final class ActPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any widget with the reg_apply_view id.
   */
  @NonNull
  public final View regApplyView;

  @NonNull
  public final Button regButton;

  @NonNull
  public final RelativeLayout regClayout;

  @NonNull
  public final EditText regCode;

  @NonNull
  public final TextView regGetCode;

  @NonNull
  public final TextView regGetNcode;

  @NonNull
  public final EditText regPhone;

  private ActPhoneVerifyBinding(@NonNull LinearLayout rootView, @NonNull View regApplyView,
      @NonNull Button regButton, @NonNull RelativeLayout regClayout, @NonNull EditText regCode,
      @NonNull TextView regGetCode, @NonNull TextView regGetNcode, @NonNull EditText regPhone) {
    this.rootView = rootView;
    this.regApplyView = regApplyView;
    this.regButton = regButton;
    this.regClayout = regClayout;
    this.regCode = regCode;
    this.regGetCode = regGetCode;
    this.regGetNcode = regGetNcode;
    this.regPhone = regPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no layout parameters to the root and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout parameters. Attachment happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhoneVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Checks start with reg_apply_view. If it and reg_phone were both missing, only regApplyView
      // would appear in the message, since the first break skips every later lookup.
      id = R.id.reg_apply_view;
      View regApplyView = rootView.findViewById(id);
      if (regApplyView == null) {
        missingId = "regApplyView";
        break missingId;
      }

      id = R.id.reg_button;
      // A view found under this id but of another type makes the cast throw ClassCastException,
      // not the NullPointerException below.
      Button regButton = (Button) rootView.findViewById(id);
      if (regButton == null) {
        missingId = "regButton";
        break missingId;
      }

      id = R.id.reg_clayout;
      RelativeLayout regClayout = (RelativeLayout) rootView.findViewById(id);
      if (regClayout == null) {
        missingId = "regClayout";
        break missingId;
      }

      id = R.id.reg_code;
      EditText regCode = (EditText) rootView.findViewById(id);
      if (regCode == null) {
        missingId = "regCode";
        break missingId;
      }

      id = R.id.reg_get_code;
      TextView regGetCode = (TextView) rootView.findViewById(id);
      if (regGetCode == null) {
        missingId = "regGetCode";
        break missingId;
      }

      id = R.id.reg_get_ncode;
      TextView regGetNcode = (TextView) rootView.findViewById(id);
      if (regGetNcode == null) {
        missingId = "regGetNcode";
        break missingId;
      }

      id = R.id.reg_phone;
      EditText regPhone = (EditText) rootView.findViewById(id);
      if (regPhone == null) {
        missingId = "regPhone";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActPhoneVerifyBinding((LinearLayout) rootView, regApplyView, regButton,
          regClayout, regCode, regGetCode, regGetNcode, regPhone);
    }
    // Reached only by a break, so missingId is always assigned, for example to regCode when
    // reg_code is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
