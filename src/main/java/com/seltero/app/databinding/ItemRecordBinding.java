/*
 * Wraps the item_record layout, a RelativeLayout root holding five text views, and gives typed
 * access to them. inflate builds the tree and passes it to bind, which finds each view by ID in
 * order before the private constructor stores them with the root in final fields.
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
public final class ItemRecordBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root must be one or a
   * ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recordPrice;

  @NonNull
  public final TextView recordStatus;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView recordTime1;

  @NonNull
  public final TextView recordType;

  private ItemRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView recordPrice,
      @NonNull TextView recordStatus, @NonNull TextView recordTime,
      @NonNull TextView recordTime1, @NonNull TextView recordType) {
    this.rootView = rootView;
    this.recordPrice = recordPrice;
    this.recordStatus = recordStatus;
    this.recordTime = recordTime;
    this.recordTime1 = recordTime1;
    this.recordType = recordType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only shapes the root's layout params. When
    // attachToParent is true the root is added below, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    int id;
    String missingId;
    // The first null among the five lookups breaks to the throw. If record_time1 alone is missing,
    // the message ends in recordTime1.
    missingId: {
      id = R.id.record_price;
      missingId = "recordPrice";
      TextView recordPrice = rootView.findViewById(id);
      if (recordPrice == null) {
        break missingId;
      }

      id = R.id.record_status;
      missingId = "recordStatus";
      TextView recordStatus = rootView.findViewById(id);
      if (recordStatus == null) {
        break missingId;
      }

      id = R.id.record_time;
      missingId = "recordTime";
      TextView recordTime = rootView.findViewById(id);
      if (recordTime == null) {
        break missingId;
      }

      // record_time and record_time1 are separate IDs, each looked up and checked on its own.
      id = R.id.record_time1;
      missingId = "recordTime1";
      TextView recordTime1 = rootView.findViewById(id);
      if (recordTime1 == null) {
        break missingId;
      }

      id = R.id.record_type;
      missingId = "recordType";
      TextView recordType = rootView.findViewById(id);
      if (recordType == null) {
        break missingId;
      }

      // Reached only once all five views were found.
      return new ItemRecordBinding((RelativeLayout) rootView, recordPrice, recordStatus, recordTime,
          recordTime1, recordType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
