/*
 * Binds the item_myfriend_next layout and gives callers direct, final references to its ten child
 * views: an ImageView, the app's CircleImageView and eight TextViews. Both inflate overloads hand
 * the inflated root to bind. bind looks up each ID in turn and builds the binding only after all
 * ten are found, so every field is non-null on any returned instance. A missing view ends binding
 * with a NullPointerException that names the first field not found. A view whose class differs
 * from its field type ends it with a ClassCastException.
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

public final class ItemMyfriendNextBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icMineLevleBg;

  @NonNull
  public final CircleImageView mineFriendAvatar;

  @NonNull
  public final TextView mineToday;

  @NonNull
  public final TextView tvFriendPotentail;

  @NonNull
  public final TextView tvFriendUsername;

  @NonNull
  public final TextView tvFriendnextFans;

  @NonNull
  public final TextView tvFriendnextPhone;

  @NonNull
  public final TextView tvFriendnextTime;

  @NonNull
  public final TextView tvFriendnextYes;

  @NonNull
  public final TextView tvTuanMedal;

  /**
   * Private, with bind as the only caller; each argument has already been checked against null
   * there.
   */
  private ItemMyfriendNextBinding(@NonNull LinearLayout rootView, @NonNull ImageView icMineLevleBg,
      @NonNull CircleImageView mineFriendAvatar, @NonNull TextView mineToday,
      @NonNull TextView tvFriendPotentail, @NonNull TextView tvFriendUsername,
      @NonNull TextView tvFriendnextFans, @NonNull TextView tvFriendnextPhone,
      @NonNull TextView tvFriendnextTime, @NonNull TextView tvFriendnextYes,
      @NonNull TextView tvTuanMedal) {
    this.rootView = rootView;
    this.icMineLevleBg = icMineLevleBg;
    this.mineFriendAvatar = mineFriendAvatar;
    this.mineToday = mineToday;
    this.tvFriendPotentail = tvFriendPotentail;
    this.tvFriendUsername = tvFriendUsername;
    this.tvFriendnextFans = tvFriendnextFans;
    this.tvFriendnextPhone = tvFriendnextPhone;
    this.tvFriendnextTime = tvFriendnextTime;
    this.tvFriendnextYes = tvFriendnextYes;
    this.tvTuanMedal = tvTuanMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyfriendNextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no LayoutParams from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyfriendNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent serves only for LayoutParams, and attaching
    // is optional below.
    View root = inflater.inflate(R.layout.item_myfriend_next, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyfriendNextBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error can name the first missing view.
    int id;
    String missingName;
    // Lookups run in field order; if the first nine IDs resolve and tv_tuan_medal does not, the
    // break carries missingName "tvTuanMedal" to the throw and the nine views already found are
    // discarded.
    missingId: {
      id = R.id.ic_mine_levle_bg;
      missingName = "icMineLevleBg";
      ImageView icMineLevleBg = rootView.findViewById(id);
      if (icMineLevleBg == null) {
        break missingId;
      }

      id = R.id.mine_friend_avatar;
      missingName = "mineFriendAvatar";
      // The lookup result is cast to CircleImageView on assignment, so a view of another class at
      // mine_friend_avatar throws ClassCastException instead of yielding null.
      CircleImageView mineFriendAvatar = rootView.findViewById(id);
      if (mineFriendAvatar == null) {
        break missingId;
      }

      id = R.id.mine_today;
      missingName = "mineToday";
      TextView mineToday = rootView.findViewById(id);
      if (mineToday == null) {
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

      id = R.id.tv_friendnext_fans;
      missingName = "tvFriendnextFans";
      TextView tvFriendnextFans = rootView.findViewById(id);
      if (tvFriendnextFans == null) {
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

      id = R.id.tv_friendnext_yes;
      missingName = "tvFriendnextYes";
      TextView tvFriendnextYes = rootView.findViewById(id);
      if (tvFriendnextYes == null) {
        break missingId;
      }

      id = R.id.tv_tuan_medal;
      missingName = "tvTuanMedal";
      TextView tvTuanMedal = rootView.findViewById(id);
      if (tvTuanMedal == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMyfriendNextBinding((LinearLayout) rootView, icMineLevleBg, mineFriendAvatar,
          mineToday, tvFriendPotentail, tvFriendUsername, tvFriendnextFans, tvFriendnextPhone,
          tvFriendnextTime, tvFriendnextYes, tvTuanMedal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
