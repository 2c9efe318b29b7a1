/*
 * Binds the thirteen views of the act_center2 layout under a LinearLayout root, two of them the
 * app's DrawableTextView and one a RelativeLayout under include_title. inflate builds the tree and
 * hands the root to bind. bind resolves each id in declaration order and builds an instance only
 * when every lookup succeeds; otherwise it throws, naming the first absent field.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.DrawableTextView;

/**
 * Instances exist only through bind, because the constructor is private. All fields are final and
 * public, so callers read views directly but cannot swap them.
 */
public final class ActCenter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as DrawableTextView, so the view under center_bibi must be that class or a subclass.
   * findViewById's generic result is cast at the assignment in bind, and a plain TextView there
   * fails with ClassCastException, not the NullPointerException below.
   */
  @NonNull
  public final DrawableTextView centerBibi;

  @NonNull
  public final DrawableTextView centerShop;

  /**
   * Read as a RelativeLayout, so the top view under the include_title id must be one for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout includeTitle;

  @NonNull
  public final TextView tvCenterOrderGet;

  @NonNull
  public final TextView tvCenterYxAll;

  @NonNull
  public final TextView tvCenterYxFinish;

  @NonNull
  public final TextView tvCenterYxGet;

  @NonNull
  public final TextView tvCenterYxMail;

  @NonNull
  public final TextView tvCenterYxPaying;

  @NonNull
  public final TextView tvOrdercenterJd;

  @NonNull
  public final TextView tvOrdercenterPdd;

  @NonNull
  public final TextView tvOrdercenterTb;

  @NonNull
  public final TextView tvOrdercenterTmall;

  /**
   * Only stores references; the null checks were already done in bind, which is why every
   * parameter can be NonNull.
   */
  private ActCenter2Binding(@NonNull LinearLayout rootView, @NonNull DrawableTextView centerBibi,
      @NonNull DrawableTextView centerShop, @NonNull RelativeLayout includeTitle,
      @NonNull TextView tvCenterOrderGet, @NonNull TextView tvCenterYxAll,
      @NonNull TextView tvCenterYxFinish, @NonNull TextView tvCenterYxGet,
      @NonNull TextView tvCenterYxMail, @NonNull TextView tvCenterYxPaying,
      @NonNull TextView tvOrdercenterJd, @NonNull TextView tvOrdercenterPdd,
      @NonNull TextView tvOrdercenterTb, @NonNull TextView tvOrdercenterTmall) {
    this.rootView = rootView;
    this.centerBibi = centerBibi;
    this.centerShop = centerShop;
    this.includeTitle = includeTitle;
    this.tvCenterOrderGet = tvCenterOrderGet;
    this.tvCenterYxAll = tvCenterYxAll;
    this.tvCenterYxFinish = tvCenterYxFinish;
    this.tvCenterYxGet = tvCenterYxGet;
    this.tvCenterYxMail = tvCenterYxMail;
    this.tvCenterYxPaying = tvCenterYxPaying;
    this.tvOrdercenterJd = tvOrdercenterJd;
    this.tvOrdercenterPdd = tvOrdercenterPdd;
    this.tvOrdercenterTb = tvOrdercenterTb;
    this.tvOrdercenterTmall = tvOrdercenterTmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static ActCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that bind always receives the inflated root itself rather than the
   * parent. Attaching is done by addView, which requires a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static ActCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_center2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first failure wins. Example: if the first twelve ids
   * resolve but tv_ordercenter_tmall does not, the exception message ends in tvOrdercenterTmall. A
   * second missing view would not be reported.
   */
  @NonNull
  public static ActCenter2Binding bind(@NonNull View rootView) {
    int id;
    // field name of the first view that could not be found
    String missingName;
    // Breaking out of this labeled block skips the return, so control reaches the throw only after
    // a failed lookup, with missingName already pointing at that view.
    missingId: {
      id = R.id.center_bibi;
      missingName = "centerBibi";
      DrawableTextView centerBibi = rootView.findViewById(id);
      if (centerBibi == null) {
        break missingId;
      }

      id = R.id.center_shop;
      missingName = "centerShop";
      DrawableTextView centerShop = rootView.findViewById(id);
      if (centerShop == null) {
        break missingId;
      }

      id = R.id.include_title;
      missingName = "includeTitle";
      RelativeLayout includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }

      id = R.id.tv_center_order_get;
      missingName = "tvCenterOrderGet";
      TextView tvCenterOrderGet = rootView.findViewById(id);
      if (tvCenterOrderGet == null) {
        break missingId;
      }

      id = R.id.tv_center_yx_all;
      missingName = "tvCenterYxAll";
      TextView tvCenterYxAll = rootView.findViewById(id);
      if (tvCenterYxAll == null) {
        break missingId;
      }

      id = R.id.tv_center_yx_finish;
      missingName = "tvCenterYxFinish";
      TextView tvCenterYxFinish = rootView.findViewById(id);
      if (tvCenterYxFinish == null) {
        break missingId;
      }

      id = R.id.tv_center_yx_get;
      missingName = "tvCenterYxGet";
      TextView tvCenterYxGet = rootView.findViewById(id);
      if (tvCenterYxGet == null) {
        break missingId;
      }

      id = R.id.tv_center_yx_mail;
      missingName = "tvCenterYxMail";
      TextView tvCenterYxMail = rootView.findViewById(id);
      if (tvCenterYxMail == null) {
        break missingId;
      }

      id = R.id.tv_center_yx_paying;
      missingName = "tvCenterYxPaying";
      TextView tvCenterYxPaying = rootView.findViewById(id);
      if (tvCenterYxPaying == null) {
        break missingId;
      }

      id = R.id.tv_ordercenter_jd;
      missingName = "tvOrdercenterJd";
      TextView tvOrdercenterJd = rootView.findViewById(id);
      if (tvOrdercenterJd == null) {
        break missingId;
      }

      id = R.id.tv_ordercenter_pdd;
      missingName = "tvOrdercenterPdd";
      TextView tvOrdercenterPdd = rootView.findViewById(id);
      if (tvOrdercenterPdd == null) {
        break missingId;
      }

      id = R.id.tv_ordercenter_tb;
      missingName = "tvOrdercenterTb";
      TextView tvOrdercenterTb = rootView.findViewById(id);
      if (tvOrdercenterTb == null) {
        break missingId;
      }

      id = R.id.tv_ordercenter_tmall;
      missingName = "tvOrdercenterTmall";
      TextView tvOrdercenterTmall = rootView.findViewById(id);
      if (tvOrdercenterTmall == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ActCenter2Binding((LinearLayout) rootView, centerBibi, centerShop, includeTitle,
          tvCenterOrderGet, tvCenterYxAll, tvCenterYxFinish, tvCenterYxGet, tvCenterYxMail,
          tvCenterYxPaying, tvOrdercenterJd, tvOrdercenterPdd, tvOrdercenterTb, tvOrdercenterTmall);
    }
    // The message carries the field name rather than the numeric id, so it reads the same
    // regardless of resource values.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
