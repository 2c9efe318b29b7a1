/*
 * Maps the item_time_to_buy layout, a LinearLayout root, to three typed children: one LinearLayout
 * and two TextViews. inflate builds the tree and hands it to bind. bind checks each child in turn
 * and either returns the binding or throws a NullPointerException naming the first child it could
 * not find.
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

public final class ItemTimeToBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so a layout that declares another view type at this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlMainContent;

  @NonNull
  public final TextView tvItemTimeToBuyTime;

  @NonNull
  public final TextView tvItemTimeToBuyTitle;

  private ItemTimeToBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlMainContent, @NonNull TextView tvItemTimeToBuyTime,
      @NonNull TextView tvItemTimeToBuyTitle) {
    this.rootView = rootView;
    this.rlMainContent = rlMainContent;
    this.tvItemTimeToBuyTime = tvItemTimeToBuyTime;
    this.tvItemTimeToBuyTitle = tvItemTimeToBuyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; the addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_time_to_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeToBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // If rl_main_content is absent, the break happens before either TextView is looked up, and
      // the message names rlMainContent.
      id = R.id.rl_main_content;
      missingId = "rlMainContent";
      LinearLayout rlMainContent = rootView.findViewById(id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.tv_item_time_to_buy_time;
      missingId = "tvItemTimeToBuyTime";
      TextView tvItemTimeToBuyTime = rootView.findViewById(id);
      if (tvItemTimeToBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_item_time_to_buy_title;
      missingId = "tvItemTimeToBuyTitle";
      TextView tvItemTimeToBuyTitle = rootView.findViewById(id);
      if (tvItemTimeToBuyTitle == null) {
        break missingId;
      }

      // The root cast needs the given view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemTimeToBuyBinding((LinearLayout) rootView, rlMainContent, tvItemTimeToBuyTime,
          tvItemTimeToBuyTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
