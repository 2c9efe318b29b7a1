/*
 * Maps the item_team layout, whose root is an AutoCardView, onto eight typed child fields. inflate
 * creates the tree and always finishes in bind, which looks up the children one by one in a fixed
 * order. bind builds the binding only after all eight are found. Otherwise it throws at the first
 * child it cannot find, so callers never hold a binding with a null field.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.AutoCardView;
import com.seltero.app.ownView.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemTeamBinding implements ViewBinding {
  @NonNull
  private final AutoCardView rootView;

  @NonNull
  public final CircleImageView teamAvatar;

  @NonNull
  public final AutoLinearLayout teamDoubt;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView teamPhone;

  @NonNull
  public final TextView teamSubordinate;

  @NonNull
  public final TextView teamTime;

  @NonNull
  public final TextView teamToday;

  /**
   * Held as a plain View, so callers get only the base View methods unless they cast it.
   */
  @NonNull
  public final View teamView;

  /**
   * Private, so every instance comes from bind and has all eight lookups already checked.
   */
  private ItemTeamBinding(@NonNull AutoCardView rootView, @NonNull CircleImageView teamAvatar,
      @NonNull AutoLinearLayout teamDoubt, @NonNull TextView teamName, @NonNull TextView teamPhone,
      @NonNull TextView teamSubordinate, @NonNull TextView teamTime, @NonNull TextView teamToday,
      @NonNull View teamView) {
    this.rootView = rootView;
    this.teamAvatar = teamAvatar;
    this.teamDoubt = teamDoubt;
    this.teamName = teamName;
    this.teamPhone = teamPhone;
    this.teamSubordinate = teamSubordinate;
    this.teamTime = teamTime;
    this.teamToday = teamToday;
    this.teamView = teamView;
  }

  @Override
  @NonNull
  public AutoCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the layout params; it gets the root only through the
    // addView call below, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Each step sets id and missingId before the lookup, so a break always carries the name of
      // the view that failed. For example, if team_avatar and team_doubt are found but team_name
      // is not, the break leaves missingId as teamName and the message ends in teamName. The later
      // IDs are never looked up.
      id = R.id.team_avatar;
      missingId = "teamAvatar";
      // findViewById searches rootView and its descendants. If the view at this ID is not the
      // declared type, the assignment throws ClassCastException instead of a missing-view error.
      CircleImageView teamAvatar = rootView.findViewById(id);
      if (teamAvatar == null) {
        break missingId;
      }

      id = R.id.team_doubt;
      missingId = "teamDoubt";
      AutoLinearLayout teamDoubt = rootView.findViewById(id);
      if (teamDoubt == null) {
        break missingId;
      }

      id = R.id.team_name;
      missingId = "teamName";
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_phone;
      missingId = "teamPhone";
      TextView teamPhone = rootView.findViewById(id);
      if (teamPhone == null) {
        break missingId;
      }

      id = R.id.team_subordinate;
      missingId = "teamSubordinate";
      TextView teamSubordinate = rootView.findViewById(id);
      if (teamSubordinate == null) {
        break missingId;
      }

      id = R.id.team_time;
      missingId = "teamTime";
      TextView teamTime = rootView.findViewById(id);
      if (teamTime == null) {
        break missingId;
      }

      id = R.id.team_today;
      missingId = "teamToday";
      TextView teamToday = rootView.findViewById(id);
      if (teamToday == null) {
        break missingId;
      }

      id = R.id.team_view;
      missingId = "teamView";
      View teamView = rootView.findViewById(id);
      if (teamView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the given view is an AutoCardView.
      return new ItemTeamBinding((AutoCardView) rootView, teamAvatar, teamDoubt, teamName,
          teamPhone, teamSubordinate, teamTime, teamToday, teamView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
