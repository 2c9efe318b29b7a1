/*
 * Wraps the views of the act_shareedit layout in typed, final fields, so callers reach them
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required id in a fixed order and either returns a fully populated
 * instance or throws on the first id it cannot find. The included sub-layout is wrapped in its own
 * DialogShare02Binding rather than held as a plain view. Fields are set once in the private
 * constructor and never reassigned, so a binding stays tied to the tree it was made from.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

/**
 * Holds references only and keeps no other state; getRoot hands back the same view that bind
 * received.
 */
public final class ActShareeditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete LinearLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox btAllselect;

  @NonNull
  public final CheckBox checkShowIncome;

  @NonNull
  public final CheckBox checkShowInvite;

  @NonNull
  public final CheckBox checkShowModel;

  @NonNull
  public final CheckBox checkShowUrl;

  /**
   * A nested binding for the included layout rather than a view, so its child views are reached
   * through that object's own fields.
   */
  @NonNull
  public final DialogShare02Binding includeShare;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayout llBuyurl;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llInviteModel;

  @NonNull
  public final LinearLayout llTvPrice03;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final TextView tagSptp;

  @NonNull
  public final TextView tvBuyurl;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteModel;

  @NonNull
  public final TextView tvPrice01;

  @NonNull
  public final TextView tvPrice02;

  @NonNull
  public final TextView tvPrice03;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYugu;

  @NonNull
  public final View viewInviteCode;

  @NonNull
  public final View viewInviteModel;

  @NonNull
  public final View viewTvPrice03;

  /**
   * Private so that instances come only from bind, which makes this call only after every lookup
   * has succeeded; the constructor itself checks nothing.
   */
  private ActShareeditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox btAllselect,
      @NonNull CheckBox checkShowIncome, @NonNull CheckBox checkShowInvite,
      @NonNull CheckBox checkShowModel, @NonNull CheckBox checkShowUrl,
      @NonNull DialogShare02Binding includeShare, @NonNull ImageView ivTest,
      @NonNull LinearLayout llBuyurl, @NonNull LinearLayout llInviteCode,
      @NonNull LinearLayout llInviteModel, @NonNull LinearLayout llTvPrice03,
      @NonNull RecyclerView rvImg, @NonNull LinearLayout setLayout, @NonNull TextView tagSptp,
      @NonNull TextView tvBuyurl, @NonNull TextView tvInviteCode, @NonNull TextView tvInviteModel,
      @NonNull TextView tvPrice01, @NonNull TextView tvPrice02, @NonNull TextView tvPrice03,
      @NonNull TextView tvTitle, @NonNull TextView tvYugu, @NonNull View viewInviteCode,
      @NonNull View viewInviteModel, @NonNull View viewTvPrice03) {
    this.rootView = rootView;
    this.btAllselect = btAllselect;
    this.checkShowIncome = checkShowIncome;
    this.checkShowInvite = checkShowInvite;
    this.checkShowModel = checkShowModel;
    this.checkShowUrl = checkShowUrl;
    this.includeShare = includeShare;
    this.ivTest = ivTest;
    this.llBuyurl = llBuyurl;
    this.llInviteCode = llInviteCode;
    this.llInviteModel = llInviteModel;
    this.llTvPrice03 = llTvPrice03;
    this.rvImg = rvImg;
    this.setLayout = setLayout;
    this.tagSptp = tagSptp;
    this.tvBuyurl = tvBuyurl;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteModel = tvInviteModel;
    this.tvPrice01 = tvPrice01;
    this.tvPrice02 = tvPrice02;
    this.tvPrice03 = tvPrice03;
    this.tvTitle = tvTitle;
    this.tvYugu = tvYugu;
    this.viewInviteCode = viewInviteCode;
    this.viewInviteModel = viewInviteModel;
    this.viewTvPrice03 = viewTvPrice03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the inflater has no container to
   * build layout params from, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActShareeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActShareeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent. The parent is still passed so that the root gets layout params
    // matching that container.
    View root = inflater.inflate(R.layout.act_shareedit, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout view that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout whose subtree, itself included, holds all the
   * ids below; otherwise the final cast or a lookup fails.
   */
  @NonNull
  public static ActShareeditBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its field name.
    int id;
    String missingName;
    // The success path returns from inside this labeled block, so control falls out to the throw
    // only through a break, and missingName is always set there. For example, if tv_price01 and
    // tv_title are both absent, the break at tvPrice01 fires first.
    missingId: {
      id = R.id.bt_allselect;
      CheckBox btAllselect = rootView.findViewById(id);
      if (btAllselect == null) {
        missingName = "btAllselect";
        break missingId;
      }

      id = R.id.check_show_income;
      CheckBox checkShowIncome = rootView.findViewById(id);
      if (checkShowIncome == null) {
        missingName = "checkShowIncome";
        break missingId;
      }

      id = R.id.check_show_invite;
      CheckBox checkShowInvite = rootView.findViewById(id);
      if (checkShowInvite == null) {
        missingName = "checkShowInvite";
        break missingId;
      }

      id = R.id.check_show_model;
      CheckBox checkShowModel = rootView.findViewById(id);
      if (checkShowModel == null) {
        missingName = "checkShowModel";
        break missingId;
      }

      id = R.id.check_show_url;
      CheckBox checkShowUrl = rootView.findViewById(id);
      if (checkShowUrl == null) {
        missingName = "checkShowUrl";
        break missingId;
      }

      id = R.id.include_share;
      View includeShare = rootView.findViewById(id);
      if (includeShare == null) {
        missingName = "includeShare";
        break missingId;
      }
      // The include is checked for null before it is handed to DialogShare02Binding.bind. That
      // call runs before the remaining lookups, so anything it throws surfaces ahead of a later
      // missing id here.
      DialogShare02Binding binding_includeShare = DialogShare02Binding.bind(includeShare);

      id = R.id.iv_test;
      ImageView ivTest = rootView.findViewById(id);
      if (ivTest == null) {
        missingName = "ivTest";
        break missingId;
      }

      id = R.id.ll_buyurl;
      LinearLayout llBuyurl = rootView.findViewById(id);
      if (llBuyurl == null) {
        missingName = "llBuyurl";
        break missingId;
      }

      id = R.id.ll_invite_code;
      LinearLayout llInviteCode = rootView.findViewById(id);
      if (llInviteCode == null) {
        missingName = "llInviteCode";
        break missingId;
      }

      id = R.id.ll_invite_model;
      LinearLayout llInviteModel = rootView.findViewById(id);
      if (llInviteModel == null) {
        missingName = "llInviteModel";
        break missingId;
      }

      id = R.id.ll_tv_price03;
      LinearLayout llTvPrice03 = rootView.findViewById(id);
      if (llTvPrice03 == null) {
        missingName = "llTvPrice03";
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        missingName = "rvImg";
        break missingId;
      }

      id = R.id.set_layout;
      LinearLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        missingName = "setLayout";
        break missingId;
      }

      id = R.id.tag_sptp;
      TextView tagSptp = rootView.findViewById(id);
      if (tagSptp == null) {
        missingName = "tagSptp";
        break missingId;
      }

      id = R.id.tv_buyurl;
      TextView tvBuyurl = rootView.findViewById(id);
      if (tvBuyurl == null) {
        missingName = "tvBuyurl";
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        missingName = "tvInviteCode";
        break missingId;
      }

      id = R.id.tv_invite_model;
      TextView tvInviteModel = rootView.findViewById(id);
      if (tvInviteModel == null) {
        missingName = "tvInviteModel";
        break missingId;
      }

      id = R.id.tv_price01;
      TextView tvPrice01 = rootView.findViewById(id);
      if (tvPrice01 == null) {
        missingName = "tvPrice01";
        break missingId;
      }

      id = R.id.tv_price02;
      TextView tvPrice02 = rootView.findViewById(id);
      if (tvPrice02 == null) {
        missingName = "tvPrice02";
        break missingId;
      }

      id = R.id.tv_price03;
      TextView tvPrice03 = rootView.findViewById(id);
      if (tvPrice03 == null) {
        missingName = "tvPrice03";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingName = "tvTitle";
        break missingId;
      }

      id = R.id.tv_yugu;
      TextView tvYugu = rootView.findViewById(id);
      if (tvYugu == null) {
        missingName = "tvYugu";
        break missingId;
      }

      id = R.id.view_invite_code;
      View viewInviteCode = rootView.findViewById(id);
      if (viewInviteCode == null) {
        missingName = "viewInviteCode";
        break missingId;
      }

      id = R.id.view_invite_model;
      View viewInviteModel = rootView.findViewById(id);
      if (viewInviteModel == null) {
        missingName = "viewInviteModel";
        break missingId;
      }

      id = R.id.view_tv_price03;
      View viewTvPrice03 = rootView.findViewById(id);
      if (viewTvPrice03 == null) {
        missingName = "viewTvPrice03";
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root class makes this
      // throw ClassCastException instead of the NullPointerException below.
      return new ActShareeditBinding((LinearLayout) rootView, btAllselect, checkShowIncome,
          checkShowInvite, checkShowModel, checkShowUrl, binding_includeShare, ivTest, llBuyurl,
          llInviteCode, llInviteModel, llTvPrice03, rvImg, setLayout, tagSptp, tvBuyurl,
          tvInviteCode, tvInviteModel, tvPrice01, tvPrice02, tvPrice03, tvTitle, tvYugu,
          viewInviteCode, viewInviteModel, viewTvPrice03);
    }
    // The message carries the field name, not the numeric id, e.g. "Missing required view with ID:
    // rvImg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
