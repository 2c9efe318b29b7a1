/*
 * Binds the sharezheng_activity layout: two text views and one plain View under a LinearLayout
 * root. inflate builds the tree and calls bind. bind finds share_btn, share_pwd and share_view in
 * that order and throws naming the first that is absent, so an instance always holds all three.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class SharezhengActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView sharePwd;

  /**
   * Typed as plain View because bind looks it up without a narrower type; callers needing a
   * specific widget type must cast.
   */
  @NonNull
  public final View shareView;

  private SharezhengActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView shareBtn,
      @NonNull TextView sharePwd, @NonNull View shareView) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.sharePwd = sharePwd;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharezhengActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharezhengActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root only picks up layout params from parent. The addView
    // below attaches it and needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sharezheng_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharezhengActivityBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // With share_btn present and share_pwd absent, the break leaves missingId as sharePwd and
      // the message reads Missing required view with ID: sharePwd.
      id = R.id.share_btn;
      missingId = "shareBtn";
      TextView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_pwd;
      missingId = "sharePwd";
      TextView sharePwd = rootView.findViewById(id);
      if (sharePwd == null) {
        break missingId;
      }

      id = R.id.share_view;
      missingId = "shareView";
      View shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree with a different root type raises
      // ClassCastException here.
      return new SharezhengActivityBinding((LinearLayout) rootView, shareBtn, sharePwd, shareView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
