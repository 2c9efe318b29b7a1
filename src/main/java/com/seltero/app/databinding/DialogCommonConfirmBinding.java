/*
 * Binds the dialog_common_confirm tree: a MaterialCardView root with a title, a cancel TextView
 * and a confirm TextView. inflate builds the tree and bind looks up the three children by ID. bind
 * either returns the binding or throws, naming the first missing field. Callers set the title and
 * click handlers on the fields and use getRoot() as the dialog content.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.seltero.app.R;

public final class DialogCommonConfirmBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvConmmonconfirmCancel;

  /**
   * The field and ID spellings conmmonconfirm and confrim must match the layout exactly; a
   * mismatch shows up as a missing-view exception at bind time.
   */
  @NonNull
  public final TextView tvConmmonconfirmConfrim;

  @NonNull
  public final TextView tvConmmonconfirmTitle;

  private DialogCommonConfirmBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvConmmonconfirmCancel, @NonNull TextView tvConmmonconfirmConfrim,
      @NonNull TextView tvConmmonconfirmTitle) {
    this.rootView = rootView;
    this.tvConmmonconfirmCancel = tvConmmonconfirmCancel;
    this.tvConmmonconfirmConfrim = tvConmmonconfirmConfrim;
    this.tvConmmonconfirmTitle = tvConmmonconfirmTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_confirm, parent, false);
    // The flag is handled here, not by the inflater, because an attaching inflate returns parent.
    // bind needs the MaterialCardView root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Lookups go cancel, confirm, title. With tv_conmmonconfirm_title absent, the first two
    // succeed and the message names "tvConmmonconfirmTitle".
    missingId: {
      id = R.id.tv_conmmonconfirm_cancel;
      missingId = "tvConmmonconfirmCancel";
      TextView tvConmmonconfirmCancel = rootView.findViewById(id);
      if (tvConmmonconfirmCancel == null) {
        break missingId;
      }

      id = R.id.tv_conmmonconfirm_confrim;
      missingId = "tvConmmonconfirmConfrim";
      TextView tvConmmonconfirmConfrim = rootView.findViewById(id);
      if (tvConmmonconfirmConfrim == null) {
        break missingId;
      }

      id = R.id.tv_conmmonconfirm_title;
      missingId = "tvConmmonconfirmTitle";
      TextView tvConmmonconfirmTitle = rootView.findViewById(id);
      if (tvConmmonconfirmTitle == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a MaterialCardView throws
      // ClassCastException after all children were found.
      return new DialogCommonConfirmBinding((MaterialCardView) rootView, tvConmmonconfirmCancel,
          tvConmmonconfirmConfrim, tvConmmonconfirmTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
