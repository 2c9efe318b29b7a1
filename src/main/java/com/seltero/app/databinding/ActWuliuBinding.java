/*
 * Binds the act_wuliu layout to nine typed views: an image, a RecyclerView, an inner LinearLayout
 * and six text views. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass its root to bind; bind can also be called directly on a root inflated elsewhere. bind
 * resolves each ID in field order and constructs the binding only after all nine are found.
 * Otherwise it throws with the name of the first missing field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActWuliuBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. It is separate from setLayout, which is a LinearLayout
   * found inside it by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConfirmorderGoods;

  /**
   * The list is only found and stored; no adapter or layout manager is set here, so the caller
   * must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvWuliu;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final TextView tvConfirmorderPrice;

  @NonNull
  public final TextView tvConfirmorderSpec;

  @NonNull
  public final TextView tvConfirmorderTime;

  @NonNull
  public final TextView tvConfirmorderTitle;

  @NonNull
  public final TextView tvWuliuCompanyName;

  @NonNull
  public final TextView tvWuliuNumber;

  /**
   * Private, so that every instance passes through bind's null checks.
   */
  private ActWuliuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivConfirmorderGoods,
      @NonNull RecyclerView rvWuliu, @NonNull LinearLayout setLayout,
      @NonNull TextView tvConfirmorderPrice, @NonNull TextView tvConfirmorderSpec,
      @NonNull TextView tvConfirmorderTime, @NonNull TextView tvConfirmorderTitle,
      @NonNull TextView tvWuliuCompanyName, @NonNull TextView tvWuliuNumber) {
    this.rootView = rootView;
    this.ivConfirmorderGoods = ivConfirmorderGoods;
    this.rvWuliu = rvWuliu;
    this.setLayout = setLayout;
    this.tvConfirmorderPrice = tvConfirmorderPrice;
    this.tvConfirmorderSpec = tvConfirmorderSpec;
    this.tvConfirmorderTime = tvConfirmorderTime;
    this.tvConfirmorderTitle = tvConfirmorderTitle;
    this.tvWuliuCompanyName = tvWuliuCompanyName;
    this.tvWuliuNumber = tvWuliuNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller must place getRoot() in the view
   * hierarchy.
   */
  @NonNull
  public static ActWuliuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which is the view bind needs; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.act_wuliu, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWuliuBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String name;
    // If tv_wuliu_company_name is missing, the first seven lookups succeed, name becomes
    // tvWuliuCompanyName, and the break skips both tvWuliuNumber and the constructor.
    missingId: {
      name = "ivConfirmorderGoods";
      ImageView ivConfirmorderGoods = rootView.findViewById(R.id.iv_confirmorder_goods);
      if (ivConfirmorderGoods == null) {
        break missingId;
      }

      name = "rvWuliu";
      RecyclerView rvWuliu = rootView.findViewById(R.id.rv_wuliu);
      if (rvWuliu == null) {
        break missingId;
      }

      name = "setLayout";
      // The variable's type forces a cast of the generic findViewById result, so the view with ID
      // set_layout must be a LinearLayout or this line throws a ClassCastException.
      LinearLayout setLayout = rootView.findViewById(R.id.set_layout);
      if (setLayout == null) {
        break missingId;
      }

      name = "tvConfirmorderPrice";
      TextView tvConfirmorderPrice = rootView.findViewById(R.id.tv_confirmorder_price);
      if (tvConfirmorderPrice == null) {
        break missingId;
      }

      name = "tvConfirmorderSpec";
      TextView tvConfirmorderSpec = rootView.findViewById(R.id.tv_confirmorder_spec);
      if (tvConfirmorderSpec == null) {
        break missingId;
      }

      name = "tvConfirmorderTime";
      TextView tvConfirmorderTime = rootView.findViewById(R.id.tv_confirmorder_time);
      if (tvConfirmorderTime == null) {
        break missingId;
      }

      name = "tvConfirmorderTitle";
      TextView tvConfirmorderTitle = rootView.findViewById(R.id.tv_confirmorder_title);
      if (tvConfirmorderTitle == null) {
        break missingId;
      }

      name = "tvWuliuCompanyName";
      TextView tvWuliuCompanyName = rootView.findViewById(R.id.tv_wuliu_company_name);
      if (tvWuliuCompanyName == null) {
        break missingId;
      }

      name = "tvWuliuNumber";
      TextView tvWuliuNumber = rootView.findViewById(R.id.tv_wuliu_number);
      if (tvWuliuNumber == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new ActWuliuBinding((LinearLayout) rootView, ivConfirmorderGoods, rvWuliu, setLayout,
          tvConfirmorderPrice, tvConfirmorderSpec, tvConfirmorderTime, tvConfirmorderTitle,
          tvWuliuCompanyName, tvWuliuNumber);
    }
    // The message carries the field name, not the resource ID, of the first lookup that came back
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
