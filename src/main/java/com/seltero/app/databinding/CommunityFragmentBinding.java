/*
 * Binds a community_fragment tree whose LinearLayout root holds a plain view, a SmartTabLayout and
 * a ViewPager. inflate creates the tree from the layout and bind collects the three children by
 * ID, failing fast if one is absent. Callers usually connect tablayout to viewpager themselves,
 * since this class only hands out the references and does not wire them.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seltero.app.R;

public final class CommunityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view type at this ID and no cast can fail for
   * it.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final SmartTabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private CommunityFragmentBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull SmartTabLayout tablayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_fragment, parent, false);
    // The root is added after inflation, not by the inflater, so bind receives the layout root
    // instead of parent. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // A missing child breaks to the throw with its field name. If only viewpager is absent, the
    // first two lookups succeed and the exception reads "Missing required view with ID:
    // viewpager".
    missingId: {
      id = R.id.fake_status_bar;
      missingId = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.tablayout;
      missingId = "tablayout";
      // The assignment casts the found view to SmartTabLayout, so a view of another type under
      // this ID throws ClassCastException rather than being reported as missing.
      SmartTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new CommunityFragmentBinding((LinearLayout) rootView, fakeStatusBar, tablayout,
          viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
