/*
 * Binds the item_market layout, whose LinearLayout root holds three TextViews and two ImageViews.
 * The TextViews are content, tag text and time bucket; the ImageViews are a main image and a tag
 * image. The inflate overloads end in bind, which resolves the five children in a fixed order and
 * throws at the first one missing. The ids headline_content and headline_img are also used by
 * ItemHeadlineBinding. Since findViewById searches only below the view it is called on, each
 * binding resolves them within its own inflated tree.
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
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

/**
 * Every view field is final and non-null once built, so callers can use them without null checks.
 */
public final class ItemMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headlineContent;

  @NonNull
  public final ImageView headlineImg;

  @NonNull
  public final ImageView headlineTagIv;

  @NonNull
  public final TextView headlineTagTv;

  @NonNull
  public final TextView headlineTimeBucket;

  private ItemMarketBinding(@NonNull LinearLayout rootView, @NonNull TextView headlineContent,
      @NonNull ImageView headlineImg, @NonNull ImageView headlineTagIv,
      @NonNull TextView headlineTagTv, @NonNull TextView headlineTimeBucket) {
    this.rootView = rootView;
    this.headlineContent = headlineContent;
    this.headlineImg = headlineImg;
    this.headlineTagIv = headlineTagIv;
    this.headlineTagTv = headlineTagTv;
    this.headlineTimeBucket = headlineTimeBucket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the return value while still
    // using parent for layout params. When attachToParent is true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      // The lookup order decides which name is reported when more than one view is missing:
      // content first, then image, tag image, tag text and time bucket.
      id = R.id.headline_content;
      missingName = "headlineContent";
      TextView headlineContent = rootView.findViewById(id);
      if (headlineContent == null) {
        break missingId;
      }

      id = R.id.headline_img;
      missingName = "headlineImg";
      ImageView headlineImg = rootView.findViewById(id);
      if (headlineImg == null) {
        break missingId;
      }

      id = R.id.headline_tag_iv;
      missingName = "headlineTagIv";
      ImageView headlineTagIv = rootView.findViewById(id);
      if (headlineTagIv == null) {
        break missingId;
      }

      id = R.id.headline_tag_tv;
      missingName = "headlineTagTv";
      TextView headlineTagTv = rootView.findViewById(id);
      if (headlineTagTv == null) {
        break missingId;
      }

      id = R.id.headline_time_bucket;
      missingName = "headlineTimeBucket";
      TextView headlineTimeBucket = rootView.findViewById(id);
      if (headlineTimeBucket == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemMarketBinding((LinearLayout) rootView, headlineContent, headlineImg,
          headlineTagIv, headlineTagTv, headlineTimeBucket);
    }
    // Only a break reaches this line, so missingName holds the field name of the view whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
