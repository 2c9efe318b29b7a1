/*
 * Gives typed access to the web_activity screen: a title bar with a title, two images and its own
 * layout, a nested LinearLayout, a submit button and a WebView, all under a LinearLayout root.
 * inflate creates the views and passes the root to bind. bind resolves the seven children one ID
 * at a time and builds the holder only after all of them are found, so callers can use each field
 * without null checks.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class WebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView rightBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final Button webSubmit;

  @NonNull
  public final WebView webView;

  private WebActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftBack,
      @NonNull LinearLayout linearLayout, @NonNull ImageView rightBack, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout, @NonNull Button webSubmit, @NonNull WebView webView) {
    this.rootView = rootView;
    this.leftBack = leftBack;
    this.linearLayout = linearLayout;
    this.rightBack = rightBack;
    this.title = title;
    this.titleLayout = titleLayout;
    this.webSubmit = webSubmit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root as the inflated layout itself. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // Lookups run in field order, from leftBack first to webView last. missingId holds the name of
    // the lookup in progress, so a break reports exactly the first absent view.
    missingId: {
      id = R.id.left_back;
      missingId = "leftBack";
      ImageView leftBack = rootView.findViewById(id);
      if (leftBack == null) {
        break missingId;
      }

      // The child field named linearLayout is a different view from rootView and is found by its
      // own ID, even though both are LinearLayouts.
      id = R.id.linearLayout;
      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.right_back;
      missingId = "rightBack";
      ImageView rightBack = rootView.findViewById(id);
      if (rightBack == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      missingId = "titleLayout";
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.web_submit;
      missingId = "webSubmit";
      Button webSubmit = rootView.findViewById(id);
      if (webSubmit == null) {
        break missingId;
      }

      id = R.id.webView;
      missingId = "webView";
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast rather than checked, so binding a view whose root is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new WebActivityBinding((LinearLayout) rootView, leftBack, linearLayout, rightBack,
          title, titleLayout, webSubmit, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
