/*
 * Binds the dialog_circle_progress tree: a LinearLayout root with an inner LinearLayout, a
 * TextView and a RotateLoading view from this app. inflate creates the tree and passes its root to
 * bind. bind resolves the three children by ID, and callers then drive the loading view and text
 * through the fields.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.progressdialog.RotateLoading;

public final class DialogCircleProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView progreeTextView;

  /**
   * Typed as the app's RotateLoading class, so the view at this ID must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RotateLoading rotateloading;

  private DialogCircleProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgress, @NonNull TextView progreeTextView,
      @NonNull RotateLoading rotateloading) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.progreeTextView = progreeTextView;
    this.rotateloading = rotateloading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_circle_progress, parent, false);
    // With attachToParent true, the already-inflated root is added to parent here, so parent must
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleProgressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // These IDs are camelCase, so field names and ID names match. If only rotateloading is
    // missing, the message reads "Missing required view with ID: rotateloading".
    missingId: {
      id = R.id.llProgress;
      missingId = "llProgress";
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progreeTextView;
      missingId = "progreeTextView";
      TextView progreeTextView = rootView.findViewById(id);
      if (progreeTextView == null) {
        break missingId;
      }

      id = R.id.rotateloading;
      missingId = "rotateloading";
      RotateLoading rotateloading = rootView.findViewById(id);
      if (rotateloading == null) {
        break missingId;
      }

      // Reached only when all three children are non-null; the root cast then requires a
      // LinearLayout.
      return new DialogCircleProgressBinding((LinearLayout) rootView, llProgress, progreeTextView,
          rotateloading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
