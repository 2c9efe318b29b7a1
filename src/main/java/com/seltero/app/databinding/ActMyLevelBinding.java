/*
 * Holds typed references to 36 views of the act_my_level layout, so callers reach them as fields
 * instead of repeating lookups. A caller either inflates through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up the
 * views one by one in a fixed alphabetical order under that root. Only when every lookup returns a
 * view does it call the private constructor, so no instance exists with a null field. The root
 * itself must be a LinearLayout, which getRoot then returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.CircleImageView;

/**
 * ViewBinding asks only for getRoot; everything else is reached through the public final fields
 * below.
 */
public final class ActMyLevelBinding implements ViewBinding {
  /**
   * The inflated or passed-in root, kept private and handed out only through getRoot; bind casts
   * it to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBuyRightMyLevel;

  @NonNull
  public final ImageView ivFriendMyLevel;

  /**
   * Typed as CircleImageView rather than ImageView, so the lookup for this field in bind carries a
   * stricter type check than its neighbours.
   */
  @NonNull
  public final CircleImageView ivHeadMyLevel;

  @NonNull
  public final ImageView ivLevelRightMyLevel;

  @NonNull
  public final ImageView ivLockMyLevel;

  @NonNull
  public final ImageView ivSelfMyLevel;

  @NonNull
  public final ImageView ivShareMyLevel;

  @NonNull
  public final ImageView ivStar1MyLevel;

  @NonNull
  public final ImageView ivStar2MyLevel;

  @NonNull
  public final ImageView ivStar3MyLevel;

  @NonNull
  public final LinearLayout llBuyRightMyLevel;

  @NonNull
  public final LinearLayout llGiftMyLevel;

  @NonNull
  public final LinearLayout llLevelMyLevel;

  @NonNull
  public final LinearLayout llLevelRightMyLevel;

  @NonNull
  public final LinearLayout llRightAllMyLevel;

  @NonNull
  public final LinearLayout llRightTaskMyLevel;

  @NonNull
  public final LinearLayout llRights1MyLevel;

  @NonNull
  public final LinearLayout llRights2MyLevel;

  @NonNull
  public final LinearLayout llRights3MyLevel;

  @NonNull
  public final LinearLayout llRights4MyLevel;

  @NonNull
  public final LinearLayout llTabMyLevel;

  @NonNull
  public final RelativeLayout rlCardMyLevel;

  /**
   * This class sets no adapter or layout manager on either list; that is left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView rvConditionMyLevel;

  @NonNull
  public final RecyclerView rvRightTaskMyLevel;

  @NonNull
  public final TextView tvHintFriendMyLevel;

  @NonNull
  public final TextView tvHintSelfMyLevel;

  @NonNull
  public final TextView tvHintShareMyLevel;

  @NonNull
  public final TextView tvInviteCodeMyLevel;

  @NonNull
  public final TextView tvLevelMyLevel;

  @NonNull
  public final TextView tvNameMyLevel;

  @NonNull
  public final TextView tvRightHintMyLevel;

  @NonNull
  public final TextView tvStatusFriendMyLevel;

  @NonNull
  public final TextView tvStatusSelfMyLevel;

  @NonNull
  public final TextView tvStatusShareMyLevel;

  @NonNull
  public final TextView tvUpdateHint1MyLevel;

  @NonNull
  public final TextView tvUpdateHint2MyLevel;

  @NonNull
  public final TextView tvUpdateHint3MyLevel;

  /**
   * Private, so an instance can only come from bind or the inflate methods that call it.
   * Parameters follow the same alphabetical order as the fields and the lookups, and the argument
   * list in bind must match it position by position, because many neighbours share a type and a
   * swapped pair would still compile.
   */
  private ActMyLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBuyRightMyLevel,
      @NonNull ImageView ivFriendMyLevel, @NonNull CircleImageView ivHeadMyLevel,
      @NonNull ImageView ivLevelRightMyLevel, @NonNull ImageView ivLockMyLevel,
      @NonNull ImageView ivSelfMyLevel, @NonNull ImageView ivShareMyLevel,
      @NonNull ImageView ivStar1MyLevel, @NonNull ImageView ivStar2MyLevel,
      @NonNull ImageView ivStar3MyLevel, @NonNull LinearLayout llBuyRightMyLevel,
      @NonNull LinearLayout llGiftMyLevel, @NonNull LinearLayout llLevelMyLevel,
      @NonNull LinearLayout llLevelRightMyLevel, @NonNull LinearLayout llRightAllMyLevel,
      @NonNull LinearLayout llRightTaskMyLevel, @NonNull LinearLayout llRights1MyLevel,
      @NonNull LinearLayout llRights2MyLevel, @NonNull LinearLayout llRights3MyLevel,
      @NonNull LinearLayout llRights4MyLevel, @NonNull LinearLayout llTabMyLevel,
      @NonNull RelativeLayout rlCardMyLevel, @NonNull RecyclerView rvConditionMyLevel,
      @NonNull RecyclerView rvRightTaskMyLevel, @NonNull TextView tvHintFriendMyLevel,
      @NonNull TextView tvHintSelfMyLevel, @NonNull TextView tvHintShareMyLevel,
      @NonNull TextView tvInviteCodeMyLevel, @NonNull TextView tvLevelMyLevel,
      @NonNull TextView tvNameMyLevel, @NonNull TextView tvRightHintMyLevel,
      @NonNull TextView tvStatusFriendMyLevel, @NonNull TextView tvStatusSelfMyLevel,
      @NonNull TextView tvStatusShareMyLevel, @NonNull TextView tvUpdateHint1MyLevel,
      @NonNull TextView tvUpdateHint2MyLevel, @NonNull TextView tvUpdateHint3MyLevel) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind having
    // tested each view first.
    this.rootView = rootView;
    this.ivBuyRightMyLevel = ivBuyRightMyLevel;
    this.ivFriendMyLevel = ivFriendMyLevel;
    this.ivHeadMyLevel = ivHeadMyLevel;
    this.ivLevelRightMyLevel = ivLevelRightMyLevel;
    this.ivLockMyLevel = ivLockMyLevel;
    this.ivSelfMyLevel = ivSelfMyLevel;
    this.ivShareMyLevel = ivShareMyLevel;
    this.ivStar1MyLevel = ivStar1MyLevel;
    this.ivStar2MyLevel = ivStar2MyLevel;
    this.ivStar3MyLevel = ivStar3MyLevel;
    this.llBuyRightMyLevel = llBuyRightMyLevel;
    this.llGiftMyLevel = llGiftMyLevel;
    this.llLevelMyLevel = llLevelMyLevel;
    this.llLevelRightMyLevel = llLevelRightMyLevel;
    this.llRightAllMyLevel = llRightAllMyLevel;
    this.llRightTaskMyLevel = llRightTaskMyLevel;
    this.llRights1MyLevel = llRights1MyLevel;
    this.llRights2MyLevel = llRights2MyLevel;
    this.llRights3MyLevel = llRights3MyLevel;
    this.llRights4MyLevel = llRights4MyLevel;
    this.llTabMyLevel = llTabMyLevel;
    this.rlCardMyLevel = rlCardMyLevel;
    this.rvConditionMyLevel = rvConditionMyLevel;
    this.rvRightTaskMyLevel = rvRightTaskMyLevel;
    this.tvHintFriendMyLevel = tvHintFriendMyLevel;
    this.tvHintSelfMyLevel = tvHintSelfMyLevel;
    this.tvHintShareMyLevel = tvHintShareMyLevel;
    this.tvInviteCodeMyLevel = tvInviteCodeMyLevel;
    this.tvLevelMyLevel = tvLevelMyLevel;
    this.tvNameMyLevel = tvNameMyLevel;
    this.tvRightHintMyLevel = tvRightHintMyLevel;
    this.tvStatusFriendMyLevel = tvStatusFriendMyLevel;
    this.tvStatusSelfMyLevel = tvStatusSelfMyLevel;
    this.tvStatusShareMyLevel = tvStatusShareMyLevel;
    this.tvUpdateHint1MyLevel = tvUpdateHint1MyLevel;
    this.tvUpdateHint2MyLevel = tvUpdateHint2MyLevel;
    this.tvUpdateHint3MyLevel = tvUpdateHint3MyLevel;
  }

  /**
   * Returns the same object that was passed to bind, which is the view a caller hands to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place binding.getRoot() itself.
   */
  @NonNull
  public static ActMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the layout params for the root; when attachToParent is true, parent
   * must be non-null, because parent.addView is then called on it and a null reference throws a
   * NullPointerException.
   */
  @NonNull
  public static ActMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout root
    // itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.act_my_level, parent, false);
    // Attaching happens before bind runs, so if a view turns out to be missing, the root has
    // already been added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, including a root inflated elsewhere.
   * The root must be a LinearLayout, or the cast at construction throws a ClassCastException, and
   * that happens only after all lookups have succeeded.
   */
  @NonNull
  public static ActMyLevelBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    // Together with id, set just before each lookup, so that when a lookup returns null both
    // describe the view that failed; only missingName goes into the exception message.
    String missingName;
    // A labeled block rather than a loop: each break leaves the block and falls through to the
    // throw below, while reaching the end of the block means every view was found and the return
    // is taken.
    missingId: {
      id = R.id.iv_buyRight_myLevel;
      missingName = "ivBuyRightMyLevel";
      // findViewById searches the root and its descendants and returns null when nothing has this
      // id; the result is cast to the declared local type, so a view of another class under this
      // id fails with a ClassCastException rather than the missing-view error.
      ImageView ivBuyRightMyLevel = rootView.findViewById(id);
      if (ivBuyRightMyLevel == null) {
        break missingId;
      }

      id = R.id.iv_friend_myLevel;
      missingName = "ivFriendMyLevel";
      ImageView ivFriendMyLevel = rootView.findViewById(id);
      if (ivFriendMyLevel == null) {
        break missingId;
      }

      id = R.id.iv_head_myLevel;
      missingName = "ivHeadMyLevel";
      // The only lookup typed to CircleImageView; a plain ImageView carrying iv_head_myLevel would
      // pass the null check's precondition of existing yet fail at this assignment with a
      // ClassCastException.
      CircleImageView ivHeadMyLevel = rootView.findViewById(id);
      if (ivHeadMyLevel == null) {
        break missingId;
      }

      id = R.id.iv_levelRight_myLevel;
      missingName = "ivLevelRightMyLevel";
      ImageView ivLevelRightMyLevel = rootView.findViewById(id);
      if (ivLevelRightMyLevel == null) {
        break missingId;
      }

      // Worked case: if the layout has no view with id iv_lock_myLevel, the first four lookups
      // succeed, id and missingName are set for this one, the null check breaks out, and the
      // message reads "Missing required view with ID: ivLockMyLevel".
      id = R.id.iv_lock_myLevel;
      missingName = "ivLockMyLevel";
      ImageView ivLockMyLevel = rootView.findViewById(id);
      if (ivLockMyLevel == null) {
        break missingId;
      }

      id = R.id.iv_self_myLevel;
      missingName = "ivSelfMyLevel";
      ImageView ivSelfMyLevel = rootView.findViewById(id);
      if (ivSelfMyLevel == null) {
        break missingId;
      }

      id = R.id.iv_share_myLevel;
      missingName = "ivShareMyLevel";
      ImageView ivShareMyLevel = rootView.findViewById(id);
      if (ivShareMyLevel == null) {
        break missingId;
      }

      id = R.id.iv_star1_myLevel;
      missingName = "ivStar1MyLevel";
      ImageView ivStar1MyLevel = rootView.findViewById(id);
      if (ivStar1MyLevel == null) {
        break missingId;
      }

      id = R.id.iv_star2_myLevel;
      missingName = "ivStar2MyLevel";
      ImageView ivStar2MyLevel = rootView.findViewById(id);
      if (ivStar2MyLevel == null) {
        break missingId;
      }

      id = R.id.iv_star3_myLevel;
      missingName = "ivStar3MyLevel";
      ImageView ivStar3MyLevel = rootView.findViewById(id);
      if (ivStar3MyLevel == null) {
        break missingId;
      }

      id = R.id.ll_buyRight_myLevel;
      missingName = "llBuyRightMyLevel";
      LinearLayout llBuyRightMyLevel = rootView.findViewById(id);
      if (llBuyRightMyLevel == null) {
        break missingId;
      }

      id = R.id.ll_gift_myLevel;
      missingName = "llGiftMyLevel";
      LinearLayout llGiftMyLevel = rootView.findViewById(id);
      if (llGiftMyLevel == null) {
        break missingId;
      }

      id = R.id.ll_level_myLevel;
      missingName = "llLevelMyLevel";
      LinearLayout llLevelMyLevel = rootView.findViewById(id);
      if (llLevelMyLevel == null) {
        break missingId;
      }

      id = R.id.ll_levelRight_myLevel;
      missingName = "llLevelRightMyLevel";
      LinearLayout llLevelRightMyLevel = rootView.findViewById(id);
      if (llLevelRightMyLevel == null) {
        break missingId;
      }

      id = R.id.ll_rightAll_myLevel;
      missingName = "llRightAllMyLevel";
      LinearLayout llRightAllMyLevel = rootView.findViewById(id);
      if (llRightAllMyLevel == null) {
        break missingId;
      }

      id = R.id.ll_rightTask_myLevel;
      missingName = "llRightTaskMyLevel";
      LinearLayout llRightTaskMyLevel = rootView.findViewById(id);
      if (llRightTaskMyLevel == null) {
        break missingId;
      }

      id = R.id.ll_rights1_myLevel;
      missingName = "llRights1MyLevel";
      LinearLayout llRights1MyLevel = rootView.findViewById(id);
      if (llRights1MyLevel == null) {
        break missingId;
      }

      id = R.id.ll_rights2_myLevel;
      missingName = "llRights2MyLevel";
      LinearLayout llRights2MyLevel = rootView.findViewById(id);
      if (llRights2MyLevel == null) {
        break missingId;
      }

      id = R.id.ll_rights3_myLevel;
      missingName = "llRights3MyLevel";
      LinearLayout llRights3MyLevel = rootView.findViewById(id);
      if (llRights3MyLevel == null) {
        break missingId;
      }

      id = R.id.ll_rights4_myLevel;
      missingName = "llRights4MyLevel";
      LinearLayout llRights4MyLevel = rootView.findViewById(id);
      if (llRights4MyLevel == null) {
        break missingId;
      }

      id = R.id.ll_tab_myLevel;
      missingName = "llTabMyLevel";
      LinearLayout llTabMyLevel = rootView.findViewById(id);
      if (llTabMyLevel == null) {
        break missingId;
      }

      id = R.id.rl_card_myLevel;
      missingName = "rlCardMyLevel";
      // The only RelativeLayout in the binding; like the others, a view of a different class under
      // this id fails at the assignment, not at the null check.
      RelativeLayout rlCardMyLevel = rootView.findViewById(id);
      if (rlCardMyLevel == null) {
        break missingId;
      }

      id = R.id.rv_condition_myLevel;
      missingName = "rvConditionMyLevel";
      RecyclerView rvConditionMyLevel = rootView.findViewById(id);
      if (rvConditionMyLevel == null) {
        break missingId;
      }

      id = R.id.rv_rightTask_myLevel;
      missingName = "rvRightTaskMyLevel";
      RecyclerView rvRightTaskMyLevel = rootView.findViewById(id);
      if (rvRightTaskMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_hintFriend_myLevel;
      missingName = "tvHintFriendMyLevel";
      TextView tvHintFriendMyLevel = rootView.findViewById(id);
      if (tvHintFriendMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_hintSelf_myLevel;
      missingName = "tvHintSelfMyLevel";
      TextView tvHintSelfMyLevel = rootView.findViewById(id);
      if (tvHintSelfMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_hintShare_myLevel;
      missingName = "tvHintShareMyLevel";
      TextView tvHintShareMyLevel = rootView.findViewById(id);
      if (tvHintShareMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_inviteCode_myLevel;
      missingName = "tvInviteCodeMyLevel";
      TextView tvInviteCodeMyLevel = rootView.findViewById(id);
      if (tvInviteCodeMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_myLevel;
      missingName = "tvLevelMyLevel";
      TextView tvLevelMyLevel = rootView.findViewById(id);
      if (tvLevelMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_name_myLevel;
      missingName = "tvNameMyLevel";
      TextView tvNameMyLevel = rootView.findViewById(id);
      if (tvNameMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_rightHint_myLevel;
      missingName = "tvRightHintMyLevel";
      TextView tvRightHintMyLevel = rootView.findViewById(id);
      if (tvRightHintMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_statusFriend_myLevel;
      missingName = "tvStatusFriendMyLevel";
      TextView tvStatusFriendMyLevel = rootView.findViewById(id);
      if (tvStatusFriendMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_statusSelf_myLevel;
      missingName = "tvStatusSelfMyLevel";
      TextView tvStatusSelfMyLevel = rootView.findViewById(id);
      if (tvStatusSelfMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_statusShare_myLevel;
      missingName = "tvStatusShareMyLevel";
      TextView tvStatusShareMyLevel = rootView.findViewById(id);
      if (tvStatusShareMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_updateHint1_myLevel;
      missingName = "tvUpdateHint1MyLevel";
      TextView tvUpdateHint1MyLevel = rootView.findViewById(id);
      if (tvUpdateHint1MyLevel == null) {
        break missingId;
      }

      id = R.id.tv_updateHint2_myLevel;
      missingName = "tvUpdateHint2MyLevel";
      TextView tvUpdateHint2MyLevel = rootView.findViewById(id);
      if (tvUpdateHint2MyLevel == null) {
        break missingId;
      }

      id = R.id.tv_updateHint3_myLevel;
      missingName = "tvUpdateHint3MyLevel";
      TextView tvUpdateHint3MyLevel = rootView.findViewById(id);
      if (tvUpdateHint3MyLevel == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded; the LinearLayout cast is the last check, and
      // the arguments must stay in the constructor's parameter order.
      return new ActMyLevelBinding((LinearLayout) rootView, ivBuyRightMyLevel, ivFriendMyLevel,
          ivHeadMyLevel, ivLevelRightMyLevel, ivLockMyLevel, ivSelfMyLevel, ivShareMyLevel,
          ivStar1MyLevel, ivStar2MyLevel, ivStar3MyLevel, llBuyRightMyLevel, llGiftMyLevel,
          llLevelMyLevel, llLevelRightMyLevel, llRightAllMyLevel, llRightTaskMyLevel,
          llRights1MyLevel, llRights2MyLevel, llRights3MyLevel, llRights4MyLevel, llTabMyLevel,
          rlCardMyLevel, rvConditionMyLevel, rvRightTaskMyLevel, tvHintFriendMyLevel,
          tvHintSelfMyLevel, tvHintShareMyLevel, tvInviteCodeMyLevel, tvLevelMyLevel, tvNameMyLevel,
          tvRightHintMyLevel, tvStatusFriendMyLevel, tvStatusSelfMyLevel, tvStatusShareMyLevel,
          tvUpdateHint1MyLevel, tvUpdateHint2MyLevel, tvUpdateHint3MyLevel);
    }
    // Reached only through a break, so missingName always names the first view not found. The text
    // says ID but carries the field name, for example ivBuyRightMyLevel rather than
    // iv_buyRight_myLevel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
