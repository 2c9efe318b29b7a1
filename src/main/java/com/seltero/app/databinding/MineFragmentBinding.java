/*
 * Holds direct references to the views of the mine_fragment layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload builds the layout's view tree and
 * passes its root to bind. bind finds all 29 child views by ID and calls the private constructor
 * only when every one exists; otherwise it throws a NullPointerException naming the first missing
 * field. The root must be a LinearLayout, since bind casts it to one. Each field is final and set
 * once, so a binding stays tied to the one tree it was built from.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.CircleImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CircleImageView, so the element with ID mine_avatar must be that class
   * or a subclass; a mismatch fails with ClassCastException inside bind when the lookup result is
   * assigned.
   */
  @NonNull
  public final CircleImageView mineAvatar;

  @NonNull
  public final TextView mineBalance;

  /**
   * A RelativeLayout bound from ID mine_banlance; it is a different view from the TextView
   * mineBalance above, which comes from mine_balance.
   */
  @NonNull
  public final RelativeLayout mineBanlance;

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
  public final Button mineWithdraw;

  /**
   * These last two fields come from IDs with a tv_ prefix rather than mine_; bind treats them as
   * required like the rest.
   */
  @NonNull
  public final TextView tvFriendnextFans;

  @NonNull
  public final TextView tvFriendnextYes;

  /**
   * Receives views that bind has already checked, so none is null here. The argument order must
   * match bind's final call, since most parameters share the TextView type and a swap would still
   * compile.
   */
  private MineFragmentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView mineAvatar,
      @NonNull TextView mineBalance, @NonNull RelativeLayout mineBanlance,
      @NonNull BannerViewPager mineBanner, @NonNull TextView mineCollect,
      @NonNull TextView mineCopy, @NonNull TextView mineCoupon, @NonNull TextView mineFoot,
      @NonNull TextView mineFriend, @NonNull TextView mineHas, @NonNull LinearLayout mineHead,
      @NonNull TextView mineIncome, @NonNull TextView mineInvite, @NonNull TextView mineLastmonth,
      @NonNull TextView mineMoney, @NonNull TextView mineName, @NonNull TextView mineNot,
      @NonNull TextView mineNovice, @NonNull TextView mineProblem, @NonNull TextView mineRank,
      @NonNull TextView mineService, @NonNull ImageView mineSet, @NonNull TextView mineTeam,
      @NonNull TextView mineToday, @NonNull TextView mineUpdate, @NonNull TextView mineWddd,
      @NonNull Button mineWithdraw, @NonNull TextView tvFriendnextFans,
      @NonNull TextView tvFriendnextYes) {
    this.rootView = rootView;
    this.mineAvatar = mineAvatar;
    this.mineBalance = mineBalance;
    this.mineBanlance = mineBanlance;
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
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the layout_
   * attributes on the root element are dropped and the view is left unattached.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is handed to the inflater only so it can build layout parameters of
   * the right type; attaching happens separately. parent must be non-null whenever attachToParent
   * is true, because addView is called on it directly.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    // Adding the view here, rather than passing true to the inflater, keeps root as the inflated
    // layout; inflating with attachment returns the parent instead, and bind needs the layout's
    // own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child inside rootView in field order and stops at the first null, so only one
   * name is reported even if several views are missing. rootView must be a LinearLayout containing
   * all 29 IDs, as produced by inflating mine_fragment.
   */
  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Labelled block: every break jumps past the return straight to the throw, so reaching the end
    // of the block means all lookups succeeded.
    missingId: {
      // missingId is reassigned before each lookup so that, at any break, it names the view that
      // just failed.
      missingId = "mineAvatar";
      // findViewById checks rootView itself and then its descendants, returning the first match,
      // so if an ID occurs twice in the tree the earlier one in that search is bound.
      CircleImageView mineAvatar = rootView.findViewById(R.id.mine_avatar);
      if (mineAvatar == null) {
        break missingId;
      }

      missingId = "mineBalance";
      TextView mineBalance = rootView.findViewById(R.id.mine_balance);
      if (mineBalance == null) {
        break missingId;
      }

      missingId = "mineBanlance";
      RelativeLayout mineBanlance = rootView.findViewById(R.id.mine_banlance);
      if (mineBanlance == null) {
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
      // Example: if mine_coupon were absent, this lookup returns null while missingId already
      // holds "mineCoupon", so the exception reads "Missing required view with ID: mineCoupon" and
      // later views such as mineFoot are never looked up.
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
      // Assigned to Button, so the mine_withdraw element must be a Button or subclass, or this
      // line throws ClassCastException.
      Button mineWithdraw = rootView.findViewById(R.id.mine_withdraw);
      if (mineWithdraw == null) {
        break missingId;
      }

      missingId = "tvFriendnextFans";
      TextView tvFriendnextFans = rootView.findViewById(R.id.tv_friendnext_fans);
      if (tvFriendnextFans == null) {
        break missingId;
      }

      missingId = "tvFriendnextYes";
      TextView tvFriendnextYes = rootView.findViewById(R.id.tv_friendnext_yes);
      if (tvFriendnextYes == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException even after every ID was found.
      return new MineFragmentBinding((LinearLayout) rootView, mineAvatar, mineBalance, mineBanlance,
          mineBanner, mineCollect, mineCopy, mineCoupon, mineFoot, mineFriend, mineHas, mineHead,
          mineIncome, mineInvite, mineLastmonth, mineMoney, mineName, mineNot, mineNovice,
          mineProblem, mineRank, mineService, mineSet, mineTeam, mineToday, mineUpdate, mineWddd,
          mineWithdraw, tvFriendnextFans, tvFriendnextYes);
    }
    // Reached only through a break; the message carries the field name, not the resource ID, e.g.
    // mineBanlance rather than mine_banlance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
