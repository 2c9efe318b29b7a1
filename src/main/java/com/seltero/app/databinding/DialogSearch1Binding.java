/*
 * Binds the dialog_search1 layout by inflating it or taking an already inflated view, then looking
 * up eight child views by id and keeping them in public final fields beside the LinearLayout root.
 * Both inflate overloads end in bind, so every instance passes bind's checks and no field is null.
 * If a child is missing, bind throws a NullPointerException that names it.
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

public final class DialogSearch1Binding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAmount;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogEstimate;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final TextView dialogOldprice;

  @NonNull
  public final TextView dialogPrice;

  @NonNull
  public final TextView dialogSearch;

  private DialogSearch1Binding(@NonNull LinearLayout rootView, @NonNull TextView dialogAmount,
      @NonNull ImageView dialogClose, @NonNull TextView dialogEstimate,
      @NonNull ImageView dialogImg, @NonNull TextView dialogName,
      @NonNull TextView dialogOldprice, @NonNull TextView dialogPrice,
      @NonNull TextView dialogSearch) {
    this.rootView = rootView;
    this.dialogAmount = dialogAmount;
    this.dialogClose = dialogClose;
    this.dialogEstimate = dialogEstimate;
    this.dialogImg = dialogImg;
    this.dialogName = dialogName;
    this.dialogOldprice = dialogOldprice;
    this.dialogPrice = dialogPrice;
    this.dialogSearch = dialogSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearch1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and no LayoutParams are built for
    // it from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it only uses the parent to build the root's
    // layout params. When attachToParent is true, addView attaches it, and parent must then be
    // non-null or that call throws.
    View root = inflater.inflate(R.layout.dialog_search1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearch1Binding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up so a missing one can be reported.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming the view that
    // failed. The lookups run in this order, and only the first absent view is reported.
    missingId: {
      missingId = "dialogAmount";
      TextView dialogAmount = rootView.findViewById(R.id.dialog_amount);
      if (dialogAmount == null) {
        break missingId;
      }

      missingId = "dialogClose";
      ImageView dialogClose = rootView.findViewById(R.id.dialog_close);
      if (dialogClose == null) {
        break missingId;
      }

      missingId = "dialogEstimate";
      TextView dialogEstimate = rootView.findViewById(R.id.dialog_estimate);
      if (dialogEstimate == null) {
        break missingId;
      }

      missingId = "dialogImg";
      ImageView dialogImg = rootView.findViewById(R.id.dialog_img);
      if (dialogImg == null) {
        break missingId;
      }

      missingId = "dialogName";
      TextView dialogName = rootView.findViewById(R.id.dialog_name);
      if (dialogName == null) {
        break missingId;
      }

      missingId = "dialogOldprice";
      TextView dialogOldprice = rootView.findViewById(R.id.dialog_oldprice);
      if (dialogOldprice == null) {
        break missingId;
      }

      missingId = "dialogPrice";
      TextView dialogPrice = rootView.findViewById(R.id.dialog_price);
      if (dialogPrice == null) {
        break missingId;
      }

      missingId = "dialogSearch";
      TextView dialogSearch = rootView.findViewById(R.id.dialog_search);
      if (dialogSearch == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogSearch1Binding((LinearLayout) rootView, dialogAmount, dialogClose,
          dialogEstimate, dialogImg, dialogName, dialogOldprice, dialogPrice, dialogSearch);
    }
    // For example, if dialog_amount is found but dialog_close is not, the message ends in
    // dialogClose and the later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
