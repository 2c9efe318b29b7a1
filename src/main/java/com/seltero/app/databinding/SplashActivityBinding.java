/*
 * Binds the splash_activity layout: three images and a Button under a RelativeLayout root. bind
 * looks up ic_splash01, ic_splash02, ic_splash03 and splashJump in that order and builds the
 * instance only once all four are found. A missing one ends the lookup with a NullPointerException
 * naming it. inflate creates the tree and forwards it to bind.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icSplash01;

  @NonNull
  public final ImageView icSplash02;

  @NonNull
  public final ImageView icSplash03;

  /**
   * Unlike the other ids here, splashJump is already camel case, so the field and the id share one
   * spelling.
   */
  @NonNull
  public final Button splashJump;

  private SplashActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icSplash01,
      @NonNull ImageView icSplash02, @NonNull ImageView icSplash03, @NonNull Button splashJump) {
    this.rootView = rootView;
    this.icSplash01 = icSplash01;
    this.icSplash02 = icSplash02;
    this.icSplash03 = icSplash03;
    this.splashJump = splashJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. Attaching is done afterwards by
    // addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // The three image lookups run first; if ic_splash02 alone is missing, the break reports
      // icSplash02 and splashJump is never searched for.
      id = R.id.ic_splash01;
      missingId = "icSplash01";
      ImageView icSplash01 = rootView.findViewById(id);
      if (icSplash01 == null) {
        break missingId;
      }

      id = R.id.ic_splash02;
      missingId = "icSplash02";
      ImageView icSplash02 = rootView.findViewById(id);
      if (icSplash02 == null) {
        break missingId;
      }

      id = R.id.ic_splash03;
      missingId = "icSplash03";
      ImageView icSplash03 = rootView.findViewById(id);
      if (icSplash03 == null) {
        break missingId;
      }

      id = R.id.splashJump;
      missingId = "splashJump";
      Button splashJump = rootView.findViewById(id);
      if (splashJump == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type fails here with
      // ClassCastException.
      return new SplashActivityBinding((RelativeLayout) rootView, icSplash01, icSplash02, icSplash03,
          splashJump);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
