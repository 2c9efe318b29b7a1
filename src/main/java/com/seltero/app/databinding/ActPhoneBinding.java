/*
 * Inflates or wraps the act_phone layout and gives typed, non-null access to eight of its views
 * plus the LinearLayout root. Both inflate overloads pass the inflated tree to bind, which
 * resolves each id in order and throws a NullPointerException naming the first one absent. Only
 * when every lookup succeeds does the private constructor run.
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

public final class ActPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button phoneButton;

  @NonNull
  public final EditText phoneCode;

  @NonNull
  public final TextView phoneGetCode;

  @NonNull
  public final EditText phoneInvite;

  @NonNull
  public final TextView phoneLicense;

  @NonNull
  public final EditText phonePhone;

  @NonNull
  public final View phoneView;

  /**
   * Resolved last in bind, so it is checked only once all seven phone views have been found.
   */
  @NonNull
  public final TextView tvAreaCode;

  private ActPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button phoneButton,
      @NonNull EditText phoneCode, @NonNull TextView phoneGetCode, @NonNull EditText phoneInvite,
      @NonNull TextView phoneLicense, @NonNull EditText phonePhone, @NonNull View phoneView,
      @NonNull TextView tvAreaCode) {
    this.rootView = rootView;
    this.phoneButton = phoneButton;
    this.phoneCode = phoneCode;
    this.phoneGetCode = phoneGetCode;
    this.phoneInvite = phoneInvite;
    this.phoneLicense = phoneLicense;
    this.phonePhone = phonePhone;
    this.phoneView = phoneView;
    this.tvAreaCode = tvAreaCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from its layout attributes and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater make fitting layout parameters
    // without adding the view. The explicit addView then needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // findViewById searches this view and its descendants. A found view of the wrong type makes
      // the cast throw ClassCastException rather than reach the null check.
      id = R.id.phone_button;
      Button phoneButton = (Button) rootView.findViewById(id);
      if (phoneButton == null) {
        missingId = "phoneButton";
        break missingId;
      }

      id = R.id.phone_code;
      EditText phoneCode = (EditText) rootView.findViewById(id);
      if (phoneCode == null) {
        missingId = "phoneCode";
        break missingId;
      }

      id = R.id.phone_get_code;
      TextView phoneGetCode = (TextView) rootView.findViewById(id);
      if (phoneGetCode == null) {
        missingId = "phoneGetCode";
        break missingId;
      }

      id = R.id.phone_invite;
      EditText phoneInvite = (EditText) rootView.findViewById(id);
      if (phoneInvite == null) {
        missingId = "phoneInvite";
        break missingId;
      }

      id = R.id.phone_license;
      TextView phoneLicense = (TextView) rootView.findViewById(id);
      if (phoneLicense == null) {
        missingId = "phoneLicense";
        break missingId;
      }

      id = R.id.phone_phone;
      EditText phonePhone = (EditText) rootView.findViewById(id);
      if (phonePhone == null) {
        missingId = "phonePhone";
        break missingId;
      }

      id = R.id.phone_view;
      // There is no cast, so any widget type under phone_view passes this check.
      View phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        missingId = "phoneView";
        break missingId;
      }

      // If only tv_area_code were absent, every earlier lookup would succeed and the exception
      // message would end in tvAreaCode.
      id = R.id.tv_area_code;
      TextView tvAreaCode = (TextView) rootView.findViewById(id);
      if (tvAreaCode == null) {
        missingId = "tvAreaCode";
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException on this cast.
      return new ActPhoneBinding((LinearLayout) rootView, phoneButton, phoneCode, phoneGetCode,
          phoneInvite, phoneLicense, phonePhone, phoneView, tvAreaCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
