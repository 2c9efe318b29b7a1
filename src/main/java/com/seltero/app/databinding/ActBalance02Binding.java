/*
 * Binds the act_balance02 layout, whose LinearLayout root holds two Buttons, a LinearLayout, eight
 * TextViews and three included sections. Each included section is wrapped in its own
 * IncludeBalanceBinding. The inflate overloads hand the new hierarchy to bind, which finds each
 * view by id in a fixed order and builds a nested binding as soon as it reaches each include. It
 * then passes everything to the private constructor. A null lookup at any step ends bind with a
 * NullPointerException naming that field, instead of returning a partly filled binding.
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

public final class ActBalance02Binding implements ViewBinding {
  /**
   * Private, and returned by getRoot(). bind casts the view it is given to LinearLayout only after
   * every child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * The three include fields hold bindings rather than raw views. Children of an included section
   * are reached through the matching field, for example includeBalance02 and then that binding's
   * own members.
   */
  @NonNull
  public final IncludeBalanceBinding includeBalance01;

  @NonNull
  public final IncludeBalanceBinding includeBalance02;

  @NonNull
  public final IncludeBalanceBinding includeBalance03;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final TextView sjSubsidy;

  @NonNull
  public final TextView sjSubsidyTag;

  @NonNull
  public final TextView sjYuer;

  @NonNull
  public final TextView sjYuerTag;

  /**
   * Only bind calls this, once every argument is known to be non-null, so the constructor itself
   * checks nothing.
   */
  private ActBalance02Binding(@NonNull LinearLayout rootView, @NonNull Button balanceReward,
      @NonNull Button balanceShop, @NonNull TextView balanceShopFrozen,
      @NonNull TextView balanceShopFrozen1, @NonNull TextView balanceShopIncome,
      @NonNull TextView balanceShopReward, @NonNull IncludeBalanceBinding includeBalance01,
      @NonNull IncludeBalanceBinding includeBalance02, @NonNull IncludeBalanceBinding includeBalance03,
      @NonNull LinearLayout setLayout, @NonNull TextView sjSubsidy,
      @NonNull TextView sjSubsidyTag, @NonNull TextView sjYuer, @NonNull TextView sjYuerTag) {
    this.rootView = rootView;
    this.balanceReward = balanceReward;
    this.balanceShop = balanceShop;
    this.balanceShopFrozen = balanceShopFrozen;
    this.balanceShopFrozen1 = balanceShopFrozen1;
    this.balanceShopIncome = balanceShopIncome;
    this.balanceShopReward = balanceShopReward;
    this.includeBalance01 = includeBalance01;
    this.includeBalance02 = includeBalance02;
    this.includeBalance03 = includeBalance03;
    this.setLayout = setLayout;
    this.sjSubsidy = sjSubsidy;
    this.sjSubsidyTag = sjSubsidyTag;
    this.sjYuer = sjYuer;
    this.sjYuerTag = sjYuerTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBalance02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView(root) would throw
   * a NullPointerException.
   */
  @NonNull
  public static ActBalance02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params
    // for the root, and the addView below attaches it, so inflate returns the layout's own root
    // instead of the parent.
    View root = inflater.inflate(R.layout.act_balance02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBalance02Binding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Every break in this labeled block jumps past the return to the throw. missingName always
    // holds the name set just before the failed lookup.
    missingId: {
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

      // An include id resolves to the root view of the included layout. Only its presence is
      // checked here; the typed lookup of its children is left to IncludeBalanceBinding.bind.
      id = R.id.include_balance_01;
      missingName = "includeBalance01";
      View includeBalance01 = rootView.findViewById(id);
      if (includeBalance01 == null) {
        break missingId;
      }
      // Built right after its null check. If a later view is missing, bind still throws, and this
      // nested binding is dropped with the rest of the partial work.
      IncludeBalanceBinding binding_includeBalance01 = IncludeBalanceBinding.bind(includeBalance01);

      // Each include has its own id, so the three bind calls receive three different include roots
      // even though they use the same binding class.
      id = R.id.include_balance_02;
      missingName = "includeBalance02";
      View includeBalance02 = rootView.findViewById(id);
      if (includeBalance02 == null) {
        break missingId;
      }
      IncludeBalanceBinding binding_includeBalance02 = IncludeBalanceBinding.bind(includeBalance02);

      id = R.id.include_balance_03;
      missingName = "includeBalance03";
      View includeBalance03 = rootView.findViewById(id);
      if (includeBalance03 == null) {
        break missingId;
      }
      IncludeBalanceBinding binding_includeBalance03 = IncludeBalanceBinding.bind(includeBalance03);

      // R.id constants are shared across layouts. The balance-history binding looks up this same
      // set_layout constant in its own layout.
      id = R.id.set_layout;
      missingName = "setLayout";
      LinearLayout setLayout = (LinearLayout) rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.sj_subsidy;
      missingName = "sjSubsidy";
      TextView sjSubsidy = (TextView) rootView.findViewById(id);
      if (sjSubsidy == null) {
        break missingId;
      }

      id = R.id.sj_subsidy_tag;
      missingName = "sjSubsidyTag";
      TextView sjSubsidyTag = (TextView) rootView.findViewById(id);
      if (sjSubsidyTag == null) {
        break missingId;
      }

      id = R.id.sj_yuer;
      missingName = "sjYuer";
      TextView sjYuer = (TextView) rootView.findViewById(id);
      if (sjYuer == null) {
        break missingId;
      }

      id = R.id.sj_yuer_tag;
      missingName = "sjYuerTag";
      TextView sjYuerTag = (TextView) rootView.findViewById(id);
      if (sjYuerTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ActBalance02Binding((LinearLayout) rootView, balanceReward, balanceShop,
          balanceShopFrozen, balanceShopFrozen1, balanceShopIncome, balanceShopReward,
          binding_includeBalance01, binding_includeBalance02, binding_includeBalance03, setLayout,
          sjSubsidy, sjSubsidyTag, sjYuer, sjYuerTag);
    }
    // Reached only after a break. For example, if sj_yuer_tag is absent, the message is "Missing
    // required view with ID: sjYuerTag".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
