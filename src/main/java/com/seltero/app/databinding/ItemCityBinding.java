/*
 * Binds the item_city layout, an AutoLinearLayout root holding one text view, so callers can set
 * the city text through itemCityNameTv. inflate builds the view and bind resolves the single
 * child.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemCityNameTv;

  private ItemCityBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemCityNameTv) {
    this.rootView = rootView;
    this.itemCityNameTv = itemCityNameTv;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the item root. The parent only sets layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    String missingId;
    // With only one lookup, the sole possible message is "Missing required view with ID:
    // itemCityNameTv".
    missingId: {
      missingId = "itemCityNameTv";
      TextView itemCityNameTv = rootView.findViewById(R.id.item_city_name_tv);
      if (itemCityNameTv == null) {
        break missingId;
      }

      return new ItemCityBinding((AutoLinearLayout) rootView, itemCityNameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
