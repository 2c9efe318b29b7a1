/*
 * Wraps the item_slide_mode3 layout, a RelativeLayout root holding one ImageView, in a typed
 * object. Both inflate overloads build the view tree and pass it to bind. bind finds the image by
 * ID and returns a binding holding both views, or throws a NullPointerException that names the
 * missing field.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

/**
 * The constructor is private, so inflate and bind are the only ways to get an instance, and each
 * instance has already had its view checked.
 */
public final class ItemSlideMode3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  private ItemSlideMode3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideMode3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideMode3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build the root's layout
    // params without adding the root. The add is done below instead, so passing true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_slide_mode3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideMode3Binding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.banner_image;
      missingId = "bannerImage";
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemSlideMode3Binding((RelativeLayout) rootView, bannerImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
