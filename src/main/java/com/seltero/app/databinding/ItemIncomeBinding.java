/*
 * Binds the item_income layout, whose root is a ScrollView holding seventeen TextViews. One is
 * incomeMoney. The other sixteen form a mine group and a team group, and each group has an Income
 * and a Num view for each of the tags Jd, Pdd, Tb and Tm. Callers get the binding from inflate or
 * bind, read the public fields to set text, and use getRoot to place the tree.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

/**
 * Holds direct references to the seventeen text views, so callers never search the tree again
 * after bind succeeds.
 */
public final class ItemIncomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView incomeMoney;

  @NonNull
  public final TextView mineJdIncome;

  @NonNull
  public final TextView mineJdNum;

  @NonNull
  public final TextView minePddIncome;

  @NonNull
  public final TextView minePddNum;

  @NonNull
  public final TextView mineTbIncome;

  @NonNull
  public final TextView mineTbNum;

  @NonNull
  public final TextView mineTmIncome;

  @NonNull
  public final TextView mineTmNum;

  @NonNull
  public final TextView teamJdIncome;

  @NonNull
  public final TextView teamJdNum;

  @NonNull
  public final TextView teamPddIncome;

  @NonNull
  public final TextView teamPddNum;

  @NonNull
  public final TextView teamTbIncome;

  @NonNull
  public final TextView teamTbNum;

  @NonNull
  public final TextView teamTmIncome;

  @NonNull
  public final TextView teamTmNum;

  /**
   * The parameter order must match the argument order in the single constructor call in bind.
   * Every argument there is a non-null lookup result.
   */
  private ItemIncomeBinding(@NonNull ScrollView rootView, @NonNull TextView incomeMoney,
      @NonNull TextView mineJdIncome, @NonNull TextView mineJdNum,
      @NonNull TextView minePddIncome, @NonNull TextView minePddNum,
      @NonNull TextView mineTbIncome, @NonNull TextView mineTbNum,
      @NonNull TextView mineTmIncome, @NonNull TextView mineTmNum,
      @NonNull TextView teamJdIncome, @NonNull TextView teamJdNum,
      @NonNull TextView teamPddIncome, @NonNull TextView teamPddNum,
      @NonNull TextView teamTbIncome, @NonNull TextView teamTbNum,
      @NonNull TextView teamTmIncome, @NonNull TextView teamTmNum) {
    this.rootView = rootView;
    this.incomeMoney = incomeMoney;
    this.mineJdIncome = mineJdIncome;
    this.mineJdNum = mineJdNum;
    this.minePddIncome = minePddIncome;
    this.minePddNum = minePddNum;
    this.mineTbIncome = mineTbIncome;
    this.mineTbNum = mineTbNum;
    this.mineTmIncome = mineTmIncome;
    this.mineTmNum = mineTmNum;
    this.teamJdIncome = teamJdIncome;
    this.teamJdNum = teamJdNum;
    this.teamPddIncome = teamPddIncome;
    this.teamPddNum = teamPddNum;
    this.teamTbIncome = teamTbIncome;
    this.teamTbNum = teamTbNum;
    this.teamTmIncome = teamTmIncome;
    this.teamTmNum = teamTmNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the ScrollView root
    // gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, so that inflate returns
    // the root and not the parent. The separate addView then attaches it, which means parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.item_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingName;
    // The lookups run in a fixed order, and the first null result breaks out of this block, so
    // later views are never searched. For example, suppose incomeMoney and the mine Jd, Pdd views
    // and mineTbIncome are found but mine_tb_num is absent. That is the seventh lookup, so the
    // remaining ten are skipped and the error names mineTbNum.
    missingId: {
      id = R.id.income_money;
      missingName = "incomeMoney";
      TextView incomeMoney = rootView.findViewById(id);
      if (incomeMoney == null) {
        break missingId;
      }

      id = R.id.mine_jd_income;
      missingName = "mineJdIncome";
      TextView mineJdIncome = rootView.findViewById(id);
      if (mineJdIncome == null) {
        break missingId;
      }

      id = R.id.mine_jd_num;
      missingName = "mineJdNum";
      TextView mineJdNum = rootView.findViewById(id);
      if (mineJdNum == null) {
        break missingId;
      }

      id = R.id.mine_pdd_income;
      missingName = "minePddIncome";
      TextView minePddIncome = rootView.findViewById(id);
      if (minePddIncome == null) {
        break missingId;
      }

      id = R.id.mine_pdd_num;
      missingName = "minePddNum";
      TextView minePddNum = rootView.findViewById(id);
      if (minePddNum == null) {
        break missingId;
      }

      id = R.id.mine_tb_income;
      missingName = "mineTbIncome";
      TextView mineTbIncome = rootView.findViewById(id);
      if (mineTbIncome == null) {
        break missingId;
      }

      id = R.id.mine_tb_num;
      missingName = "mineTbNum";
      TextView mineTbNum = rootView.findViewById(id);
      if (mineTbNum == null) {
        break missingId;
      }

      id = R.id.mine_tm_income;
      missingName = "mineTmIncome";
      TextView mineTmIncome = rootView.findViewById(id);
      if (mineTmIncome == null) {
        break missingId;
      }

      id = R.id.mine_tm_num;
      missingName = "mineTmNum";
      TextView mineTmNum = rootView.findViewById(id);
      if (mineTmNum == null) {
        break missingId;
      }

      // The team group repeats the mine pattern with the same four tags, again checking the Income
      // view before the Num view.
      id = R.id.team_jd_income;
      missingName = "teamJdIncome";
      TextView teamJdIncome = rootView.findViewById(id);
      if (teamJdIncome == null) {
        break missingId;
      }

      id = R.id.team_jd_num;
      missingName = "teamJdNum";
      TextView teamJdNum = rootView.findViewById(id);
      if (teamJdNum == null) {
        break missingId;
      }

      id = R.id.team_pdd_income;
      missingName = "teamPddIncome";
      TextView teamPddIncome = rootView.findViewById(id);
      if (teamPddIncome == null) {
        break missingId;
      }

      id = R.id.team_pdd_num;
      missingName = "teamPddNum";
      TextView teamPddNum = rootView.findViewById(id);
      if (teamPddNum == null) {
        break missingId;
      }

      id = R.id.team_tb_income;
      missingName = "teamTbIncome";
      TextView teamTbIncome = rootView.findViewById(id);
      if (teamTbIncome == null) {
        break missingId;
      }

      id = R.id.team_tb_num;
      missingName = "teamTbNum";
      TextView teamTbNum = rootView.findViewById(id);
      if (teamTbNum == null) {
        break missingId;
      }

      id = R.id.team_tm_income;
      missingName = "teamTmIncome";
      TextView teamTmIncome = rootView.findViewById(id);
      if (teamTmIncome == null) {
        break missingId;
      }

      id = R.id.team_tm_num;
      missingName = "teamTmNum";
      TextView teamTmNum = rootView.findViewById(id);
      if (teamTmNum == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the view given to
      // bind to be a ScrollView; any other root type throws ClassCastException.
      return new ItemIncomeBinding((ScrollView) rootView, incomeMoney, mineJdIncome, mineJdNum,
          minePddIncome, minePddNum, mineTbIncome, mineTbNum, mineTmIncome, mineTmNum, teamJdIncome,
          teamJdNum, teamPddIncome, teamPddNum, teamTbIncome, teamTbNum, teamTmIncome, teamTmNum);
    }
    // If several views are missing, only the first in lookup order is named, because the block is
    // left at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
