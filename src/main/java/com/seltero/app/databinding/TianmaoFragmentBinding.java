/*
 * Binds R.layout.tianmao_fragment, a RelativeLayout holding an ImageView, a SwipeRefreshLayout and
 * a RecyclerView. inflate creates the tree and bind looks up the three children in that order,
 * returning a binding only when all exist and otherwise throwing with the first missing field's
 * name.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class TianmaoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnTop;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final RecyclerView tianmaoRecycler;

  private TianmaoFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView returnTop,
      @NonNull SwipeRefreshLayout srl, @NonNull RecyclerView tianmaoRecycler) {
    this.rootView = rootView;
    this.returnTop = returnTop;
    this.srl = srl;
    this.tianmaoRecycler = tianmaoRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TianmaoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TianmaoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach, so the returned view is the
    // root bind needs; attaching follows only if requested and then needs parent non-null.
    View root = inflater.inflate(R.layout.tianmao_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TianmaoFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    missingId: {
      // Setting the name first means a break here reports returnTop and skips the srl and
      // tianmao_recycler lookups.
      missingId = "returnTop";
      ImageView returnTop = rootView.findViewById(R.id.return_top);
      if (returnTop == null) {
        break missingId;
      }

      missingId = "srl";
      SwipeRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      missingId = "tianmaoRecycler";
      RecyclerView tianmaoRecycler = rootView.findViewById(R.id.tianmao_recycler);
      if (tianmaoRecycler == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a RelativeLayout makes
      // the cast throw.
      return new TianmaoFragmentBinding((RelativeLayout) rootView, returnTop, srl, tianmaoRecycler);
    }
    // A tree lacking srl, for instance, produces the message Missing required view with ID: srl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
