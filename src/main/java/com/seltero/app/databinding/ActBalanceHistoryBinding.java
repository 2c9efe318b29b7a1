/*
 * Binds the act_balance_history layout to final fields: a LinearLayout root holding a
 * SmartTabLayout, a ViewPager, a LinearLayout and three TextViews. The inflate overloads create
 * the hierarchy and delegate to bind. bind looks each view up by id, stops at the first null with
 * a NullPointerException that names the field, and only when all are found builds the binding
 * through the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seltero.app.R;

public final class ActBalanceHistoryBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(). bind casts the received view to LinearLayout only after all
   * six child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final SmartTabLayout tabBalancehistory;

  @NonNull
  public final TextView tvBalancehistoryNum;

  @NonNull
  public final TextView tvBalancehistoryRules;

  @NonNull
  public final TextView tvBalancehistorySubmit;

  @NonNull
  public final ViewPager vpBalancehistory;

  private ActBalanceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout setLayout, @NonNull SmartTabLayout tabBalancehistory,
      @NonNull TextView tvBalancehistoryNum, @NonNull TextView tvBalancehistoryRules,
      @NonNull TextView tvBalancehistorySubmit, @NonNull ViewPager vpBalancehistory) {
    this.rootView = rootView;
    this.setLayout = setLayout;
    this.tabBalancehistory = tabBalancehistory;
    this.tvBalancehistoryNum = tvBalancehistoryNum;
    this.tvBalancehistoryRules = tvBalancehistoryRules;
    this.tvBalancehistorySubmit = tvBalancehistorySubmit;
    this.vpBalancehistory = vpBalancehistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or parent.addView throws. The layout is
   * inflated without attaching and added afterwards, so root stays the layout's own top view.
   */
  @NonNull
  public static ActBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_balance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBalanceHistoryBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // A break from any check leaves this labeled block for the throw after it. The return inside
    // the block is reached only when all six views exist.
    missingId: {
      id = R.id.set_layout;
      missingName = "setLayout";
      LinearLayout setLayout = (LinearLayout) rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.tab_balancehistory;
      missingName = "tabBalancehistory";
      // SmartTabLayout comes from a third-party library. The cast fails with ClassCastException if
      // the view under tab_balancehistory has another class, even though the null check passes.
      SmartTabLayout tabBalancehistory = (SmartTabLayout) rootView.findViewById(id);
      if (tabBalancehistory == null) {
        break missingId;
      }

      id = R.id.tv_balancehistory_num;
      missingName = "tvBalancehistoryNum";
      TextView tvBalancehistoryNum = (TextView) rootView.findViewById(id);
      if (tvBalancehistoryNum == null) {
        break missingId;
      }

      id = R.id.tv_balancehistory_rules;
      missingName = "tvBalancehistoryRules";
      TextView tvBalancehistoryRules = (TextView) rootView.findViewById(id);
      if (tvBalancehistoryRules == null) {
        break missingId;
      }

      id = R.id.tv_balancehistory_submit;
      missingName = "tvBalancehistorySubmit";
      TextView tvBalancehistorySubmit = (TextView) rootView.findViewById(id);
      if (tvBalancehistorySubmit == null) {
        break missingId;
      }

      id = R.id.vp_balancehistory;
      missingName = "vpBalancehistory";
      ViewPager vpBalancehistory = (ViewPager) rootView.findViewById(id);
      if (vpBalancehistory == null) {
        break missingId;
      }

      // Every argument is non-null at this point. The root cast comes last, so a wrong root type
      // is reported only when no child is missing.
      return new ActBalanceHistoryBinding((LinearLayout) rootView, setLayout, tabBalancehistory,
          tvBalancehistoryNum, tvBalancehistoryRules, tvBalancehistorySubmit, vpBalancehistory);
    }
    // Names the first missing view in lookup order. For example, if only vp_balancehistory is
    // absent, the message ends with vpBalancehistory.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
