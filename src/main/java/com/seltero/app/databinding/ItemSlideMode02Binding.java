/*
 * Wraps the item_slide_mode02 layout, a RelativeLayout root holding a CornerImageView, a text view
 * and an image view, and gives typed access to them. inflate builds the tree and passes it to
 * bind, which finds the three views in order before the private constructor stores them with the
 * root in final fields.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.CornerImageView;

@SuppressWarnings("unused")
public final class ItemSlideMode02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the app's own CornerImageView type, so the view under banner_image must be that
   * class or bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final CornerImageView bannerImage;

  @NonNull
  public final TextView bannerInvitecode;

  @NonNull
  public final ImageView bannerQrcode;

  private ItemSlideMode02Binding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView bannerImage, @NonNull TextView bannerInvitecode,
      @NonNull ImageView bannerQrcode) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerInvitecode = bannerInvitecode;
    this.bannerQrcode = bannerQrcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideMode02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideMode02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params, since attach is false. The root is added below when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_slide_mode02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideMode02Binding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    int id;
    String missingId;
    // The first null of the three lookups breaks to the throw. With banner_qrcode absent, the
    // message ends in bannerQrcode.
    missingId: {
      id = R.id.banner_image;
      missingId = "bannerImage";
      CornerImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_invitecode;
      missingId = "bannerInvitecode";
      TextView bannerInvitecode = rootView.findViewById(id);
      if (bannerInvitecode == null) {
        break missingId;
      }

      id = R.id.banner_qrcode;
      missingId = "bannerQrcode";
      ImageView bannerQrcode = rootView.findViewById(id);
      if (bannerQrcode == null) {
        break missingId;
      }

      return new ItemSlideMode02Binding((RelativeLayout) rootView, bannerImage, bannerInvitecode,
          bannerQrcode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
