/*
 * Holds direct references to the six child views of the item_my_level layout, so callers reach
 * them without repeated findViewById calls. Both inflate overloads end in bind, which looks up
 * each child by ID in a fixed order and stops at the first one that is absent. Only when all six
 * are found does it call the private constructor. After that, callers read the public final fields
 * and getRoot, and nothing in the instance changes.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ItemMyLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCountItemMyLevel;

  @NonNull
  public final ProgressBar pbItemMyLevel;

  @NonNull
  public final TextView tvAllItemMyLevel;

  @NonNull
  public final TextView tvFinishItemMyLevel;

  @NonNull
  public final TextView tvStatusItemMyLevel;

  @NonNull
  public final TextView tvTitleItemMyLevel;

  /**
   * Private, so bind is the only way to create an instance; bind passes only lookups already
   * checked against null, which is what makes the NonNull annotations on the fields hold.
   */
  private ItemMyLevelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCountItemMyLevel, @NonNull ProgressBar pbItemMyLevel,
      @NonNull TextView tvAllItemMyLevel, @NonNull TextView tvFinishItemMyLevel,
      @NonNull TextView tvStatusItemMyLevel, @NonNull TextView tvTitleItemMyLevel) {
    this.rootView = rootView;
    this.llCountItemMyLevel = llCountItemMyLevel;
    this.pbItemMyLevel = pbItemMyLevel;
    this.tvAllItemMyLevel = tvAllItemMyLevel;
    this.tvFinishItemMyLevel = tvFinishItemMyLevel;
    this.tvStatusItemMyLevel = tvStatusItemMyLevel;
    this.tvTitleItemMyLevel = tvTitleItemMyLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied; use the three-argument form when the row goes into a
    // known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is passed only so the root gets matching
    // LayoutParams, and attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_my_level, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error can name the first missing view.
    int id;
    String missingName;
    // Any break skips the return and reaches the throw with the last missingName set; for example,
    // if ll_count_itemMyLevel is found but pb_item_myLevel is not, the message ends in
    // pbItemMyLevel and the later IDs are never searched.
    missingId: {
      id = R.id.ll_count_itemMyLevel;
      missingName = "llCountItemMyLevel";
      LinearLayout llCountItemMyLevel = rootView.findViewById(id);
      if (llCountItemMyLevel == null) {
        break missingId;
      }

      id = R.id.pb_item_myLevel;
      missingName = "pbItemMyLevel";
      ProgressBar pbItemMyLevel = rootView.findViewById(id);
      if (pbItemMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_all_itemMyLevel;
      missingName = "tvAllItemMyLevel";
      TextView tvAllItemMyLevel = rootView.findViewById(id);
      if (tvAllItemMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_finish_itemMyLevel;
      missingName = "tvFinishItemMyLevel";
      TextView tvFinishItemMyLevel = rootView.findViewById(id);
      if (tvFinishItemMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_status_itemMyLevel;
      missingName = "tvStatusItemMyLevel";
      TextView tvStatusItemMyLevel = rootView.findViewById(id);
      if (tvStatusItemMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_title_itemMyLevel;
      missingName = "tvTitleItemMyLevel";
      TextView tvTitleItemMyLevel = rootView.findViewById(id);
      if (tvTitleItemMyLevel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding a view of another class
      // throws ClassCastException here.
      return new ItemMyLevelBinding((LinearLayout) rootView, llCountItemMyLevel, pbItemMyLevel,
          tvAllItemMyLevel, tvFinishItemMyLevel, tvStatusItemMyLevel, tvTitleItemMyLevel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
