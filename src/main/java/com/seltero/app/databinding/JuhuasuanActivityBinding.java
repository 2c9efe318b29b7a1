/*
 * Binds the juhuasuan_activity layout, a RelativeLayout root, to three typed children: a
 * RecyclerView, an ImageView and a SwipeRefreshLayout. The inflate overloads create the tree and
 * always finish in bind. bind checks the three IDs in order and returns a binding only when all
 * exist, otherwise throwing a NullPointerException that names the first missing field.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class JuhuasuanActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView juhuasuanRecycler;

  @NonNull
  public final ImageView returnTop;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Private, so every instance has passed all three lookups in bind.
   */
  private JuhuasuanActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView juhuasuanRecycler, @NonNull ImageView returnTop,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.juhuasuanRecycler = juhuasuanRecycler;
    this.returnTop = returnTop;
    this.srl = srl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuhuasuanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuhuasuanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; any attaching happens in the addView call below, which throws
    // on a null parent.
    View root = inflater.inflate(R.layout.juhuasuan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuhuasuanActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // If juhuasuan_recycler is missing, the break happens at once and neither return_top nor srl
      // is looked up. Example: with only srl absent, the message ends in srl.
      id = R.id.juhuasuan_recycler;
      missingId = "juhuasuanRecycler";
      RecyclerView juhuasuanRecycler = rootView.findViewById(id);
      if (juhuasuanRecycler == null) {
        break missingId;
      }

      id = R.id.return_top;
      missingId = "returnTop";
      ImageView returnTop = rootView.findViewById(id);
      if (returnTop == null) {
        break missingId;
      }

      id = R.id.srl;
      missingId = "srl";
      // A view at this ID that is not a SwipeRefreshLayout throws ClassCastException at this
      // assignment.
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The given root must be a RelativeLayout, or the cast throws ClassCastException.
      return new JuhuasuanActivityBinding((RelativeLayout) rootView, juhuasuanRecycler, returnTop,
          srl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
