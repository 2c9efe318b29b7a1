/*
 * Binds the include_share_img layout, whose root is a single ImageView, to a small object that
 * exposes it. inflate creates the layout and defers to bind, which confirms the view with id
 * sharezhengImg is present before building the instance.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class IncludeShareImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView sharezhengImg;

  private IncludeShareImgBinding(@NonNull ImageView rootView, @NonNull ImageView sharezhengImg) {
    this.rootView = rootView;
    this.sharezhengImg = sharezhengImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_share_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareImgBinding bind(@NonNull View rootView) {
    // On a missing view, the exception names the binding field it belongs to.
    int id;
    String missingId;
    missingId: {
      id = R.id.sharezhengImg;
      missingId = "sharezhengImg";
      // On a plain ImageView, findViewById can match only the view itself, so once the cast below
      // succeeds sharezhengImg and rootView are the same object.
      ImageView sharezhengImg = rootView.findViewById(id);
      if (sharezhengImg == null) {
        break missingId;
      }

      return new IncludeShareImgBinding((ImageView) rootView, sharezhengImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
