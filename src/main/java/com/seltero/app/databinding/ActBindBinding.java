/*
 * Binds the act_bind layout to typed fields: two DeletableEditText inputs, a Button, a TextView, a
 * RecyclerView and a plain View, under a LinearLayout root. Inflation always runs through inflate
 * and then bind. bind resolves the six views in declaration order and throws at the first one that
 * is absent. The binding holds only references and sets no listeners or text.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.DeletableEditText;

public final class ActBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeletableEditText bindAccount;

  @NonNull
  public final DeletableEditText bindAccountName;

  @NonNull
  public final Button bindButton;

  @NonNull
  public final TextView bindTip;

  @NonNull
  public final RecyclerView doubtRecycler;

  /**
   * Typed only as View, so any widget under R.id.doubtView satisfies the lookup.
   */
  @NonNull
  public final View doubtView;

  private ActBindBinding(@NonNull LinearLayout rootView, @NonNull DeletableEditText bindAccount,
      @NonNull DeletableEditText bindAccountName, @NonNull Button bindButton,
      @NonNull TextView bindTip, @NonNull RecyclerView doubtRecycler, @NonNull View doubtView) {
    this.rootView = rootView;
    this.bindAccount = bindAccount;
    this.bindAccountName = bindAccountName;
    this.bindButton = bindButton;
    this.bindTip = bindTip;
    this.doubtRecycler = doubtRecycler;
    this.doubtView = doubtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout parameters, and attachment happens afterwards. A
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "bindAccount";
      // findViewById is generic, so assigning its result to DeletableEditText casts implicitly. It
      // throws ClassCastException if the view under this ID has another type.
      DeletableEditText bindAccount = rootView.findViewById(R.id.bind_account);
      if (bindAccount == null) {
        break missingId;
      }

      missingId = "bindAccountName";
      DeletableEditText bindAccountName = rootView.findViewById(R.id.bind_account_name);
      if (bindAccountName == null) {
        break missingId;
      }

      missingId = "bindButton";
      Button bindButton = rootView.findViewById(R.id.bind_button);
      if (bindButton == null) {
        break missingId;
      }

      missingId = "bindTip";
      TextView bindTip = rootView.findViewById(R.id.bind_tip);
      if (bindTip == null) {
        break missingId;
      }

      missingId = "doubtRecycler";
      RecyclerView doubtRecycler = rootView.findViewById(R.id.doubtRecycler);
      if (doubtRecycler == null) {
        break missingId;
      }

      missingId = "doubtView";
      View doubtView = rootView.findViewById(R.id.doubtView);
      if (doubtView == null) {
        break missingId;
      }

      // Reached once all six lookups succeed. Arguments must stay in the constructor's parameter
      // order, because the two DeletableEditText values could be swapped without a compile error.
      return new ActBindBinding((LinearLayout) rootView, bindAccount, bindAccountName, bindButton,
          bindTip, doubtRecycler, doubtView);
    }
    // Example: if R.id.bind_button is missing, both account inputs are found first and the message
    // ends in bindButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
