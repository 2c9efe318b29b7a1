/*
 * Binds the include_title layout, whose root is an androidx Toolbar, exposing seven descendant
 * views: a Toolbar, two RelativeLayouts, two ImageViews and two TextViews. The two inflate
 * overloads create the layout and route its root through bind, which searches for each view by id
 * in a fixed order and throws on the first one absent. Only a fully resolved set of views reaches
 * the private constructor, so a live instance never holds a null field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * findViewById also tests the view it is called on, so if the root itself carries the toolbar id
   * this field and rootView hold the same Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final ImageView toolbarLeft;

  @NonNull
  public final ImageView toolbarRight;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final RelativeLayout toolbarRlRight;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeTitleBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarBack, @NonNull ImageView toolbarLeft,
      @NonNull ImageView toolbarRight, @NonNull TextView toolbarRightTv,
      @NonNull RelativeLayout toolbarRlRight, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarRlRight = toolbarRlRight;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root from it,
    // while false keeps the inflater returning the root itself.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    // On a missing view, the exception names the binding field it belongs to.
    int id;
    String missingId;
    missingId: {
      // Seven lookups run in this order; with the first six present and toolbar_title absent,
      // missingId is left as toolbarTitle when the block is exited.
      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      missingId = "toolbarBack";
      RelativeLayout toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      missingId = "toolbarLeft";
      ImageView toolbarLeft = rootView.findViewById(id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      missingId = "toolbarRight";
      ImageView toolbarRight = rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      missingId = "toolbarRightTv";
      TextView toolbarRightTv = rootView.findViewById(id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_rl_right;
      missingId = "toolbarRlRight";
      RelativeLayout toolbarRlRight = rootView.findViewById(id);
      if (toolbarRlRight == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting to Toolbar happens last, after every child has been found.
      return new IncludeTitleBinding((Toolbar) rootView, toolbar, toolbarBack, toolbarLeft,
          toolbarRight, toolbarRightTv, toolbarRlRight, toolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
