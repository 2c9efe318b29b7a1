/*
 * Binds the item_notice layout, whose root is a MaterialCardView, and exposes three TextViews and
 * one ImageView inside it. bind resolves the four children in order and builds the binding only
 * when all are present. Otherwise it throws NullPointerException naming the first one missing.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.seltero.app.R;

public final class ItemNoticeBinding implements ViewBinding {
  /**
   * The root is the card itself, so getRoot returns MaterialCardView and card properties can be
   * set on it without a lookup.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final ImageView noticeRight;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  private ItemNoticeBinding(@NonNull MaterialCardView rootView, @NonNull TextView noticeContent,
      @NonNull ImageView noticeRight, @NonNull TextView noticeTime,
      @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeRight = noticeRight;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only shapes LayoutParams, and the
    // next step adds the view when asked.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error can name the first missing view.
    int id;
    String missingName;
    // For example, if notice_content and notice_right are found but notice_time is not, the throw
    // reports "noticeTime" and notice_title is never searched.
    missingId: {
      id = R.id.notice_content;
      missingName = "noticeContent";
      TextView noticeContent = rootView.findViewById(id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_right;
      missingName = "noticeRight";
      ImageView noticeRight = rootView.findViewById(id);
      if (noticeRight == null) {
        break missingId;
      }

      id = R.id.notice_time;
      missingName = "noticeTime";
      TextView noticeTime = rootView.findViewById(id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.notice_title;
      missingName = "noticeTitle";
      TextView noticeTitle = rootView.findViewById(id);
      if (noticeTitle == null) {
        break missingId;
      }

      // Binding a root that is not a MaterialCardView throws ClassCastException at this cast.
      return new ItemNoticeBinding((MaterialCardView) rootView, noticeContent, noticeRight,
          noticeTime, noticeTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
