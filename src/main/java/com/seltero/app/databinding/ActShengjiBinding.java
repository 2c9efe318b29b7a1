/*
 * Holds typed references to the act_shengji layout's views, made either by inflating the layout or
 * by binding an existing tree directly. bind resolves each id in turn, wraps the included title
 * section in an IncludeTitleBinding, and throws on the first id that is absent, so a returned
 * instance has every field set. The root is a RelativeLayout, and the constructor only stores what
 * bind found.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.seltero.app.R;
import com.seltero.app.ownView.CircleImageView;

public final class ActShengjiBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as RelativeLayout, the class that the cast in bind requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included title section rather than a view; its children are reached
   * through its own fields.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final CircleImageView upgradeAvatar;

  @NonNull
  public final MaterialCardView upgradeCardview;

  @NonNull
  public final LinearLayout upgradeCount;

  @NonNull
  public final Button upgradeInvite;

  @NonNull
  public final LinearLayout upgradeLayout;

  @NonNull
  public final TextView upgradeName;

  @NonNull
  public final ProgressBar upgradeProgressbar;

  @NonNull
  public final TextView upgradeRank;

  private ActShengjiBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull CircleImageView upgradeAvatar,
      @NonNull MaterialCardView upgradeCardview, @NonNull LinearLayout upgradeCount,
      @NonNull Button upgradeInvite, @NonNull LinearLayout upgradeLayout,
      @NonNull TextView upgradeName, @NonNull ProgressBar upgradeProgressbar,
      @NonNull TextView upgradeRank) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.upgradeAvatar = upgradeAvatar;
    this.upgradeCardview = upgradeCardview;
    this.upgradeCount = upgradeCount;
    this.upgradeInvite = upgradeInvite;
    this.upgradeLayout = upgradeLayout;
    this.upgradeName = upgradeName;
    this.upgradeProgressbar = upgradeProgressbar;
    this.upgradeRank = upgradeRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShengjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShengjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the layout root for bind, while the parent
    // still supplies layout params. Attaching is done below only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_shengji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShengjiBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        missingName = "includeTitle";
        break missingId;
      }
      // The include is resolved and its binding built before any other lookup, so it is checked
      // even when later ids are also missing.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.upgrade_avatar;
      // The assignment casts the found view to CircleImageView, so declaring upgrade_avatar with
      // another class throws ClassCastException rather than reporting a missing view.
      CircleImageView upgradeAvatar = rootView.findViewById(id);
      if (upgradeAvatar == null) {
        missingName = "upgradeAvatar";
        break missingId;
      }

      id = R.id.upgrade_cardview;
      MaterialCardView upgradeCardview = rootView.findViewById(id);
      if (upgradeCardview == null) {
        missingName = "upgradeCardview";
        break missingId;
      }

      id = R.id.upgrade_count;
      LinearLayout upgradeCount = rootView.findViewById(id);
      if (upgradeCount == null) {
        missingName = "upgradeCount";
        break missingId;
      }

      id = R.id.upgrade_invite;
      Button upgradeInvite = rootView.findViewById(id);
      if (upgradeInvite == null) {
        missingName = "upgradeInvite";
        break missingId;
      }

      id = R.id.upgrade_layout;
      LinearLayout upgradeLayout = rootView.findViewById(id);
      if (upgradeLayout == null) {
        missingName = "upgradeLayout";
        break missingId;
      }

      id = R.id.upgrade_name;
      TextView upgradeName = rootView.findViewById(id);
      if (upgradeName == null) {
        missingName = "upgradeName";
        break missingId;
      }

      id = R.id.upgrade_progressbar;
      ProgressBar upgradeProgressbar = rootView.findViewById(id);
      if (upgradeProgressbar == null) {
        missingName = "upgradeProgressbar";
        break missingId;
      }

      id = R.id.upgrade_rank;
      TextView upgradeRank = rootView.findViewById(id);
      if (upgradeRank == null) {
        missingName = "upgradeRank";
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root class throws ClassCastException
      // here after all lookups have passed.
      return new ActShengjiBinding((RelativeLayout) rootView, binding_includeTitle, upgradeAvatar,
          upgradeCardview, upgradeCount, upgradeInvite, upgradeLayout, upgradeName,
          upgradeProgressbar, upgradeRank);
    }
    // Reached only through a break, so missingName is always set; for example, a layout lacking
    // upgrade_rank yields "Missing required view with ID: upgradeRank".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
