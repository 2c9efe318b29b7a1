/*
 * Binds the act_towhthdrawal layout: two EditTexts, two LinearLayouts and seven TextViews under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind resolves all
 * eleven ids in the alphabetical order of their field names and throws, naming the first one
 * absent, so a returned binding has every field non-null. Views are stored once in the private
 * constructor and read by callers through the public fields.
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

public final class ActTowhthdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTowithdrawalName02;

  @NonNull
  public final EditText etTowithdrawalNum;

  @NonNull
  public final LinearLayout llTowithdrawalNameparent;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final TextView tvTowithdrawalAccount;

  @NonNull
  public final TextView tvTowithdrawalAll;

  @NonNull
  public final TextView tvTowithdrawalHint;

  @NonNull
  public final TextView tvTowithdrawalName;

  @NonNull
  public final TextView tvTowithdrawalNameN02;

  @NonNull
  public final TextView tvTowithdrawalSubmit;

  @NonNull
  public final TextView tvTowithdrawalType;

  /**
   * Only stores references. No listeners, text or visibility are set here or anywhere in this
   * class, so callers configure the views after bind returns.
   */
  private ActTowhthdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTowithdrawalName02, @NonNull EditText etTowithdrawalNum,
      @NonNull LinearLayout llTowithdrawalNameparent, @NonNull LinearLayout setLayout,
      @NonNull TextView tvTowithdrawalAccount, @NonNull TextView tvTowithdrawalAll,
      @NonNull TextView tvTowithdrawalHint, @NonNull TextView tvTowithdrawalName,
      @NonNull TextView tvTowithdrawalNameN02, @NonNull TextView tvTowithdrawalSubmit,
      @NonNull TextView tvTowithdrawalType) {
    this.rootView = rootView;
    this.etTowithdrawalName02 = etTowithdrawalName02;
    this.etTowithdrawalNum = etTowithdrawalNum;
    this.llTowithdrawalNameparent = llTowithdrawalNameparent;
    this.setLayout = setLayout;
    this.tvTowithdrawalAccount = tvTowithdrawalAccount;
    this.tvTowithdrawalAll = tvTowithdrawalAll;
    this.tvTowithdrawalHint = tvTowithdrawalHint;
    this.tvTowithdrawalName = tvTowithdrawalName;
    this.tvTowithdrawalNameN02 = tvTowithdrawalNameN02;
    this.tvTowithdrawalSubmit = tvTowithdrawalSubmit;
    this.tvTowithdrawalType = tvTowithdrawalType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTowhthdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTowhthdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater hands back the layout root while the parent still
    // shapes its layout params. The manual addView below needs parent non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.act_towhthdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTowhthdrawalBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // Lookups start with the EditTexts, so a tree missing both et_towithdrawal_name02 and
      // tv_towithdrawal_type reports etTowithdrawalName02.
      id = R.id.et_towithdrawal_name02;
      EditText etTowithdrawalName02 = rootView.findViewById(id);
      if (etTowithdrawalName02 == null) {
        missingName = "etTowithdrawalName02";
        break missingId;
      }

      id = R.id.et_towithdrawal_num;
      EditText etTowithdrawalNum = rootView.findViewById(id);
      if (etTowithdrawalNum == null) {
        missingName = "etTowithdrawalNum";
        break missingId;
      }

      id = R.id.ll_towithdrawal_nameparent;
      LinearLayout llTowithdrawalNameparent = rootView.findViewById(id);
      if (llTowithdrawalNameparent == null) {
        missingName = "llTowithdrawalNameparent";
        break missingId;
      }

      // set_layout is also used as an id by other layouts in this package. findViewById returns
      // the first match in this subtree, so a nested layout carrying the same id could be bound
      // instead of the intended view.
      id = R.id.set_layout;
      LinearLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        missingName = "setLayout";
        break missingId;
      }

      id = R.id.tv_towithdrawal_account;
      TextView tvTowithdrawalAccount = rootView.findViewById(id);
      if (tvTowithdrawalAccount == null) {
        missingName = "tvTowithdrawalAccount";
        break missingId;
      }

      id = R.id.tv_towithdrawal_all;
      TextView tvTowithdrawalAll = rootView.findViewById(id);
      if (tvTowithdrawalAll == null) {
        missingName = "tvTowithdrawalAll";
        break missingId;
      }

      id = R.id.tv_towithdrawal_hint;
      TextView tvTowithdrawalHint = rootView.findViewById(id);
      if (tvTowithdrawalHint == null) {
        missingName = "tvTowithdrawalHint";
        break missingId;
      }

      id = R.id.tv_towithdrawal_name;
      TextView tvTowithdrawalName = rootView.findViewById(id);
      if (tvTowithdrawalName == null) {
        missingName = "tvTowithdrawalName";
        break missingId;
      }

      // The resource id tv_towithdrawal_name_n02 maps to the field tvTowithdrawalNameN02, with
      // underscores dropped and the following letter capitalised, and that field name is what the
      // error message reports.
      id = R.id.tv_towithdrawal_name_n02;
      TextView tvTowithdrawalNameN02 = rootView.findViewById(id);
      if (tvTowithdrawalNameN02 == null) {
        missingName = "tvTowithdrawalNameN02";
        break missingId;
      }

      id = R.id.tv_towithdrawal_submit;
      TextView tvTowithdrawalSubmit = rootView.findViewById(id);
      if (tvTowithdrawalSubmit == null) {
        missingName = "tvTowithdrawalSubmit";
        break missingId;
      }

      id = R.id.tv_towithdrawal_type;
      TextView tvTowithdrawalType = rootView.findViewById(id);
      if (tvTowithdrawalType == null) {
        missingName = "tvTowithdrawalType";
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all eleven lookups have already succeeded.
      return new ActTowhthdrawalBinding((LinearLayout) rootView, etTowithdrawalName02,
          etTowithdrawalNum, llTowithdrawalNameparent, setLayout, tvTowithdrawalAccount,
          tvTowithdrawalAll, tvTowithdrawalHint, tvTowithdrawalName, tvTowithdrawalNameN02,
          tvTowithdrawalSubmit, tvTowithdrawalType);
    }
    // Only a break reaches here, so missingName is always assigned, and the message names a field
    // such as tvTowithdrawalSubmit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
