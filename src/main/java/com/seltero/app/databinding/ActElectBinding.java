/*
 * Gives typed, non-null access to the two RecyclerViews and the fakeStatusBar view of the
 * act_elect layout, plus its LinearLayout root. Inflation always ends in bind, which resolves the
 * three children by id in order and builds the instance only when all exist.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class ActElectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView electRecycler1;

  @NonNull
  public final RecyclerView electRecycler2;

  @NonNull
  public final View fakeStatusBar;

  private ActElectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView electRecycler1,
      @NonNull RecyclerView electRecycler2, @NonNull View fakeStatusBar) {
    this.rootView = rootView;
    this.electRecycler1 = electRecycler1;
    this.electRecycler2 = electRecycler2;
    this.fakeStatusBar = fakeStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActElectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActElectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's root, not parent, reaches bind; parent,
    // when given, only supplies layout parameters until it is attached below.
    View root = inflater.inflate(R.layout.act_elect, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActElectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its field name.
    int id;
    String name;
    // If elect_recycler1 is found but elect_recycler2 is not, the block exits with name
    // electRecycler2 and fake_status_bar is never searched.
    missingId: {
      id = R.id.elect_recycler1;
      name = "electRecycler1";
      RecyclerView electRecycler1 = rootView.findViewById(id);
      if (electRecycler1 == null) {
        break missingId;
      }

      id = R.id.elect_recycler2;
      name = "electRecycler2";
      RecyclerView electRecycler2 = rootView.findViewById(id);
      if (electRecycler2 == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      name = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      // Needs the bound tree's root to be a LinearLayout; any subclass of it also passes the cast.
      return new ActElectBinding((LinearLayout) rootView, electRecycler1, electRecycler2,
          fakeStatusBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
