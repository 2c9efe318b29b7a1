/*
 * Inflates or wraps the act_paypassward_set layout and exposes thirteen of its views as typed,
 * non-null fields beside the LinearLayout root. The inflate overloads build the view tree and hand
 * it to bind, which looks up each id in a fixed order and stops at the first one that is absent.
 * Only bind calls the private constructor, so an instance exists only when all thirteen lookups
 * succeeded.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActPaypasswardSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout regApplyPwd;

  /**
   * This field is declared as a plain View, so the layout may use any widget type under
   * reg_apply_view; the same holds for regCview and regNpview.
   */
  @NonNull
  public final View regApplyView;

  @NonNull
  public final Button regButton;

  @NonNull
  public final RelativeLayout regClayout;

  @NonNull
  public final View regCview;

  @NonNull
  public final TextView regGetNcode;

  @NonNull
  public final ImageView regHide;

  @NonNull
  public final TextView regLicense;

  @NonNull
  public final ImageView regNhide;

  @NonNull
  public final RelativeLayout regNplayout;

  @NonNull
  public final View regNpview;

  @NonNull
  public final EditText regNpwd;

  @NonNull
  public final EditText regPwd;

  private ActPaypasswardSetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout regApplyPwd, @NonNull View regApplyView, @NonNull Button regButton,
      @NonNull RelativeLayout regClayout, @NonNull View regCview, @NonNull TextView regGetNcode,
      @NonNull ImageView regHide, @NonNull TextView regLicense, @NonNull ImageView regNhide,
      @NonNull RelativeLayout regNplayout, @NonNull View regNpview, @NonNull EditText regNpwd,
      @NonNull EditText regPwd) {
    this.rootView = rootView;
    this.regApplyPwd = regApplyPwd;
    this.regApplyView = regApplyView;
    this.regButton = regButton;
    this.regClayout = regClayout;
    this.regCview = regCview;
    this.regGetNcode = regGetNcode;
    this.regHide = regHide;
    this.regLicense = regLicense;
    this.regNhide = regNhide;
    this.regNplayout = regNplayout;
    this.regNpview = regNpview;
    this.regNpwd = regNpwd;
    this.regPwd = regPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaypasswardSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from its own layout
    // attributes until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPaypasswardSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: the inflater only uses the parent to make layout
    // parameters, and the explicit addView below does the attaching, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_paypassward_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaypasswardSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups run top to bottom, and findViewById searches the root and its descendants; only
      // the first absent id is reported. For example, with reg_hide missing the message ends in
      // regHide, and reg_license through reg_pwd are never searched.
      id = R.id.reg_apply_pwd;
      // The cast throws ClassCastException when a view with this id exists but is not a
      // RelativeLayout, which is a different failure from the null check below.
      RelativeLayout regApplyPwd = (RelativeLayout) rootView.findViewById(id);
      if (regApplyPwd == null) {
        missingId = "regApplyPwd";
        break missingId;
      }

      id = R.id.reg_apply_view;
      // There is no cast here, so any view under this id passes.
      View regApplyView = rootView.findViewById(id);
      if (regApplyView == null) {
        missingId = "regApplyView";
        break missingId;
      }

      id = R.id.reg_button;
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

      id = R.id.reg_cview;
      View regCview = rootView.findViewById(id);
      if (regCview == null) {
        missingId = "regCview";
        break missingId;
      }

      id = R.id.reg_get_ncode;
      TextView regGetNcode = (TextView) rootView.findViewById(id);
      if (regGetNcode == null) {
        missingId = "regGetNcode";
        break missingId;
      }

      id = R.id.reg_hide;
      ImageView regHide = (ImageView) rootView.findViewById(id);
      if (regHide == null) {
        missingId = "regHide";
        break missingId;
      }

      id = R.id.reg_license;
      TextView regLicense = (TextView) rootView.findViewById(id);
      if (regLicense == null) {
        missingId = "regLicense";
        break missingId;
      }

      id = R.id.reg_nhide;
      ImageView regNhide = (ImageView) rootView.findViewById(id);
      if (regNhide == null) {
        missingId = "regNhide";
        break missingId;
      }

      id = R.id.reg_nplayout;
      RelativeLayout regNplayout = (RelativeLayout) rootView.findViewById(id);
      if (regNplayout == null) {
        missingId = "regNplayout";
        break missingId;
      }

      id = R.id.reg_npview;
      View regNpview = rootView.findViewById(id);
      if (regNpview == null) {
        missingId = "regNpview";
        break missingId;
      }

      id = R.id.reg_npwd;
      EditText regNpwd = (EditText) rootView.findViewById(id);
      if (regNpwd == null) {
        missingId = "regNpwd";
        break missingId;
      }

      id = R.id.reg_pwd;
      EditText regPwd = (EditText) rootView.findViewById(id);
      if (regPwd == null) {
        missingId = "regPwd";
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActPaypasswardSetBinding((LinearLayout) rootView, regApplyPwd, regApplyView,
          regButton, regClayout, regCview, regGetNcode, regHide, regLicense, regNhide, regNplayout,
          regNpview, regNpwd, regPwd);
    }
    // Reached only through a break, with missingId holding the field name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
