/*
 * Gives typed, non-null access to six views of the act_invitefriend layout, among them a
 * BannerViewPager and several TextViews, with a LinearLayout root. The inflate overloads inflate
 * that layout and pass it to bind. bind resolves every child by id in a fixed order and builds the
 * instance only when none is missing, so no field of a held instance is null.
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
import com.zhpan.bannerview.BannerViewPager;

public final class ActInvitefriendBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyInvitefriend;

  @NonNull
  public final BannerViewPager inviteFriendBanner;

  @NonNull
  public final TextView invitecodeTv;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final TextView sharePoster;

  @NonNull
  public final TextView tagSptp;

  private ActInvitefriendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyInvitefriend, @NonNull BannerViewPager inviteFriendBanner,
      @NonNull TextView invitecodeTv, @NonNull LinearLayout setLayout,
      @NonNull TextView sharePoster, @NonNull TextView tagSptp) {
    this.rootView = rootView;
    this.copyInvitefriend = copyInvitefriend;
    this.inviteFriendBanner = inviteFriendBanner;
    this.invitecodeTv = invitecodeTv;
    this.setLayout = setLayout;
    this.sharePoster = sharePoster;
    this.tagSptp = tagSptp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInvitefriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvitefriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of parent, which is what bind expects.
    // parent, if any, still lends its layout parameters, and addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_invitefriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvitefriendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its field name.
    int id;
    String name;
    // Lookups run in the order copy_invitefriend, invite_friend_banner, invitecode_tv, set_layout,
    // share_poster, tag_sptp, and the first one that returns null ends the block. So if
    // share_poster is absent, the exception names sharePoster and tag_sptp is not searched.
    missingId: {
      id = R.id.copy_invitefriend;
      name = "copyInvitefriend";
      TextView copyInvitefriend = rootView.findViewById(id);
      if (copyInvitefriend == null) {
        break missingId;
      }

      id = R.id.invite_friend_banner;
      name = "inviteFriendBanner";
      // The BannerViewPager type is enforced by the assignment: a view with this id of another
      // class throws ClassCastException rather than failing the null check.
      BannerViewPager inviteFriendBanner = rootView.findViewById(id);
      if (inviteFriendBanner == null) {
        break missingId;
      }

      id = R.id.invitecode_tv;
      name = "invitecodeTv";
      TextView invitecodeTv = rootView.findViewById(id);
      if (invitecodeTv == null) {
        break missingId;
      }

      id = R.id.set_layout;
      name = "setLayout";
      LinearLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.share_poster;
      name = "sharePoster";
      TextView sharePoster = rootView.findViewById(id);
      if (sharePoster == null) {
        break missingId;
      }

      id = R.id.tag_sptp;
      name = "tagSptp";
      TextView tagSptp = rootView.findViewById(id);
      if (tagSptp == null) {
        break missingId;
      }

      return new ActInvitefriendBinding((LinearLayout) rootView, copyInvitefriend,
          inviteFriendBanner, invitecodeTv, setLayout, sharePoster, tagSptp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
