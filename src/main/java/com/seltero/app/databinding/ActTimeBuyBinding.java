/*
 * Binds the act_time_buy layout, a LinearLayout root holding two RecyclerViews. inflate builds the
 * tree and delegates to bind. bind requires both rv_timetobuy01 and rv_timetobuy02, checking 01
 * before 02, and throws naming the first one missing.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActTimeBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTimetobuy01;

  @NonNull
  public final RecyclerView rvTimetobuy02;

  private ActTimeBuyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTimetobuy01,
      @NonNull RecyclerView rvTimetobuy02) {
    this.rootView = rootView;
    this.rvTimetobuy01 = rvTimetobuy01;
    this.rvTimetobuy02 = rvTimetobuy02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTimeBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTimeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is the layout root that bind expects; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.act_time_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTimeBuyBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.rv_timetobuy01;
      RecyclerView rvTimetobuy01 = rootView.findViewById(id);
      if (rvTimetobuy01 == null) {
        missingName = "rvTimetobuy01";
        break missingId;
      }

      // Checked only after rv_timetobuy01 was found, so if both are absent the message names
      // rvTimetobuy01.
      id = R.id.rv_timetobuy02;
      RecyclerView rvTimetobuy02 = rootView.findViewById(id);
      if (rvTimetobuy02 == null) {
        missingName = "rvTimetobuy02";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActTimeBuyBinding((LinearLayout) rootView, rvTimetobuy01, rvTimetobuy02);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
