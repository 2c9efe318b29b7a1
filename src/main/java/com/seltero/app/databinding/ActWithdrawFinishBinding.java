/*
 * Binds the act_withdraw_finish layout, holding its LinearLayout root and the single TextView with
 * ID tv_finish_withdraw_finish. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up the text view and throws a NullPointerException naming it when it is absent.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActWithdrawFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFinishWithdrawFinish;

  private ActWithdrawFinishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFinishWithdrawFinish) {
    this.rootView = rootView;
    this.tvFinishWithdrawFinish = tvFinishWithdrawFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWithdrawFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWithdrawFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root rather than parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.act_withdraw_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWithdrawFinishBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String name;
    // With one required view, the block has two outcomes: the constructor call on success, or the
    // throw carrying the name tvFinishWithdrawFinish.
    missingId: {
      name = "tvFinishWithdrawFinish";
      TextView tvFinishWithdrawFinish = rootView.findViewById(R.id.tv_finish_withdraw_finish);
      if (tvFinishWithdrawFinish == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActWithdrawFinishBinding((LinearLayout) rootView, tvFinishWithdrawFinish);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
