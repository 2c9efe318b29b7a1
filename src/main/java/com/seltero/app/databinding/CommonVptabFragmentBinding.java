/*
 * Turns a common_vptab_fragment view tree into one object with five typed child references under a
 * RelativeLayout root. Either inflate overload creates the tree and hands it to bind. bind
 * resolves every child by ID before it builds the binding, so a caller never holds a half-filled
 * instance. After construction the refresh container, list, image, text and inner layout are read
 * straight from final fields, with no further lookups.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class CommonVptabFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFriendnextQuot;

  @NonNull
  public final LinearLayout llFriendnextTag2;

  @NonNull
  public final RecyclerView rvVptab;

  @NonNull
  public final SwipeRefreshLayout swVptab;

  @NonNull
  public final TextView tvFriendnextAllnum;

  private CommonVptabFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFriendnextQuot, @NonNull LinearLayout llFriendnextTag2,
      @NonNull RecyclerView rvVptab, @NonNull SwipeRefreshLayout swVptab,
      @NonNull TextView tvFriendnextAllnum) {
    this.rootView = rootView;
    this.ivFriendnextQuot = ivFriendnextQuot;
    this.llFriendnextTag2 = llFriendnextTag2;
    this.rvVptab = rvVptab;
    this.swVptab = swVptab;
    this.tvFriendnextAllnum = tvFriendnextAllnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVptabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container-specific LayoutParams for the root;
    // whatever container later adopts the view decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVptabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_vptab_fragment, parent, false);
    // Attaching is done by hand because inflate(..., parent, true) would return parent itself,
    // while bind needs the layout root. A true flag with a null parent ends in
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVptabFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Any failed lookup breaks out to the throw below, and missingId still holds that view's field
    // name. For example, if sw_vptab is absent, the message ends in "swVptab" and the two lookups
    // after it never run.
    missingId: {
      id = R.id.iv_friendnext_quot;
      missingId = "ivFriendnextQuot";
      ImageView ivFriendnextQuot = rootView.findViewById(id);
      if (ivFriendnextQuot == null) {
        break missingId;
      }

      id = R.id.ll_friendnext_tag2;
      missingId = "llFriendnextTag2";
      LinearLayout llFriendnextTag2 = rootView.findViewById(id);
      if (llFriendnextTag2 == null) {
        break missingId;
      }

      id = R.id.rv_vptab;
      missingId = "rvVptab";
      RecyclerView rvVptab = rootView.findViewById(id);
      if (rvVptab == null) {
        break missingId;
      }

      id = R.id.sw_vptab;
      missingId = "swVptab";
      SwipeRefreshLayout swVptab = rootView.findViewById(id);
      if (swVptab == null) {
        break missingId;
      }

      id = R.id.tv_friendnext_allnum;
      missingId = "tvFriendnextAllnum";
      TextView tvFriendnextAllnum = rootView.findViewById(id);
      if (tvFriendnextAllnum == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so each child may sit at any
      // depth. The cast requires the layout's root element itself to be a RelativeLayout.
      return new CommonVptabFragmentBinding((RelativeLayout) rootView, ivFriendnextQuot,
          llFriendnextTag2, rvVptab, swVptab, tvFriendnextAllnum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
