/*
 * Binds the act_login layout: inflate builds the tree, and bind finds thirteen views by ID and
 * stores them in final fields next to the root. The IDs are those ActLogin2Binding reads, minus
 * iv_service_login, reg_license and tv_area_code, so one layout's tree cannot stand in for the
 * other's. A view that is absent stops bind with an exception naming the field.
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

public final class ActLoginBinding implements ViewBinding {
  /**
   * This must be the layout's top element, as bind casts the received view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Called only from bind, so each argument has already been checked for null.
   */
  private ActLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout loginApplyCode, @NonNull RelativeLayout loginApplyPwd,
      @NonNull Button loginButton, @NonNull EditText loginCode, @NonNull TextView loginForget,
      @NonNull TextView loginGetCode, @NonNull ImageView loginHide, @NonNull EditText loginPhone,
      @NonNull EditText loginPwd, @NonNull TextView loginRegister, @NonNull TextView loginSwitch,
      @NonNull TextView loginThree, @NonNull ImageView loginWechat) {
    this.rootView = rootView;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind was given, not a copy of it.
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root, not the parent, comes back and can
    // go to bind.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with the name of its field set.
    String missingName;
    // Breaking out of this block is the only way to reach the throw after it.
    missingId: {
      // Lookups run in the order of the fields, and missingName is updated first, so the exception
      // names the earliest absent view.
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

      // A wrong root type fails with ClassCastException here, after all thirteen lookups have
      // passed.
      return new ActLoginBinding((LinearLayout) rootView, loginApplyCode, loginApplyPwd,
          loginButton, loginCode, loginForget, loginGetCode, loginHide, loginPhone, loginPwd,
          loginRegister, loginSwitch, loginThree, loginWechat);
    }
    // The message ends with the field name, not the XML ID; a missing login_hide, for instance,
    // reports loginHide.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
