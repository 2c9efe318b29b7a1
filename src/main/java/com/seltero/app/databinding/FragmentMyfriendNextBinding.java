/*
 * Binds the fragment_myfriend_next layout, whose only required child is an included block with the
 * id item_my. bind finds that block as a plain View and hands it to ItemMyfriendNextBinding.bind.
 * It stores the nested binding, so callers reach the inner views through itemMy and not through
 * this class.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class FragmentMyfriendNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMyfriendNextBinding itemMy;

  private FragmentMyfriendNextBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMyfriendNextBinding itemMy) {
    this.rootView = rootView;
    this.itemMy = itemMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyfriendNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyfriendNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only for layout params; attachment is decided
    // by the flag below.
    View root = inflater.inflate(R.layout.fragment_myfriend_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyfriendNextBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first; a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "itemMy";
      // The lookup is typed as View because the field holds a nested binding, not a widget of a
      // fixed class.
      View itemMy = rootView.findViewById(R.id.item_my);
      if (itemMy == null) {
        break missingId;
      }
      // Runs only after item_my was found, so the nested bind always receives a non-null view.
      ItemMyfriendNextBinding binditemMy = ItemMyfriendNextBinding.bind(itemMy);

      return new FragmentMyfriendNextBinding((LinearLayout) rootView, binditemMy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
