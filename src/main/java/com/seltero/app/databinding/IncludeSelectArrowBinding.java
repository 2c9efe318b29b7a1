/*
 * Holds the two ImageView children of the include_select_arrow layout under a LinearLayout root.
 * Both inflate overloads create the layout and pass its root to bind, which looks up each child
 * and only then calls the private constructor, so every instance has all fields set.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class IncludeSelectArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView otherImg1;

  @NonNull
  public final ImageView otherImg2;

  private IncludeSelectArrowBinding(@NonNull LinearLayout rootView, @NonNull ImageView otherImg1,
      @NonNull ImageView otherImg2) {
    this.rootView = rootView;
    this.otherImg1 = otherImg1;
    this.otherImg2 = otherImg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent;
    // attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_select_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectArrowBinding bind(@NonNull View rootView) {
    // On a missing view, the exception names the binding field it belongs to.
    int id;
    String missingId;
    missingId: {
      id = R.id.other_img1;
      missingId = "otherImg1";
      ImageView otherImg1 = rootView.findViewById(id);
      if (otherImg1 == null) {
        break missingId;
      }

      id = R.id.other_img2;
      missingId = "otherImg2";
      ImageView otherImg2 = rootView.findViewById(id);
      if (otherImg2 == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new IncludeSelectArrowBinding((LinearLayout) rootView, otherImg1, otherImg2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
