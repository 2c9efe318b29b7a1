/*
 * Binds the dialog_share layout to a close ImageView, a title TextView and two DrawableTextView
 * fields under a RelativeLayout root. Both inflate overloads finish in bind, which checks the four
 * ids in turn. It either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shareClose;

  @NonNull
  public final DrawableTextView shareMoments;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final DrawableTextView shareWechat;

  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView shareClose,
      @NonNull DrawableTextView shareMoments, @NonNull TextView shareTitle,
      @NonNull DrawableTextView shareWechat) {
    this.rootView = rootView;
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
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; addView attaches it only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up so a missing one can be reported.
    String missingId;
    // If share_close is found but share_moments is not, the labeled block is left with missingId
    // set to shareMoments, so the message ends in that name.
    missingId: {
      missingId = "shareClose";
      ImageView shareClose = rootView.findViewById(R.id.share_close);
      if (shareClose == null) {
        break missingId;
      }

      missingId = "shareMoments";
      // The lookup casts to DrawableTextView on assignment, so a view of another class with this
      // id throws ClassCastException here.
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

      // Reached only after all four lookups returned views; the root must be a RelativeLayout for
      // the cast to succeed.
      return new DialogShareBinding((RelativeLayout) rootView, shareClose, shareMoments, shareTitle,
          shareWechat);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
