/*
 * Binds the eleven views of the act_change_leader2 layout under a LinearLayout root, including a
 * DeletableEditText, a CircleImageView and a nested LinearLayout. inflate creates the tree and
 * passes it to bind. bind looks up each id in turn and builds an immutable instance, or throws as
 * soon as one view is missing, naming that field.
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
import com.seltero.app.ownView.DeletableEditText;

/**
 * Differs from ActChangeLeaderBinding in its text field: it reads et_phone as a DeletableEditText
 * and has no tv_change_leader_find lookup. The two bindings are not interchangeable for the same
 * layout.
 */
public final class ActChangeLeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be the app's DeletableEditText or a subclass. Any other view type under et_phone makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DeletableEditText etPhone;

  @NonNull
  public final ImageView ivTagLevle01;

  @NonNull
  public final CircleImageView mineFriendAvatar;

  @NonNull
  public final RelativeLayout rlChangeLeaderParent;

  /**
   * A LinearLayout inside the tree, separate from the private root reached through getRoot.
   */
  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final TextView tvChangeLeaderConfirm;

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
   * Only assigns fields; every argument has already passed a null check in bind, so none of these
   * references can be null afterwards.
   */
  private ActChangeLeader2Binding(@NonNull LinearLayout rootView, @NonNull DeletableEditText etPhone,
      @NonNull ImageView ivTagLevle01, @NonNull CircleImageView mineFriendAvatar,
      @NonNull RelativeLayout rlChangeLeaderParent, @NonNull LinearLayout setLayout,
      @NonNull TextView tvChangeLeaderConfirm, @NonNull TextView tvFriendPotentail,
      @NonNull TextView tvFriendUsername, @NonNull TextView tvFriendnextPhone,
      @NonNull TextView tvFriendnextTime, @NonNull TextView tvTuanMedal) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivTagLevle01 = ivTagLevle01;
    this.mineFriendAvatar = mineFriendAvatar;
    this.rlChangeLeaderParent = rlChangeLeaderParent;
    this.setLayout = setLayout;
    this.tvChangeLeaderConfirm = tvChangeLeaderConfirm;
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
   * Delegates with no parent, so the root is created detached and without parent layout params.
   */
  @NonNull
  public static ActChangeLeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and then added with addView, so bind always receives the
   * layout's own root. attachToParent true requires a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActChangeLeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_change_leader2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched from rootView down through its descendants, in declaration order. Example:
   * if et_phone and iv_tag_levle_01 resolve but mine_friend_avatar does not, the remaining eight
   * lookups never run and the message ends in mineFriendAvatar.
   */
  @NonNull
  public static ActChangeLeader2Binding bind(@NonNull View rootView) {
    int id;
    // field name of the first view that could not be found
    String missingName;
    // Every failed check breaks out of this labeled block. Because missingName is set just before
    // each lookup, the throw below reports the view that broke.
    missingId: {
      id = R.id.et_phone;
      missingName = "etPhone";
      DeletableEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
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

      // Reached only after all eleven lookups succeed. Casting rootView throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActChangeLeader2Binding((LinearLayout) rootView, etPhone, ivTagLevle01,
          mineFriendAvatar, rlChangeLeaderParent, setLayout, tvChangeLeaderConfirm,
          tvFriendPotentail, tvFriendUsername, tvFriendnextPhone, tvFriendnextTime, tvTuanMedal);
    }
    // Only reachable via a break, so missingName always holds the name of the failing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
