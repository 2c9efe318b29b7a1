/*
 * Binds the act_mine layout, whose root is an AutoRelativeLayout, by finding seven views by ID in
 * bind and keeping them with the root. Both inflate overloads hand the freshly built tree to bind,
 * which throws an exception naming the first absent view.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.CircleImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActMineBinding implements ViewBinding {
  /**
   * bind casts the received view to AutoRelativeLayout, so the layout's top element has to be that
   * type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView mineAddress;

  /**
   * Held as CircleImageView, so the view found under mine_avatar has to be of that type.
   */
  @NonNull
  public final CircleImageView mineAvatar;

  @NonNull
  public final TextView mineFriend;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineOrder;

  @NonNull
  public final TextView mineProblem;

  @NonNull
  public final TextView mineService;

  /**
   * Reached only from bind, with all seven views already checked for null.
   */
  private ActMineBinding(@NonNull AutoRelativeLayout rootView, @NonNull TextView mineAddress,
      @NonNull CircleImageView mineAvatar, @NonNull TextView mineFriend, @NonNull TextView mineName,
      @NonNull TextView mineOrder, @NonNull TextView mineProblem, @NonNull TextView mineService) {
    this.rootView = rootView;
    this.mineAddress = mineAddress;
    this.mineAvatar = mineAvatar;
    this.mineFriend = mineFriend;
    this.mineName = mineName;
    this.mineOrder = mineOrder;
    this.mineProblem = mineProblem;
    this.mineService = mineService;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // Returned typed as AutoRelativeLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root; the parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.act_mine, parent, false);
    if (attachToParent) {
      // The caller's parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with the name of its field set.
    String missingName;
    // Each step records its field name before looking up the view, so a break carries the name of
    // the field that failed.
    missingId: {
      missingName = "mineAddress";
      TextView mineAddress = rootView.findViewById(R.id.mine_address);
      if (mineAddress == null) {
        break missingId;
      }

      missingName = "mineAvatar";
      // findViewById returns whatever type the assignment asks for, so a view of another type
      // under this ID fails with ClassCastException.
      CircleImageView mineAvatar = rootView.findViewById(R.id.mine_avatar);
      if (mineAvatar == null) {
        break missingId;
      }

      missingName = "mineFriend";
      TextView mineFriend = rootView.findViewById(R.id.mine_friend);
      if (mineFriend == null) {
        break missingId;
      }

      missingName = "mineName";
      TextView mineName = rootView.findViewById(R.id.mine_name);
      if (mineName == null) {
        break missingId;
      }

      missingName = "mineOrder";
      TextView mineOrder = rootView.findViewById(R.id.mine_order);
      if (mineOrder == null) {
        break missingId;
      }

      missingName = "mineProblem";
      TextView mineProblem = rootView.findViewById(R.id.mine_problem);
      if (mineProblem == null) {
        break missingId;
      }

      missingName = "mineService";
      TextView mineService = rootView.findViewById(R.id.mine_service);
      if (mineService == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, after every lookup has passed.
      return new ActMineBinding((AutoRelativeLayout) rootView, mineAddress, mineAvatar, mineFriend,
          mineName, mineOrder, mineProblem, mineService);
    }
    // For example, with mine_order absent, the first four checks pass and the message ends in
    // mineOrder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
