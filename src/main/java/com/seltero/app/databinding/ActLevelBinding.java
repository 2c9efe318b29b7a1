/*
 * Gives typed, non-null access to the single RecyclerView rvWuliu of the act_level layout and its
 * LinearLayout root, looked up once in bind.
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

public final class ActLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWuliu;

  private ActLevelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWuliu) {
    this.rootView = rootView;
    this.rvWuliu = rvWuliu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root rather than parent; attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLevelBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is used; the field name is given directly in
    // the exception message.
    int id = R.id.rv_wuliu;
    RecyclerView rvWuliu = rootView.findViewById(id);
    if (rvWuliu == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvWuliu"));
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new ActLevelBinding((LinearLayout) rootView, rvWuliu);
  }
}
