/*
 * Gives typed, non-null access to the avatar, card, text views, tab strip, plain view and pager of
 * the atc_team layout. Both inflate methods lead into bind, which can also be called on an
 * existing tree. bind looks up all fourteen children by id and calls the private constructor only
 * when every one is found, so no field of a binding is ever null. Nothing is cached or shared
 * between instances, and each successful bind returns a new binding over the views it was given.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.seltero.app.R;
import com.seltero.app.ownView.AutoCardView;
import com.seltero.app.ownView.AutoSmartTabLayout;
import com.seltero.app.ownView.CircleImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class AtcTeamBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final CircleImageView teamAvatar;

  @NonNull
  public final AutoCardView teamCard;

  @NonNull
  public final TextView teamDirectly;

  @NonNull
  public final TextView teamInvite;

  @NonNull
  public final TextView teamMorn;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView teamPeople;

  @NonNull
  public final TextView teamPhone;

  @NonNull
  public final AutoSmartTabLayout teamSmarttab;

  @NonNull
  public final TextView teamSubordinate;

  @NonNull
  public final TextView teamTjr;

  @NonNull
  public final TextView teamToday;

  @NonNull
  public final View teamView;

  @NonNull
  public final ViewPager teamViewpager;

  private AtcTeamBinding(@NonNull AutoRelativeLayout rootView, @NonNull CircleImageView teamAvatar,
      @NonNull AutoCardView teamCard, @NonNull TextView teamDirectly, @NonNull TextView teamInvite,
      @NonNull TextView teamMorn, @NonNull TextView teamName, @NonNull TextView teamPeople,
      @NonNull TextView teamPhone, @NonNull AutoSmartTabLayout teamSmarttab,
      @NonNull TextView teamSubordinate, @NonNull TextView teamTjr, @NonNull TextView teamToday,
      @NonNull View teamView, @NonNull ViewPager teamViewpager) {
    this.rootView = rootView;
    this.teamAvatar = teamAvatar;
    this.teamCard = teamCard;
    this.teamDirectly = teamDirectly;
    this.teamInvite = teamInvite;
    this.teamMorn = teamMorn;
    this.teamName = teamName;
    this.teamPeople = teamPeople;
    this.teamPhone = teamPhone;
    this.teamSmarttab = teamSmarttab;
    this.teamSubordinate = teamSubordinate;
    this.teamTjr = teamTjr;
    this.teamToday = teamToday;
    this.teamView = teamView;
    this.teamViewpager = teamViewpager;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtcTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // element's layout_ attributes have no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtcTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because inflating with attach set to true would return
    // the parent rather than the layout's root, and bind needs that root. Passing parent still
    // gives the root layout params that suit the container.
    View root = inflater.inflate(R.layout.atc_team, parent, false);
    // A true value with a null parent throws a NullPointerException at addView, so callers who
    // want attaching must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtcTeamBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "teamAvatar";
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type at this assignment, so an id set on a view of another class throws
      // ClassCastException.
      CircleImageView teamAvatar = rootView.findViewById(R.id.team_avatar);
      if (teamAvatar == null) {
        break missingId;
      }

      missingId = "teamCard";
      AutoCardView teamCard = rootView.findViewById(R.id.team_card);
      if (teamCard == null) {
        break missingId;
      }

      missingId = "teamDirectly";
      TextView teamDirectly = rootView.findViewById(R.id.team_directly);
      if (teamDirectly == null) {
        break missingId;
      }

      missingId = "teamInvite";
      TextView teamInvite = rootView.findViewById(R.id.team_invite);
      if (teamInvite == null) {
        break missingId;
      }

      missingId = "teamMorn";
      TextView teamMorn = rootView.findViewById(R.id.team_morn);
      if (teamMorn == null) {
        break missingId;
      }

      missingId = "teamName";
      TextView teamName = rootView.findViewById(R.id.team_name);
      if (teamName == null) {
        break missingId;
      }

      missingId = "teamPeople";
      TextView teamPeople = rootView.findViewById(R.id.team_people);
      if (teamPeople == null) {
        break missingId;
      }

      missingId = "teamPhone";
      TextView teamPhone = rootView.findViewById(R.id.team_phone);
      if (teamPhone == null) {
        break missingId;
      }

      missingId = "teamSmarttab";
      AutoSmartTabLayout teamSmarttab = rootView.findViewById(R.id.team_smarttab);
      if (teamSmarttab == null) {
        break missingId;
      }

      missingId = "teamSubordinate";
      TextView teamSubordinate = rootView.findViewById(R.id.team_subordinate);
      if (teamSubordinate == null) {
        break missingId;
      }

      missingId = "teamTjr";
      TextView teamTjr = rootView.findViewById(R.id.team_tjr);
      if (teamTjr == null) {
        break missingId;
      }

      missingId = "teamToday";
      TextView teamToday = rootView.findViewById(R.id.team_today);
      if (teamToday == null) {
        break missingId;
      }

      missingId = "teamView";
      View teamView = rootView.findViewById(R.id.team_view);
      if (teamView == null) {
        break missingId;
      }

      missingId = "teamViewpager";
      ViewPager teamViewpager = rootView.findViewById(R.id.team_viewpager);
      if (teamViewpager == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeed. It still throws
      // ClassCastException if the view handed to bind is not an AutoRelativeLayout.
      return new AtcTeamBinding((AutoRelativeLayout) rootView, teamAvatar, teamCard, teamDirectly,
          teamInvite, teamMorn, teamName, teamPeople, teamPhone, teamSmarttab, teamSubordinate,
          teamTjr, teamToday, teamView, teamViewpager);
    }
    // This line is reached only through a break, with missingId naming the field whose view was
    // absent. For example, a tree lacking team_card ends with "Missing required view with ID:
    // teamCard", and the twelve lookups after it are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
