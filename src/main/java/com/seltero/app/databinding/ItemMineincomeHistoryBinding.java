/*
 * Binds the item_mineincome_history layout, whose LinearLayout root holds an ImageView, an inner
 * LinearLayout and seven TextViews. The TextViews are friend income and count, income time, mine
 * income and count, pay order count and Yugu income. Both inflate overloads produce the tree and
 * pass it to bind, which resolves these nine children by id in a fixed order. If any lookup
 * returns null, bind throws a NullPointerException naming that field, so a returned binding always
 * has every view set.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

/**
 * The nine child fields are final and assigned once in the private constructor, so one binding
 * refers to exactly one inflated row for its whole life.
 */
public final class ItemMineincomeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * This is an inner container found by the ll_incomeitem id, separate from the private root.
   * Callers can treat it as a sub-area of the row distinct from the whole root.
   */
  @NonNull
  public final LinearLayout llIncomeitem;

  @NonNull
  public final TextView tvFriendIncome;

  @NonNull
  public final TextView tvFriendNum;

  @NonNull
  public final TextView tvIncometime;

  @NonNull
  public final TextView tvMineIncome;

  @NonNull
  public final TextView tvMineNum;

  @NonNull
  public final TextView tvPayOrdernum;

  @NonNull
  public final TextView tvYuguIncome;

  /**
   * The parameter order matches the single call in bind. Reordering one side without the other
   * would silently put views into the wrong fields when the types agree, since seven of them are
   * TextViews.
   */
  private ItemMineincomeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRight, @NonNull LinearLayout llIncomeitem,
      @NonNull TextView tvFriendIncome, @NonNull TextView tvFriendNum,
      @NonNull TextView tvIncometime, @NonNull TextView tvMineIncome, @NonNull TextView tvMineNum,
      @NonNull TextView tvPayOrdernum, @NonNull TextView tvYuguIncome) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llIncomeitem = llIncomeitem;
    this.tvFriendIncome = tvFriendIncome;
    this.tvFriendNum = tvFriendNum;
    this.tvIncometime = tvIncometime;
    this.tvMineIncome = tvMineIncome;
    this.tvMineNum = tvMineNum;
    this.tvPayOrdernum = tvPayOrdernum;
    this.tvYuguIncome = tvYuguIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineincomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineincomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the row root rather than the parent, while
    // parent still supplies layout params. The explicit addView runs only for attachToParent true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mineincome_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineincomeHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      // The order starts with the ImageView and the inner LinearLayout, then the seven TextViews.
      // If tv_incometime is absent, the first four lookups succeed, the fifth breaks, and the last
      // four are skipped; the error names tvIncometime.
      id = R.id.iv_right;
      missingName = "ivRight";
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_incomeitem;
      missingName = "llIncomeitem";
      LinearLayout llIncomeitem = rootView.findViewById(id);
      if (llIncomeitem == null) {
        break missingId;
      }

      id = R.id.tv_friend_income;
      missingName = "tvFriendIncome";
      TextView tvFriendIncome = rootView.findViewById(id);
      if (tvFriendIncome == null) {
        break missingId;
      }

      id = R.id.tv_friend_num;
      missingName = "tvFriendNum";
      TextView tvFriendNum = rootView.findViewById(id);
      if (tvFriendNum == null) {
        break missingId;
      }

      id = R.id.tv_incometime;
      missingName = "tvIncometime";
      TextView tvIncometime = rootView.findViewById(id);
      if (tvIncometime == null) {
        break missingId;
      }

      id = R.id.tv_mine_income;
      missingName = "tvMineIncome";
      TextView tvMineIncome = rootView.findViewById(id);
      if (tvMineIncome == null) {
        break missingId;
      }

      id = R.id.tv_mine_num;
      missingName = "tvMineNum";
      TextView tvMineNum = rootView.findViewById(id);
      if (tvMineNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_ordernum;
      missingName = "tvPayOrdernum";
      TextView tvPayOrdernum = rootView.findViewById(id);
      if (tvPayOrdernum == null) {
        break missingId;
      }

      id = R.id.tv_yugu_income;
      missingName = "tvYuguIncome";
      TextView tvYuguIncome = rootView.findViewById(id);
      if (tvYuguIncome == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemMineincomeHistoryBinding((LinearLayout) rootView, ivRight, llIncomeitem,
          tvFriendIncome, tvFriendNum, tvIncometime, tvMineIncome, tvMineNum, tvPayOrdernum,
          tvYuguIncome);
    }
    // The message carries the camel-case field name held in missingName, for example tvPayOrdernum
    // rather than the resource id tv_pay_ordernum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
