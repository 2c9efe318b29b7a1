/*
 * Binds the keyboard layout to a typed holder: each inflate path inflates the view_keyboard layout
 * and hands its root to bind. bind looks up the one grid by ID and fails fast if it is absent.
 * Callers then reach the grid through the public field and the root through getRoot.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ViewKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvKeyboard;

  private ViewKeyboardBinding(@NonNull LinearLayout rootView, @NonNull GridView gvKeyboard) {
    this.rootView = rootView;
    this.gvKeyboard = gvKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that bind receives the inflated root itself. Here
    // parent only supplies layout parameters, and it must be non-null when attachToParent is true
    // or addView throws.
    View root = inflater.inflate(R.layout.view_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    missingId: {
      id = R.id.gv_keyboard;
      missingId = "gvKeyboard";
      GridView gvKeyboard = rootView.findViewById(id);
      if (gvKeyboard == null) {
        break missingId;
      }

      return new ViewKeyboardBinding((LinearLayout) rootView, gvKeyboard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
