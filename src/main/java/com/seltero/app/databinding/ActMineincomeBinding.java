/*
 * Binds the act_mineincome layout. bind finds each view by ID under a LinearLayout root; for
 * ll_month and ll_today it wraps the found view in an ItemMineincomeHistoryBinding, so those two
 * fields hold nested bindings rather than raw views. The result is a tree of bindings: this object
 * for the page and one nested binding each for ll_month and ll_today, all built from the same view
 * tree. A missing ID stops bind with an exception naming the field.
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

public final class ActMineincomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the view with ID ll_month, giving typed access to that view's children.
   */
  @NonNull
  public final ItemMineincomeHistoryBinding llMonth;

  /**
   * A second, separate nested binding of the same type, built from the view with ID ll_today.
   */
  @NonNull
  public final ItemMineincomeHistoryBinding llToday;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final TextView tvCashOut;

  @NonNull
  public final TextView tvCashoutNum;

  @NonNull
  public final TextView tvIncomeDaystatisics;

  @NonNull
  public final TextView tvIncomeMonthstatisics;

  @NonNull
  public final TextView tvLastIncome;

  @NonNull
  public final TextView tvLastmonthIncome;

  @NonNull
  public final TextView tvMineIncomeAllscore;

  @NonNull
  public final TextView tvPendconfirmIncome;

  @NonNull
  public final TextView tvRemainnigNum;

  @NonNull
  public final TextView tvThisIncome;

  /**
   * Only bind calls this; the two nested bindings arrive already built, and each view has been
   * checked for null.
   */
  private ActMineincomeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMineincomeHistoryBinding llMonth, @NonNull ItemMineincomeHistoryBinding llToday,
      @NonNull LinearLayout setLayout, @NonNull TextView tvCashOut, @NonNull TextView tvCashoutNum,
      @NonNull TextView tvIncomeDaystatisics, @NonNull TextView tvIncomeMonthstatisics,
      @NonNull TextView tvLastIncome, @NonNull TextView tvLastmonthIncome,
      @NonNull TextView tvMineIncomeAllscore, @NonNull TextView tvPendconfirmIncome,
      @NonNull TextView tvRemainnigNum, @NonNull TextView tvThisIncome) {
    this.rootView = rootView;
    this.llMonth = llMonth;
    this.llToday = llToday;
    this.setLayout = setLayout;
    this.tvCashOut = tvCashOut;
    this.tvCashoutNum = tvCashoutNum;
    this.tvIncomeDaystatisics = tvIncomeDaystatisics;
    this.tvIncomeMonthstatisics = tvIncomeMonthstatisics;
    this.tvLastIncome = tvLastIncome;
    this.tvLastmonthIncome = tvLastmonthIncome;
    this.tvMineIncomeAllscore = tvMineIncomeAllscore;
    this.tvPendconfirmIncome = tvPendconfirmIncome;
    this.tvRemainnigNum = tvRemainnigNum;
    this.tvThisIncome = tvThisIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The nested bindings' views are descendants of this root, so showing it shows them as well.
    return rootView;
  }

  @NonNull
  public static ActMineincomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineincomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root that bind expects; a given parent
    // only sets its layout params.
    View root = inflater.inflate(R.layout.act_mineincome, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMineincomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with the name of its field set.
    String missingName;
    // A break from any check jumps past the return to the throw, with missingName still holding
    // the last name set.
    missingId: {
      missingName = "llMonth";
      // Looked up as a plain View, because it is handed to the nested binding instead of being
      // stored itself.
      View llMonth = rootView.findViewById(R.id.ll_month);
      if (llMonth == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any later lookup, and the
      // nested binding is stored in place of the view.
      ItemMineincomeHistoryBinding binding_llMonth = ItemMineincomeHistoryBinding.bind(llMonth);

      missingName = "llToday";
      // The same pattern as ll_month, giving a second nested binding of the same type.
      View llToday = rootView.findViewById(R.id.ll_today);
      if (llToday == null) {
        break missingId;
      }
      ItemMineincomeHistoryBinding binding_llToday = ItemMineincomeHistoryBinding.bind(llToday);

      missingName = "setLayout";
      // A LinearLayout inside the root, found by ID and kept apart from the root itself.
      LinearLayout setLayout = rootView.findViewById(R.id.set_layout);
      if (setLayout == null) {
        break missingId;
      }

      missingName = "tvCashOut";
      TextView tvCashOut = rootView.findViewById(R.id.tv_cash_out);
      if (tvCashOut == null) {
        break missingId;
      }

      missingName = "tvCashoutNum";
      TextView tvCashoutNum = rootView.findViewById(R.id.tv_cashout_num);
      if (tvCashoutNum == null) {
        break missingId;
      }

      missingName = "tvIncomeDaystatisics";
      // The field name keeps the ID's spelling, so the error message uses the same spelling.
      TextView tvIncomeDaystatisics = rootView.findViewById(R.id.tv_income_daystatisics);
      if (tvIncomeDaystatisics == null) {
        break missingId;
      }

      missingName = "tvIncomeMonthstatisics";
      TextView tvIncomeMonthstatisics = rootView.findViewById(R.id.tv_income_monthstatisics);
      if (tvIncomeMonthstatisics == null) {
        break missingId;
      }

      missingName = "tvLastIncome";
      TextView tvLastIncome = rootView.findViewById(R.id.tv_last_income);
      if (tvLastIncome == null) {
        break missingId;
      }

      missingName = "tvLastmonthIncome";
      TextView tvLastmonthIncome = rootView.findViewById(R.id.tv_lastmonth_income);
      if (tvLastmonthIncome == null) {
        break missingId;
      }

      missingName = "tvMineIncomeAllscore";
      TextView tvMineIncomeAllscore = rootView.findViewById(R.id.tv_mine_income_allscore);
      if (tvMineIncomeAllscore == null) {
        break missingId;
      }

      missingName = "tvPendconfirmIncome";
      TextView tvPendconfirmIncome = rootView.findViewById(R.id.tv_pendconfirm_income);
      if (tvPendconfirmIncome == null) {
        break missingId;
      }

      missingName = "tvRemainnigNum";
      // The field name follows the ID's spelling, and so does any error message for this view.
      TextView tvRemainnigNum = rootView.findViewById(R.id.tv_remainnig_num);
      if (tvRemainnigNum == null) {
        break missingId;
      }

      missingName = "tvThisIncome";
      TextView tvThisIncome = rootView.findViewById(R.id.tv_this_income);
      if (tvThisIncome == null) {
        break missingId;
      }

      // Passes the nested bindings, not their raw views, so callers reach ll_month's children
      // through llMonth.
      return new ActMineincomeBinding((LinearLayout) rootView, binding_llMonth, binding_llToday,
          setLayout, tvCashOut, tvCashoutNum, tvIncomeDaystatisics, tvIncomeMonthstatisics,
          tvLastIncome, tvLastmonthIncome, tvMineIncomeAllscore, tvPendconfirmIncome,
          tvRemainnigNum, tvThisIncome);
    }
    // For example, if set_layout is missing, both nested bindings have already been built and the
    // message ends in setLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
