/*
 * Binds four views of a layout rooted at an AutoLinearLayout: an ImageView, a TextView, a material
 * TabLayout and a ViewPager. Callers either inflate a new tree or bind an existing view. bind
 * checks back_toobar, search_home, tablayout and vp in that order and stops with a
 * NullPointerException naming the first missing one.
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

public final class PinduoduoActivityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView backToobar;

  @NonNull
  public final TextView searchHome;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager vp;

  private PinduoduoActivityBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView backToobar, @NonNull TextView searchHome, @NonNull TabLayout tablayout,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.backToobar = backToobar;
    this.searchHome = searchHome;
    this.tablayout = tablayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinduoduoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinduoduoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.pinduoduo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinduoduoActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed check breaks out of this block with missingId holding that view's field name,
    // for example tablayout when only the tab view is absent.
    missingId: {
      id = R.id.back_toobar;
      missingId = "backToobar";
      ImageView backToobar = rootView.findViewById(id);
      if (backToobar == null) {
        break missingId;
      }

      id = R.id.search_home;
      missingId = "searchHome";
      TextView searchHome = rootView.findViewById(id);
      if (searchHome == null) {
        break missingId;
      }

      id = R.id.tablayout;
      missingId = "tablayout";
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      // Shares its id name with the vp field of the other activity binding, but is resolved
      // against this layout's own tree.
      id = R.id.vp;
      missingId = "vp";
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // rootView must be an AutoLinearLayout or the cast throws ClassCastException.
      return new PinduoduoActivityBinding((AutoLinearLayout) rootView, backToobar, searchHome,
          tablayout, vp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
