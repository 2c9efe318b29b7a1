/*
 * Gives typed access to six views of the act_mineincome_detail layout. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks each view up by ID, wraps the two
 * included sections in IncludeIncomedetailBinding objects and builds the instance. bind can also
 * be called alone on a view inflated elsewhere.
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

public final class ActMineincomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeIncomedetailBinding includeFriend;

  @NonNull
  public final IncludeIncomedetailBinding includeMine;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final TextView tvEstimateIncome;

  @NonNull
  public final TextView tvIncomedetailTime;

  @NonNull
  public final TextView tvPayOrderNum;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private ActMineincomeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeIncomedetailBinding includeFriend,
      @NonNull IncludeIncomedetailBinding includeMine, @NonNull LinearLayout setLayout,
      @NonNull TextView tvEstimateIncome, @NonNull TextView tvIncomedetailTime,
      @NonNull TextView tvPayOrderNum) {
    this.rootView = rootView;
    this.includeFriend = includeFriend;
    this.includeMine = includeMine;
    this.setLayout = setLayout;
    this.tvEstimateIncome = tvEstimateIncome;
    this.tvIncomedetailTime = tvIncomedetailTime;
    this.tvPayOrderNum = tvPayOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMineincomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineincomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but false is always passed so attaching happens only
    // in the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_mineincome_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMineincomeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    // Each step sets missingId before its lookup, so a break carries the name of the view that
    // failed, and the first absent view in this order is reported.
    missingId: {
      missingId = "includeFriend";
      View includeFriend = rootView.findViewById(R.id.include_friend);
      if (includeFriend == null) {
        break missingId;
      }
      // The found view is handed to IncludeIncomedetailBinding.bind, so the included section's own
      // views are bound during this call as well.
      IncludeIncomedetailBinding binding_includeFriend = IncludeIncomedetailBinding.bind(includeFriend);

      missingId = "includeMine";
      View includeMine = rootView.findViewById(R.id.include_mine);
      if (includeMine == null) {
        break missingId;
      }
      IncludeIncomedetailBinding binding_includeMine = IncludeIncomedetailBinding.bind(includeMine);

      missingId = "setLayout";
      LinearLayout setLayout = rootView.findViewById(R.id.set_layout);
      if (setLayout == null) {
        break missingId;
      }

      missingId = "tvEstimateIncome";
      TextView tvEstimateIncome = rootView.findViewById(R.id.tv_estimate_income);
      if (tvEstimateIncome == null) {
        break missingId;
      }

      missingId = "tvIncomedetailTime";
      TextView tvIncomedetailTime = rootView.findViewById(R.id.tv_incomedetail_time);
      if (tvIncomedetailTime == null) {
        break missingId;
      }

      missingId = "tvPayOrderNum";
      TextView tvPayOrderNum = rootView.findViewById(R.id.tv_pay_order_num);
      if (tvPayOrderNum == null) {
        break missingId;
      }

      return new ActMineincomeDetailBinding((LinearLayout) rootView, binding_includeFriend,
          binding_includeMine, setLayout, tvEstimateIncome, tvIncomedetailTime, tvPayOrderNum);
    }
    // Reached only by a break; for example, if tv_estimate_income is absent, the message ends in
    // "tvEstimateIncome", the field name, not the layout ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
