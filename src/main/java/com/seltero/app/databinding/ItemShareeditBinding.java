/*
 * Wraps the item_shareedit layout, a RelativeLayout root holding a CheckBox and an ImageView, and
 * gives typed access to both. inflate builds the tree and passes it to bind, which finds the two
 * views before the private constructor stores them in final fields.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

@SuppressWarnings("unused")
public final class ItemShareeditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkShareedit;

  @NonNull
  public final ImageView imgShareedit;

  private ItemShareeditBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkShareedit, @NonNull ImageView imgShareedit) {
    this.rootView = rootView;
    this.checkShareedit = checkShareedit;
    this.imgShareedit = imgShareedit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only shapes the root's layout params. With
    // attachToParent true the root is added below, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_shareedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareeditBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    int id;
    String missingId;
    // If check_shareedit is missing, the block ends at once with checkShareedit named, and
    // img_shareedit is never looked up.
    missingId: {
      id = R.id.check_shareedit;
      missingId = "checkShareedit";
      CheckBox checkShareedit = rootView.findViewById(id);
      if (checkShareedit == null) {
        break missingId;
      }

      id = R.id.img_shareedit;
      missingId = "imgShareedit";
      ImageView imgShareedit = rootView.findViewById(id);
      if (imgShareedit == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout.
      return new ItemShareeditBinding((RelativeLayout) rootView, checkShareedit, imgShareedit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
