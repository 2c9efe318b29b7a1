/*
 * Binds the search_activity03 layout: a LinearLayout root with back and search images, an edit
 * field, a RecyclerView, and an included sticky header that gets its own
 * LayoutStickyHeaderView03Binding. bind finds the header container first and binds it through that
 * class, then finds the remaining four views in field order. Any absent view ends the process with
 * a NullPointerException naming it. inflate only creates the tree and defers to bind.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class SearchActivity03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: its fields reach into the included header, and it is
   * built from the view found under ll_layout_sticky_header_view03.
   */
  @NonNull
  public final LayoutStickyHeaderView03Binding llLayoutStickyHeaderView03;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private SearchActivity03Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutStickyHeaderView03Binding llLayoutStickyHeaderView03,
      @NonNull ImageView searchBack, @NonNull EditText searchEdit, @NonNull ImageView searchImg,
      @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.llLayoutStickyHeaderView03 = llLayoutStickyHeaderView03;
    this.searchBack = searchBack;
    this.searchEdit = searchEdit;
    this.searchImg = searchImg;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivity03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivity03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView below, so both
    // inflate overloads return through bind.
    View root = inflater.inflate(R.layout.search_activity03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivity03Binding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // The header is fetched as a plain View because only its root is needed here; its children
      // are resolved by the nested bind.
      id = R.id.ll_layout_sticky_header_view03;
      missingId = "llLayoutStickyHeaderView03";
      View llLayoutStickyHeaderView03 = rootView.findViewById(id);
      if (llLayoutStickyHeaderView03 == null) {
        break missingId;
      }
      // Runs before the later lookups, so any exception raised by the nested bind propagates
      // before searchBack and the rest are checked.
      LayoutStickyHeaderView03Binding binding_llLayoutStickyHeaderView03 = LayoutStickyHeaderView03Binding.bind(llLayoutStickyHeaderView03);

      id = R.id.search_back;
      missingId = "searchBack";
      ImageView searchBack = rootView.findViewById(id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.search_edit;
      missingId = "searchEdit";
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_img;
      missingId = "searchImg";
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      // Last lookup: if only search_recyclerView is absent, the message ends in searchRecyclerView
      // after the four earlier steps succeeded.
      id = R.id.search_recyclerView;
      missingId = "searchRecyclerView";
      RecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SearchActivity03Binding((LinearLayout) rootView,
          binding_llLayoutStickyHeaderView03, searchBack, searchEdit, searchImg, searchRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
