/*
 * Binds the fragment_team layout: a list and a search text field under an AutoLinearLayout root.
 * inflate builds the tree and bind finds both children in turn. The first one missing stops the
 * search and ends in a NullPointerException carrying its field name. Only a tree that holds both
 * views yields a binding, whose fields are then fixed.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentTeamBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RecyclerView teamRecycler;

  @NonNull
  public final EditText teamSearch;

  private FragmentTeamBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RecyclerView teamRecycler, @NonNull EditText teamSearch) {
    this.rootView = rootView;
    this.teamRecycler = teamRecycler;
    this.teamSearch = teamSearch;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first; a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "teamRecycler";
      RecyclerView teamRecycler = rootView.findViewById(R.id.team_recycler);
      if (teamRecycler == null) {
        break missingId;
      }

      missingId = "teamSearch";
      // findViewById infers EditText here, so a team_search view of another class throws
      // ClassCastException on this assignment.
      EditText teamSearch = rootView.findViewById(R.id.team_search);
      if (teamSearch == null) {
        break missingId;
      }

      return new FragmentTeamBinding((AutoLinearLayout) rootView, teamRecycler, teamSearch);
    }
    // For example, with team_recycler missing the message ends in "teamRecycler", and team_search
    // is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
