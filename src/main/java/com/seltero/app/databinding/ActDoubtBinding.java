/*
 * Gives typed, non-null access to the eight child views of the act_doubt layout, among them a
 * DeletableEditText, a RecyclerView and a Button, and to its AutoLinearLayout root. The inflate
 * overloads inflate act_doubt and hand the tree to bind, and bind may also wrap a tree inflated
 * elsewhere. bind looks each child up by id in a fixed order and builds the instance only when
 * none is missing, so its fields are never null.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.DeletableEditText;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActDoubtBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type is narrowed to AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final DeletableEditText bindAccount;

  @NonNull
  public final TextView bindTip;

  @NonNull
  public final EditText doubtEdit;

  @NonNull
  public final TextView doubtMsg;

  @NonNull
  public final TextView doubtMsg2;

  @NonNull
  public final RecyclerView doubtRecycler;

  @NonNull
  public final Button doubtSync;

  @NonNull
  public final View doubtView;

  private ActDoubtBinding(@NonNull AutoLinearLayout rootView,
      @NonNull DeletableEditText bindAccount, @NonNull TextView bindTip,
      @NonNull EditText doubtEdit, @NonNull TextView doubtMsg, @NonNull TextView doubtMsg2,
      @NonNull RecyclerView doubtRecycler, @NonNull Button doubtSync, @NonNull View doubtView) {
    this.rootView = rootView;
    this.bindAccount = bindAccount;
    this.bindTip = bindTip;
    this.doubtEdit = doubtEdit;
    this.doubtMsg = doubtMsg;
    this.doubtMsg2 = doubtMsg2;
    this.doubtRecycler = doubtRecycler;
    this.doubtSync = doubtSync;
    this.doubtView = doubtView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind requires, while passing
    // parent still applies its layout parameters. Attaching is done by hand afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDoubtBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its field name.
    int id;
    String name;
    // name always holds the field being looked up, so the exception after the block names the
    // first missing view. For example, a layout lacking doubt_msg2 yields Missing required view
    // with ID: doubtMsg2, and doubt_recycler and the rest are never searched.
    missingId: {
      id = R.id.bind_account;
      name = "bindAccount";
      // The result is assigned to DeletableEditText, so a view with id bind_account of another
      // class passes the null check but throws ClassCastException here.
      DeletableEditText bindAccount = rootView.findViewById(id);
      if (bindAccount == null) {
        break missingId;
      }

      id = R.id.bind_tip;
      name = "bindTip";
      TextView bindTip = rootView.findViewById(id);
      if (bindTip == null) {
        break missingId;
      }

      id = R.id.doubt_edit;
      name = "doubtEdit";
      EditText doubtEdit = rootView.findViewById(id);
      if (doubtEdit == null) {
        break missingId;
      }

      id = R.id.doubt_msg;
      name = "doubtMsg";
      TextView doubtMsg = rootView.findViewById(id);
      if (doubtMsg == null) {
        break missingId;
      }

      id = R.id.doubt_msg2;
      name = "doubtMsg2";
      TextView doubtMsg2 = rootView.findViewById(id);
      if (doubtMsg2 == null) {
        break missingId;
      }

      id = R.id.doubt_recycler;
      name = "doubtRecycler";
      RecyclerView doubtRecycler = rootView.findViewById(id);
      if (doubtRecycler == null) {
        break missingId;
      }

      id = R.id.doubt_sync;
      name = "doubtSync";
      Button doubtSync = rootView.findViewById(id);
      if (doubtSync == null) {
        break missingId;
      }

      id = R.id.doubt_view;
      name = "doubtView";
      View doubtView = rootView.findViewById(id);
      if (doubtView == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout, so the layout's root element must be of that class.
      return new ActDoubtBinding((AutoLinearLayout) rootView, bindAccount, bindTip, doubtEdit,
          doubtMsg, doubtMsg2, doubtRecycler, doubtSync, doubtView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
