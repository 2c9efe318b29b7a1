/*
 * Binds the act_login_choose layout by finding five views by ID under a LinearLayout root and
 * keeping them in final fields. Both inflate overloads funnel into bind, which fails with an
 * exception naming the first view it cannot find.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActLoginChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLoginWechat;

  /**
   * A LinearLayout found inside the root by ID, separate from the root itself.
   */
  @NonNull
  public final LinearLayout llLoginChoose;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final TextView regLicense;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private ActLoginChooseBinding(@NonNull LinearLayout rootView, @NonNull Button btLoginWechat,
      @NonNull LinearLayout llLoginChoose, @NonNull Button loginButton,
      @NonNull ImageView loginWechat, @NonNull TextView regLicense) {
    this.rootView = rootView;
    this.btLoginWechat = btLoginWechat;
    this.llLoginChoose = llLoginChoose;
    this.loginButton = loginButton;
    this.loginWechat = loginWechat;
    this.regLicense = regLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.act_login_choose, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginChooseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with the name of its field set.
    String missingName;
    // Five checks run in field order; the first null one breaks out with missingName naming it.
    missingId: {
      missingName = "btLoginWechat";
      Button btLoginWechat = rootView.findViewById(R.id.bt_login_wechat);
      if (btLoginWechat == null) {
        break missingId;
      }

      missingName = "llLoginChoose";
      LinearLayout llLoginChoose = rootView.findViewById(R.id.ll_login_choose);
      if (llLoginChoose == null) {
        break missingId;
      }

      missingName = "loginButton";
      Button loginButton = rootView.findViewById(R.id.login_button);
      if (loginButton == null) {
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

      // The root is cast to LinearLayout only after all five views are found.
      return new ActLoginChooseBinding((LinearLayout) rootView, btLoginWechat, llLoginChoose,
          loginButton, loginWechat, regLicense);
    }
    // For example, a tree lacking reg_license throws with a message ending in regLicense.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
