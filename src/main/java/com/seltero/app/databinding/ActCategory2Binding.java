/*
 * Binds the act_category2 layout, with its RelativeLayout root, to typed fields for its title
 * containers, back and shop images, text labels, a SwipeRefreshLayout, a RecyclerView and a plain
 * View. Callers either inflate, which forwards the new root to bind, or call bind on a root they
 * already hold. bind finds each of the twelve views once, in field order, and throws a
 * NullPointerException naming the first one absent. Fields are final and hold only references, so
 * a binding stays tied to the tree it was built from.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActCategory2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actCategoryLl;

  @NonNull
  public final ImageView categoryBack;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RecyclerView categoryRecycler;

  /**
   * The SwipeRefreshLayout is only located. No refresh listener is attached and nothing links it
   * to categoryRecycler here.
   */
  @NonNull
  public final SwipeRefreshLayout categoryRefresh;

  @NonNull
  public final TextView categoryShop;

  @NonNull
  public final ImageView categoryShopimg;

  @NonNull
  public final RelativeLayout rlCategoryTitle;

  @NonNull
  public final RelativeLayout rlCategoryTitleParent;

  @NonNull
  public final TextView tvCategoryDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any widget type under R.id.view_category passes the lookup.
   */
  @NonNull
  public final View viewCategory;

  /**
   * Three parameters are RelativeLayouts, four are TextViews and two are ImageViews. Argument
   * order is the only thing keeping each field on its own view, and a swap would still compile.
   */
  private ActCategory2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actCategoryLl, @NonNull ImageView categoryBack,
      @NonNull TextView categoryName, @NonNull RecyclerView categoryRecycler,
      @NonNull SwipeRefreshLayout categoryRefresh, @NonNull TextView categoryShop,
      @NonNull ImageView categoryShopimg, @NonNull RelativeLayout rlCategoryTitle,
      @NonNull RelativeLayout rlCategoryTitleParent, @NonNull TextView tvCategoryDesc,
      @NonNull TextView tvTitle, @NonNull View viewCategory) {
    this.rootView = rootView;
    this.actCategoryLl = actCategoryLl;
    this.categoryBack = categoryBack;
    this.categoryName = categoryName;
    this.categoryRecycler = categoryRecycler;
    this.categoryRefresh = categoryRefresh;
    this.categoryShop = categoryShop;
    this.categoryShopimg = categoryShopimg;
    this.rlCategoryTitle = rlCategoryTitle;
    this.rlCategoryTitleParent = rlCategoryTitleParent;
    this.tvCategoryDesc = tvCategoryDesc;
    this.tvTitle = tvTitle;
    this.viewCategory = viewCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and its layout parameters unresolved
   * against any container.
   */
  @NonNull
  public static ActCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater so it can build the root's layout parameters, while
   * attachment is deferred to addView. attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static ActCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view beneath rootView in a fixed order. The implicit cast from findViewById
   * throws ClassCastException if an ID refers to a view of a different type than its field.
   */
  @NonNull
  public static ActCategory2Binding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "actCategoryLl";
      RelativeLayout actCategoryLl = rootView.findViewById(R.id.act_category_ll);
      if (actCategoryLl == null) {
        break missingId;
      }

      missingId = "categoryBack";
      ImageView categoryBack = rootView.findViewById(R.id.category_back);
      if (categoryBack == null) {
        break missingId;
      }

      missingId = "categoryName";
      TextView categoryName = rootView.findViewById(R.id.category_name);
      if (categoryName == null) {
        break missingId;
      }

      missingId = "categoryRecycler";
      RecyclerView categoryRecycler = rootView.findViewById(R.id.category_recycler);
      if (categoryRecycler == null) {
        break missingId;
      }

      missingId = "categoryRefresh";
      SwipeRefreshLayout categoryRefresh = rootView.findViewById(R.id.category_refresh);
      if (categoryRefresh == null) {
        break missingId;
      }

      missingId = "categoryShop";
      TextView categoryShop = rootView.findViewById(R.id.category_shop);
      if (categoryShop == null) {
        break missingId;
      }

      missingId = "categoryShopimg";
      ImageView categoryShopimg = rootView.findViewById(R.id.category_shopimg);
      if (categoryShopimg == null) {
        break missingId;
      }

      missingId = "rlCategoryTitle";
      RelativeLayout rlCategoryTitle = rootView.findViewById(R.id.rl_category_title);
      if (rlCategoryTitle == null) {
        break missingId;
      }

      missingId = "rlCategoryTitleParent";
      // Two nested RelativeLayouts are looked up separately, so each needs its own ID in the
      // layout even if one contains the other.
      RelativeLayout rlCategoryTitleParent = rootView.findViewById(R.id.rl_category_title_parent);
      if (rlCategoryTitleParent == null) {
        break missingId;
      }

      missingId = "tvCategoryDesc";
      TextView tvCategoryDesc = rootView.findViewById(R.id.tv_categoryDesc);
      if (tvCategoryDesc == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // If the layout holds more than one view with R.id.tv_title, findViewById returns whichever
      // it finds first while searching the subtree.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewCategory";
      View viewCategory = rootView.findViewById(R.id.view_category);
      if (viewCategory == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException when bind is handed a root of any
      // other type.
      return new ActCategory2Binding((RelativeLayout) rootView, actCategoryLl, categoryBack,
          categoryName, categoryRecycler, categoryRefresh, categoryShop, categoryShopimg,
          rlCategoryTitle, rlCategoryTitleParent, tvCategoryDesc, tvTitle, viewCategory);
    }
    // Example: for a layout missing R.id.category_refresh, the first four lookups pass and the
    // message ends in categoryRefresh. The message names the field rather than the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
