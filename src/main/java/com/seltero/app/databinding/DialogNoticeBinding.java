/*
 * Wraps the dialog_notice layout, whose root is a FrameLayout, and holds ten TextViews found by id
 * under it. inflate creates the tree from the layout resource and hands it to bind, and bind may
 * also be called directly on a tree inflated elsewhere. All ten children must be present: bind
 * resolves them in a fixed order and stops at the first null, throwing a NullPointerException
 * whose message carries that field's name. Once built, the holder never changes its references.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class DialogNoticeBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it as a FrameLayout rather
   * than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noticeBb;

  @NonNull
  public final TextView noticeCategory;

  @NonNull
  public final TextView noticeJd;

  @NonNull
  public final TextView noticePdd;

  @NonNull
  public final TextView noticeRest;

  @NonNull
  public final TextView noticeSn;

  @NonNull
  public final TextView noticeSumbit;

  @NonNull
  public final TextView noticeTb;

  @NonNull
  public final TextView noticeTm;

  @NonNull
  public final TextView noticeWp;

  private DialogNoticeBinding(@NonNull FrameLayout rootView, @NonNull TextView noticeBb,
      @NonNull TextView noticeCategory, @NonNull TextView noticeJd, @NonNull TextView noticePdd,
      @NonNull TextView noticeRest, @NonNull TextView noticeSn, @NonNull TextView noticeSumbit,
      @NonNull TextView noticeTb, @NonNull TextView noticeTm, @NonNull TextView noticeWp) {
    this.rootView = rootView;
    this.noticeBb = noticeBb;
    this.noticeCategory = noticeCategory;
    this.noticeJd = noticeJd;
    this.noticePdd = noticePdd;
    this.noticeRest = noticeRest;
    this.noticeSn = noticeSn;
    this.noticeSumbit = noticeSumbit;
    this.noticeTb = noticeTb;
    this.noticeTm = noticeTm;
    this.noticeWp = noticeWp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes from the XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and addView is called afterwards, so the returned root is
    // always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The labelled block is left early on any failed lookup, and only the return inside it skips
    // the throw below. With notice_sn absent, the first five lookups succeed and the message ends
    // in "noticeSn".
    missingId: {
      missingId = "noticeBb";
      TextView noticeBb = (TextView) rootView.findViewById(R.id.notice_bb);
      if (noticeBb == null) {
        break missingId;
      }

      missingId = "noticeCategory";
      TextView noticeCategory = (TextView) rootView.findViewById(R.id.notice_category);
      if (noticeCategory == null) {
        break missingId;
      }

      missingId = "noticeJd";
      TextView noticeJd = (TextView) rootView.findViewById(R.id.notice_jd);
      if (noticeJd == null) {
        break missingId;
      }

      missingId = "noticePdd";
      TextView noticePdd = (TextView) rootView.findViewById(R.id.notice_pdd);
      if (noticePdd == null) {
        break missingId;
      }

      missingId = "noticeRest";
      TextView noticeRest = (TextView) rootView.findViewById(R.id.notice_rest);
      if (noticeRest == null) {
        break missingId;
      }

      missingId = "noticeSn";
      TextView noticeSn = (TextView) rootView.findViewById(R.id.notice_sn);
      if (noticeSn == null) {
        break missingId;
      }

      missingId = "noticeSumbit";
      TextView noticeSumbit = (TextView) rootView.findViewById(R.id.notice_sumbit);
      if (noticeSumbit == null) {
        break missingId;
      }

      missingId = "noticeTb";
      TextView noticeTb = (TextView) rootView.findViewById(R.id.notice_tb);
      if (noticeTb == null) {
        break missingId;
      }

      missingId = "noticeTm";
      TextView noticeTm = (TextView) rootView.findViewById(R.id.notice_tm);
      if (noticeTm == null) {
        break missingId;
      }

      missingId = "noticeWp";
      TextView noticeWp = (TextView) rootView.findViewById(R.id.notice_wp);
      if (noticeWp == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout. Any other type raises
      // ClassCastException here, after every child has already been found.
      return new DialogNoticeBinding((FrameLayout) rootView, noticeBb, noticeCategory, noticeJd,
          noticePdd, noticeRest, noticeSn, noticeSumbit, noticeTb, noticeTm, noticeWp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
