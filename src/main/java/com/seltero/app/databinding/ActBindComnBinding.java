/*
 * Binds the act_bind_comn layout to typed fields under a LinearLayout root: two EditText inputs, a
 * Button, a nested LinearLayout and three TextViews. Callers either inflate, which forwards the
 * new root to bind, or call bind on an existing root. bind finds each of the seven views once, in
 * field order, and aborts with a NullPointerException naming the first one absent. The binding
 * only holds references; it sets no listeners, text or visibility.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActBindComnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBindComnVertifyCode;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText loginPhone;

  /**
   * This container is a LinearLayout despite its prefix. The layout element under
   * rl_bind_comn_vertify_code must be a LinearLayout or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout rlBindComnVertifyCode;

  @NonNull
  public final TextView tvBindComnPhone;

  @NonNull
  public final TextView tvBindComnTitle;

  @NonNull
  public final TextView tvBindComnVertifyCode;

  /**
   * Three parameters are TextViews and two are EditTexts, so argument order alone keeps each field
   * on its own view.
   */
  private ActBindComnBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBindComnVertifyCode, @NonNull Button loginButton,
      @NonNull EditText loginPhone, @NonNull LinearLayout rlBindComnVertifyCode,
      @NonNull TextView tvBindComnPhone, @NonNull TextView tvBindComnTitle,
      @NonNull TextView tvBindComnVertifyCode) {
    this.rootView = rootView;
    this.etBindComnVertifyCode = etBindComnVertifyCode;
    this.loginButton = loginButton;
    this.loginPhone = loginPhone;
    this.rlBindComnVertifyCode = rlBindComnVertifyCode;
    this.tvBindComnPhone = tvBindComnPhone;
    this.tvBindComnTitle = tvBindComnTitle;
    this.tvBindComnVertifyCode = tvBindComnVertifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindComnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root's layout parameters come from parent.
   * It then adds the root manually, and that step needs a non-null parent whenever attachToParent
   * is true.
   */
  @NonNull
  public static ActBindComnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_bind_comn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindComnBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "etBindComnVertifyCode";
      EditText etBindComnVertifyCode = rootView.findViewById(R.id.et_bind_comn_vertify_code);
      if (etBindComnVertifyCode == null) {
        break missingId;
      }

      missingId = "loginButton";
      // The camelCase IDs loginButton and loginPhone match their field names exactly, unlike the
      // snake_case IDs around them.
      Button loginButton = rootView.findViewById(R.id.loginButton);
      if (loginButton == null) {
        break missingId;
      }

      missingId = "loginPhone";
      EditText loginPhone = rootView.findViewById(R.id.loginPhone);
      if (loginPhone == null) {
        break missingId;
      }

      missingId = "rlBindComnVertifyCode";
      LinearLayout rlBindComnVertifyCode = rootView.findViewById(R.id.rl_bind_comn_vertify_code);
      if (rlBindComnVertifyCode == null) {
        break missingId;
      }

      missingId = "tvBindComnPhone";
      TextView tvBindComnPhone = rootView.findViewById(R.id.tv_bind_comn_phone);
      if (tvBindComnPhone == null) {
        break missingId;
      }

      missingId = "tvBindComnTitle";
      TextView tvBindComnTitle = rootView.findViewById(R.id.tv_bind_comn_title);
      if (tvBindComnTitle == null) {
        break missingId;
      }

      missingId = "tvBindComnVertifyCode";
      TextView tvBindComnVertifyCode = rootView.findViewById(R.id.tv_bind_comn_vertify_code);
      if (tvBindComnVertifyCode == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass. Reordering arguments of the same type would
      // compile but bind the wrong views, for example swapping the phone and code EditTexts.
      return new ActBindComnBinding((LinearLayout) rootView, etBindComnVertifyCode, loginButton,
          loginPhone, rlBindComnVertifyCode, tvBindComnPhone, tvBindComnTitle,
          tvBindComnVertifyCode);
    }
    // Example: if R.id.loginPhone is absent, the first two lookups pass and the message reads
    // "Missing required view with ID: loginPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
