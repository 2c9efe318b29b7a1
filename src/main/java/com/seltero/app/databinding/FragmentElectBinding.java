/*
 * Wraps the fragment_elect layout, whose single required child is a RecyclerView under a
 * LinearLayout root. inflate creates the tree and bind checks that elect_recycler exists before
 * the binding is built. A missing list therefore fails at bind time with its field name, not later
 * at first use.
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

public final class FragmentElectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView electRecycler;

  private FragmentElectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView electRecycler) {
    this.rootView = rootView;
    this.electRecycler = electRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_elect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first; a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "electRecycler";
      RecyclerView electRecycler = rootView.findViewById(R.id.elect_recycler);
      if (electRecycler == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this id but another type fails on assignment
      // above. The root must also be a LinearLayout, or this cast throws.
      return new FragmentElectBinding((LinearLayout) rootView, electRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
