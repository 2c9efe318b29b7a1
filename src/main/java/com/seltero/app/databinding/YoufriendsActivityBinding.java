/*
 * Binds the youfriends_activity layout, whose RelativeLayout root holds an included title section,
 * two images, a button, an invite text view and an inner RelativeLayout. bind resolves each child
 * by ID in a fixed order and wraps the included title view in its own IncludeTitleBinding. The
 * title's children are therefore reached through includeTitle rather than through fields here. A
 * holder is built only when every lookup succeeds; the first missing ID ends binding with an
 * exception naming it.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class YoufriendsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested holder for the included title section, created from the view found under
   * R.id.include_title.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView qcImg;

  @NonNull
  public final Button shareFriendsBtn;

  @NonNull
  public final TextView shareFriendsInvite;

  @NonNull
  public final RelativeLayout shareFriendsLayout;

  @NonNull
  public final ImageView shareFriendsMain;

  private YoufriendsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView qcImg,
      @NonNull Button shareFriendsBtn, @NonNull TextView shareFriendsInvite,
      @NonNull RelativeLayout shareFriendsLayout, @NonNull ImageView shareFriendsMain) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.qcImg = qcImg;
    this.shareFriendsBtn = shareFriendsBtn;
    this.shareFriendsInvite = shareFriendsInvite;
    this.shareFriendsLayout = shareFriendsLayout;
    this.shareFriendsMain = shareFriendsMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoufriendsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoufriendsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if given, only lends layout parameters. It must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.youfriends_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoufriendsActivityBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    missingId: {
      id = R.id.include_title;
      missingId = "includeTitle";
      // Looked up as a plain View because it is passed straight to IncludeTitleBinding.bind rather
      // than stored.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it has already run by the time a
      // later view such as qcImg turns out to be missing.
      IncludeTitleBinding binding__includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.qc_img;
      missingId = "qcImg";
      ImageView qcImg = rootView.findViewById(id);
      if (qcImg == null) {
        break missingId;
      }

      id = R.id.share_friends_btn;
      missingId = "shareFriendsBtn";
      Button shareFriendsBtn = rootView.findViewById(id);
      if (shareFriendsBtn == null) {
        break missingId;
      }

      id = R.id.share_friends_invite;
      missingId = "shareFriendsInvite";
      TextView shareFriendsInvite = rootView.findViewById(id);
      if (shareFriendsInvite == null) {
        break missingId;
      }

      id = R.id.share_friends_layout;
      missingId = "shareFriendsLayout";
      RelativeLayout shareFriendsLayout = rootView.findViewById(id);
      if (shareFriendsLayout == null) {
        break missingId;
      }

      id = R.id.share_friends_main;
      missingId = "shareFriendsMain";
      ImageView shareFriendsMain = rootView.findViewById(id);
      if (shareFriendsMain == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here, matching the return type of getRoot; any other
      // root type throws ClassCastException.
      return new YoufriendsActivityBinding((RelativeLayout) rootView, binding__includeTitle, qcImg,
          shareFriendsBtn, shareFriendsInvite, shareFriendsLayout, shareFriendsMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
