/*
 * Gives typed access to the eleven views of the act_myaddress layout: three EditText fields, five
 * TextViews, a SmoothCheckBox and two container layouts. The inflate methods inflate the layout
 * and hand its root to bind. bind looks up each view in alphabetical field order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing field.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.seltero.app.ownView.SmoothCheckBox;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActMyaddressBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind stores the passed root here after casting it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A project view class rather than a platform checkbox; the lookup in bind throws a
   * ClassCastException if a view of another class carries address_check.
   */
  @NonNull
  public final SmoothCheckBox addressCheck;

  /**
   * Declared with the zhy autolayout AutoRelativeLayout class, so the view under address_layout
   * must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final AutoRelativeLayout addressLayout;

  @NonNull
  public final EditText myaddressAddress;

  @NonNull
  public final TextView myaddressArea;

  @NonNull
  public final TextView myaddressDelete;

  @NonNull
  public final EditText myaddressName;

  @NonNull
  public final TextView myaddressSubmit;

  @NonNull
  public final EditText myaddressTel;

  @NonNull
  public final TextView myaddressText;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final TextView tvAddressDefaultaddress;

  /**
   * Only bind calls this, and only after every argument was found non-null; the parameter order
   * must match the argument list in bind.
   */
  private ActMyaddressBinding(@NonNull LinearLayout rootView, @NonNull SmoothCheckBox addressCheck,
      @NonNull AutoRelativeLayout addressLayout, @NonNull EditText myaddressAddress,
      @NonNull TextView myaddressArea, @NonNull TextView myaddressDelete,
      @NonNull EditText myaddressName, @NonNull TextView myaddressSubmit,
      @NonNull EditText myaddressTel, @NonNull TextView myaddressText,
      @NonNull LinearLayout setLayout, @NonNull TextView tvAddressDefaultaddress) {
    this.rootView = rootView;
    this.addressCheck = addressCheck;
    this.addressLayout = addressLayout;
    this.myaddressAddress = myaddressAddress;
    this.myaddressArea = myaddressArea;
    this.myaddressDelete = myaddressDelete;
    this.myaddressName = myaddressName;
    this.myaddressSubmit = myaddressSubmit;
    this.myaddressTel = myaddressTel;
    this.myaddressText = myaddressText;
    this.setLayout = setLayout;
    this.tvAddressDefaultaddress = tvAddressDefaultaddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root, not parent, is returned; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.act_myaddress, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException; attaching precedes bind, so a missing view is reported after the root
    // was already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyaddressBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Each break jumps past the return to the throw, so the return runs only when all eleven
    // lookups found their view.
    missingId: {
      id = R.id.address_check;
      missingName = "addressCheck";
      SmoothCheckBox addressCheck = rootView.findViewById(id);
      if (addressCheck == null) {
        break missingId;
      }

      id = R.id.address_layout;
      missingName = "addressLayout";
      AutoRelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.myaddress_address;
      missingName = "myaddressAddress";
      EditText myaddressAddress = rootView.findViewById(id);
      if (myaddressAddress == null) {
        break missingId;
      }

      id = R.id.myaddress_area;
      missingName = "myaddressArea";
      TextView myaddressArea = rootView.findViewById(id);
      if (myaddressArea == null) {
        break missingId;
      }

      id = R.id.myaddress_delete;
      missingName = "myaddressDelete";
      TextView myaddressDelete = rootView.findViewById(id);
      if (myaddressDelete == null) {
        break missingId;
      }

      id = R.id.myaddress_name;
      missingName = "myaddressName";
      EditText myaddressName = rootView.findViewById(id);
      if (myaddressName == null) {
        break missingId;
      }

      id = R.id.myaddress_submit;
      missingName = "myaddressSubmit";
      TextView myaddressSubmit = rootView.findViewById(id);
      if (myaddressSubmit == null) {
        break missingId;
      }

      id = R.id.myaddress_tel;
      missingName = "myaddressTel";
      EditText myaddressTel = rootView.findViewById(id);
      if (myaddressTel == null) {
        break missingId;
      }

      id = R.id.myaddress_text;
      missingName = "myaddressText";
      TextView myaddressText = rootView.findViewById(id);
      if (myaddressText == null) {
        break missingId;
      }

      id = R.id.set_layout;
      missingName = "setLayout";
      LinearLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_defaultaddress;
      missingName = "tvAddressDefaultaddress";
      TextView tvAddressDefaultaddress = rootView.findViewById(id);
      if (tvAddressDefaultaddress == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here, after the lookups.
      return new ActMyaddressBinding((LinearLayout) rootView, addressCheck, addressLayout,
          myaddressAddress, myaddressArea, myaddressDelete, myaddressName, myaddressSubmit,
          myaddressTel, myaddressText, setLayout, tvAddressDefaultaddress);
    }
    // missingName holds the field name of the first absent view, for example setLayout if only
    // set_layout is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
