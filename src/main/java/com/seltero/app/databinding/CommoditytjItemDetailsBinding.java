/*
 * Binds a layout whose root is a CommodityWeb that must also contain a CommodityWeb with ID
 * webView. inflate builds the layout and hands it to bind, which checks for and stores both
 * references.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.CommodityWeb;

public final class CommoditytjItemDetailsBinding implements ViewBinding {
  @NonNull
  private final CommodityWeb rootView;

  @NonNull
  public final CommodityWeb webView;

  private CommoditytjItemDetailsBinding(@NonNull CommodityWeb rootView, @NonNull CommodityWeb webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CommodityWeb getRoot() {
    return rootView;
  }

  @NonNull
  public static CommoditytjItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommoditytjItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commoditytj_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommoditytjItemDetailsBinding bind(@NonNull View rootView) {
    // findViewById also checks the root itself, so if the root carries the webView ID, webView and
    // rootView are the same object.
    CommodityWeb webView = rootView.findViewById(R.id.webView);
    if (webView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("webView"));
    }

    // The cast runs after the lookup, so a root of another type throws ClassCastException.
    return new CommoditytjItemDetailsBinding((CommodityWeb) rootView, webView);
  }
}
