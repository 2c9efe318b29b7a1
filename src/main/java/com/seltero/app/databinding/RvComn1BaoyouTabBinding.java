/*
 * Wraps the rv_comn1_baoyou_tab layout, a LinearLayout holding two check boxes, and exposes both
 * so callers can read or set their checked state. Instances come from inflate, which builds the
 * layout and forwards it to bind, or from bind on an existing tree. bind requires both check boxes
 * and throws naming the first missing one.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class RvComn1BaoyouTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by check_baoyou_tab01; the two boxes are independent views and nothing here makes
   * them exclusive.
   */
  @NonNull
  public final CheckBox checkBaoyouTab01;

  @NonNull
  public final CheckBox checkBaoyouTab02;

  private RvComn1BaoyouTabBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBaoyouTab01, @NonNull CheckBox checkBaoyouTab02) {
    this.rootView = rootView;
    this.checkBaoyouTab01 = checkBaoyouTab01;
    this.checkBaoyouTab02 = checkBaoyouTab02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvComn1BaoyouTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attach, for a root that the caller will
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvComn1BaoyouTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_comn1_baoyou_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvComn1BaoyouTabBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // missingId is set before each lookup, so if check_baoyou_tab01 exists but
      // check_baoyou_tab02 does not, the thrown message ends in checkBaoyouTab02.
      id = R.id.check_baoyou_tab01;
      missingId = "checkBaoyouTab01";
      CheckBox checkBaoyouTab01 = rootView.findViewById(id);
      if (checkBaoyouTab01 == null) {
        break missingId;
      }

      id = R.id.check_baoyou_tab02;
      missingId = "checkBaoyouTab02";
      CheckBox checkBaoyouTab02 = rootView.findViewById(id);
      if (checkBaoyouTab02 == null) {
        break missingId;
      }

      // The cast expects the root handed to bind to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new RvComn1BaoyouTabBinding((LinearLayout) rootView, checkBaoyouTab01,
          checkBaoyouTab02);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
