/*
 * Binds the layout_sticky_header_view03 layout: four numbered groups, otherTab01 to otherTab04,
 * each made of a LinearLayout, a TextView and an included layout, plus the qiehuan image and
 * rlMainContent. bind looks up every view by ID in declaration order and wraps each of the four
 * included views in an IncludeSelectArrowBinding. It throws NullPointerException naming the first
 * missing view. inflate creates the tree and routes it through bind, after which callers work
 * through the final public fields.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class LayoutStickyHeaderView03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout otherTab01;

  /**
   * A nested binding, not a view: bind finds the include's root view and passes it to
   * IncludeSelectArrowBinding.bind, so the included layout is accessed through this object rather
   * than a raw View.
   */
  @NonNull
  public final IncludeSelectArrowBinding otherTab01Include;

  @NonNull
  public final TextView otherTab01Text;

  @NonNull
  public final LinearLayout otherTab02;

  @NonNull
  public final IncludeSelectArrowBinding otherTab02Include;

  @NonNull
  public final TextView otherTab02Text;

  @NonNull
  public final LinearLayout otherTab03;

  @NonNull
  public final IncludeSelectArrowBinding otherTab03Include;

  @NonNull
  public final TextView otherTab03Text;

  @NonNull
  public final LinearLayout otherTab04;

  @NonNull
  public final IncludeSelectArrowBinding otherTab04Include;

  @NonNull
  public final TextView otherTab04Text;

  @NonNull
  public final ImageView qiehuan;

  @NonNull
  public final LinearLayout rlMainContent;

  /**
   * Stores the root, the four numbered groups in order, then qiehuan and rlMainContent; it does no
   * lookup itself, relying on bind having checked each argument.
   */
  private LayoutStickyHeaderView03Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout otherTab01, @NonNull IncludeSelectArrowBinding otherTab01Include,
      @NonNull TextView otherTab01Text, @NonNull LinearLayout otherTab02,
      @NonNull IncludeSelectArrowBinding otherTab02Include, @NonNull TextView otherTab02Text,
      @NonNull LinearLayout otherTab03, @NonNull IncludeSelectArrowBinding otherTab03Include,
      @NonNull TextView otherTab03Text, @NonNull LinearLayout otherTab04,
      @NonNull IncludeSelectArrowBinding otherTab04Include, @NonNull TextView otherTab04Text,
      @NonNull ImageView qiehuan, @NonNull LinearLayout rlMainContent) {
    this.rootView = rootView;
    this.otherTab01 = otherTab01;
    this.otherTab01Include = otherTab01Include;
    this.otherTab01Text = otherTab01Text;
    this.otherTab02 = otherTab02;
    this.otherTab02Include = otherTab02Include;
    this.otherTab02Text = otherTab02Text;
    this.otherTab03 = otherTab03;
    this.otherTab03Include = otherTab03Include;
    this.otherTab03Text = otherTab03Text;
    this.otherTab04 = otherTab04;
    this.otherTab04Include = otherTab04Include;
    this.otherTab04Text = otherTab04Text;
    this.qiehuan = qiehuan;
    this.rlMainContent = rlMainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyHeaderView03Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyHeaderView03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params; attaching is left to the
    // next step, so this call returns the layout root and never the parent.
    View root = inflater.inflate(R.layout.layout_sticky_header_view03, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyHeaderView03Binding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first one missing names the error.
    String missingId;
    // A failed lookup sets missingId and breaks out, skipping the return below, so the throw after
    // the block is reached only by such a break.
    missingId: {
      LinearLayout otherTab01 = (LinearLayout) rootView.findViewById(R.id.other_tab01);
      if (otherTab01 == null) {
        missingId = "otherTab01";
        break missingId;
      }

      // Found as a plain View with no cast, since it is handed on to
      // IncludeSelectArrowBinding.bind rather than stored directly.
      View otherTab01Include = rootView.findViewById(R.id.other_tab01_include);
      if (otherTab01Include == null) {
        missingId = "otherTab01Include";
        break missingId;
      }
      // The null check above runs first, so the nested bind is never given a null view; anything
      // it throws propagates out of this method unchanged.
      IncludeSelectArrowBinding binding_otherTab01Include = IncludeSelectArrowBinding.bind(otherTab01Include);

      TextView otherTab01Text = (TextView) rootView.findViewById(R.id.other_tab01_text);
      if (otherTab01Text == null) {
        missingId = "otherTab01Text";
        break missingId;
      }

      LinearLayout otherTab02 = (LinearLayout) rootView.findViewById(R.id.other_tab02);
      if (otherTab02 == null) {
        missingId = "otherTab02";
        break missingId;
      }

      View otherTab02Include = rootView.findViewById(R.id.other_tab02_include);
      if (otherTab02Include == null) {
        missingId = "otherTab02Include";
        break missingId;
      }
      IncludeSelectArrowBinding binding_otherTab02Include = IncludeSelectArrowBinding.bind(otherTab02Include);

      TextView otherTab02Text = (TextView) rootView.findViewById(R.id.other_tab02_text);
      if (otherTab02Text == null) {
        missingId = "otherTab02Text";
        break missingId;
      }

      LinearLayout otherTab03 = (LinearLayout) rootView.findViewById(R.id.other_tab03);
      if (otherTab03 == null) {
        missingId = "otherTab03";
        break missingId;
      }

      View otherTab03Include = rootView.findViewById(R.id.other_tab03_include);
      if (otherTab03Include == null) {
        missingId = "otherTab03Include";
        break missingId;
      }
      IncludeSelectArrowBinding binding_otherTab03Include = IncludeSelectArrowBinding.bind(otherTab03Include);

      TextView otherTab03Text = (TextView) rootView.findViewById(R.id.other_tab03_text);
      if (otherTab03Text == null) {
        missingId = "otherTab03Text";
        break missingId;
      }

      LinearLayout otherTab04 = (LinearLayout) rootView.findViewById(R.id.other_tab04);
      if (otherTab04 == null) {
        missingId = "otherTab04";
        break missingId;
      }

      View otherTab04Include = rootView.findViewById(R.id.other_tab04_include);
      if (otherTab04Include == null) {
        missingId = "otherTab04Include";
        break missingId;
      }
      IncludeSelectArrowBinding binding_otherTab04Include = IncludeSelectArrowBinding.bind(otherTab04Include);

      TextView otherTab04Text = (TextView) rootView.findViewById(R.id.other_tab04_text);
      if (otherTab04Text == null) {
        missingId = "otherTab04Text";
        break missingId;
      }

      // qiehuan and rlMainContent are checked after all four groups, so a missing one of them is
      // reported only if every group was found.
      ImageView qiehuan = (ImageView) rootView.findViewById(R.id.qiehuan);
      if (qiehuan == null) {
        missingId = "qiehuan";
        break missingId;
      }

      LinearLayout rlMainContent = (LinearLayout) rootView.findViewById(R.id.rl_main_content);
      if (rlMainContent == null) {
        missingId = "rlMainContent";
        break missingId;
      }

      // The four nested bindings, not the raw include views, go to the constructor; argument order
      // must match its parameter list, where a swap between same-typed groups would still compile.
      return new LayoutStickyHeaderView03Binding((LinearLayout) rootView, otherTab01,
          binding_otherTab01Include, otherTab01Text, otherTab02, binding_otherTab02Include,
          otherTab02Text, otherTab03, binding_otherTab03Include, otherTab03Text, otherTab04,
          binding_otherTab04Include, otherTab04Text, qiehuan, rlMainContent);
    }
    // Names the field, not the resource: a tree lacking other_tab02_include yields "Missing
    // required view with ID: otherTab02Include".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
