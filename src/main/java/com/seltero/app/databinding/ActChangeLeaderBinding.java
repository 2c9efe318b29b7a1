/*
 * Binds the twelve views of the act_change_leader layout under a LinearLayout root: a plain
 * EditText, a CircleImageView, a nested LinearLayout and several text and image views. inflate
 * builds the tree and hands its root to bind. bind looks up each id in a fixed order and returns a
 * filled instance only when all are present; otherwise it throws, naming the first one absent.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.CircleImageView;

/**
 * Shares most ids with ActChangeLeader2Binding but reads et_change_leader_change as a plain
 * EditText and adds tv_change_leader_find. A tree bound here must contain both of those ids.
 */
public final class ActChangeLeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain EditText, so any EditText subclass under et_change_leader_change is accepted.
   * A view that is not an EditText makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText etChangeLeaderChange;

  @NonNull
  public final ImageView ivTagLevle01;

  @NonNull
  public final CircleImageView mineFriendAvatar;

  @NonNull
  public final RelativeLayout rlChangeLeaderParent;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final TextView tvChangeLeaderConfirm;

  /**
   * The one lookup this binding has beyond ActChangeLeader2Binding; its absence makes bind throw
   * with tvChangeLeaderFind in the message.
   */
  @NonNull
  public final TextView tvChangeLeaderFind;

  @NonNull
  public final TextView tvFriendPotentail;

  @NonNull
  public final TextView tvFriendUsername;

  @NonNull
  public final TextView tvFriendnextPhone;

  @NonNull
  public final TextView tvFriendnextTime;

  @NonNull
  public final TextView tvTuanMedal;

  /**
   * Private and assignment-only; bind performs every null check before calling it, which is what
   * makes the NonNull annotations hold.
   */
  private ActChangeLeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChangeLeaderChange, @NonNull ImageView ivTagLevle01,
      @NonNull CircleImageView mineFriendAvatar, @NonNull RelativeLayout rlChangeLeaderParent,
      @NonNull LinearLayout setLayout, @NonNull TextView tvChangeLeaderConfirm,
      @NonNull TextView tvChangeLeaderFind, @NonNull TextView tvFriendPotentail,
      @NonNull TextView tvFriendUsername, @NonNull TextView tvFriendnextPhone,
      @NonNull TextView tvFriendnextTime, @NonNull TextView tvTuanMedal) {
    this.rootView = rootView;
    this.etChangeLeaderChange = etChangeLeaderChange;
    this.ivTagLevle01 = ivTagLevle01;
    this.mineFriendAvatar = mineFriendAvatar;
    this.rlChangeLeaderParent = rlChangeLeaderParent;
    this.setLayout = setLayout;
    this.tvChangeLeaderConfirm = tvChangeLeaderConfirm;
    this.tvChangeLeaderFind = tvChangeLeaderFind;
    this.tvFriendPotentail = tvFriendPotentail;
    this.tvFriendUsername = tvFriendUsername;
    this.tvFriendnextPhone = tvFriendnextPhone;
    this.tvFriendnextTime = tvFriendnextTime;
    this.tvTuanMedal = tvTuanMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching, so the caller is
   * responsible for placing getRoot in a container.
   */
  @NonNull
  public static ActChangeLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind receives the layout's root rather than the parent, then
   * attaches by hand. When attachToParent is true, a null parent throws NullPointerException at
   * addView, after inflation has already happened.
   */
  @NonNull
  public static ActChangeLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_change_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twelve ids one at a time from rootView downward. The first null ends the search.
   * Example: with et_change_leader_change, iv_tag_levle_01 and mine_friend_avatar found but
   * rl_change_leader_parent missing, the message ends in rlChangeLeaderParent and later views are
   * never looked up.
   */
  @NonNull
  public static ActChangeLeaderBinding bind(@NonNull View rootView) {
    int id;
    // field name of the first view that could not be found
    String missingName;
    // A break from any check jumps past the return straight to the throw. id and missingName are
    // refreshed before each lookup, so they describe the view that failed.
    missingId: {
      id = R.id.et_change_leader_change;
      missingName = "etChangeLeaderChange";
      EditText etChangeLeaderChange = rootView.findViewById(id);
      if (etChangeLeaderChange == null) {
        break missingId;
      }

      id = R.id.iv_tag_levle_01;
      missingName = "ivTagLevle01";
      ImageView ivTagLevle01 = rootView.findViewById(id);
      if (ivTagLevle01 == null) {
        break missingId;
      }

      id = R.id.mine_friend_avatar;
      missingName = "mineFriendAvatar";
      CircleImageView mineFriendAvatar = rootView.findViewById(id);
      if (mineFriendAvatar == null) {
        break missingId;
      }

      id = R.id.rl_change_leader_parent;
      missingName = "rlChangeLeaderParent";
      RelativeLayout rlChangeLeaderParent = rootView.findViewById(id);
      if (rlChangeLeaderParent == null) {
        break missingId;
      }

      id = R.id.set_layout;
      missingName = "setLayout";
      LinearLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.tv_change_leader_confirm;
      missingName = "tvChangeLeaderConfirm";
      TextView tvChangeLeaderConfirm = rootView.findViewById(id);
      if (tvChangeLeaderConfirm == null) {
        break missingId;
      }

      id = R.id.tv_change_leader_find;
      missingName = "tvChangeLeaderFind";
      TextView tvChangeLeaderFind = rootView.findViewById(id);
      if (tvChangeLeaderFind == null) {
        break missingId;
      }

      id = R.id.tv_friend_potentail;
      missingName = "tvFriendPotentail";
      TextView tvFriendPotentail = rootView.findViewById(id);
      if (tvFriendPotentail == null) {
        break missingId;
      }

      id = R.id.tv_friend_username;
      missingName = "tvFriendUsername";
      TextView tvFriendUsername = rootView.findViewById(id);
      if (tvFriendUsername == null) {
        break missingId;
      }

      id = R.id.tv_friendnext_phone;
      missingName = "tvFriendnextPhone";
      TextView tvFriendnextPhone = rootView.findViewById(id);
      if (tvFriendnextPhone == null) {
        break missingId;
      }

      id = R.id.tv_friendnext_time;
      missingName = "tvFriendnextTime";
      TextView tvFriendnextTime = rootView.findViewById(id);
      if (tvFriendnextTime == null) {
        break missingId;
      }

      id = R.id.tv_tuan_medal;
      missingName = "tvTuanMedal";
      TextView tvTuanMedal = rootView.findViewById(id);
      if (tvTuanMedal == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned non-null views. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActChangeLeaderBinding((LinearLayout) rootView, etChangeLeaderChange, ivTagLevle01,
          mineFriendAvatar, rlChangeLeaderParent, setLayout, tvChangeLeaderConfirm,
          tvChangeLeaderFind, tvFriendPotentail, tvFriendUsername, tvFriendnextPhone,
          tvFriendnextTime, tvTuanMedal);
    }
    // Reached only through a break, so missingName always names the first field whose view was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
