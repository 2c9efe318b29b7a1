/*
 * Binds the act_bibi_item layout, a LinearLayout root containing one RecyclerView, to a typed
 * holder. inflate passes the inflated root to bind, which looks up the list once and throws if it
 * is absent.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActBibiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderRecycler;

  private ActBibiItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderRecycler) {
    this.rootView = rootView;
    this.orderRecycler = orderRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBibiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. addView runs only when attachToParent
   * is true, and that case requires a non-null parent.
   */
  @NonNull
  public static ActBibiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_bibi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBibiItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "orderRecycler";
      RecyclerView orderRecycler = rootView.findViewById(R.id.order_recycler);
      if (orderRecycler == null) {
        break missingId;
      }

      // The recycler is found but not configured: no adapter or layout manager is set here. The
      // cast requires a LinearLayout root.
      return new ActBibiItemBinding((LinearLayout) rootView, orderRecycler);
    }
    // With a single lookup, this message can only ever name orderRecycler.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
