/*
 * Binds the otheradv_item_layout resource, whose root is a LinearLayout. Its seven children use
 * the same IDs and field names as OptimadvItemLayoutBinding. The inflate overloads create the tree
 * and hand it to bind. bind looks up two images, two inner LinearLayouts, two TextViews and the
 * main content container in a fixed order. It returns an instance only when all are present, and
 * otherwise throws naming the first absent field.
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

public final class OtheradvItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView advotherCateImg1;

  @NonNull
  public final ImageView advotherCateImg2;

  @NonNull
  public final LinearLayout advotherCateLin1;

  @NonNull
  public final LinearLayout advotherCateLin2;

  @NonNull
  public final TextView advotherCateText1;

  @NonNull
  public final TextView advotherCateText2;

  @NonNull
  public final LinearLayout rlMainContent;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private OtheradvItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView advotherCateImg1, @NonNull ImageView advotherCateImg2,
      @NonNull LinearLayout advotherCateLin1, @NonNull LinearLayout advotherCateLin2,
      @NonNull TextView advotherCateText1, @NonNull TextView advotherCateText2,
      @NonNull LinearLayout rlMainContent) {
    this.rootView = rootView;
    this.advotherCateImg1 = advotherCateImg1;
    this.advotherCateImg2 = advotherCateImg2;
    this.advotherCateLin1 = advotherCateLin1;
    this.advotherCateLin2 = advotherCateLin2;
    this.advotherCateText1 = advotherCateText1;
    this.advotherCateText2 = advotherCateText2;
    this.rlMainContent = rlMainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtheradvItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtheradvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the returned root is the inflated view; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.otheradv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the fresh tree in both the attached and detached cases.
    return bind(root);
  }

  @NonNull
  public static OtheradvItemLayoutBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Any null lookup breaks to the throw after this block; the return inside is reached only when
    // all seven are found.
    missingId: {
      // Assigned before each lookup. If advother_cate_text2 were the only missing ID, six names
      // would be set in turn and the message would end in advotherCateText2.
      missingId = "advotherCateImg1";
      ImageView advotherCateImg1 = rootView.findViewById(R.id.advother_cate_img1);
      if (advotherCateImg1 == null) {
        break missingId;
      }

      missingId = "advotherCateImg2";
      ImageView advotherCateImg2 = rootView.findViewById(R.id.advother_cate_img2);
      if (advotherCateImg2 == null) {
        break missingId;
      }

      missingId = "advotherCateLin1";
      LinearLayout advotherCateLin1 = rootView.findViewById(R.id.advother_cate_lin1);
      if (advotherCateLin1 == null) {
        break missingId;
      }

      missingId = "advotherCateLin2";
      LinearLayout advotherCateLin2 = rootView.findViewById(R.id.advother_cate_lin2);
      if (advotherCateLin2 == null) {
        break missingId;
      }

      missingId = "advotherCateText1";
      TextView advotherCateText1 = rootView.findViewById(R.id.advother_cate_text1);
      if (advotherCateText1 == null) {
        break missingId;
      }

      missingId = "advotherCateText2";
      TextView advotherCateText2 = rootView.findViewById(R.id.advother_cate_text2);
      if (advotherCateText2 == null) {
        break missingId;
      }

      missingId = "rlMainContent";
      LinearLayout rlMainContent = rootView.findViewById(R.id.rl_main_content);
      if (rlMainContent == null) {
        break missingId;
      }

      // The cast holds only for a LinearLayout root; otherwise a ClassCastException is thrown
      // instead.
      return new OtheradvItemLayoutBinding((LinearLayout) rootView, advotherCateImg1,
          advotherCateImg2, advotherCateLin1, advotherCateLin2, advotherCateText1,
          advotherCateText2, rlMainContent);
    }
    // Reached only after a break, so missingId is always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
