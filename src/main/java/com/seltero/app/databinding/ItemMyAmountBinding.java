/*
 * Binds the item_my_amount layout, whose LinearLayout root holds four TextViews: amount, left,
 * time and title. Both inflate overloads create the tree and then call bind, which finds each
 * TextView by id in that order and throws at the first one missing. A returned binding therefore
 * always has all four fields non-null.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

/**
 * Field names are the camel-case forms of the mixed-case ids, for example tv_time_itemMyAmount
 * becomes tvTimeItemMyAmount.
 */
public final class ItemMyAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmountItemMyAmount;

  @NonNull
  public final TextView tvLeftItemMyAmount;

  @NonNull
  public final TextView tvTimeItemMyAmount;

  @NonNull
  public final TextView tvTitleItemMyAmount;

  private ItemMyAmountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmountItemMyAmount, @NonNull TextView tvLeftItemMyAmount,
      @NonNull TextView tvTimeItemMyAmount, @NonNull TextView tvTitleItemMyAmount) {
    this.rootView = rootView;
    this.tvAmountItemMyAmount = tvAmountItemMyAmount;
    this.tvLeftItemMyAmount = tvLeftItemMyAmount;
    this.tvTimeItemMyAmount = tvTimeItemMyAmount;
    this.tvTitleItemMyAmount = tvTitleItemMyAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not the parent, is returned and then bound.
    // Attaching happens through addView only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_my_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAmountBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      // The amount view is checked first, so if every view is missing the error names
      // tvAmountItemMyAmount.
      id = R.id.tv_amount_itemMyAmount;
      missingName = "tvAmountItemMyAmount";
      TextView tvAmountItemMyAmount = rootView.findViewById(id);
      if (tvAmountItemMyAmount == null) {
        break missingId;
      }

      id = R.id.tv_left_itemMyAmount;
      missingName = "tvLeftItemMyAmount";
      TextView tvLeftItemMyAmount = rootView.findViewById(id);
      if (tvLeftItemMyAmount == null) {
        break missingId;
      }

      id = R.id.tv_time_itemMyAmount;
      missingName = "tvTimeItemMyAmount";
      TextView tvTimeItemMyAmount = rootView.findViewById(id);
      if (tvTimeItemMyAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_itemMyAmount;
      missingName = "tvTitleItemMyAmount";
      TextView tvTitleItemMyAmount = rootView.findViewById(id);
      if (tvTitleItemMyAmount == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views. The cast requires the view given to
      // bind to be a LinearLayout, or a ClassCastException follows.
      return new ItemMyAmountBinding((LinearLayout) rootView, tvAmountItemMyAmount,
          tvLeftItemMyAmount, tvTimeItemMyAmount, tvTitleItemMyAmount);
    }
    // The reported name is the field name, not the id. A missing tv_left_itemMyAmount, for
    // example, produces a message ending in tvLeftItemMyAmount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
