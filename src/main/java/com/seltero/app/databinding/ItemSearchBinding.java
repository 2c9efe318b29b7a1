/*
 * Wraps the item_search layout, whose root is a single TextView, and gives typed access to it.
 * inflate hands the new tree to bind, which looks the view up by ID.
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

@SuppressWarnings("unused")
public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchTab;

  private ItemSearchBinding(@NonNull TextView rootView, @NonNull TextView searchTab) {
    this.rootView = rootView;
    this.searchTab = searchTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only shapes layout params. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.search_tab;
      missingId = "searchTab";
      // A TextView has no children, so findViewById can only match the root itself. The lookup
      // succeeds only if the root carries the search_tab ID, and searchTab then refers to the same
      // view as rootView.
      TextView searchTab = rootView.findViewById(id);
      if (searchTab == null) {
        break missingId;
      }

      return new ItemSearchBinding((TextView) rootView, searchTab);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
