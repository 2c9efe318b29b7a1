/*
 * Binds the act_role layout, whose root is a RelativeLayout, to typed fields, including a nested
 * binding for the included title layout. inflate builds the tree detached, adds it to the parent
 * only when asked, and passes the root to bind. bind looks up each required view by id in a fixed
 * order and throws a NullPointerException naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  /**
   * Holds a nested binding rather than a raw view, so the included layout's children are reached
   * through includeTitle's own fields.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView roleImg;

  @NonNull
  public final RecyclerView roleRecycler;

  @NonNull
  public final TextView roleTitle;

  private ActRoleBinding(@NonNull RelativeLayout rootView, @NonNull View fakeStatusBar,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView roleImg,
      @NonNull RecyclerView roleRecycler, @NonNull TextView roleTitle) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitle = includeTitle;
    this.roleImg = roleImg;
    this.roleRecycler = roleRecycler;
    this.roleTitle = roleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps root as the act_role view itself, so the RelativeLayout cast in bind holds even
    // when a parent is given; addView below does any attaching.
    View root = inflater.inflate(R.layout.act_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRoleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        missingId = "fakeStatusBar";
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View so the null check runs before the view is handed to
      // IncludeTitleBinding.bind.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        missingId = "includeTitle";
        break missingId;
      }
      // Built right away, before the role_img lookup, so anything this nested bind throws surfaces
      // ahead of the checks that follow.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.role_img;
      ImageView roleImg = (ImageView) rootView.findViewById(id);
      if (roleImg == null) {
        missingId = "roleImg";
        break missingId;
      }

      id = R.id.role_recycler;
      RecyclerView roleRecycler = (RecyclerView) rootView.findViewById(id);
      if (roleRecycler == null) {
        missingId = "roleRecycler";
        break missingId;
      }

      id = R.id.role_title;
      TextView roleTitle = (TextView) rootView.findViewById(id);
      if (roleTitle == null) {
        missingId = "roleTitle";
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class raises ClassCastException here,
      // after all lookups have passed.
      return new ActRoleBinding((RelativeLayout) rootView, fakeStatusBar, binding_includeTitle,
          roleImg, roleRecycler, roleTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
