/*
 * Wraps the act_myfriend layout, whose root is a LinearLayout, and exposes its views as final
 * fields so callers need no repeated lookups. Both inflate overloads end in bind. bind finds each
 * required view under the root in a fixed order and hands them to the private constructor, so
 * instances come only from these static methods. Two of the fields are nested ItemMyfriendBinding
 * objects built from included sub-layouts. The fields are final, so a binding stays tied to the
 * view tree it was created from.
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

public final class ActMyfriendBinding implements ViewBinding {
  /**
   * Private, and handed out through getRoot typed as LinearLayout because bind casts the root it
   * receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icMineFriendLevleBg;

  @NonNull
  public final CircleImageView mineFriendAvatar;

  @NonNull
  public final TextView mineFriendCode;

  @NonNull
  public final TextView mineFriendPeople;

  @NonNull
  public final TextView mineFriendPhone;

  @NonNull
  public final TextView mineFriendUsername;

  /**
   * Built by passing the view found at my_friend_tab to ItemMyfriendBinding.bind, so this field
   * and mySocietyTab use the same item type over two separate subtrees.
   */
  @NonNull
  public final ItemMyfriendBinding myFriendTab;

  @NonNull
  public final ItemMyfriendBinding mySocietyTab;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final TextView tvMineFriendLeader;

  private ActMyfriendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icMineFriendLevleBg, @NonNull CircleImageView mineFriendAvatar,
      @NonNull TextView mineFriendCode, @NonNull TextView mineFriendPeople,
      @NonNull TextView mineFriendPhone, @NonNull TextView mineFriendUsername,
      @NonNull ItemMyfriendBinding myFriendTab, @NonNull ItemMyfriendBinding mySocietyTab,
      @NonNull LinearLayout setLayout, @NonNull TextView tvMineFriendLeader) {
    this.rootView = rootView;
    this.icMineFriendLevleBg = icMineFriendLevleBg;
    this.mineFriendAvatar = mineFriendAvatar;
    this.mineFriendCode = mineFriendCode;
    this.mineFriendPeople = mineFriendPeople;
    this.mineFriendPhone = mineFriendPhone;
    this.mineFriendUsername = mineFriendUsername;
    this.myFriendTab = myFriendTab;
    this.mySocietyTab = mySocietyTab;
    this.setLayout = setLayout;
    this.tvMineFriendLeader = tvMineFriendLeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no LayoutParams from a container and is not attached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActMyfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // The parent, when given, only supplies LayoutParams, and attaching is done by hand below so
    // bind receives the inflated root in both cases.
    View root = inflater.inflate(R.layout.act_myfriend, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyfriendBinding bind(@NonNull View rootView) {
    // id is reset before each lookup alongside missingId, but only missingId reaches the exception
    // message.
    int id;
    String missingId;
    // Any failed lookup breaks out to the throw below, while full success returns from inside, so
    // the throw runs only when a view is absent. Lookups run in field order and the first absent
    // one wins: if the avatar is missing, missingId is already "mineFriendAvatar" when the break
    // happens.
    missingId: {
      id = R.id.ic_mine_friend_levle_bg;
      missingId = "icMineFriendLevleBg";
      ImageView icMineFriendLevleBg = rootView.findViewById(id);
      if (icMineFriendLevleBg == null) {
        break missingId;
      }

      id = R.id.mine_friend_avatar;
      missingId = "mineFriendAvatar";
      CircleImageView mineFriendAvatar = rootView.findViewById(id);
      if (mineFriendAvatar == null) {
        break missingId;
      }

      id = R.id.mine_friend_code;
      missingId = "mineFriendCode";
      TextView mineFriendCode = rootView.findViewById(id);
      if (mineFriendCode == null) {
        break missingId;
      }

      id = R.id.mine_friend_people;
      missingId = "mineFriendPeople";
      TextView mineFriendPeople = rootView.findViewById(id);
      if (mineFriendPeople == null) {
        break missingId;
      }

      id = R.id.mine_friend_phone;
      missingId = "mineFriendPhone";
      TextView mineFriendPhone = rootView.findViewById(id);
      if (mineFriendPhone == null) {
        break missingId;
      }

      id = R.id.mine_friend_username;
      missingId = "mineFriendUsername";
      TextView mineFriendUsername = rootView.findViewById(id);
      if (mineFriendUsername == null) {
        break missingId;
      }

      id = R.id.my_friend_tab;
      missingId = "myFriendTab";
      View myFriendTab = rootView.findViewById(id);
      if (myFriendTab == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null. An exception
      // thrown inside it propagates from this call and skips the remaining lookups.
      ItemMyfriendBinding binding_myFriendTab = ItemMyfriendBinding.bind(myFriendTab);

      id = R.id.my_society_tab;
      missingId = "mySocietyTab";
      View mySocietyTab = rootView.findViewById(id);
      if (mySocietyTab == null) {
        break missingId;
      }
      ItemMyfriendBinding binding_mySocietyTab = ItemMyfriendBinding.bind(mySocietyTab);

      id = R.id.set_layout;
      missingId = "setLayout";
      LinearLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.tv_mine_friend_leader;
      missingId = "tvMineFriendLeader";
      TextView tvMineFriendLeader = rootView.findViewById(id);
      if (tvMineFriendLeader == null) {
        break missingId;
      }

      // The cast assumes the supplied root is a LinearLayout; any other root type fails here with
      // ClassCastException even after every child was found.
      return new ActMyfriendBinding((LinearLayout) rootView, icMineFriendLevleBg, mineFriendAvatar,
          mineFriendCode, mineFriendPeople, mineFriendPhone, mineFriendUsername,
          binding_myFriendTab, binding_mySocietyTab, setLayout, tvMineFriendLeader);
    }
    // Reached only through a break. For example, if only the last lookup fails, the message reads
    // "Missing required view with ID: tvMineFriendLeader".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
