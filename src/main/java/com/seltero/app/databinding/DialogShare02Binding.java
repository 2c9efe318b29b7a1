/*
 * Binds the dialog_share02 layout to public final fields: a RelativeLayout holding four
 * DrawableTextView entries, a close ImageView and a title TextView. inflate turns the layout into
 * views and hands them to bind. bind looks up the six children by id in a fixed order and returns
 * a binding only when every one is present; otherwise it throws a NullPointerException naming the
 * first absent child.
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
import com.seltero.app.ownView.DrawableTextView;

public final class DialogShare02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableTextView saveCopy;

  @NonNull
  public final DrawableTextView saveImg;

  @NonNull
  public final ImageView shareClose;

  @NonNull
  public final DrawableTextView shareMoments;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final DrawableTextView shareWechat;

  private DialogShare02Binding(@NonNull RelativeLayout rootView,
      @NonNull DrawableTextView saveCopy, @NonNull DrawableTextView saveImg,
      @NonNull ImageView shareClose, @NonNull DrawableTextView shareMoments,
      @NonNull TextView shareTitle, @NonNull DrawableTextView shareWechat) {
    this.rootView = rootView;
    this.saveCopy = saveCopy;
    this.saveImg = saveImg;
    this.shareClose = shareClose;
    this.shareMoments = shareMoments;
    this.shareTitle = shareTitle;
    this.shareWechat = shareWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShare02Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShare02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The addView below attaches it only
    // when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShare02Binding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up so a missing one can be reported.
    String missingId;
    // Each name is stored before its lookup so that breaking out reports it; saveCopy is checked
    // first and shareWechat last.
    missingId: {
      missingId = "saveCopy";
      // The generic findViewById casts to DrawableTextView on assignment. A view with this id but
      // of another class therefore throws ClassCastException instead of being reported as missing.
      DrawableTextView saveCopy = rootView.findViewById(R.id.save_copy);
      if (saveCopy == null) {
        break missingId;
      }

      missingId = "saveImg";
      DrawableTextView saveImg = rootView.findViewById(R.id.save_img);
      if (saveImg == null) {
        break missingId;
      }

      missingId = "shareClose";
      ImageView shareClose = rootView.findViewById(R.id.share_close);
      if (shareClose == null) {
        break missingId;
      }

      missingId = "shareMoments";
      DrawableTextView shareMoments = rootView.findViewById(R.id.share_moments);
      if (shareMoments == null) {
        break missingId;
      }

      missingId = "shareTitle";
      TextView shareTitle = rootView.findViewById(R.id.share_title);
      if (shareTitle == null) {
        break missingId;
      }

      missingId = "shareWechat";
      DrawableTextView shareWechat = rootView.findViewById(R.id.share_wechat);
      if (shareWechat == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root must be a RelativeLayout or the
      // cast throws.
      return new DialogShare02Binding((RelativeLayout) rootView, saveCopy, saveImg, shareClose,
          shareMoments, shareTitle, shareWechat);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
