/*
 * Collects nine views from the item_optimal_toplist2 layout, rooted at a LinearLayout, into one
 * immutable holder. The views form three groups, each with a text view, an image and a
 * RecyclerView, under the suffixes One, Bb and Ll (the One image field is named optimalImg).
 * inflate creates the tree and passes its root to bind. bind resolves all nine ids in field order
 * and constructs the holder only when every view exists. Callers then reach each list or header
 * directly instead of searching the tree.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ItemOptimalToplist2Binding implements ViewBinding {
  /**
   * Private root set by the cast in bind, so the bound view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headMoreBb;

  @NonNull
  public final TextView headMoreLl;

  @NonNull
  public final TextView headMoreOne;

  @NonNull
  public final ImageView optimalImg;

  @NonNull
  public final ImageView optimalImgBb;

  @NonNull
  public final ImageView optimalImgLl;

  /**
   * Each RecyclerView is only referenced here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView optimalRecyclerBb;

  @NonNull
  public final RecyclerView optimalRecyclerLl;

  @NonNull
  public final RecyclerView optimalRecyclerOne;

  /**
   * Called only from bind after all nine lookups succeed. It stores references only, so the holder
   * and the tree share the same views.
   */
  private ItemOptimalToplist2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView headMoreBb, @NonNull TextView headMoreLl, @NonNull TextView headMoreOne,
      @NonNull ImageView optimalImg, @NonNull ImageView optimalImgBb,
      @NonNull ImageView optimalImgLl, @NonNull RecyclerView optimalRecyclerBb,
      @NonNull RecyclerView optimalRecyclerLl, @NonNull RecyclerView optimalRecyclerOne) {
    this.rootView = rootView;
    this.headMoreBb = headMoreBb;
    this.headMoreLl = headMoreLl;
    this.headMoreOne = headMoreOne;
    this.optimalImg = optimalImg;
    this.optimalImgBb = optimalImgBb;
    this.optimalImgLl = optimalImgLl;
    this.optimalRecyclerBb = optimalRecyclerBb;
    this.optimalRecyclerLl = optimalRecyclerLl;
    this.optimalRecyclerOne = optimalRecyclerOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call.
    return rootView;
  }

  @NonNull
  public static ItemOptimalToplist2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so root layout params are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimalToplist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params, while false keeps the returned view as
    // the layout root for bind.
    View root = inflater.inflate(R.layout.item_optimal_toplist2, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. The lookups search it and its descendants in
   * field order, from head_more_bb to optimal_recycler_one.
   */
  @NonNull
  public static ItemOptimalToplist2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // Example: if optimal_recycler_ll is missing, the first seven lookups pass, the eighth breaks,
    // and the message ends with optimalRecyclerLl. The optimal_recycler_one lookup is never tried.
    missingId: {
      id = R.id.head_more_bb;
      missingName = "headMoreBb";
      TextView headMoreBb = rootView.findViewById(id);
      if (headMoreBb == null) {
        break missingId;
      }

      id = R.id.head_more_ll;
      missingName = "headMoreLl";
      TextView headMoreLl = rootView.findViewById(id);
      if (headMoreLl == null) {
        break missingId;
      }

      id = R.id.head_more_one;
      missingName = "headMoreOne";
      TextView headMoreOne = rootView.findViewById(id);
      if (headMoreOne == null) {
        break missingId;
      }

      id = R.id.optimal_img;
      missingName = "optimalImg";
      ImageView optimalImg = rootView.findViewById(id);
      if (optimalImg == null) {
        break missingId;
      }

      id = R.id.optimal_img_bb;
      missingName = "optimalImgBb";
      ImageView optimalImgBb = rootView.findViewById(id);
      if (optimalImgBb == null) {
        break missingId;
      }

      id = R.id.optimal_img_ll;
      missingName = "optimalImgLl";
      ImageView optimalImgLl = rootView.findViewById(id);
      if (optimalImgLl == null) {
        break missingId;
      }

      id = R.id.optimal_recycler_bb;
      missingName = "optimalRecyclerBb";
      RecyclerView optimalRecyclerBb = rootView.findViewById(id);
      if (optimalRecyclerBb == null) {
        break missingId;
      }

      id = R.id.optimal_recycler_ll;
      missingName = "optimalRecyclerLl";
      RecyclerView optimalRecyclerLl = rootView.findViewById(id);
      if (optimalRecyclerLl == null) {
        break missingId;
      }

      id = R.id.optimal_recycler_one;
      missingName = "optimalRecyclerOne";
      RecyclerView optimalRecyclerOne = rootView.findViewById(id);
      if (optimalRecyclerOne == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ItemOptimalToplist2Binding((LinearLayout) rootView, headMoreBb, headMoreLl,
          headMoreOne, optimalImg, optimalImgBb, optimalImgLl, optimalRecyclerBb, optimalRecyclerLl,
          optimalRecyclerOne);
    }
    // Only a break reaches here, so missingName names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
