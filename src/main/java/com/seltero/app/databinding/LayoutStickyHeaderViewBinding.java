/*
 * Binds the layout_sticky_header_view layout to final public fields: three LinearLayouts
 * (otherJiage, otherXiaoliang, otherZonghe) with their images and texts, plus qiehuan and
 * rlMainContent. inflate builds the tree and passes its root to bind. bind resolves the thirteen
 * child IDs in the order declared and aborts with a NullPointerException naming the first one
 * absent. Otherwise it constructs the binding around the root cast to LinearLayout.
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

public final class LayoutStickyHeaderViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled from the view given to bind, which is cast to LinearLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout otherJiage;

  @NonNull
  public final ImageView otherJiageImg1;

  @NonNull
  public final ImageView otherJiageImg2;

  @NonNull
  public final TextView otherJiageText;

  @NonNull
  public final LinearLayout otherXiaoliang;

  @NonNull
  public final ImageView otherXiaoliangImg1;

  @NonNull
  public final ImageView otherXiaoliangImg2;

  @NonNull
  public final TextView otherXiaoliangText;

  @NonNull
  public final LinearLayout otherZonghe;

  @NonNull
  public final ImageView otherZongheImg;

  @NonNull
  public final TextView otherZongheText;

  @NonNull
  public final ImageView qiehuan;

  @NonNull
  public final LinearLayout rlMainContent;

  /**
   * Reachable only from bind, which has already null-checked every argument; the constructor
   * copies them into the final fields and nothing more.
   */
  private LayoutStickyHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout otherJiage, @NonNull ImageView otherJiageImg1,
      @NonNull ImageView otherJiageImg2, @NonNull TextView otherJiageText,
      @NonNull LinearLayout otherXiaoliang, @NonNull ImageView otherXiaoliangImg1,
      @NonNull ImageView otherXiaoliangImg2, @NonNull TextView otherXiaoliangText,
      @NonNull LinearLayout otherZonghe, @NonNull ImageView otherZongheImg,
      @NonNull TextView otherZongheText, @NonNull ImageView qiehuan,
      @NonNull LinearLayout rlMainContent) {
    this.rootView = rootView;
    this.otherJiage = otherJiage;
    this.otherJiageImg1 = otherJiageImg1;
    this.otherJiageImg2 = otherJiageImg2;
    this.otherJiageText = otherJiageText;
    this.otherXiaoliang = otherXiaoliang;
    this.otherXiaoliangImg1 = otherXiaoliangImg1;
    this.otherXiaoliangImg2 = otherXiaoliangImg2;
    this.otherXiaoliangText = otherXiaoliangText;
    this.otherZonghe = otherZonghe;
    this.otherZongheImg = otherZongheImg;
    this.otherZongheText = otherZongheText;
    this.qiehuan = qiehuan;
    this.rlMainContent = rlMainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is detached and its layout
    // attributes get no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root while still using parent, if any,
    // to create its layout params; attaching is then done by hand, so what reaches bind is always
    // the layout root.
    View root = inflater.inflate(R.layout.layout_sticky_header_view, parent, false);
    // Requires a non-null parent when true, as addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows any attach, so a missing child throws only after the root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutStickyHeaderViewBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first one missing names the error.
    String missingId;
    // Every failed check breaks out of this labeled block past the return; only that path reaches
    // the throw, which is why missingId needs no initial value.
    missingId: {
      // findViewById also matches rootView itself; a view found under the ID but of another type
      // fails the cast with ClassCastException, not the null check.
      LinearLayout otherJiage = (LinearLayout) rootView.findViewById(R.id.other_jiage);
      if (otherJiage == null) {
        missingId = "otherJiage";
        break missingId;
      }

      ImageView otherJiageImg1 = (ImageView) rootView.findViewById(R.id.other_jiage_img1);
      if (otherJiageImg1 == null) {
        missingId = "otherJiageImg1";
        break missingId;
      }

      ImageView otherJiageImg2 = (ImageView) rootView.findViewById(R.id.other_jiage_img2);
      if (otherJiageImg2 == null) {
        missingId = "otherJiageImg2";
        break missingId;
      }

      TextView otherJiageText = (TextView) rootView.findViewById(R.id.other_jiage_text);
      if (otherJiageText == null) {
        missingId = "otherJiageText";
        break missingId;
      }

      LinearLayout otherXiaoliang = (LinearLayout) rootView.findViewById(R.id.other_xiaoliang);
      if (otherXiaoliang == null) {
        missingId = "otherXiaoliang";
        break missingId;
      }

      ImageView otherXiaoliangImg1 = (ImageView) rootView.findViewById(R.id.other_xiaoliang_img1);
      if (otherXiaoliangImg1 == null) {
        missingId = "otherXiaoliangImg1";
        break missingId;
      }

      ImageView otherXiaoliangImg2 = (ImageView) rootView.findViewById(R.id.other_xiaoliang_img2);
      if (otherXiaoliangImg2 == null) {
        missingId = "otherXiaoliangImg2";
        break missingId;
      }

      TextView otherXiaoliangText = (TextView) rootView.findViewById(R.id.other_xiaoliang_text);
      if (otherXiaoliangText == null) {
        missingId = "otherXiaoliangText";
        break missingId;
      }

      LinearLayout otherZonghe = (LinearLayout) rootView.findViewById(R.id.other_zonghe);
      if (otherZonghe == null) {
        missingId = "otherZonghe";
        break missingId;
      }

      ImageView otherZongheImg = (ImageView) rootView.findViewById(R.id.other_zonghe_img);
      if (otherZongheImg == null) {
        missingId = "otherZongheImg";
        break missingId;
      }

      TextView otherZongheText = (TextView) rootView.findViewById(R.id.other_zonghe_text);
      if (otherZongheText == null) {
        missingId = "otherZongheText";
        break missingId;
      }

      ImageView qiehuan = (ImageView) rootView.findViewById(R.id.qiehuan);
      if (qiehuan == null) {
        missingId = "qiehuan";
        break missingId;
      }

      LinearLayout rlMainContent = (LinearLayout) rootView.findViewById(R.id.rl_main_content);
      if (rlMainContent == null) {
        missingId = "rlMainContent";
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all thirteen lookups; argument order
      // must match the constructor, since same-typed fields would accept a swap silently.
      return new LayoutStickyHeaderViewBinding((LinearLayout) rootView, otherJiage, otherJiageImg1,
          otherJiageImg2, otherJiageText, otherXiaoliang, otherXiaoliangImg1, otherXiaoliangImg2,
          otherXiaoliangText, otherZonghe, otherZongheImg, otherZongheText, qiehuan, rlMainContent);
    }
    // The name is the field's, not the resource's: missing other_zonghe_img gives "Missing
    // required view with ID: otherZongheImg", and lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
