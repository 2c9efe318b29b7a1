/*
 * Binds the item_withdrawalhistory layout, a LinearLayout root, to four TextView fields whose IDs
 * share the tv_balancehistoryitem prefix. inflate creates the views and always goes through bind.
 * bind looks up the four TextViews in a fixed order: num, status, time, title. It returns a
 * binding only when all four exist, and otherwise throws a NullPointerException naming the first
 * missing one.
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

public final class ItemWithdrawalhistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalancehistoryitemNum;

  @NonNull
  public final TextView tvBalancehistoryitemStatus;

  @NonNull
  public final TextView tvBalancehistoryitemTime;

  @NonNull
  public final TextView tvBalancehistoryitemTitle;

  /**
   * Private, so a binding exists only after bind has found all four TextViews.
   */
  private ItemWithdrawalhistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBalancehistoryitemNum, @NonNull TextView tvBalancehistoryitemStatus,
      @NonNull TextView tvBalancehistoryitemTime, @NonNull TextView tvBalancehistoryitemTitle) {
    this.rootView = rootView;
    this.tvBalancehistoryitemNum = tvBalancehistoryitemNum;
    this.tvBalancehistoryitemStatus = tvBalancehistoryitemStatus;
    this.tvBalancehistoryitemTime = tvBalancehistoryitemTime;
    this.tvBalancehistoryitemTitle = tvBalancehistoryitemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. It receives the root through
    // addView below, and only when attachToParent is true. A true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_withdrawalhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalhistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Example: if num and status are found but tv_balancehistoryitem_time is missing, missingId
      // is tvBalancehistoryitemTime at the break, title is never looked up, and the exception
      // names tvBalancehistoryitemTime.
      id = R.id.tv_balancehistoryitem_num;
      missingId = "tvBalancehistoryitemNum";
      // If the view at this ID exists but is not a TextView, this assignment throws
      // ClassCastException rather than reaching the break.
      TextView tvBalancehistoryitemNum = rootView.findViewById(id);
      if (tvBalancehistoryitemNum == null) {
        break missingId;
      }

      id = R.id.tv_balancehistoryitem_status;
      missingId = "tvBalancehistoryitemStatus";
      TextView tvBalancehistoryitemStatus = rootView.findViewById(id);
      if (tvBalancehistoryitemStatus == null) {
        break missingId;
      }

      id = R.id.tv_balancehistoryitem_time;
      missingId = "tvBalancehistoryitemTime";
      TextView tvBalancehistoryitemTime = rootView.findViewById(id);
      if (tvBalancehistoryitemTime == null) {
        break missingId;
      }

      id = R.id.tv_balancehistoryitem_title;
      missingId = "tvBalancehistoryitemTitle";
      TextView tvBalancehistoryitemTitle = rootView.findViewById(id);
      if (tvBalancehistoryitemTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; bind given any other root type throws
      // ClassCastException.
      return new ItemWithdrawalhistoryBinding((LinearLayout) rootView, tvBalancehistoryitemNum,
          tvBalancehistoryitemStatus, tvBalancehistoryitemTime, tvBalancehistoryitemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
