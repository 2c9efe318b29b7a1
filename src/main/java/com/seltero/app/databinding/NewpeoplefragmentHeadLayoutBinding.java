/*
 * Gives typed access to the views of newpeoplefragment_head_layout: an ImageView and a nested
 * AutoLinearLayout with ID rl_main_content, both under an AutoLinearLayout root. inflate builds
 * the tree and passes its root to bind. bind checks each ID in order and throws a
 * NullPointerException naming the first field whose view is missing.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class NewpeoplefragmentHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView newpeopleImg;

  /**
   * Looked up by rl_main_content and normally a separate view from rootView. Because findViewById
   * also checks rootView itself, a root carrying that ID would make both fields point at the root.
   */
  @NonNull
  public final AutoLinearLayout rlMainContent;

  private NewpeoplefragmentHeadLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView newpeopleImg, @NonNull AutoLinearLayout rlMainContent) {
    this.rootView = rootView;
    this.newpeopleImg = newpeopleImg;
    this.rlMainContent = rlMainContent;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewpeoplefragmentHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewpeoplefragmentHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newpeoplefragment_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewpeoplefragmentHeadLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "newpeopleImg";
      ImageView newpeopleImg = rootView.findViewById(R.id.newpeople_img);
      if (newpeopleImg == null) {
        break missingId;
      }

      missingId = "rlMainContent";
      AutoLinearLayout rlMainContent = rootView.findViewById(R.id.rl_main_content);
      if (rlMainContent == null) {
        break missingId;
      }

      return new NewpeoplefragmentHeadLayoutBinding((AutoLinearLayout) rootView, newpeopleImg,
          rlMainContent);
    }
    // Reached only via a break; for example, a missing newpeople_img gives a message ending in
    // newpeopleImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
