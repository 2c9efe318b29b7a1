/*
 * Binds the views of the mine_fragment03_head layout to typed final fields so callers can reach
 * each one without doing their own lookups. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or passes an already inflated view straight to
 * bind. bind finds every child view by resource ID in a fixed order and constructs the object only
 * once all of them are present. The first absent view aborts the call with a NullPointerException
 * naming its field. The layout's root must be a LinearLayout, because bind casts it to one and
 * getRoot returns it.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds one reference per looked-up view, plus the root. All of them are final and set once by the
 * private constructor, so an instance exists only after bind has found every view.
 */
public final class MineFragment03HeadBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. It is the same view
   * that bind searched, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icMineLevleBg;

  @NonNull
  public final LinearLayout llMineHead;

  @NonNull
  public final LinearLayout llMineInvitecode;

  /**
   * Declared as the app's own CircleImageView, so bind assigns the findViewById result to that
   * type. If the layout puts a different view class at mine_avatar, the assignment fails with a
   * ClassCastException rather than producing null.
   */
  @NonNull
  public final CircleImageView mineAvatar;

  @NonNull
  public final TextView mineBalance;

  /**
   * mineBanlance and mineBanlance02 are LinearLayout containers, separate from the mineBalance
   * TextView above, and each maps to its own ID in bind.
   */
  @NonNull
  public final LinearLayout mineBanlance;

  @NonNull
  public final LinearLayout mineBanlance02;

  /**
   * A BannerViewPager from the com.zhpan.bannerview library; this class only holds the reference
   * and does no setup on it.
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

  /**
   * mineHead and llMineHead are both LinearLayouts but are bound to different IDs, mine_head and
   * ll_mine_head, so they are not interchangeable.
   */
  @NonNull
  public final LinearLayout mineHead;

  @NonNull
  public final TextView mineIncome;

  @NonNull
  public final TextView mineInvite;

  /**
   * mineInviteCode (TextView), mineInvite (TextView) and llMineInvitecode (LinearLayout) are three
   * distinct views with three distinct IDs.
   */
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

  /**
   * icMineLevleBg and mineSet are the only fields declared as ImageView.
   */
  @NonNull
  public final ImageView mineSet;

  @NonNull
  public final TextView mineTeam;

  @NonNull
  public final TextView mineToday;

  @NonNull
  public final TextView mineUpdate;

  @NonNull
  public final TextView mineUsercode;

  @NonNull
  public final TextView mineWddd;

  @NonNull
  public final TextView mineWithdraw;

  /**
   * rl01 and rlAmountMine are the only fields of type RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rl01;

  @NonNull
  public final RelativeLayout rlAmountMine;

  @NonNull
  public final TextView tvAllScore;

  @NonNull
  public final TextView tvAmountEnterMine;

  @NonNull
  public final TextView tvAmountHintMine;

  @NonNull
  public final TextView tvAmountMine;

  @NonNull
  public final TextView tvAmountUnitMine;

  @NonNull
  public final TextView tvFriendnextFans;

  @NonNull
  public final TextView tvFriendnextYes;

  @NonNull
  public final TextView tvHjl;

  @NonNull
  public final TextView tvMineAboutUs;

  @NonNull
  public final TextView tvMineInvitefriend;

  @NonNull
  public final TextView tvMineMyKefu;

  @NonNull
  public final TextView tvMineMycollect;

  @NonNull
  public final TextView tvMineScore;

  private MineFragment03HeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView icMineLevleBg,
      @NonNull LinearLayout llMineHead, @NonNull LinearLayout llMineInvitecode,
      @NonNull CircleImageView mineAvatar, @NonNull TextView mineBalance,
      @NonNull LinearLayout mineBanlance, @NonNull LinearLayout mineBanlance02,
      @NonNull BannerViewPager mineBanner, @NonNull TextView mineCollect,
      @NonNull TextView mineCopy, @NonNull TextView mineCoupon, @NonNull TextView mineFoot,
      @NonNull TextView mineFriend, @NonNull TextView mineHas, @NonNull LinearLayout mineHead,
      @NonNull TextView mineIncome, @NonNull TextView mineInvite, @NonNull TextView mineInviteCode,
      @NonNull TextView mineLastmonth, @NonNull TextView mineMoney, @NonNull TextView mineName,
      @NonNull TextView mineNot, @NonNull TextView mineNovice, @NonNull TextView mineProblem,
      @NonNull TextView mineRank, @NonNull TextView mineService, @NonNull ImageView mineSet,
      @NonNull TextView mineTeam, @NonNull TextView mineToday, @NonNull TextView mineUpdate,
      @NonNull TextView mineUsercode, @NonNull TextView mineWddd, @NonNull TextView mineWithdraw,
      @NonNull RelativeLayout rl01, @NonNull RelativeLayout rlAmountMine, @NonNull TextView tvAllScore,
      @NonNull TextView tvAmountEnterMine, @NonNull TextView tvAmountHintMine,
      @NonNull TextView tvAmountMine, @NonNull TextView tvAmountUnitMine,
      @NonNull TextView tvFriendnextFans, @NonNull TextView tvFriendnextYes,
      @NonNull TextView tvHjl, @NonNull TextView tvMineAboutUs,
      @NonNull TextView tvMineInvitefriend, @NonNull TextView tvMineMyKefu,
      @NonNull TextView tvMineMycollect, @NonNull TextView tvMineScore) {
    this.rootView = rootView;
    this.icMineLevleBg = icMineLevleBg;
    this.llMineHead = llMineHead;
    this.llMineInvitecode = llMineInvitecode;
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
    this.mineUsercode = mineUsercode;
    this.mineWddd = mineWddd;
    this.mineWithdraw = mineWithdraw;
    this.rl01 = rl01;
    this.rlAmountMine = rlAmountMine;
    this.tvAllScore = tvAllScore;
    this.tvAmountEnterMine = tvAmountEnterMine;
    this.tvAmountHintMine = tvAmountHintMine;
    this.tvAmountMine = tvAmountMine;
    this.tvAmountUnitMine = tvAmountUnitMine;
    this.tvFriendnextFans = tvFriendnextFans;
    this.tvFriendnextYes = tvFriendnextYes;
    this.tvHjl = tvHjl;
    this.tvMineAboutUs = tvMineAboutUs;
    this.tvMineInvitefriend = tvMineInvitefriend;
    this.tvMineMyKefu = tvMineMyKefu;
    this.tvMineMycollect = tvMineMycollect;
    this.tvMineScore = tvMineScore;
  }

  /**
   * Implements ViewBinding with a covariant LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view is inflated detached, and the root's layout_ attributes have no
   * container to build LayoutParams from. The caller sets layout parameters when adding the view
   * somewhere.
   */
  @NonNull
  public static MineFragment03HeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent means parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when attachToParent is true, adds the root to parent. In that case
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static MineFragment03HeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs in order to search it and cast it to LinearLayout. Parent is still
    // passed so the root gets layout parameters that match that container type.
    View root = inflater.inflate(R.layout.mine_fragment03_head, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation; addView with no index appends the root after
      // the parent's existing children.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and builds the binding only when all are found.
   * rootView must itself be a LinearLayout and must contain every ID checked below, either on
   * itself or among its descendants.
   */
  @NonNull
  public static MineFragment03HeadBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    // After a break, name still holds the field name of the lookup that came back null, and the
    // throw below reads it.
    String name;
    // A labeled block. Each failed lookup breaks out of it, skips the constructor call and lands
    // on the throw. The block ends in a return, so control reaches the throw only through a break.
    missingId: {
      // id and name are set before findViewById is called, so a null result leaves them describing
      // this exact view.
      id = R.id.ic_mine_levle_bg;
      name = "icMineLevleBg";
      // findViewById searches rootView itself and then its children depth-first, returning the
      // first match and casting it to the local's declared type. If two views share an ID, the
      // earlier one in that traversal wins; null means no view in the tree has this ID.
      ImageView icMineLevleBg = rootView.findViewById(id);
      if (icMineLevleBg == null) {
        break missingId;
      }

      id = R.id.ll_mine_head;
      name = "llMineHead";
      LinearLayout llMineHead = rootView.findViewById(id);
      if (llMineHead == null) {
        break missingId;
      }

      id = R.id.ll_mine_invitecode;
      name = "llMineInvitecode";
      LinearLayout llMineInvitecode = rootView.findViewById(id);
      if (llMineInvitecode == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      name = "mineAvatar";
      CircleImageView mineAvatar = rootView.findViewById(id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_balance;
      name = "mineBalance";
      TextView mineBalance = rootView.findViewById(id);
      if (mineBalance == null) {
        break missingId;
      }

      id = R.id.mine_banlance;
      name = "mineBanlance";
      LinearLayout mineBanlance = rootView.findViewById(id);
      if (mineBanlance == null) {
        break missingId;
      }

      id = R.id.mine_banlance02;
      name = "mineBanlance02";
      LinearLayout mineBanlance02 = rootView.findViewById(id);
      if (mineBanlance02 == null) {
        break missingId;
      }

      id = R.id.mine_banner;
      name = "mineBanner";
      // Lookups run in field declaration order, so only the first missing view is reported. For
      // example, if both mine_banner and mine_withdraw are absent, the exception names mineBanner
      // because its check comes first.
      BannerViewPager mineBanner = rootView.findViewById(id);
      if (mineBanner == null) {
        break missingId;
      }

      id = R.id.mine_collect;
      name = "mineCollect";
      TextView mineCollect = rootView.findViewById(id);
      if (mineCollect == null) {
        break missingId;
      }

      id = R.id.mine_copy;
      name = "mineCopy";
      TextView mineCopy = rootView.findViewById(id);
      if (mineCopy == null) {
        break missingId;
      }

      id = R.id.mine_coupon;
      name = "mineCoupon";
      TextView mineCoupon = rootView.findViewById(id);
      if (mineCoupon == null) {
        break missingId;
      }

      id = R.id.mine_foot;
      name = "mineFoot";
      TextView mineFoot = rootView.findViewById(id);
      if (mineFoot == null) {
        break missingId;
      }

      id = R.id.mine_friend;
      name = "mineFriend";
      TextView mineFriend = rootView.findViewById(id);
      if (mineFriend == null) {
        break missingId;
      }

      id = R.id.mine_has;
      name = "mineHas";
      TextView mineHas = rootView.findViewById(id);
      if (mineHas == null) {
        break missingId;
      }

      id = R.id.mine_head;
      name = "mineHead";
      LinearLayout mineHead = rootView.findViewById(id);
      if (mineHead == null) {
        break missingId;
      }

      id = R.id.mine_income;
      name = "mineIncome";
      TextView mineIncome = rootView.findViewById(id);
      if (mineIncome == null) {
        break missingId;
      }

      id = R.id.mine_invite;
      name = "mineInvite";
      TextView mineInvite = rootView.findViewById(id);
      if (mineInvite == null) {
        break missingId;
      }

      id = R.id.mine_invite_code;
      name = "mineInviteCode";
      TextView mineInviteCode = rootView.findViewById(id);
      if (mineInviteCode == null) {
        break missingId;
      }

      id = R.id.mine_lastmonth;
      name = "mineLastmonth";
      TextView mineLastmonth = rootView.findViewById(id);
      if (mineLastmonth == null) {
        break missingId;
      }

      id = R.id.mine_money;
      name = "mineMoney";
      TextView mineMoney = rootView.findViewById(id);
      if (mineMoney == null) {
        break missingId;
      }

      id = R.id.mine_name;
      name = "mineName";
      TextView mineName = rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_not;
      name = "mineNot";
      TextView mineNot = rootView.findViewById(id);
      if (mineNot == null) {
        break missingId;
      }

      id = R.id.mine_novice;
      name = "mineNovice";
      TextView mineNovice = rootView.findViewById(id);
      if (mineNovice == null) {
        break missingId;
      }

      id = R.id.mine_problem;
      name = "mineProblem";
      TextView mineProblem = rootView.findViewById(id);
      if (mineProblem == null) {
        break missingId;
      }

      id = R.id.mine_rank;
      name = "mineRank";
      TextView mineRank = rootView.findViewById(id);
      if (mineRank == null) {
        break missingId;
      }

      id = R.id.mine_service;
      name = "mineService";
      TextView mineService = rootView.findViewById(id);
      if (mineService == null) {
        break missingId;
      }

      id = R.id.mine_set;
      name = "mineSet";
      ImageView mineSet = rootView.findViewById(id);
      if (mineSet == null) {
        break missingId;
      }

      id = R.id.mine_team;
      name = "mineTeam";
      TextView mineTeam = rootView.findViewById(id);
      if (mineTeam == null) {
        break missingId;
      }

      id = R.id.mine_today;
      name = "mineToday";
      TextView mineToday = rootView.findViewById(id);
      if (mineToday == null) {
        break missingId;
      }

      id = R.id.mine_update;
      name = "mineUpdate";
      TextView mineUpdate = rootView.findViewById(id);
      if (mineUpdate == null) {
        break missingId;
      }

      id = R.id.mine_usercode;
      name = "mineUsercode";
      TextView mineUsercode = rootView.findViewById(id);
      if (mineUsercode == null) {
        break missingId;
      }

      id = R.id.mine_wddd;
      name = "mineWddd";
      TextView mineWddd = rootView.findViewById(id);
      if (mineWddd == null) {
        break missingId;
      }

      id = R.id.mine_withdraw;
      name = "mineWithdraw";
      TextView mineWithdraw = rootView.findViewById(id);
      if (mineWithdraw == null) {
        break missingId;
      }

      id = R.id.rl_01;
      name = "rl01";
      RelativeLayout rl01 = rootView.findViewById(id);
      if (rl01 == null) {
        break missingId;
      }

      id = R.id.rl_amount_mine;
      name = "rlAmountMine";
      RelativeLayout rlAmountMine = rootView.findViewById(id);
      if (rlAmountMine == null) {
        break missingId;
      }

      id = R.id.tv_all_score;
      name = "tvAllScore";
      TextView tvAllScore = rootView.findViewById(id);
      if (tvAllScore == null) {
        break missingId;
      }

      // The resource ID keeps its mixed case (tv_amountEnter_mine), while the recorded name is the
      // field form, tvAmountEnterMine. Errors therefore show the field name, not the ID.
      id = R.id.tv_amountEnter_mine;
      name = "tvAmountEnterMine";
      TextView tvAmountEnterMine = rootView.findViewById(id);
      if (tvAmountEnterMine == null) {
        break missingId;
      }

      id = R.id.tv_amountHint_mine;
      name = "tvAmountHintMine";
      TextView tvAmountHintMine = rootView.findViewById(id);
      if (tvAmountHintMine == null) {
        break missingId;
      }

      id = R.id.tv_amount_mine;
      name = "tvAmountMine";
      TextView tvAmountMine = rootView.findViewById(id);
      if (tvAmountMine == null) {
        break missingId;
      }

      id = R.id.tv_amountUnit_mine;
      name = "tvAmountUnitMine";
      TextView tvAmountUnitMine = rootView.findViewById(id);
      if (tvAmountUnitMine == null) {
        break missingId;
      }

      id = R.id.tv_friendnext_fans;
      name = "tvFriendnextFans";
      TextView tvFriendnextFans = rootView.findViewById(id);
      if (tvFriendnextFans == null) {
        break missingId;
      }

      id = R.id.tv_friendnext_yes;
      name = "tvFriendnextYes";
      TextView tvFriendnextYes = rootView.findViewById(id);
      if (tvFriendnextYes == null) {
        break missingId;
      }

      id = R.id.tv_hjl;
      name = "tvHjl";
      TextView tvHjl = rootView.findViewById(id);
      if (tvHjl == null) {
        break missingId;
      }

      id = R.id.tv_mine_about_us;
      name = "tvMineAboutUs";
      TextView tvMineAboutUs = rootView.findViewById(id);
      if (tvMineAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_mine_invitefriend;
      name = "tvMineInvitefriend";
      TextView tvMineInvitefriend = rootView.findViewById(id);
      if (tvMineInvitefriend == null) {
        break missingId;
      }

      id = R.id.tv_mine_my_kefu;
      name = "tvMineMyKefu";
      TextView tvMineMyKefu = rootView.findViewById(id);
      if (tvMineMyKefu == null) {
        break missingId;
      }

      id = R.id.tv_mine_mycollect;
      name = "tvMineMycollect";
      TextView tvMineMycollect = rootView.findViewById(id);
      if (tvMineMycollect == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means every view above was non-null.
      id = R.id.tv_mine_score;
      name = "tvMineScore";
      TextView tvMineScore = rootView.findViewById(id);
      if (tvMineScore == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed. A root of another type
      // passes every null check and then fails here with a ClassCastException, not the
      // NullPointerException below.
      return new MineFragment03HeadBinding((LinearLayout) rootView, icMineLevleBg, llMineHead,
          llMineInvitecode, mineAvatar, mineBalance, mineBanlance, mineBanlance02, mineBanner,
          mineCollect, mineCopy, mineCoupon, mineFoot, mineFriend, mineHas, mineHead, mineIncome,
          mineInvite, mineInviteCode, mineLastmonth, mineMoney, mineName, mineNot, mineNovice,
          mineProblem, mineRank, mineService, mineSet, mineTeam, mineToday, mineUpdate, mineUsercode,
          mineWddd, mineWithdraw, rl01, rlAmountMine, tvAllScore, tvAmountEnterMine, tvAmountHintMine,
          tvAmountMine, tvAmountUnitMine, tvFriendnextFans, tvFriendnextYes, tvHjl, tvMineAboutUs,
          tvMineInvitefriend, tvMineMyKefu, tvMineMycollect, tvMineScore);
    }
    // Reached only through a break. The message says ID but appends the field name: with all
    // earlier views present and mine_banner absent, it reads "Missing required view with ID:
    // mineBanner".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
