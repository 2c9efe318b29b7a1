/*
 * Binds the item_message layout, whose root is a MaterialCardView holding five TextViews and one
 * ImageView. The TextViews are actual, brand, id, introduction and time. The inflate overloads
 * create the tree and then call bind, which resolves the six children in a fixed order and throws
 * at the first missing one. A caller receives either a binding with all six fields set or an
 * exception, never a partly filled binding.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.seltero.app.R;

/**
 * The root is typed as MaterialCardView, so getRoot gives callers card-specific methods without a
 * cast.
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView msgActual;

  @NonNull
  public final TextView msgBrand;

  @NonNull
  public final TextView msgId;

  @NonNull
  public final ImageView msgImg;

  @NonNull
  public final TextView msgIntroduction;

  @NonNull
  public final TextView msgTime;

  private ItemMessageBinding(@NonNull MaterialCardView rootView, @NonNull TextView msgActual,
      @NonNull TextView msgBrand, @NonNull TextView msgId, @NonNull ImageView msgImg,
      @NonNull TextView msgIntroduction, @NonNull TextView msgTime) {
    this.rootView = rootView;
    this.msgActual = msgActual;
    this.msgBrand = msgBrand;
    this.msgId = msgId;
    this.msgImg = msgImg;
    this.msgIntroduction = msgIntroduction;
    this.msgTime = msgTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the card gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the card itself while still using parent for layout
    // params. When attachToParent is true, addView attaches the card and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      // The lookups run in the order actual, brand, id, image, introduction, time. If brand and
      // time are both missing, for example, only msgBrand is reported because the block exits at
      // the second lookup.
      id = R.id.msg_actual;
      missingName = "msgActual";
      TextView msgActual = rootView.findViewById(id);
      if (msgActual == null) {
        break missingId;
      }

      id = R.id.msg_brand;
      missingName = "msgBrand";
      TextView msgBrand = rootView.findViewById(id);
      if (msgBrand == null) {
        break missingId;
      }

      id = R.id.msg_id;
      missingName = "msgId";
      TextView msgId = rootView.findViewById(id);
      if (msgId == null) {
        break missingId;
      }

      id = R.id.msg_img;
      missingName = "msgImg";
      ImageView msgImg = rootView.findViewById(id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.msg_introduction;
      missingName = "msgIntroduction";
      TextView msgIntroduction = rootView.findViewById(id);
      if (msgIntroduction == null) {
        break missingId;
      }

      id = R.id.msg_time;
      missingName = "msgTime";
      TextView msgTime = rootView.findViewById(id);
      if (msgTime == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a MaterialCardView; a LinearLayout root,
      // for instance, would throw ClassCastException.
      return new ItemMessageBinding((MaterialCardView) rootView, msgActual, msgBrand, msgId, msgImg,
          msgIntroduction, msgTime);
    }
    // Only a break reaches this line, so missingName always matches the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
