/*
 * Wraps the item_role_head layout, a RelativeLayout root with one text view, and gives typed
 * access to it. inflate hands the new tree to bind, which finds that view before building the
 * binding.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

@SuppressWarnings("unused")
public final class ItemRoleHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView roleProcess;

  private ItemRoleHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView roleProcess) {
    this.rootView = rootView;
    this.roleProcess = roleProcess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. The root is attached below when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_role_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      // Uses the same role_process ID as the item_role layout, but the search only covers this
      // tree, so the two layouts don't clash.
      id = R.id.role_process;
      missingId = "roleProcess";
      TextView roleProcess = rootView.findViewById(id);
      if (roleProcess == null) {
        break missingId;
      }

      // Reached only when role_process was found, and the root must be a RelativeLayout for the
      // cast.
      return new ItemRoleHeadBinding((RelativeLayout) rootView, roleProcess);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
