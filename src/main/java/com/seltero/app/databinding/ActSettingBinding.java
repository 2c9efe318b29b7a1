/*
 * Binds the views of the act_setting layout to typed final fields. Either inflate method inflates
 * the layout and calls bind, or a caller passes an existing root to bind. bind resolves fourteen
 * child views by ID and passes them to the private constructor, with the root cast to
 * RelativeLayout. If any view is missing, bind throws rather than returning. Unlike the
 * act_setting02 binding, setLogin is a Button here and setFollow and setMz are TextViews.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.CircleImageView;

public final class ActSettingBinding implements ViewBinding {
  /**
   * Root of the bound layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView setAlipay;

  @NonNull
  public final CircleImageView setAvatar;

  @NonNull
  public final TextView setFollow;

  @NonNull
  public final LinearLayout setLayout;

  /**
   * Declared as Button, so bind throws ClassCastException if set_login resolves to a plain
   * TextView or another class.
   */
  @NonNull
  public final Button setLogin;

  @NonNull
  public final TextView setMm;

  @NonNull
  public final TextView setMz;

  @NonNull
  public final TextView setName;

  @NonNull
  public final TextView setSjh;

  @NonNull
  public final TextView setVersion;

  @NonNull
  public final TextView setWehcat;

  @NonNull
  public final LinearLayout setWx;

  @NonNull
  public final LinearLayout setZfb;

  /**
   * Private; only bind creates instances, after every lookup has returned non-null.
   */
  private ActSettingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView setAlipay, @NonNull CircleImageView setAvatar, @NonNull TextView setFollow,
      @NonNull LinearLayout setLayout, @NonNull Button setLogin, @NonNull TextView setMm,
      @NonNull TextView setMz, @NonNull TextView setName, @NonNull TextView setSjh,
      @NonNull TextView setVersion, @NonNull TextView setWehcat, @NonNull LinearLayout setWx,
      @NonNull LinearLayout setZfb) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.setAlipay = setAlipay;
    this.setAvatar = setAvatar;
    this.setFollow = setFollow;
    this.setLayout = setLayout;
    this.setLogin = setLogin;
    this.setMm = setMm;
    this.setMz = setMz;
    this.setName = setName;
    this.setSjh = setSjh;
    this.setVersion = setVersion;
    this.setWehcat = setWehcat;
    this.setWx = setWx;
    this.setZfb = setZfb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent supplies layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately below, so a null
    // parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    // Requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A break from any lookup skips the return and falls through to the throw after the block.
    missingId: {
      // findViewById matches rootView itself or any descendant with this ID.
      id = R.id.ll_container;
      missingId = "llContainer";
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.set_Alipay;
      missingId = "setAlipay";
      TextView setAlipay = rootView.findViewById(id);
      if (setAlipay == null) {
        break missingId;
      }

      id = R.id.set_avatar;
      missingId = "setAvatar";
      CircleImageView setAvatar = rootView.findViewById(id);
      if (setAvatar == null) {
        break missingId;
      }

      id = R.id.set_follow;
      missingId = "setFollow";
      TextView setFollow = rootView.findViewById(id);
      if (setFollow == null) {
        break missingId;
      }

      id = R.id.set_layout;
      missingId = "setLayout";
      LinearLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      // Example: if ll_container through set_layout are found but set_login is absent, missingId
      // is "setLogin" when the break runs and becomes the exception message suffix.
      id = R.id.set_login;
      missingId = "setLogin";
      Button setLogin = rootView.findViewById(id);
      if (setLogin == null) {
        break missingId;
      }

      id = R.id.set_mm;
      missingId = "setMm";
      TextView setMm = rootView.findViewById(id);
      if (setMm == null) {
        break missingId;
      }

      id = R.id.set_mz;
      missingId = "setMz";
      TextView setMz = rootView.findViewById(id);
      if (setMz == null) {
        break missingId;
      }

      id = R.id.set_name;
      missingId = "setName";
      TextView setName = rootView.findViewById(id);
      if (setName == null) {
        break missingId;
      }

      id = R.id.set_sjh;
      missingId = "setSjh";
      TextView setSjh = rootView.findViewById(id);
      if (setSjh == null) {
        break missingId;
      }

      id = R.id.set_version;
      missingId = "setVersion";
      TextView setVersion = rootView.findViewById(id);
      if (setVersion == null) {
        break missingId;
      }

      id = R.id.set_wehcat;
      missingId = "setWehcat";
      TextView setWehcat = rootView.findViewById(id);
      if (setWehcat == null) {
        break missingId;
      }

      id = R.id.set_wx;
      missingId = "setWx";
      LinearLayout setWx = rootView.findViewById(id);
      if (setWx == null) {
        break missingId;
      }

      id = R.id.set_zfb;
      missingId = "setZfb";
      LinearLayout setZfb = rootView.findViewById(id);
      if (setZfb == null) {
        break missingId;
      }

      // Parameter order must match the constructor; most arguments are TextViews, so a swap would
      // compile and silently bind the wrong views.
      return new ActSettingBinding((RelativeLayout) rootView, llContainer, setAlipay, setAvatar,
          setFollow, setLayout, setLogin, setMm, setMz, setName, setSjh, setVersion, setWehcat,
          setWx, setZfb);
    }
    // Only reachable by a break, so missingId names the first view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
