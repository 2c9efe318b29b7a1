/*
 * Binds the atc_income layout under an AutoRelativeLayout root. It exposes a button, two text
 * views, an AutoSmartTabLayout, a ViewPager and a nested IncludeTitleBinding. The inflate
 * overloads inflate the layout, optionally attach it, and then call bind. bind resolves each ID in
 * order and throws with the first missing field name. The include_title lookup is the only one
 * whose result is passed to another binding's bind instead of being stored directly.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.seltero.app.R;
import com.seltero.app.ownView.AutoSmartTabLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class AtcIncomeBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; it is built from the
   * view with ID include_title.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final Button incomeButton;

  @NonNull
  public final TextView incomeEarn;

  @NonNull
  public final AutoSmartTabLayout incomeSmarttab;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final ViewPager incomeViewpager;

  private AtcIncomeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull Button incomeButton,
      @NonNull TextView incomeEarn, @NonNull AutoSmartTabLayout incomeSmarttab,
      @NonNull TextView incomeTitle, @NonNull ViewPager incomeViewpager) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.incomeButton = incomeButton;
    this.incomeEarn = incomeEarn;
    this.incomeSmarttab = incomeSmarttab;
    this.incomeTitle = incomeTitle;
    this.incomeViewpager = incomeViewpager;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtcIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtcIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attaching is left to the code below; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.atc_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtcIncomeBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String name;
    missingId: {
      name = "includeTitle";
      // Looked up as a plain View, since it is only handed to IncludeTitleBinding.bind. The null
      // check that follows ensures that call never receives null.
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything it throws surfaces before any later
      // missing-ID check is reached.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      name = "incomeButton";
      Button incomeButton = rootView.findViewById(R.id.income_button);
      if (incomeButton == null) {
        break missingId;
      }

      name = "incomeEarn";
      TextView incomeEarn = rootView.findViewById(R.id.income_earn);
      if (incomeEarn == null) {
        break missingId;
      }

      name = "incomeSmarttab";
      AutoSmartTabLayout incomeSmarttab = rootView.findViewById(R.id.income_smarttab);
      if (incomeSmarttab == null) {
        break missingId;
      }

      name = "incomeTitle";
      TextView incomeTitle = rootView.findViewById(R.id.income_title);
      if (incomeTitle == null) {
        break missingId;
      }

      name = "incomeViewpager";
      ViewPager incomeViewpager = rootView.findViewById(R.id.income_viewpager);
      if (incomeViewpager == null) {
        break missingId;
      }

      // Reached only when include_title and all five remaining views were found; rootView itself
      // must be an AutoRelativeLayout for the cast.
      return new AtcIncomeBinding((AutoRelativeLayout) rootView, binding_includeTitle,
          incomeButton, incomeEarn, incomeSmarttab, incomeTitle, incomeViewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
