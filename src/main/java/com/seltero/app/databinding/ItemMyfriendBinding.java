/*
 * Binds the item_myfriend layout and keeps final references to five TextViews and one LinearLayout
 * found beneath its LinearLayout root. Construction is funneled through bind, so every instance
 * holds six non-null views. The two inflate overloads differ only in whether a parent supplies
 * LayoutParams and whether the row is added to it. A missing child stops binding with a
 * NullPointerException that carries the field name of the first view not found.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ItemMyfriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allPeopleNum;

  @NonNull
  public final LinearLayout llFriendItemparent;

  @NonNull
  public final TextView todayAdd;

  @NonNull
  public final TextView tvFriendDiefen;

  @NonNull
  public final TextView tvFriendLivefen;

  @NonNull
  public final TextView tvFriendMonth;

  /**
   * Only bind calls this, and only once all six lookups have succeeded.
   */
  private ItemMyfriendBinding(@NonNull LinearLayout rootView, @NonNull TextView allPeopleNum,
      @NonNull LinearLayout llFriendItemparent, @NonNull TextView todayAdd,
      @NonNull TextView tvFriendDiefen, @NonNull TextView tvFriendLivefen,
      @NonNull TextView tvFriendMonth) {
    this.rootView = rootView;
    this.allPeopleNum = allPeopleNum;
    this.llFriendItemparent = llFriendItemparent;
    this.todayAdd = todayAdd;
    this.tvFriendDiefen = tvFriendDiefen;
    this.tvFriendLivefen = tvFriendLivefen;
    this.tvFriendMonth = tvFriendMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyfriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no LayoutParams from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build LayoutParams; the inflater never attaches, and
    // attaching is handled in the next step.
    View root = inflater.inflate(R.layout.item_myfriend, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyfriendBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error can name the first missing view.
    int id;
    String missingName;
    // A break from any check lands on the throw with the name set just before it; for instance, a
    // layout lacking today_add fails with "Missing required view with ID: todayAdd" after two
    // successful lookups.
    missingId: {
      id = R.id.all_people_num;
      missingName = "allPeopleNum";
      // findViewById matches rootView itself as well as any descendant, so an ID placed anywhere
      // in the subtree satisfies the lookup.
      TextView allPeopleNum = rootView.findViewById(id);
      if (allPeopleNum == null) {
        break missingId;
      }

      id = R.id.ll_friend_itemparent;
      missingName = "llFriendItemparent";
      LinearLayout llFriendItemparent = rootView.findViewById(id);
      if (llFriendItemparent == null) {
        break missingId;
      }

      id = R.id.today_add;
      missingName = "todayAdd";
      TextView todayAdd = rootView.findViewById(id);
      if (todayAdd == null) {
        break missingId;
      }

      id = R.id.tv_friend_diefen;
      missingName = "tvFriendDiefen";
      TextView tvFriendDiefen = rootView.findViewById(id);
      if (tvFriendDiefen == null) {
        break missingId;
      }

      id = R.id.tv_friend_livefen;
      missingName = "tvFriendLivefen";
      TextView tvFriendLivefen = rootView.findViewById(id);
      if (tvFriendLivefen == null) {
        break missingId;
      }

      id = R.id.tv_friend_month;
      missingName = "tvFriendMonth";
      TextView tvFriendMonth = rootView.findViewById(id);
      if (tvFriendMonth == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root class causes ClassCastException.
      return new ItemMyfriendBinding((LinearLayout) rootView, allPeopleNum, llFriendItemparent,
          todayAdd, tvFriendDiefen, tvFriendLivefen, tvFriendMonth);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
