/*
 * Inflates or wraps the act_phone2 layout and exposes seven views as typed, non-null fields
 * alongside the LinearLayout root. Inflation ends in bind, which checks each id in declaration
 * order and throws at the first gap, so the private constructor only ever receives views that were
 * found.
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

public final class ActPhone2Binding implements ViewBinding {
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

  /**
   * Typed as a plain View, so whatever widget carries phone_view is accepted without a cast.
   */
  @NonNull
  public final View phoneView;

  private ActPhone2Binding(@NonNull LinearLayout rootView, @NonNull Button phoneButton,
      @NonNull EditText phoneCode, @NonNull TextView phoneGetCode, @NonNull EditText phoneInvite,
      @NonNull TextView phoneLicense, @NonNull EditText phonePhone, @NonNull View phoneView) {
    this.rootView = rootView;
    this.phoneButton = phoneButton;
    this.phoneCode = phoneCode;
    this.phoneGetCode = phoneGetCode;
    this.phoneInvite = phoneInvite;
    this.phoneLicense = phoneLicense;
    this.phonePhone = phonePhone;
    this.phoneView = phoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater creates no layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_phone2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhone2Binding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Order matters only for the error: if phone_button and phone_code were both absent, the
      // message would name phoneButton alone. Each cast throws ClassCastException when the id
      // belongs to a view of another type.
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
      // This is the last lookup; after it every local is non-null and the constructor call below
      // can run.
      View phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        missingId = "phoneView";
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActPhone2Binding((LinearLayout) rootView, phoneButton, phoneCode, phoneGetCode,
          phoneInvite, phoneLicense, phonePhone, phoneView);
    }
    // missingId is always set before each break, so the message names the field of the missing
    // view, for example ending in phoneInvite.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
