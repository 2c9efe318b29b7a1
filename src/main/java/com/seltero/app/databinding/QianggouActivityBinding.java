/*
 * Gives typed access to the back image, search text, tab strip and pager of the qianggou_activity
 * layout, whose root is an AutoLinearLayout. inflate builds the layout and passes it to bind. bind
 * looks up the four views in field order, throws naming the first absent one, and otherwise wraps
 * them with the root in a new instance. The tab strip and pager are only held side by side here;
 * nothing in this class links them.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltero.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class QianggouActivityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView backToobar;

  @NonNull
  public final TextView searchToorbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private QianggouActivityBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView backToobar,
      @NonNull TextView searchToorbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backToobar = backToobar;
    this.searchToorbar = searchToorbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QianggouActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QianggouActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches the root. Attachment is done by addView below, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qianggou_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QianggouActivityBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // Each step records the id and field name before its lookup, so a break carries the name of
      // the view that was not found. With back_toobar present but search_toorbar absent, the
      // message ends in searchToorbar.
      id = R.id.back_toobar;
      missingId = "backToobar";
      ImageView backToobar = rootView.findViewById(id);
      if (backToobar == null) {
        break missingId;
      }

      id = R.id.search_toorbar;
      missingId = "searchToorbar";
      TextView searchToorbar = rootView.findViewById(id);
      if (searchToorbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to AutoLinearLayout fails with ClassCastException if bind is given a tree
      // whose root is another type.
      return new QianggouActivityBinding((AutoLinearLayout) rootView, backToobar, searchToorbar,
          tabLayout, viewPager);
    }
    // Only breaks reach this throw, so missingId always names the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
