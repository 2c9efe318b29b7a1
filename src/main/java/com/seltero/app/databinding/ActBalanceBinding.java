/*
 * Binds the act_balance layout, a LinearLayout root with three Buttons and seven TextViews, each
 * exposed as a final field. inflate builds the hierarchy and calls bind. bind looks the ten views
 * up by id in the order the fields are declared and constructs the binding only after all of them
 * are found. The first absent id ends in a NullPointerException that names its field.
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
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActBalanceBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot(). It is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button balanceIncome;

  @NonNull
  public final TextView balanceIncomeMoney;

  @NonNull
  public final Button balanceReward;

  @NonNull
  public final Button balanceShop;

  @NonNull
  public final TextView balanceShopFrozen;

  @NonNull
  public final TextView balanceShopFrozen1;

  @NonNull
  public final TextView balanceShopIncome;

  @NonNull
  public final TextView balanceShopReward;

  @NonNull
  public final TextView balanceShopText;

  @NonNull
  public final TextView balanceShopText1;

  /**
   * Reached only from bind after all ten lookups succeed, so every field is non-null on any
   * instance.
   */
  private ActBalanceBinding(@NonNull LinearLayout rootView, @NonNull Button balanceIncome,
      @NonNull TextView balanceIncomeMoney, @NonNull Button balanceReward,
      @NonNull Button balanceShop, @NonNull TextView balanceShopFrozen,
      @NonNull TextView balanceShopFrozen1, @NonNull TextView balanceShopIncome,
      @NonNull TextView balanceShopReward, @NonNull TextView balanceShopText,
      @NonNull TextView balanceShopText1) {
    this.rootView = rootView;
    this.balanceIncome = balanceIncome;
    this.balanceIncomeMoney = balanceIncomeMoney;
    this.balanceReward = balanceReward;
    this.balanceShop = balanceShop;
    this.balanceShopFrozen = balanceShopFrozen;
    this.balanceShopFrozen1 = balanceShopFrozen1;
    this.balanceShopIncome = balanceShopIncome;
    this.balanceShopReward = balanceShopReward;
    this.balanceShopText = balanceShopText;
    this.balanceShopText1 = balanceShopText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   * Inflating with attachToRoot false and adding afterwards keeps root as the view handed to bind.
   */
  @NonNull
  public static ActBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBalanceBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // One labeled block covers every lookup. A break from any check skips the return and reaches
    // the shared throw after the block, with missingName naming the failed view.
    missingId: {
      // These ids are looked up in the order the fields are declared. If both balance_reward and
      // balance_shop_text are missing, the message names only balanceReward, because the search
      // stops at the first gap.
      id = R.id.balance_income;
      missingName = "balanceIncome";
      // The cast throws ClassCastException if the view under this id is not a Button. That failure
      // is separate from the null check below.
      Button balanceIncome = (Button) rootView.findViewById(id);
      if (balanceIncome == null) {
        break missingId;
      }

      id = R.id.balance_income_money;
      missingName = "balanceIncomeMoney";
      TextView balanceIncomeMoney = (TextView) rootView.findViewById(id);
      if (balanceIncomeMoney == null) {
        break missingId;
      }

      id = R.id.balance_reward;
      missingName = "balanceReward";
      Button balanceReward = (Button) rootView.findViewById(id);
      if (balanceReward == null) {
        break missingId;
      }

      id = R.id.balance_shop;
      missingName = "balanceShop";
      Button balanceShop = (Button) rootView.findViewById(id);
      if (balanceShop == null) {
        break missingId;
      }

      id = R.id.balance_shop_frozen;
      missingName = "balanceShopFrozen";
      TextView balanceShopFrozen = (TextView) rootView.findViewById(id);
      if (balanceShopFrozen == null) {
        break missingId;
      }

      id = R.id.balance_shop_frozen1;
      missingName = "balanceShopFrozen1";
      TextView balanceShopFrozen1 = (TextView) rootView.findViewById(id);
      if (balanceShopFrozen1 == null) {
        break missingId;
      }

      id = R.id.balance_shop_income;
      missingName = "balanceShopIncome";
      TextView balanceShopIncome = (TextView) rootView.findViewById(id);
      if (balanceShopIncome == null) {
        break missingId;
      }

      id = R.id.balance_shop_reward;
      missingName = "balanceShopReward";
      TextView balanceShopReward = (TextView) rootView.findViewById(id);
      if (balanceShopReward == null) {
        break missingId;
      }

      id = R.id.balance_shop_text;
      missingName = "balanceShopText";
      TextView balanceShopText = (TextView) rootView.findViewById(id);
      if (balanceShopText == null) {
        break missingId;
      }

      id = R.id.balance_shop_text1;
      missingName = "balanceShopText1";
      TextView balanceShopText1 = (TextView) rootView.findViewById(id);
      if (balanceShopText1 == null) {
        break missingId;
      }

      // The root cast happens only once all children are found, so a missing child is reported
      // before a root of the wrong type would be.
      return new ActBalanceBinding((LinearLayout) rootView, balanceIncome, balanceIncomeMoney,
          balanceReward, balanceShop, balanceShopFrozen, balanceShopFrozen1, balanceShopIncome,
          balanceShopReward, balanceShopText, balanceShopText1);
    }
    // The message always has the form "Missing required view with ID: " followed by a field name
    // such as balanceShopText1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
