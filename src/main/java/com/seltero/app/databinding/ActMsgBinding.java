/*
 * Gives typed access to the twenty-three views of the act_msg layout: images, text views, relative
 * layouts and plain views. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each view in a fixed order and stops at the first one that is absent. Only
 * when all twenty-three are found does it call the private constructor, which stores them in final
 * fields that getRoot and callers then read. bind can also wrap a root inflated elsewhere, as long
 * as that root is a LinearLayout holding every ID.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView msgImg1;

  @NonNull
  public final ImageView msgImg2;

  @NonNull
  public final ImageView msgImg3;

  @NonNull
  public final ImageView msgImg4;

  @NonNull
  public final RelativeLayout msgKefuLayout;

  @NonNull
  public final TextView msgOnotice;

  @NonNull
  public final TextView msgOnotice3;

  @NonNull
  public final TextView msgOnotice4;

  @NonNull
  public final TextView msgOrder;

  @NonNull
  public final TextView msgOrder3;

  @NonNull
  public final TextView msgOrder4;

  @NonNull
  public final RelativeLayout msgOrderLayout;

  @NonNull
  public final RelativeLayout msgOrderLayout2;

  /**
   * Typed as plain View, so any view class under msg_order_red satisfies the binding; callers
   * needing a subtype must cast it themselves.
   */
  @NonNull
  public final View msgOrderRed;

  @NonNull
  public final View msgOrderRed3;

  @NonNull
  public final ImageView msgRight1;

  @NonNull
  public final ImageView msgRight2;

  @NonNull
  public final ImageView msgRight3;

  @NonNull
  public final ImageView msgRight4;

  @NonNull
  public final TextView msgSnotice;

  @NonNull
  public final TextView msgSystem;

  @NonNull
  public final RelativeLayout msgSystemLayout;

  /**
   * Also a plain View, with the same looseness as the other two views of that type.
   */
  @NonNull
  public final View msgSystemRed;

  /**
   * Private and reached only from bind, which is what keeps every field non-null; a new field must
   * be added here, to the lookups and to the final call together.
   */
  private ActMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView msgImg1,
      @NonNull ImageView msgImg2, @NonNull ImageView msgImg3, @NonNull ImageView msgImg4,
      @NonNull RelativeLayout msgKefuLayout, @NonNull TextView msgOnotice,
      @NonNull TextView msgOnotice3, @NonNull TextView msgOnotice4, @NonNull TextView msgOrder,
      @NonNull TextView msgOrder3, @NonNull TextView msgOrder4,
      @NonNull RelativeLayout msgOrderLayout, @NonNull RelativeLayout msgOrderLayout2,
      @NonNull View msgOrderRed, @NonNull View msgOrderRed3, @NonNull ImageView msgRight1,
      @NonNull ImageView msgRight2, @NonNull ImageView msgRight3, @NonNull ImageView msgRight4,
      @NonNull TextView msgSnotice, @NonNull TextView msgSystem,
      @NonNull RelativeLayout msgSystemLayout, @NonNull View msgSystemRed) {
    this.rootView = rootView;
    this.msgImg1 = msgImg1;
    this.msgImg2 = msgImg2;
    this.msgImg3 = msgImg3;
    this.msgImg4 = msgImg4;
    this.msgKefuLayout = msgKefuLayout;
    this.msgOnotice = msgOnotice;
    this.msgOnotice3 = msgOnotice3;
    this.msgOnotice4 = msgOnotice4;
    this.msgOrder = msgOrder;
    this.msgOrder3 = msgOrder3;
    this.msgOrder4 = msgOrder4;
    this.msgOrderLayout = msgOrderLayout;
    this.msgOrderLayout2 = msgOrderLayout2;
    this.msgOrderRed = msgOrderRed;
    this.msgOrderRed3 = msgOrderRed3;
    this.msgRight1 = msgRight1;
    this.msgRight2 = msgRight2;
    this.msgRight3 = msgRight3;
    this.msgRight4 = msgRight4;
    this.msgSnotice = msgSnotice;
    this.msgSystem = msgSystem;
    this.msgSystemLayout = msgSystemLayout;
    this.msgSystemRed = msgSystemRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed, so the view is added at most once, by the explicit addView below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any externally supplied view.
    return bind(root);
  }

  @NonNull
  public static ActMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    // Every lookup first writes its field name to missingId, so after any break the string names
    // exactly the view that was not found; views after it are never looked up.
    missingId: {
      missingId = "msgImg1";
      // The generic findViewById result is assigned to an ImageView, so a view of another class
      // under this ID raises ClassCastException here rather than a missing-view error.
      ImageView msgImg1 = rootView.findViewById(R.id.msg_img1);
      if (msgImg1 == null) {
        break missingId;
      }

      missingId = "msgImg2";
      ImageView msgImg2 = rootView.findViewById(R.id.msg_img2);
      if (msgImg2 == null) {
        break missingId;
      }

      missingId = "msgImg3";
      ImageView msgImg3 = rootView.findViewById(R.id.msg_img3);
      if (msgImg3 == null) {
        break missingId;
      }

      missingId = "msgImg4";
      ImageView msgImg4 = rootView.findViewById(R.id.msg_img4);
      if (msgImg4 == null) {
        break missingId;
      }

      missingId = "msgKefuLayout";
      RelativeLayout msgKefuLayout = rootView.findViewById(R.id.msg_kefu_layout);
      if (msgKefuLayout == null) {
        break missingId;
      }

      missingId = "msgOnotice";
      TextView msgOnotice = rootView.findViewById(R.id.msg_onotice);
      if (msgOnotice == null) {
        break missingId;
      }

      missingId = "msgOnotice3";
      TextView msgOnotice3 = rootView.findViewById(R.id.msg_onotice3);
      if (msgOnotice3 == null) {
        break missingId;
      }

      missingId = "msgOnotice4";
      TextView msgOnotice4 = rootView.findViewById(R.id.msg_onotice4);
      if (msgOnotice4 == null) {
        break missingId;
      }

      missingId = "msgOrder";
      TextView msgOrder = rootView.findViewById(R.id.msg_order);
      if (msgOrder == null) {
        break missingId;
      }

      missingId = "msgOrder3";
      TextView msgOrder3 = rootView.findViewById(R.id.msg_order3);
      if (msgOrder3 == null) {
        break missingId;
      }

      missingId = "msgOrder4";
      TextView msgOrder4 = rootView.findViewById(R.id.msg_order4);
      if (msgOrder4 == null) {
        break missingId;
      }

      missingId = "msgOrderLayout";
      RelativeLayout msgOrderLayout = rootView.findViewById(R.id.msg_order_layout);
      if (msgOrderLayout == null) {
        break missingId;
      }

      missingId = "msgOrderLayout2";
      RelativeLayout msgOrderLayout2 = rootView.findViewById(R.id.msg_order_layout2);
      if (msgOrderLayout2 == null) {
        break missingId;
      }

      missingId = "msgOrderRed";
      // No cast is implied here because the local is a plain View, so only absence can fail this
      // step.
      View msgOrderRed = rootView.findViewById(R.id.msg_order_red);
      if (msgOrderRed == null) {
        break missingId;
      }

      missingId = "msgOrderRed3";
      View msgOrderRed3 = rootView.findViewById(R.id.msg_order_red3);
      if (msgOrderRed3 == null) {
        break missingId;
      }

      missingId = "msgRight1";
      ImageView msgRight1 = rootView.findViewById(R.id.msg_right1);
      if (msgRight1 == null) {
        break missingId;
      }

      missingId = "msgRight2";
      ImageView msgRight2 = rootView.findViewById(R.id.msg_right2);
      if (msgRight2 == null) {
        break missingId;
      }

      missingId = "msgRight3";
      ImageView msgRight3 = rootView.findViewById(R.id.msg_right3);
      if (msgRight3 == null) {
        break missingId;
      }

      missingId = "msgRight4";
      ImageView msgRight4 = rootView.findViewById(R.id.msg_right4);
      if (msgRight4 == null) {
        break missingId;
      }

      missingId = "msgSnotice";
      TextView msgSnotice = rootView.findViewById(R.id.msg_snotice);
      if (msgSnotice == null) {
        break missingId;
      }

      missingId = "msgSystem";
      TextView msgSystem = rootView.findViewById(R.id.msg_system);
      if (msgSystem == null) {
        break missingId;
      }

      missingId = "msgSystemLayout";
      RelativeLayout msgSystemLayout = rootView.findViewById(R.id.msg_system_layout);
      if (msgSystemLayout == null) {
        break missingId;
      }

      missingId = "msgSystemRed";
      // Last lookup; if it succeeds, all twenty-three locals are non-null when the constructor
      // call below runs.
      View msgSystemRed = rootView.findViewById(R.id.msg_system_red);
      if (msgSystemRed == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several adjacent
      // parameters share a type and a swap would compile but bind the wrong views.
      return new ActMsgBinding((LinearLayout) rootView, msgImg1, msgImg2, msgImg3, msgImg4,
          msgKefuLayout, msgOnotice, msgOnotice3, msgOnotice4, msgOrder, msgOrder3, msgOrder4,
          msgOrderLayout, msgOrderLayout2, msgOrderRed, msgOrderRed3, msgRight1, msgRight2, msgRight3,
          msgRight4, msgSnotice, msgSystem, msgSystemLayout, msgSystemRed);
    }
    // Only a break reaches this line; for example, a layout lacking msg_right3 but holding all
    // earlier IDs gets the message ending in "msgRight3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
