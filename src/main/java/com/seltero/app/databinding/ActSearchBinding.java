/*
 * Binds the act_search layout, whose root is a LinearLayout, to typed fields. These cover two
 * ImageViews, an EditText, two FlowLayouts from the cyflowlayoutlibrary package and two TextViews.
 * inflate creates the tree detached, adds it to the parent only when attachToParent is true, and
 * calls bind. bind looks the seven views up by id in declaration order and throws a
 * NullPointerException naming the first absent one. getRoot returns the LinearLayout root.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.seltero.app.R;

public final class ActSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final EditText searchEdit;

  /**
   * searchF1 and searchF2 are separate FlowLayout instances found under distinct ids, search_f1
   * and search_f2.
   */
  @NonNull
  public final FlowLayout searchF1;

  @NonNull
  public final FlowLayout searchF2;

  @NonNull
  public final TextView searchImg;

  @NonNull
  public final TextView tvSearchHot;

  private ActSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchBack,
      @NonNull ImageView searchClear, @NonNull EditText searchEdit, @NonNull FlowLayout searchF1,
      @NonNull FlowLayout searchF2, @NonNull TextView searchImg, @NonNull TextView tvSearchHot) {
    this.rootView = rootView;
    this.searchBack = searchBack;
    this.searchClear = searchClear;
    this.searchEdit = searchEdit;
    this.searchF1 = searchF1;
    this.searchF2 = searchF2;
    this.searchImg = searchImg;
    this.tvSearchHot = tvSearchHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the act_search view itself, so the LinearLayout cast in bind holds;
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.act_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // First lookup, so a tree missing every id reports searchBack.
      id = R.id.search_back;
      ImageView searchBack = (ImageView) rootView.findViewById(id);
      if (searchBack == null) {
        missingId = "searchBack";
        break missingId;
      }

      id = R.id.search_clear;
      ImageView searchClear = (ImageView) rootView.findViewById(id);
      if (searchClear == null) {
        missingId = "searchClear";
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = (EditText) rootView.findViewById(id);
      if (searchEdit == null) {
        missingId = "searchEdit";
        break missingId;
      }

      id = R.id.search_f1;
      // A view under search_f1 that is not this FlowLayout class raises ClassCastException rather
      // than the missing-view error.
      FlowLayout searchF1 = (FlowLayout) rootView.findViewById(id);
      if (searchF1 == null) {
        missingId = "searchF1";
        break missingId;
      }

      id = R.id.search_f2;
      FlowLayout searchF2 = (FlowLayout) rootView.findViewById(id);
      if (searchF2 == null) {
        missingId = "searchF2";
        break missingId;
      }

      id = R.id.search_img;
      TextView searchImg = (TextView) rootView.findViewById(id);
      if (searchImg == null) {
        missingId = "searchImg";
        break missingId;
      }

      id = R.id.tv_search_hot;
      TextView tvSearchHot = (TextView) rootView.findViewById(id);
      if (tvSearchHot == null) {
        missingId = "tvSearchHot";
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActSearchBinding((LinearLayout) rootView, searchBack, searchClear, searchEdit,
          searchF1, searchF2, searchImg, tvSearchHot);
    }
    // The message uses the field name, not the XML id, so a missing tv_search_hot yields "Missing
    // required view with ID: tvSearchHot".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
