/*
 * Binds the act_myfriend_next layout to typed final fields: a LinearLayout root holding a tab
 * strip, a ViewPager, filter controls and an included section. The inflate overloads build the
 * tree and pass its root to bind. bind resolves each required view in order and throws, naming the
 * first one it cannot find; the private constructor only stores what bind found. The included
 * section becomes a nested CommonVptabFragmentBinding rather than a plain view.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seltero.app.R;

public final class ActMyfriendNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Created from the view with ID include_rvlist, so that section's children are reached through
   * this nested object rather than through fields here.
   */
  @NonNull
  public final CommonVptabFragmentBinding includeRvlist;

  @NonNull
  public final LinearLayout llFriendFilter;

  @NonNull
  public final ImageView noticeSelect;

  @NonNull
  public final RelativeLayout rlFriendnextTag;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final SmartTabLayout tabMyfriend;

  @NonNull
  public final ViewPager vpFriendnext;

  private ActMyfriendNextBinding(@NonNull LinearLayout rootView,
      @NonNull CommonVptabFragmentBinding includeRvlist, @NonNull LinearLayout llFriendFilter,
      @NonNull ImageView noticeSelect, @NonNull RelativeLayout rlFriendnextTag,
      @NonNull LinearLayout setLayout, @NonNull SmartTabLayout tabMyfriend,
      @NonNull ViewPager vpFriendnext) {
    this.rootView = rootView;
    this.includeRvlist = includeRvlist;
    this.llFriendFilter = llFriendFilter;
    this.noticeSelect = noticeSelect;
    this.rlFriendnextTag = rlFriendnextTag;
    this.setLayout = setLayout;
    this.tabMyfriend = tabMyfriend;
    this.vpFriendnext = vpFriendnext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyfriendNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyfriendNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and makes it return the new root. The parent only
    // shapes its LayoutParams, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.act_myfriend_next, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyfriendNextBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.include_rvlist;
      missingId = "includeRvlist";
      // Looked up as a plain View and checked for null before the nested bind, so that bind never
      // receives null.
      View includeRvlist = rootView.findViewById(id);
      if (includeRvlist == null) {
        break missingId;
      }
      // If this nested bind throws, none of the lookups below run.
      CommonVptabFragmentBinding binding_includeRvlist = CommonVptabFragmentBinding.bind(includeRvlist);

      id = R.id.ll_friend_filter;
      missingId = "llFriendFilter";
      LinearLayout llFriendFilter = rootView.findViewById(id);
      if (llFriendFilter == null) {
        break missingId;
      }

      id = R.id.notice_select;
      missingId = "noticeSelect";
      ImageView noticeSelect = rootView.findViewById(id);
      if (noticeSelect == null) {
        break missingId;
      }

      id = R.id.rl_friendnext_tag;
      missingId = "rlFriendnextTag";
      RelativeLayout rlFriendnextTag = rootView.findViewById(id);
      if (rlFriendnextTag == null) {
        break missingId;
      }

      // set_layout is also looked up in ActMyfriendBinding. This search covers only the subtree
      // under this root, so each layout resolves its own view.
      id = R.id.set_layout;
      missingId = "setLayout";
      LinearLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.tab_myfriend;
      missingId = "tabMyfriend";
      SmartTabLayout tabMyfriend = rootView.findViewById(id);
      if (tabMyfriend == null) {
        break missingId;
      }

      id = R.id.vp_friendnext;
      missingId = "vpFriendnext";
      ViewPager vpFriendnext = rootView.findViewById(id);
      if (vpFriendnext == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is given a root of
      // another type.
      return new ActMyfriendNextBinding((LinearLayout) rootView, binding_includeRvlist,
          llFriendFilter, noticeSelect, rlFriendnextTag, setLayout, tabMyfriend, vpFriendnext);
    }
    // For example, with every view present except vp_friendnext, the last lookup breaks and the
    // message ends in "vpFriendnext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
