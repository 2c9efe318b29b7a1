/*
 * Binds the views of the act_setting02 layout to typed final fields, so callers can use them
 * without looking each one up again. Both inflate methods inflate the layout and then call bind; a
 * caller that already has an inflated root can call bind directly. bind looks up twenty-one child
 * views by resource ID and passes them, with the root cast to RelativeLayout, to the private
 * constructor. If any lookup fails, bind throws instead of returning a partly filled object. An
 * instance only holds references to views and keeps no other state.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.CircleImageView;

public final class ActSetting02Binding implements ViewBinding {
  /**
   * Root of the bound layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAcountsafety;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSettingAboutUs;

  @NonNull
  public final LinearLayout llSettingClearCache;

  @NonNull
  public final TextView setAlipay;

  /**
   * Typed as the app's own CircleImageView; if the view under set_avatar is of another class, the
   * assignment in bind throws ClassCastException rather than yielding null.
   */
  @NonNull
  public final CircleImageView setAvatar;

  @NonNull
  public final LinearLayout setAvatarLl;

  @NonNull
  public final LinearLayout setFollow;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final TextView setLogin;

  @NonNull
  public final TextView setMm;

  @NonNull
  public final LinearLayout setMz;

  @NonNull
  public final TextView setMzTv;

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

  @NonNull
  public final TextView tvClearCache;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActSetting02Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAcountsafety,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llSettingAboutUs, @NonNull LinearLayout llSettingClearCache,
      @NonNull TextView setAlipay, @NonNull CircleImageView setAvatar,
      @NonNull LinearLayout setAvatarLl, @NonNull LinearLayout setFollow,
      @NonNull LinearLayout setLayout, @NonNull TextView setLogin, @NonNull TextView setMm,
      @NonNull LinearLayout setMz, @NonNull TextView setMzTv, @NonNull TextView setName,
      @NonNull TextView setSjh, @NonNull TextView setVersion, @NonNull TextView setWehcat,
      @NonNull LinearLayout setWx, @NonNull LinearLayout setZfb, @NonNull TextView tvClearCache) {
    this.rootView = rootView;
    this.llAcountsafety = llAcountsafety;
    this.llAddress = llAddress;
    this.llContainer = llContainer;
    this.llSettingAboutUs = llSettingAboutUs;
    this.llSettingClearCache = llSettingClearCache;
    this.setAlipay = setAlipay;
    this.setAvatar = setAvatar;
    this.setAvatarLl = setAvatarLl;
    this.setFollow = setFollow;
    this.setLayout = setLayout;
    this.setLogin = setLogin;
    this.setMm = setMm;
    this.setMz = setMz;
    this.setMzTv = setMzTv;
    this.setName = setName;
    this.setSjh = setSjh;
    this.setVersion = setVersion;
    this.setWehcat = setWehcat;
    this.setWx = setWx;
    this.setZfb = setZfb;
    this.tvClearCache = tvClearCache;
  }

  /**
   * Returns the root given to bind, already narrowed to RelativeLayout, so callers such as an
   * activity's setContentView need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like inflate(inflater, null, false): no container supplies layout params and nothing
   * is attached.
   */
  @NonNull
  public static ActSetting02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetting02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type, while attaching is left to the check below; a null parent is accepted at this
    // step.
    View root = inflater.inflate(R.layout.act_setting02, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActSetting02Binding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Every failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor; the return inside the block is reached only when all lookups succeed.
    missingId: {
      id = R.id.ll_acountsafety;
      missingId = "llAcountsafety";
      // findViewById checks rootView itself and all of its descendants, and the result type is
      // inferred from the local variable.
      LinearLayout llAcountsafety = rootView.findViewById(id);
      if (llAcountsafety == null) {
        break missingId;
      }

      id = R.id.ll_address;
      missingId = "llAddress";
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_container;
      missingId = "llContainer";
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_setting_about_us;
      missingId = "llSettingAboutUs";
      LinearLayout llSettingAboutUs = rootView.findViewById(id);
      if (llSettingAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_setting_clear_cache;
      missingId = "llSettingClearCache";
      LinearLayout llSettingClearCache = rootView.findViewById(id);
      if (llSettingClearCache == null) {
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

      id = R.id.set_avatar_ll;
      missingId = "setAvatarLl";
      LinearLayout setAvatarLl = rootView.findViewById(id);
      if (setAvatarLl == null) {
        break missingId;
      }

      id = R.id.set_follow;
      missingId = "setFollow";
      LinearLayout setFollow = rootView.findViewById(id);
      if (setFollow == null) {
        break missingId;
      }

      id = R.id.set_layout;
      missingId = "setLayout";
      LinearLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.set_login;
      missingId = "setLogin";
      TextView setLogin = rootView.findViewById(id);
      if (setLogin == null) {
        break missingId;
      }

      // Example: if every view before set_mm is found but set_mm is not, the break leaves
      // missingId as "setMm", and the message reads "Missing required view with ID: setMm".
      id = R.id.set_mm;
      missingId = "setMm";
      TextView setMm = rootView.findViewById(id);
      if (setMm == null) {
        break missingId;
      }

      id = R.id.set_mz;
      missingId = "setMz";
      LinearLayout setMz = rootView.findViewById(id);
      if (setMz == null) {
        break missingId;
      }

      id = R.id.set_mz_tv;
      missingId = "setMzTv";
      TextView setMzTv = rootView.findViewById(id);
      if (setMzTv == null) {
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

      id = R.id.tv_clear_cache;
      missingId = "tvClearCache";
      TextView tvClearCache = rootView.findViewById(id);
      if (tvClearCache == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, so a root of another class fails here
      // even when it holds every ID. Arguments must follow the constructor's parameter order; many
      // share a type, so swapping two would still compile but wire the wrong views to the fields.
      return new ActSetting02Binding((RelativeLayout) rootView, llAcountsafety, llAddress,
          llContainer, llSettingAboutUs, llSettingClearCache, setAlipay, setAvatar, setAvatarLl,
          setFollow, setLayout, setLogin, setMm, setMz, setMzTv, setName, setSjh, setVersion,
          setWehcat, setWx, setZfb, tvClearCache);
    }
    // Reached only through a break, so missingId holds the field name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
