/*
 * Gives typed access to four views in the optimadv_item_layout4 layout: an ImageView, a TextView
 * and two LinearLayouts, under a LinearLayout root. inflate builds the tree and passes the root to
 * bind, which returns a binding only when all four views are found by ID. Otherwise it throws a
 * NullPointerException naming the first missing field. The IDs match those of the
 * optimadv_item_layout2 and optimadv_item_layout3 bindings, so bind checks only IDs and cannot
 * tell which of these layouts a given root came from.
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

public final class OptimadvItemLayout4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView advotherCateImg1;

  @NonNull
  public final LinearLayout advotherCateLin1;

  @NonNull
  public final TextView advotherCateText1;

  @NonNull
  public final LinearLayout rlMainContent;

  private OptimadvItemLayout4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView advotherCateImg1, @NonNull LinearLayout advotherCateLin1,
      @NonNull TextView advotherCateText1, @NonNull LinearLayout rlMainContent) {
    this.rootView = rootView;
    this.advotherCateImg1 = advotherCateImg1;
    this.advotherCateLin1 = advotherCateLin1;
    this.advotherCateText1 = advotherCateText1;
    this.rlMainContent = rlMainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptimadvItemLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters; attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static OptimadvItemLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.optimadv_item_layout4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptimadvItemLayout4Binding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each break skips the return and lands on the throw, with missingId still naming the lookup
    // that failed; for instance, a layout lacking rl_main_content yields "Missing required view
    // with ID: rlMainContent".
    missingId: {
      missingId = "advotherCateImg1";
      ImageView advotherCateImg1 = rootView.findViewById(R.id.advother_cate_img1);
      if (advotherCateImg1 == null) {
        break missingId;
      }

      missingId = "advotherCateLin1";
      LinearLayout advotherCateLin1 = rootView.findViewById(R.id.advother_cate_lin1);
      if (advotherCateLin1 == null) {
        break missingId;
      }

      missingId = "advotherCateText1";
      TextView advotherCateText1 = rootView.findViewById(R.id.advother_cate_text1);
      if (advotherCateText1 == null) {
        break missingId;
      }

      missingId = "rlMainContent";
      LinearLayout rlMainContent = rootView.findViewById(R.id.rl_main_content);
      if (rlMainContent == null) {
        break missingId;
      }

      return new OptimadvItemLayout4Binding((LinearLayout) rootView, advotherCateImg1,
          advotherCateLin1, advotherCateText1, rlMainContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
