/*
 * Holds ready references to the views of the act_login2 layout so callers can reach them without
 * doing their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up all sixteen child views by ID, in field order, and hands them with the root
 * to the private constructor. Every reference is final and set once, so a binding always describes
 * the one tree it was built from. If a lookup fails, bind throws instead of returning a partly
 * filled binding.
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

public final class ActLogin2Binding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be one;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivServiceLogin;

  @NonNull
  public final RelativeLayout loginApplyCode;

  @NonNull
  public final RelativeLayout loginApplyPwd;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final TextView loginForget;

  @NonNull
  public final TextView loginGetCode;

  @NonNull
  public final ImageView loginHide;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final TextView loginSwitch;

  @NonNull
  public final TextView loginThree;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final TextView regLicense;

  @NonNull
  public final TextView tvAreaCode;

  /**
   * Within this class only bind calls this, and only after every argument has passed its null
   * check.
   */
  private ActLogin2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivServiceLogin,
      @NonNull RelativeLayout loginApplyCode, @NonNull RelativeLayout loginApplyPwd,
      @NonNull Button loginButton, @NonNull EditText loginCode, @NonNull TextView loginForget,
      @NonNull TextView loginGetCode, @NonNull ImageView loginHide, @NonNull EditText loginPhone,
      @NonNull EditText loginPwd, @NonNull TextView loginRegister, @NonNull TextView loginSwitch,
      @NonNull TextView loginThree, @NonNull ImageView loginWechat, @NonNull TextView regLicense,
      @NonNull TextView tvAreaCode) {
    this.rootView = rootView;
    this.ivServiceLogin = ivServiceLogin;
    this.loginApplyCode = loginApplyCode;
    this.loginApplyPwd = loginApplyPwd;
    this.loginButton = loginButton;
    this.loginCode = loginCode;
    this.loginForget = loginForget;
    this.loginGetCode = loginGetCode;
    this.loginHide = loginHide;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.loginRegister = loginRegister;
    this.loginSwitch = loginSwitch;
    this.loginThree = loginThree;
    this.loginWechat = loginWechat;
    this.regLicense = regLicense;
    this.tvAreaCode = tvAreaCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view to place on screen; every public field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static ActLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and has to be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static ActLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind expects; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.act_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLogin2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with the name of its field set.
    String missingName;
    // Each failed lookup breaks to the single throw below, and a full run returns from inside the
    // block, so the throw is reached only through a break.
    missingId: {
      // missingName is set before each lookup, so at a break it names the failed field. The checks
      // stop at the first gap, so if both login_code and login_pwd were absent, the message would
      // end in loginCode.
      missingName = "ivServiceLogin";
      ImageView ivServiceLogin = rootView.findViewById(R.id.iv_service_login);
      if (ivServiceLogin == null) {
        break missingId;
      }

      missingName = "loginApplyCode";
      RelativeLayout loginApplyCode = rootView.findViewById(R.id.login_apply_code);
      if (loginApplyCode == null) {
        break missingId;
      }

      missingName = "loginApplyPwd";
      RelativeLayout loginApplyPwd = rootView.findViewById(R.id.login_apply_pwd);
      if (loginApplyPwd == null) {
        break missingId;
      }

      missingName = "loginButton";
      Button loginButton = rootView.findViewById(R.id.login_button);
      if (loginButton == null) {
        break missingId;
      }

      missingName = "loginCode";
      EditText loginCode = rootView.findViewById(R.id.login_code);
      if (loginCode == null) {
        break missingId;
      }

      missingName = "loginForget";
      TextView loginForget = rootView.findViewById(R.id.login_forget);
      if (loginForget == null) {
        break missingId;
      }

      missingName = "loginGetCode";
      TextView loginGetCode = rootView.findViewById(R.id.login_get_code);
      if (loginGetCode == null) {
        break missingId;
      }

      missingName = "loginHide";
      ImageView loginHide = rootView.findViewById(R.id.login_hide);
      if (loginHide == null) {
        break missingId;
      }

      missingName = "loginPhone";
      EditText loginPhone = rootView.findViewById(R.id.login_phone);
      if (loginPhone == null) {
        break missingId;
      }

      missingName = "loginPwd";
      EditText loginPwd = rootView.findViewById(R.id.login_pwd);
      if (loginPwd == null) {
        break missingId;
      }

      missingName = "loginRegister";
      TextView loginRegister = rootView.findViewById(R.id.login_register);
      if (loginRegister == null) {
        break missingId;
      }

      missingName = "loginSwitch";
      TextView loginSwitch = rootView.findViewById(R.id.login_switch);
      if (loginSwitch == null) {
        break missingId;
      }

      missingName = "loginThree";
      TextView loginThree = rootView.findViewById(R.id.login_three);
      if (loginThree == null) {
        break missingId;
      }

      missingName = "loginWechat";
      ImageView loginWechat = rootView.findViewById(R.id.login_wechat);
      if (loginWechat == null) {
        break missingId;
      }

      missingName = "regLicense";
      TextView regLicense = rootView.findViewById(R.id.reg_license);
      if (regLicense == null) {
        break missingId;
      }

      missingName = "tvAreaCode";
      TextView tvAreaCode = rootView.findViewById(R.id.tv_area_code);
      if (tvAreaCode == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ActLogin2Binding((LinearLayout) rootView, ivServiceLogin, loginApplyCode,
          loginApplyPwd, loginButton, loginCode, loginForget, loginGetCode, loginHide, loginPhone,
          loginPwd, loginRegister, loginSwitch, loginThree, loginWechat, regLicense, tvAreaCode);
    }
    // For example, a layout lacking only tv_area_code passes fifteen checks, breaks at the last
    // one and throws with a message ending in tvAreaCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
