/*
 * Exposes the views of the act_noticeorder layout as final fields on one object: a SmartTabLayout,
 * a ViewPager, and a filter row with an ImageView. inflate builds the tree and bind resolves each
 * view under the root. bind either returns a filled binding or throws with the name of the first
 * missing view. The tab strip and pager are only looked up here; this class does not connect them.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seltero.app.R;

public final class ActNoticeorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout msgSmarttab;

  @NonNull
  public final ViewPager msgViewpager;

  @NonNull
  public final LinearLayout noticeFilter;

  /**
   * The same field name and ID appear in ActMyfriendNextBinding, but here the view is resolved
   * only within this layout's root.
   */
  @NonNull
  public final ImageView noticeSelect;

  private ActNoticeorderBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTabLayout msgSmarttab, @NonNull ViewPager msgViewpager,
      @NonNull LinearLayout noticeFilter, @NonNull ImageView noticeSelect) {
    this.rootView = rootView;
    this.msgSmarttab = msgSmarttab;
    this.msgViewpager = msgViewpager;
    this.noticeFilter = noticeFilter;
    this.noticeSelect = noticeSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNoticeorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNoticeorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only; false keeps the inflater from attaching, so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.act_noticeorder, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNoticeorderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookup order is msgSmarttab, msgViewpager, noticeFilter, noticeSelect. If both the pager and
    // the filter are missing, only "msgViewpager" is reported, because the first failure breaks
    // out.
    missingId: {
      id = R.id.msg_smarttab;
      missingId = "msgSmarttab";
      SmartTabLayout msgSmarttab = rootView.findViewById(id);
      if (msgSmarttab == null) {
        break missingId;
      }

      id = R.id.msg_viewpager;
      missingId = "msgViewpager";
      ViewPager msgViewpager = rootView.findViewById(id);
      if (msgViewpager == null) {
        break missingId;
      }

      id = R.id.notice_filter;
      missingId = "noticeFilter";
      LinearLayout noticeFilter = rootView.findViewById(id);
      if (noticeFilter == null) {
        break missingId;
      }

      id = R.id.notice_select;
      missingId = "noticeSelect";
      ImageView noticeSelect = rootView.findViewById(id);
      if (noticeSelect == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ActNoticeorderBinding((LinearLayout) rootView, msgSmarttab, msgViewpager,
          noticeFilter, noticeSelect);
    }
    // Reachable only through a break, so missingId has always been assigned when it is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
