/*
 * Gives typed access to twelve views of the act_my_amount layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads produce the root and hand it to bind. bind checks the
 * views in a fixed order and reports the first one it cannot find. Once all twelve are found, the
 * private constructor stores them in final fields, and getRoot returns the root typed as
 * SwipeRefreshLayout.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActMyAmountBinding implements ViewBinding {
  /**
   * The root's type differs from the other layout bindings, so code that calls getRoot gets a
   * SwipeRefreshLayout directly.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivAvatarMyAmount;

  @NonNull
  public final ImageView ivBackMyAmount;

  @NonNull
  public final ImageView ivHeaderMyAmount;

  @NonNull
  public final RelativeLayout rlTitleMyAmount;

  @NonNull
  public final RecyclerView rvMyAmount;

  /**
   * Looked up by srl_myAmount separately from the root; because findViewById also matches the root
   * itself, this can be the same object as rootView if the root carries that ID.
   */
  @NonNull
  public final SwipeRefreshLayout srlMyAmount;

  @NonNull
  public final TextView tvActiveAmountMyAmount;

  @NonNull
  public final TextView tvAllAmountMyAmount;

  @NonNull
  public final TextView tvExpectAmountMyAmount;

  @NonNull
  public final TextView tvFrozenAmountMyAmount;

  @NonNull
  public final TextView tvUserNameMyAmount;

  @NonNull
  public final TextView tvWithdrawMyAmount;

  /**
   * Private, so only bind creates instances, and it calls this only after all twelve lookups have
   * succeeded.
   */
  private ActMyAmountBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivAvatarMyAmount, @NonNull ImageView ivBackMyAmount,
      @NonNull ImageView ivHeaderMyAmount, @NonNull RelativeLayout rlTitleMyAmount,
      @NonNull RecyclerView rvMyAmount, @NonNull SwipeRefreshLayout srlMyAmount,
      @NonNull TextView tvActiveAmountMyAmount, @NonNull TextView tvAllAmountMyAmount,
      @NonNull TextView tvExpectAmountMyAmount, @NonNull TextView tvFrozenAmountMyAmount,
      @NonNull TextView tvUserNameMyAmount, @NonNull TextView tvWithdrawMyAmount) {
    this.rootView = rootView;
    this.ivAvatarMyAmount = ivAvatarMyAmount;
    this.ivBackMyAmount = ivBackMyAmount;
    this.ivHeaderMyAmount = ivHeaderMyAmount;
    this.rlTitleMyAmount = rlTitleMyAmount;
    this.rvMyAmount = rvMyAmount;
    this.srlMyAmount = srlMyAmount;
    this.tvActiveAmountMyAmount = tvActiveAmountMyAmount;
    this.tvAllAmountMyAmount = tvAllAmountMyAmount;
    this.tvExpectAmountMyAmount = tvExpectAmountMyAmount;
    this.tvFrozenAmountMyAmount = tvFrozenAmountMyAmount;
    this.tvUserNameMyAmount = tvUserNameMyAmount;
    this.tvWithdrawMyAmount = tvWithdrawMyAmount;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while false defers attaching to the addView below, so the
    // root is never attached twice.
    View root = inflater.inflate(R.layout.act_my_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    // Each block sets missingId before searching, so a break leaves the name of the failing view;
    // the order of these steps decides which absence is reported first.
    missingId: {
      missingId = "ivAvatarMyAmount";
      // The assignment casts the generic result, so a view of another class under this ID throws
      // ClassCastException rather than reaching the null check.
      ImageView ivAvatarMyAmount = rootView.findViewById(R.id.iv_avatar_myAmount);
      if (ivAvatarMyAmount == null) {
        break missingId;
      }

      missingId = "ivBackMyAmount";
      ImageView ivBackMyAmount = rootView.findViewById(R.id.iv_back_myAmount);
      if (ivBackMyAmount == null) {
        break missingId;
      }

      missingId = "ivHeaderMyAmount";
      ImageView ivHeaderMyAmount = rootView.findViewById(R.id.iv_header_myAmount);
      if (ivHeaderMyAmount == null) {
        break missingId;
      }

      missingId = "rlTitleMyAmount";
      RelativeLayout rlTitleMyAmount = rootView.findViewById(R.id.rl_title_myAmount);
      if (rlTitleMyAmount == null) {
        break missingId;
      }

      missingId = "rvMyAmount";
      RecyclerView rvMyAmount = rootView.findViewById(R.id.rv_myAmount);
      if (rvMyAmount == null) {
        break missingId;
      }

      missingId = "srlMyAmount";
      // A SwipeRefreshLayout nested inside the root and the root itself both satisfy this lookup,
      // as described on the field.
      SwipeRefreshLayout srlMyAmount = rootView.findViewById(R.id.srl_myAmount);
      if (srlMyAmount == null) {
        break missingId;
      }

      missingId = "tvActiveAmountMyAmount";
      TextView tvActiveAmountMyAmount = rootView.findViewById(R.id.tv_activeAmount_myAmount);
      if (tvActiveAmountMyAmount == null) {
        break missingId;
      }

      missingId = "tvAllAmountMyAmount";
      TextView tvAllAmountMyAmount = rootView.findViewById(R.id.tv_allAmount_myAmount);
      if (tvAllAmountMyAmount == null) {
        break missingId;
      }

      missingId = "tvExpectAmountMyAmount";
      TextView tvExpectAmountMyAmount = rootView.findViewById(R.id.tv_expectAmount_myAmount);
      if (tvExpectAmountMyAmount == null) {
        break missingId;
      }

      missingId = "tvFrozenAmountMyAmount";
      TextView tvFrozenAmountMyAmount = rootView.findViewById(R.id.tv_frozenAmount_myAmount);
      if (tvFrozenAmountMyAmount == null) {
        break missingId;
      }

      missingId = "tvUserNameMyAmount";
      TextView tvUserNameMyAmount = rootView.findViewById(R.id.tv_userName_myAmount);
      if (tvUserNameMyAmount == null) {
        break missingId;
      }

      missingId = "tvWithdrawMyAmount";
      TextView tvWithdrawMyAmount = rootView.findViewById(R.id.tv_withdraw_myAmount);
      if (tvWithdrawMyAmount == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless bind was given a SwipeRefreshLayout; the
      // arguments follow the constructor's parameter order.
      return new ActMyAmountBinding((SwipeRefreshLayout) rootView, ivAvatarMyAmount, ivBackMyAmount,
          ivHeaderMyAmount, rlTitleMyAmount, rvMyAmount, srlMyAmount, tvActiveAmountMyAmount,
          tvAllAmountMyAmount, tvExpectAmountMyAmount, tvFrozenAmountMyAmount, tvUserNameMyAmount,
          tvWithdrawMyAmount);
    }
    // For example, if every ID is present except tv_withdraw_myAmount, all eleven earlier checks
    // pass and the message ends in "tvWithdrawMyAmount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
