/*
 * Binds a layout with a LinearLayout root and thirty-two child views reached by ID: twenty-five
 * TextViews, four LinearLayouts, one ImageView, one CircleImageView and one BannerViewPager. Both
 * inflate methods inflate the layout and hand its root to bind. bind resolves every child in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Otherwise it
 * passes all of them to the private constructor, so an instance exists only when every field holds
 * a view from the same root, and those references never change.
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
import com.seltero.app.ownView.CircleImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class MineFragment02HeadBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type; this field and
   * getRoot return that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields of one widget type are interchangeable to the compiler, so the names must line up with
   * the constructor parameters and the arguments in bind. The LinearLayout fields are
   * llMineHeadJustlike, mineBanlance, mineBanlance02 and mineHead.
   */
  @NonNull
  public final LinearLayout llMineHeadJustlike;

  @NonNull
  public final CircleImageView mineAvatar;

  @NonNull
  public final TextView mineBalance;

  @NonNull
  public final LinearLayout mineBanlance;

  @NonNull
  public final LinearLayout mineBanlance02;

  /**
   * Declared as BannerViewPager, so a layout that puts a different view class under mine_banner
   * fails the implicit cast when the lookup result is assigned, instead of yielding null.
   */
  @NonNull
  public final BannerViewPager mineBanner;

  @NonNull
  public final TextView mineCollect;

  @NonNull
  public final TextView mineCopy;

  @NonNull
  public final TextView mineCoupon;

  @NonNull
  public final TextView mineFoot;

  @NonNull
  public final TextView mineFriend;

  @NonNull
  public final TextView mineHas;

  @NonNull
  public final LinearLayout mineHead;

  @NonNull
  public final TextView mineIncome;

  @NonNull
  public final TextView mineInvite;

  @NonNull
  public final TextView mineInviteCode;

  @NonNull
  public final TextView mineLastmonth;

  @NonNull
  public final TextView mineMoney;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineNot;

  @NonNull
  public final TextView mineNovice;

  @NonNull
  public final TextView mineProblem;

  @NonNull
  public final TextView mineRank;

  @NonNull
  public final TextView mineService;

  @NonNull
  public final ImageView mineSet;

  @NonNull
  public final TextView mineTeam;

  @NonNull
  public final TextView mineToday;

  @NonNull
  public final TextView mineUpdate;

  @NonNull
  public final TextView mineWddd;

  @NonNull
  public final TextView mineWithdraw;

  @NonNull
  public final TextView tvFriendnextFans;

  @NonNull
  public final TextView tvFriendnextYes;

  private MineFragment02HeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMineHeadJustlike, @NonNull CircleImageView mineAvatar,
      @NonNull TextView mineBalance, @NonNull LinearLayout mineBanlance,
      @NonNull LinearLayout mineBanlance02, @NonNull BannerViewPager mineBanner,
      @NonNull TextView mineCollect, @NonNull TextView mineCopy, @NonNull TextView mineCoupon,
      @NonNull TextView mineFoot, @NonNull TextView mineFriend, @NonNull TextView mineHas,
      @NonNull LinearLayout mineHead, @NonNull TextView mineIncome, @NonNull TextView mineInvite,
      @NonNull TextView mineInviteCode, @NonNull TextView mineLastmonth,
      @NonNull TextView mineMoney, @NonNull TextView mineName, @NonNull TextView mineNot,
      @NonNull TextView mineNovice, @NonNull TextView mineProblem, @NonNull TextView mineRank,
      @NonNull TextView mineService, @NonNull ImageView mineSet, @NonNull TextView mineTeam,
      @NonNull TextView mineToday, @NonNull TextView mineUpdate, @NonNull TextView mineWddd,
      @NonNull TextView mineWithdraw, @NonNull TextView tvFriendnextFans,
      @NonNull TextView tvFriendnextYes) {
    // Assigns the root and the thirty-two children in parameter order. The constructor is private,
    // so bind is the only way in and no instance carries a null child.
    this.rootView = rootView;
    this.llMineHeadJustlike = llMineHeadJustlike;
    this.mineAvatar = mineAvatar;
    this.mineBalance = mineBalance;
    this.mineBanlance = mineBanlance;
    this.mineBanlance02 = mineBanlance02;
    this.mineBanner = mineBanner;
    this.mineCollect = mineCollect;
    this.mineCopy = mineCopy;
    this.mineCoupon = mineCoupon;
    this.mineFoot = mineFoot;
    this.mineFriend = mineFriend;
    this.mineHas = mineHas;
    this.mineHead = mineHead;
    this.mineIncome = mineIncome;
    this.mineInvite = mineInvite;
    this.mineInviteCode = mineInviteCode;
    this.mineLastmonth = mineLastmonth;
    this.mineMoney = mineMoney;
    this.mineName = mineName;
    this.mineNot = mineNot;
    this.mineNovice = mineNovice;
    this.mineProblem = mineProblem;
    this.mineRank = mineRank;
    this.mineService = mineService;
    this.mineSet = mineSet;
    this.mineTeam = mineTeam;
    this.mineToday = mineToday;
    this.mineUpdate = mineUpdate;
    this.mineWddd = mineWddd;
    this.mineWithdraw = mineWithdraw;
    this.tvFriendnextFans = tvFriendnextFans;
    this.tvFriendnextYes = tvFriendnextYes;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root comes back detached and without
   * layout parameters from any container.
   */
  @NonNull
  public static MineFragment02HeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragment02HeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent only supplies layout parameters, so the returned
    // view is the layout root, which bind requires.
    View root = inflater.inflate(R.layout.mine_fragment02_head, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragment02HeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // The thirty-two lookups follow the field order. Each one sets missingId first, so at a break
    // it holds the name of the lookup that just returned null.
    missingId: {
      missingId = "llMineHeadJustlike";
      LinearLayout llMineHeadJustlike = rootView.findViewById(R.id.ll_mine_head_justlike);
      if (llMineHeadJustlike == null) {
        break missingId;
      }

      missingId = "mineAvatar";
      CircleImageView mineAvatar = rootView.findViewById(R.id.mine_avatar);
      if (mineAvatar == null) {
        break missingId;
      }

      missingId = "mineBalance";
      TextView mineBalance = rootView.findViewById(R.id.mine_balance);
      if (mineBalance == null) {
        break missingId;
      }

      // mineBanlance and mineBanlance02 have separate IDs. If only mine_banlance02 is absent, this
      // check passes and the next one breaks with mineBanlance02 as the name.
      missingId = "mineBanlance";
      LinearLayout mineBanlance = rootView.findViewById(R.id.mine_banlance);
      if (mineBanlance == null) {
        break missingId;
      }

      missingId = "mineBanlance02";
      LinearLayout mineBanlance02 = rootView.findViewById(R.id.mine_banlance02);
      if (mineBanlance02 == null) {
        break missingId;
      }

      missingId = "mineBanner";
      BannerViewPager mineBanner = rootView.findViewById(R.id.mine_banner);
      if (mineBanner == null) {
        break missingId;
      }

      missingId = "mineCollect";
      TextView mineCollect = rootView.findViewById(R.id.mine_collect);
      if (mineCollect == null) {
        break missingId;
      }

      missingId = "mineCopy";
      TextView mineCopy = rootView.findViewById(R.id.mine_copy);
      if (mineCopy == null) {
        break missingId;
      }

      missingId = "mineCoupon";
      TextView mineCoupon = rootView.findViewById(R.id.mine_coupon);
      if (mineCoupon == null) {
        break missingId;
      }

      missingId = "mineFoot";
      TextView mineFoot = rootView.findViewById(R.id.mine_foot);
      if (mineFoot == null) {
        break missingId;
      }

      missingId = "mineFriend";
      TextView mineFriend = rootView.findViewById(R.id.mine_friend);
      if (mineFriend == null) {
        break missingId;
      }

      missingId = "mineHas";
      TextView mineHas = rootView.findViewById(R.id.mine_has);
      if (mineHas == null) {
        break missingId;
      }

      // Lookups cover the whole tree under rootView, so this view and llMineHeadJustlike may sit
      // at any depth; only their presence is checked.
      missingId = "mineHead";
      LinearLayout mineHead = rootView.findViewById(R.id.mine_head);
      if (mineHead == null) {
        break missingId;
      }

      missingId = "mineIncome";
      TextView mineIncome = rootView.findViewById(R.id.mine_income);
      if (mineIncome == null) {
        break missingId;
      }

      missingId = "mineInvite";
      TextView mineInvite = rootView.findViewById(R.id.mine_invite);
      if (mineInvite == null) {
        break missingId;
      }

      // If mine_invite_code is absent while everything checked before it exists, the exception
      // reads Missing required view with ID: mineInviteCode.
      missingId = "mineInviteCode";
      TextView mineInviteCode = rootView.findViewById(R.id.mine_invite_code);
      if (mineInviteCode == null) {
        break missingId;
      }

      missingId = "mineLastmonth";
      TextView mineLastmonth = rootView.findViewById(R.id.mine_lastmonth);
      if (mineLastmonth == null) {
        break missingId;
      }

      missingId = "mineMoney";
      TextView mineMoney = rootView.findViewById(R.id.mine_money);
      if (mineMoney == null) {
        break missingId;
      }

      missingId = "mineName";
      TextView mineName = rootView.findViewById(R.id.mine_name);
      if (mineName == null) {
        break missingId;
      }

      missingId = "mineNot";
      TextView mineNot = rootView.findViewById(R.id.mine_not);
      if (mineNot == null) {
        break missingId;
      }

      missingId = "mineNovice";
      TextView mineNovice = rootView.findViewById(R.id.mine_novice);
      if (mineNovice == null) {
        break missingId;
      }

      missingId = "mineProblem";
      TextView mineProblem = rootView.findViewById(R.id.mine_problem);
      if (mineProblem == null) {
        break missingId;
      }

      missingId = "mineRank";
      TextView mineRank = rootView.findViewById(R.id.mine_rank);
      if (mineRank == null) {
        break missingId;
      }

      missingId = "mineService";
      TextView mineService = rootView.findViewById(R.id.mine_service);
      if (mineService == null) {
        break missingId;
      }

      // When several views are absent, the first in this order wins: with both mineSet and
      // tvFriendnextYes missing, the message names mineSet and the later lookups never run.
      missingId = "mineSet";
      ImageView mineSet = rootView.findViewById(R.id.mine_set);
      if (mineSet == null) {
        break missingId;
      }

      missingId = "mineTeam";
      TextView mineTeam = rootView.findViewById(R.id.mine_team);
      if (mineTeam == null) {
        break missingId;
      }

      missingId = "mineToday";
      TextView mineToday = rootView.findViewById(R.id.mine_today);
      if (mineToday == null) {
        break missingId;
      }

      missingId = "mineUpdate";
      TextView mineUpdate = rootView.findViewById(R.id.mine_update);
      if (mineUpdate == null) {
        break missingId;
      }

      missingId = "mineWddd";
      TextView mineWddd = rootView.findViewById(R.id.mine_wddd);
      if (mineWddd == null) {
        break missingId;
      }

      missingId = "mineWithdraw";
      TextView mineWithdraw = rootView.findViewById(R.id.mine_withdraw);
      if (mineWithdraw == null) {
        break missingId;
      }

      missingId = "tvFriendnextFans";
      TextView tvFriendnextFans = rootView.findViewById(R.id.tv_friendnext_fans);
      if (tvFriendnextFans == null) {
        break missingId;
      }

      // The last check; passing it means all thirty-two children were found.
      missingId = "tvFriendnextYes";
      TextView tvFriendnextYes = rootView.findViewById(R.id.tv_friendnext_yes);
      if (tvFriendnextYes == null) {
        break missingId;
      }

      // Twenty-five of these positional arguments share the TextView type, so moving one compiles
      // but fills the wrong field. The cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new MineFragment02HeadBinding((LinearLayout) rootView, llMineHeadJustlike, mineAvatar,
          mineBalance, mineBanlance, mineBanlance02, mineBanner, mineCollect, mineCopy, mineCoupon,
          mineFoot, mineFriend, mineHas, mineHead, mineIncome, mineInvite, mineInviteCode,
          mineLastmonth, mineMoney, mineName, mineNot, mineNovice, mineProblem, mineRank,
          mineService, mineSet, mineTeam, mineToday, mineUpdate, mineWddd, mineWithdraw,
          tvFriendnextFans, tvFriendnextYes);
    }
    // Only a break reaches this line. The message uses the Java field name, so a missing mine_wddd
    // ID yields Missing required view with ID: mineWddd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
