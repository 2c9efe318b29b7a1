/*
 * Binds the dialog_selectwithdelete layout to a CheckBox, a TextView and a plain View under a
 * LinearLayout root. Inflation always goes through bind, which checks the three ids in order. If
 * one is absent, bind throws a NullPointerException naming the first such id, so the public fields
 * of a returned binding are never null.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class DialogSelectwithdeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkSelect;

  @NonNull
  public final TextView tvDelete;

  /**
   * Declared as plain View, so any widget carrying view_cancel is accepted without a cast failure.
   */
  @NonNull
  public final View viewCancel;

  private DialogSelectwithdeleteBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkSelect, @NonNull TextView tvDelete, @NonNull View viewCancel) {
    this.rootView = rootView;
    this.checkSelect = checkSelect;
    this.tvDelete = tvDelete;
    this.viewCancel = viewCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectwithdeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectwithdeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true and then added with addView,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_selectwithdelete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectwithdeleteBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up so a missing one can be reported.
    String missingId;
    // If check_select and tv_delete are found but view_cancel is not, missingId still holds
    // viewCancel when the block is left, and that name goes into the exception.
    missingId: {
      missingId = "checkSelect";
      CheckBox checkSelect = rootView.findViewById(R.id.check_select);
      if (checkSelect == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "viewCancel";
      View viewCancel = rootView.findViewById(R.id.view_cancel);
      if (viewCancel == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new DialogSelectwithdeleteBinding((LinearLayout) rootView, checkSelect, tvDelete,
          viewCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
