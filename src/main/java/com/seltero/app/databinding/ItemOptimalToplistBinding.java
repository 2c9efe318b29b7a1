/*
 * Wraps the view tree of the item_optimal_toplist layout, a LinearLayout that holds three heading
 * texts, three images and three RecyclerViews, and hands out a typed reference to each. Either
 * inflate overload builds the tree and passes its root to bind, which looks up all nine views in a
 * fixed order and then calls the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. The references are final and set once, so a binding stays tied to the one
 * tree it was built from.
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

@SuppressWarnings("unused")
public final class ItemOptimalToplistBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the layout's root to LinearLayout, so a
   * root of another type fails there with ClassCastException.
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

  @NonNull
  public final RecyclerView optimalRecyclerBb;

  @NonNull
  public final RecyclerView optimalRecyclerLl;

  @NonNull
  public final RecyclerView optimalRecyclerOne;

  /**
   * Only bind calls this, after checking every argument against null, so the public fields never
   * hold null.
   */
  private ItemOptimalToplistBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ItemOptimalToplistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no parent to build the root's layout params
    // from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimalToplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only for layout params.
    // Attaching is done by hand below, and attachToParent true with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.item_optimal_toplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptimalToplistBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    int id;
    String missingId;
    // The first lookup that returns null breaks out of this block to the throw below and skips the
    // rest. For example, if head_more_bb is found but head_more_ll is not, the message ends in
    // headMoreLl.
    missingId: {
      id = R.id.head_more_bb;
      missingId = "headMoreBb";
      TextView headMoreBb = rootView.findViewById(id);
      if (headMoreBb == null) {
        break missingId;
      }

      id = R.id.head_more_ll;
      missingId = "headMoreLl";
      TextView headMoreLl = rootView.findViewById(id);
      if (headMoreLl == null) {
        break missingId;
      }

      id = R.id.head_more_one;
      missingId = "headMoreOne";
      TextView headMoreOne = rootView.findViewById(id);
      if (headMoreOne == null) {
        break missingId;
      }

      id = R.id.optimal_img;
      missingId = "optimalImg";
      ImageView optimalImg = rootView.findViewById(id);
      if (optimalImg == null) {
        break missingId;
      }

      id = R.id.optimal_img_bb;
      missingId = "optimalImgBb";
      ImageView optimalImgBb = rootView.findViewById(id);
      if (optimalImgBb == null) {
        break missingId;
      }

      id = R.id.optimal_img_ll;
      missingId = "optimalImgLl";
      ImageView optimalImgLl = rootView.findViewById(id);
      if (optimalImgLl == null) {
        break missingId;
      }

      id = R.id.optimal_recycler_bb;
      missingId = "optimalRecyclerBb";
      RecyclerView optimalRecyclerBb = rootView.findViewById(id);
      if (optimalRecyclerBb == null) {
        break missingId;
      }

      id = R.id.optimal_recycler_ll;
      missingId = "optimalRecyclerLl";
      RecyclerView optimalRecyclerLl = rootView.findViewById(id);
      if (optimalRecyclerLl == null) {
        break missingId;
      }

      id = R.id.optimal_recycler_one;
      missingId = "optimalRecyclerOne";
      RecyclerView optimalRecyclerOne = rootView.findViewById(id);
      if (optimalRecyclerOne == null) {
        break missingId;
      }

      return new ItemOptimalToplistBinding((LinearLayout) rootView, headMoreBb, headMoreLl,
          headMoreOne, optimalImg, optimalImgBb, optimalImgLl, optimalRecyclerBb,
          optimalRecyclerLl, optimalRecyclerOne);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
