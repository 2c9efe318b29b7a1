/*
 * Holds typed references to the views of the act_register layout so callers reach them without
 * repeated lookups. Either inflate overload builds the tree from R.layout.act_register and hands
 * its root to bind. bind can also be called directly on a tree inflated elsewhere. It finds each
 * of the nineteen required child views by id and throws on the first one that is absent. Every
 * reference is final and set once in the private constructor, and getRoot returns the top
 * LinearLayout.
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

public final class ActRegisterBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot; its type is the LinearLayout that bind
   * casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout regApplyPwd;

  /**
   * Typed as plain View, so bind accepts any view class under reg_apply_view without a cast; the
   * same holds for regCview, regIview and regNpview.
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
  public final View regCview;

  @NonNull
  public final TextView regGetCode;

  @NonNull
  public final TextView regGetNcode;

  @NonNull
  public final ImageView regHide;

  @NonNull
  public final LinearLayout regIlayout;

  @NonNull
  public final EditText regInvitation;

  @NonNull
  public final View regIview;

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
  public final EditText regPhone;

  @NonNull
  public final EditText regPwd;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActRegisterBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout regApplyPwd,
      @NonNull View regApplyView, @NonNull Button regButton, @NonNull RelativeLayout regClayout,
      @NonNull EditText regCode, @NonNull View regCview, @NonNull TextView regGetCode,
      @NonNull TextView regGetNcode, @NonNull ImageView regHide, @NonNull LinearLayout regIlayout,
      @NonNull EditText regInvitation, @NonNull View regIview, @NonNull TextView regLicense,
      @NonNull ImageView regNhide, @NonNull RelativeLayout regNplayout, @NonNull View regNpview,
      @NonNull EditText regNpwd, @NonNull EditText regPhone, @NonNull EditText regPwd) {
    this.rootView = rootView;
    this.regApplyPwd = regApplyPwd;
    this.regApplyView = regApplyView;
    this.regButton = regButton;
    this.regClayout = regClayout;
    this.regCode = regCode;
    this.regCview = regCview;
    this.regGetCode = regGetCode;
    this.regGetNcode = regGetNcode;
    this.regHide = regHide;
    this.regIlayout = regIlayout;
    this.regInvitation = regInvitation;
    this.regIview = regIview;
    this.regLicense = regLicense;
    this.regNhide = regNhide;
    this.regNplayout = regNplayout;
    this.regNpview = regNpview;
    this.regNpwd = regNpwd;
    this.regPhone = regPhone;
    this.regPwd = regPwd;
  }

  /**
   * Returns the same LinearLayout given to bind, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when the result goes into a known ViewGroup.
   */
  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly for
   * addView.
   */
  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, inflate would return the parent instead of the
    // layout's own top view, and bind would then cast the parent. Here the parent only supplies
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.act_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the ids may sit at any depth under
   * the act_register root.
   */
  @NonNull
  public static ActRegisterBinding bind(@NonNull View rootView) {
    // id holds the resource currently being looked up. missingId is assigned only on the path that
    // breaks out and feeds the error message.
    int id;
    String missingId;
    // Labeled block: each failed lookup jumps past the constructor straight to the throw. Only the
    // first missing view in this order is reported; if reg_code and reg_pwd are both absent, the
    // message names regCode alone.
    missingId: {
      id = R.id.reg_apply_pwd;
      // The cast is checked only at run time: a view with this id but another class raises
      // ClassCastException instead of the NullPointerException below.
      RelativeLayout regApplyPwd = (RelativeLayout) rootView.findViewById(id);
      if (regApplyPwd == null) {
        missingId = "regApplyPwd";
        break missingId;
      }

      id = R.id.reg_apply_view;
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

      id = R.id.reg_code;
      EditText regCode = (EditText) rootView.findViewById(id);
      if (regCode == null) {
        missingId = "regCode";
        break missingId;
      }

      id = R.id.reg_cview;
      View regCview = rootView.findViewById(id);
      if (regCview == null) {
        missingId = "regCview";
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

      id = R.id.reg_hide;
      ImageView regHide = (ImageView) rootView.findViewById(id);
      if (regHide == null) {
        missingId = "regHide";
        break missingId;
      }

      id = R.id.reg_ilayout;
      LinearLayout regIlayout = (LinearLayout) rootView.findViewById(id);
      if (regIlayout == null) {
        missingId = "regIlayout";
        break missingId;
      }

      id = R.id.reg_invitation;
      EditText regInvitation = (EditText) rootView.findViewById(id);
      if (regInvitation == null) {
        missingId = "regInvitation";
        break missingId;
      }

      id = R.id.reg_iview;
      View regIview = rootView.findViewById(id);
      if (regIview == null) {
        missingId = "regIview";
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

      id = R.id.reg_phone;
      EditText regPhone = (EditText) rootView.findViewById(id);
      if (regPhone == null) {
        missingId = "regPhone";
        break missingId;
      }

      id = R.id.reg_pwd;
      EditText regPwd = (EditText) rootView.findViewById(id);
      if (regPwd == null) {
        missingId = "regPwd";
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast likewise throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActRegisterBinding((LinearLayout) rootView, regApplyPwd, regApplyView, regButton,
          regClayout, regCode, regCview, regGetCode, regGetNcode, regHide, regIlayout, regInvitation,
          regIview, regLicense, regNhide, regNplayout, regNpview, regNpwd, regPhone, regPwd);
    }
    // The message carries the Java field name, not the XML id, so a missing reg_get_ncode yields
    // "Missing required view with ID: regGetNcode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
