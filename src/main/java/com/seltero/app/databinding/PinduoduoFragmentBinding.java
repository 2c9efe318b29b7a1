/*
 * Gives typed access to a RecyclerView, an ImageView and a SwipeRefreshLayout in a layout rooted
 * at a RelativeLayout. Both inflate overloads create the tree and call bind. bind looks up the
 * three ids in order and throws a NullPointerException naming the first absent view. On success,
 * the private constructor stores the views in final fields.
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

public final class PinduoduoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView pinduoduoRecycler;

  @NonNull
  public final ImageView returnTop;

  /**
   * SwipeRefreshLayout from androidx; the view under srl must be that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private PinduoduoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView pinduoduoRecycler, @NonNull ImageView returnTop,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.pinduoduoRecycler = pinduoduoRecycler;
    this.returnTop = returnTop;
    this.srl = srl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinduoduoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinduoduoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching waits for addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pinduoduo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinduoduoFragmentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.pinduoduo_recycler;
      missingId = "pinduoduoRecycler";
      RecyclerView pinduoduoRecycler = rootView.findViewById(id);
      if (pinduoduoRecycler == null) {
        break missingId;
      }

      id = R.id.return_top;
      missingId = "returnTop";
      ImageView returnTop = rootView.findViewById(id);
      if (returnTop == null) {
        break missingId;
      }

      // Checked after the list and the image, so it is named in the error only when both of those
      // were found.
      id = R.id.srl;
      missingId = "srl";
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new PinduoduoFragmentBinding((RelativeLayout) rootView, pinduoduoRecycler, returnTop,
          srl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
