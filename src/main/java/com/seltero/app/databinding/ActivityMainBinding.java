/*
 * Binds the activity_main layout: a RelativeLayout root holding a PageNavigationView, a
 * ViewPagerSlide and a plain View. The inflate overloads inflate the layout, optionally attach it,
 * and then delegate to bind. bind resolves the three IDs in order and throws, naming the first one
 * it does not find.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.ViewPagerSlide;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageNavigationView bottomNavigation;

  /**
   * Typed as a plain View, so a view of any widget type with ID main_view satisfies the lookup.
   */
  @NonNull
  public final View mainView;

  @NonNull
  public final ViewPagerSlide viewpager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull PageNavigationView bottomNavigation, @NonNull View mainView,
      @NonNull ViewPagerSlide viewpager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.mainView = mainView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attaching is disabled here; the root is added
    // to parent by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String name;
    // For example, if viewpager is missing, bottomNavigation and mainView are found first, then
    // the break leaves with name set to viewpager.
    missingId: {
      name = "bottomNavigation";
      PageNavigationView bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      name = "mainView";
      View mainView = rootView.findViewById(R.id.main_view);
      if (mainView == null) {
        break missingId;
      }

      name = "viewpager";
      ViewPagerSlide viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, mainView,
          viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
