/*
 * Gives typed access to the search_activity layout: back and search images, a text entry field, a
 * tab strip and a pager under a LinearLayout root. Its first three ids are the same ones
 * SearchActivity03Binding looks up, but here the lower part is a tab strip and pager instead of a
 * list. bind checks the five ids in field order and either returns a filled instance or throws
 * naming the first one missing.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltero.app.R;

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchBack;

  /**
   * An EditText, so callers can read and change its text through this field.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchBack,
      @NonNull EditText searchEdit, @NonNull ImageView searchImg, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchBack = searchBack;
    this.searchEdit = searchEdit;
    this.searchImg = searchImg;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. With attachToParent true the addView below does
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // The three row ids are checked first; a layout lacking search_back fails here and reports
      // searchBack even if later views are also absent.
      id = R.id.search_back;
      missingId = "searchBack";
      ImageView searchBack = rootView.findViewById(id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.search_edit;
      missingId = "searchEdit";
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_img;
      missingId = "searchImg";
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      // tabLayout and viewPager are found independently; this class does not connect them.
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

      // The cast requires the root given to bind to be a LinearLayout, or ClassCastException is
      // thrown.
      return new SearchActivityBinding((LinearLayout) rootView, searchBack, searchEdit, searchImg,
          tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
