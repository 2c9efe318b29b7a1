/*
 * Holds final, typed references to the eleven views of the act_category layout under a
 * RelativeLayout root, so callers read fields instead of calling findViewById. Both inflate
 * overloads build the tree and pass its root to bind. bind checks every required id in a fixed
 * order and either returns a filled instance or throws, naming the first view it could not find.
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

public final class ActCategoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Because bind casts the root to RelativeLayout, a layout whose
   * top view is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actCategoryLl;

  @NonNull
  public final ImageView categoryBack;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final SwipeRefreshLayout categoryRefresh;

  @NonNull
  public final TextView categoryShop;

  @NonNull
  public final ImageView categoryShopimg;

  @NonNull
  public final RelativeLayout rlCategoryTitle;

  @NonNull
  public final TextView tvCategoryDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. bind has already null-checked every
   * argument, which keeps each NonNull promise true.
   */
  private ActCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actCategoryLl, @NonNull ImageView categoryBack,
      @NonNull ImageView categoryImg, @NonNull TextView categoryName,
      @NonNull RecyclerView categoryRecycler, @NonNull SwipeRefreshLayout categoryRefresh,
      @NonNull TextView categoryShop, @NonNull ImageView categoryShopimg,
      @NonNull RelativeLayout rlCategoryTitle, @NonNull TextView tvCategoryDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actCategoryLl = actCategoryLl;
    this.categoryBack = categoryBack;
    this.categoryImg = categoryImg;
    this.categoryName = categoryName;
    this.categoryRecycler = categoryRecycler;
    this.categoryRefresh = categoryRefresh;
    this.categoryShop = categoryShop;
    this.categoryShopimg = categoryShopimg;
    this.rlCategoryTitle = rlCategoryTitle;
    this.tvCategoryDesc = tvCategoryDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no parent
   * layout params and the caller must place it in a container.
   */
  @NonNull
  public static ActCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent only supplies layout params
   * and addView attaches the root afterwards. Passing attachToParent true with a null parent
   * throws NullPointerException from addView.
   */
  @NonNull
  public static ActCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants, so any view whose subtree holds
   * all eleven ids is accepted. Lookups stop at the first miss: if act_category_ll is found but
   * category_back is not, the message ends in categoryBack.
   */
  @NonNull
  public static ActCategoryBinding bind(@NonNull View rootView) {
    int id;
    // field name of the first view that could not be found
    String missingName;
    // A failed check breaks out of this labeled block, skipping the return and landing on the
    // throw. id and missingName are updated before every lookup, so at the throw they describe the
    // view that failed.
    missingId: {
      id = R.id.act_category_ll;
      missingName = "actCategoryLl";
      RelativeLayout actCategoryLl = rootView.findViewById(id);
      if (actCategoryLl == null) {
        break missingId;
      }

      id = R.id.category_back;
      missingName = "categoryBack";
      ImageView categoryBack = rootView.findViewById(id);
      if (categoryBack == null) {
        break missingId;
      }

      id = R.id.category_img;
      missingName = "categoryImg";
      ImageView categoryImg = rootView.findViewById(id);
      if (categoryImg == null) {
        break missingId;
      }

      id = R.id.category_name;
      missingName = "categoryName";
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.category_recycler;
      missingName = "categoryRecycler";
      RecyclerView categoryRecycler = rootView.findViewById(id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.category_refresh;
      missingName = "categoryRefresh";
      SwipeRefreshLayout categoryRefresh = rootView.findViewById(id);
      if (categoryRefresh == null) {
        break missingId;
      }

      id = R.id.category_shop;
      missingName = "categoryShop";
      TextView categoryShop = rootView.findViewById(id);
      if (categoryShop == null) {
        break missingId;
      }

      id = R.id.category_shopimg;
      missingName = "categoryShopimg";
      ImageView categoryShopimg = rootView.findViewById(id);
      if (categoryShopimg == null) {
        break missingId;
      }

      id = R.id.rl_category_title;
      missingName = "rlCategoryTitle";
      RelativeLayout rlCategoryTitle = rootView.findViewById(id);
      if (rlCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_category_desc;
      missingName = "tvCategoryDesc";
      TextView tvCategoryDesc = rootView.findViewById(id);
      if (tvCategoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActCategoryBinding((RelativeLayout) rootView, actCategoryLl, categoryBack,
          categoryImg, categoryName, categoryRecycler, categoryRefresh, categoryShop,
          categoryShopimg, rlCategoryTitle, tvCategoryDesc, tvTitle);
    }
    // Only reachable through a break, so missingName is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
