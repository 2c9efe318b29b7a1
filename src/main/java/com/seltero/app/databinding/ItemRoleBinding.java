/*
 * Wraps the item_role layout, a RelativeLayout root holding three text views, and gives typed
 * access to them. inflate passes the new tree to bind, which finds the views by ID and stores them
 * with the root in final fields.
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
public final class ItemRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView roleProcess;

  @NonNull
  public final TextView roleStatus;

  @NonNull
  public final TextView roleTip;

  private ItemRoleBinding(@NonNull RelativeLayout rootView, @NonNull TextView roleProcess,
      @NonNull TextView roleStatus, @NonNull TextView roleTip) {
    this.rootView = rootView;
    this.roleProcess = roleProcess;
    this.roleStatus = roleStatus;
    this.roleTip = roleTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only shapes layout params. With attachToParent true the
    // root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    int id;
    String missingId;
    // The three lookups run in order, and the first null one jumps to the throw. If role_tip is
    // missing, the message names roleTip.
    missingId: {
      id = R.id.role_process;
      missingId = "roleProcess";
      TextView roleProcess = rootView.findViewById(id);
      if (roleProcess == null) {
        break missingId;
      }

      id = R.id.role_status;
      missingId = "roleStatus";
      TextView roleStatus = rootView.findViewById(id);
      if (roleStatus == null) {
        break missingId;
      }

      id = R.id.role_tip;
      missingId = "roleTip";
      TextView roleTip = rootView.findViewById(id);
      if (roleTip == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, and every found view is passed on
      // as non-null.
      return new ItemRoleBinding((RelativeLayout) rootView, roleProcess, roleStatus, roleTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
