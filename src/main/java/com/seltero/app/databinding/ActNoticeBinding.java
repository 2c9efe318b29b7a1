/*
 * Holds the three TextViews of the act_notice layout under a LinearLayout root, found once by bind
 * so callers can set text without further lookups. Instances come only from inflate, which creates
 * and optionally attaches the tree, or from bind on an existing tree.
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

public final class ActNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  private ActNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView noticeContent,
      @NonNull TextView noticeTime, @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root; a non-null parent
    // only contributes LayoutParams.
    View root = inflater.inflate(R.layout.act_notice, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNoticeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup sets missingId before searching, so a break carries the name of the view that
    // failed. With notice_time absent, noticeContent is found first and the message then ends in
    // "noticeTime".
    missingId: {
      id = R.id.notice_content;
      missingId = "noticeContent";
      TextView noticeContent = rootView.findViewById(id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_time;
      missingId = "noticeTime";
      TextView noticeTime = rootView.findViewById(id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.notice_title;
      missingId = "noticeTitle";
      TextView noticeTitle = rootView.findViewById(id);
      if (noticeTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the root to be a
      // LinearLayout.
      return new ActNoticeBinding((LinearLayout) rootView, noticeContent, noticeTime, noticeTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
