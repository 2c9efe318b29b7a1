/*
 * Holds typed references to the views of the layout_sticky_header_view02 layout so callers can
 * reach them without their own lookups. Either inflate overload builds the tree and passes its
 * root to bind. bind finds each child by ID and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it hands the root and all sixteen children to the
 * private constructor, and the object keeps nothing but those final references.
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

public final class LayoutStickyHeaderView02Binding implements ViewBinding {
  /**
   * Root of the tree, read through getRoot; bind fills it by casting the incoming view, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imOtherLatest;

  @NonNull
  public final LinearLayout otherJiage;

  @NonNull
  public final ImageView otherJiageImg1;

  @NonNull
  public final ImageView otherJiageImg2;

  @NonNull
  public final TextView otherJiageText;

  @NonNull
  public final LinearLayout otherLatest;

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

  @NonNull
  public final TextView tvOtherLatest;

  /**
   * Private, so instances come only from bind, directly or through inflate, which has already
   * checked every argument against null; the constructor itself only stores them.
   */
  private LayoutStickyHeaderView02Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imOtherLatest, @NonNull LinearLayout otherJiage,
      @NonNull ImageView otherJiageImg1, @NonNull ImageView otherJiageImg2,
      @NonNull TextView otherJiageText, @NonNull LinearLayout otherLatest,
      @NonNull LinearLayout otherXiaoliang, @NonNull ImageView otherXiaoliangImg1,
      @NonNull ImageView otherXiaoliangImg2, @NonNull TextView otherXiaoliangText,
      @NonNull LinearLayout otherZonghe, @NonNull ImageView otherZongheImg,
      @NonNull TextView otherZongheText, @NonNull ImageView qiehuan,
      @NonNull LinearLayout rlMainContent, @NonNull TextView tvOtherLatest) {
    this.rootView = rootView;
    this.imOtherLatest = imOtherLatest;
    this.otherJiage = otherJiage;
    this.otherJiageImg1 = otherJiageImg1;
    this.otherJiageImg2 = otherJiageImg2;
    this.otherJiageText = otherJiageText;
    this.otherLatest = otherLatest;
    this.otherXiaoliang = otherXiaoliang;
    this.otherXiaoliangImg1 = otherXiaoliangImg1;
    this.otherXiaoliangImg2 = otherXiaoliangImg2;
    this.otherXiaoliangText = otherXiaoliangText;
    this.otherZonghe = otherZonghe;
    this.otherZongheImg = otherZongheImg;
    this.otherZongheText = otherZongheText;
    this.qiehuan = qiehuan;
    this.rlMainContent = rlMainContent;
    this.tvOtherLatest = tvOtherLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's own layout
   * attributes are dropped and it comes back detached.
   */
  @NonNull
  public static LayoutStickyHeaderView02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, as addView is called on it directly.
   */
  @NonNull
  public static LayoutStickyHeaderView02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // it while leaving it detached; attaching by hand below keeps the return value the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_sticky_header_view02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutStickyHeaderView02Binding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first one missing names the error.
    String missingId;
    // Each failed lookup records a name and breaks out of this block, skipping the return and
    // landing on the throw, so missingId is assigned on every path that reaches it.
    missingId: {
      // findViewById searches rootView and its descendants; an ID that exists on a view of another
      // type fails the cast with ClassCastException instead of reaching the null check.
      ImageView imOtherLatest = (ImageView) rootView.findViewById(R.id.im_other_latest);
      if (imOtherLatest == null) {
        missingId = "imOtherLatest";
        break missingId;
      }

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

      LinearLayout otherLatest = (LinearLayout) rootView.findViewById(R.id.other_latest);
      if (otherLatest == null) {
        missingId = "otherLatest";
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

      TextView tvOtherLatest = (TextView) rootView.findViewById(R.id.tv_other_latest);
      if (tvOtherLatest == null) {
        missingId = "tvOtherLatest";
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; arguments must follow the constructor's
      // parameter order, since many share a type and a swap would still compile.
      return new LayoutStickyHeaderView02Binding((LinearLayout) rootView, imOtherLatest, otherJiage,
          otherJiageImg1, otherJiageImg2, otherJiageText, otherLatest, otherXiaoliang,
          otherXiaoliangImg1, otherXiaoliangImg2, otherXiaoliangText, otherZonghe, otherZongheImg,
          otherZongheText, qiehuan, rlMainContent, tvOtherLatest);
    }
    // The message carries the field name, not the resource name: a tree lacking other_jiage_text
    // yields "Missing required view with ID: otherJiageText". Later lookups never run, so only the
    // first gap is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
