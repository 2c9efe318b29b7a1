/*
 * Binds the item_headline layout, whose root is a LinearLayout holding two TextViews and one
 * ImageView that callers fill in. Both inflate overloads end in bind, which looks up each child by
 * resource id in a fixed order and throws at the first one it cannot find. A binding object
 * therefore exists only when all three child fields are non-null.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

/**
 * The constructor is private, so instances come only from inflate or bind, and every field is
 * final and set once.
 */
public final class ItemHeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headlineContent;

  @NonNull
  public final ImageView headlineImg;

  @NonNull
  public final TextView headlineTime;

  private ItemHeadlineBinding(@NonNull LinearLayout rootView, @NonNull TextView headlineContent,
      @NonNull ImageView headlineImg, @NonNull TextView headlineTime) {
    this.rootView = rootView;
    this.headlineContent = headlineContent;
    this.headlineImg = headlineImg;
    this.headlineTime = headlineTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. Because attach is false
    // here, the call returns the inflated root rather than the parent. Attaching is left to
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadlineBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      id = R.id.headline_content;
      missingName = "headlineContent";
      TextView headlineContent = rootView.findViewById(id);
      if (headlineContent == null) {
        break missingId;
      }

      id = R.id.headline_img;
      missingName = "headlineImg";
      ImageView headlineImg = rootView.findViewById(id);
      if (headlineImg == null) {
        break missingId;
      }

      id = R.id.headline_time;
      missingName = "headlineTime";
      TextView headlineTime = rootView.findViewById(id);
      if (headlineTime == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemHeadlineBinding((LinearLayout) rootView, headlineContent, headlineImg,
          headlineTime);
    }
    // Only a break reaches this line, and missingName then names the first view that findViewById
    // did not return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
