/*
 * Binds the dialog_screen layout: a LinearLayout root with fourteen TextViews, two using notice
 * ids and twelve prefixed tvScreen. inflate creates the tree from the resource and passes it to
 * bind, which resolves every child by id in a fixed order. The holder is built only when all
 * fourteen exist. A missing view ends the lookup with a NullPointerException naming that field,
 * and the root cast requires a LinearLayout at the top.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class DialogScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * notice_rest and notice_sumbit are the same ids DialogNoticeBinding looks up. Each binding
   * searches only under its own root, so the two dialogs don't collide.
   */
  @NonNull
  public final TextView noticeRest;

  @NonNull
  public final TextView noticeSumbit;

  @NonNull
  public final TextView tvScreenBibifeng;

  @NonNull
  public final TextView tvScreenIncomeMonthyugu;

  @NonNull
  public final TextView tvScreenIncomeYugu;

  @NonNull
  public final TextView tvScreenPoppleFans;

  @NonNull
  public final TextView tvScreenPoppleSociety;

  @NonNull
  public final TextView tvScreenTime3;

  @NonNull
  public final TextView tvScreenTime30;

  @NonNull
  public final TextView tvScreenTime7;

  @NonNull
  public final TextView tvScreenTimeAll;

  @NonNull
  public final TextView tvScreenTimeToday;

  @NonNull
  public final TextView tvScreenTimeYes;

  @NonNull
  public final TextView tvScreenTuanzhang;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private DialogScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView noticeRest,
      @NonNull TextView noticeSumbit, @NonNull TextView tvScreenBibifeng,
      @NonNull TextView tvScreenIncomeMonthyugu, @NonNull TextView tvScreenIncomeYugu,
      @NonNull TextView tvScreenPoppleFans, @NonNull TextView tvScreenPoppleSociety,
      @NonNull TextView tvScreenTime3, @NonNull TextView tvScreenTime30,
      @NonNull TextView tvScreenTime7, @NonNull TextView tvScreenTimeAll,
      @NonNull TextView tvScreenTimeToday, @NonNull TextView tvScreenTimeYes,
      @NonNull TextView tvScreenTuanzhang) {
    this.rootView = rootView;
    this.noticeRest = noticeRest;
    this.noticeSumbit = noticeSumbit;
    this.tvScreenBibifeng = tvScreenBibifeng;
    this.tvScreenIncomeMonthyugu = tvScreenIncomeMonthyugu;
    this.tvScreenIncomeYugu = tvScreenIncomeYugu;
    this.tvScreenPoppleFans = tvScreenPoppleFans;
    this.tvScreenPoppleSociety = tvScreenPoppleSociety;
    this.tvScreenTime3 = tvScreenTime3;
    this.tvScreenTime30 = tvScreenTime30;
    this.tvScreenTime7 = tvScreenTime7;
    this.tvScreenTimeAll = tvScreenTimeAll;
    this.tvScreenTimeToday = tvScreenTimeToday;
    this.tvScreenTimeYes = tvScreenTimeYes;
    this.tvScreenTuanzhang = tvScreenTuanzhang;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, giving a root that belongs to
    // no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the dialog root itself. When
    // attachToParent is set, the root is added to parent afterwards, and a null parent then fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in the same order as the constructor arguments, and each sets missingId first.
    // So with tv_screen_time_7 absent, the first nine succeed and the message ends
    // "tvScreenTime7".
    missingId: {
      missingId = "noticeRest";
      TextView noticeRest = (TextView) rootView.findViewById(R.id.notice_rest);
      if (noticeRest == null) {
        break missingId;
      }

      missingId = "noticeSumbit";
      TextView noticeSumbit = (TextView) rootView.findViewById(R.id.notice_sumbit);
      if (noticeSumbit == null) {
        break missingId;
      }

      missingId = "tvScreenBibifeng";
      TextView tvScreenBibifeng = (TextView) rootView.findViewById(R.id.tv_screen_bibifeng);
      if (tvScreenBibifeng == null) {
        break missingId;
      }

      missingId = "tvScreenIncomeMonthyugu";
      TextView tvScreenIncomeMonthyugu =
          (TextView) rootView.findViewById(R.id.tv_screen_income_monthyugu);
      if (tvScreenIncomeMonthyugu == null) {
        break missingId;
      }

      missingId = "tvScreenIncomeYugu";
      TextView tvScreenIncomeYugu = (TextView) rootView.findViewById(R.id.tv_screen_income_yugu);
      if (tvScreenIncomeYugu == null) {
        break missingId;
      }

      missingId = "tvScreenPoppleFans";
      TextView tvScreenPoppleFans = (TextView) rootView.findViewById(R.id.tv_screen_popple_fans);
      if (tvScreenPoppleFans == null) {
        break missingId;
      }

      missingId = "tvScreenPoppleSociety";
      TextView tvScreenPoppleSociety =
          (TextView) rootView.findViewById(R.id.tv_screen_popple_society);
      if (tvScreenPoppleSociety == null) {
        break missingId;
      }

      missingId = "tvScreenTime3";
      // Field names drop the underscore before digits, so tvScreenTime3 pairs with id
      // tv_screen_time_3; search by id when tracing these.
      TextView tvScreenTime3 = (TextView) rootView.findViewById(R.id.tv_screen_time_3);
      if (tvScreenTime3 == null) {
        break missingId;
      }

      missingId = "tvScreenTime30";
      TextView tvScreenTime30 = (TextView) rootView.findViewById(R.id.tv_screen_time_30);
      if (tvScreenTime30 == null) {
        break missingId;
      }

      missingId = "tvScreenTime7";
      TextView tvScreenTime7 = (TextView) rootView.findViewById(R.id.tv_screen_time_7);
      if (tvScreenTime7 == null) {
        break missingId;
      }

      missingId = "tvScreenTimeAll";
      TextView tvScreenTimeAll = (TextView) rootView.findViewById(R.id.tv_screen_time_all);
      if (tvScreenTimeAll == null) {
        break missingId;
      }

      missingId = "tvScreenTimeToday";
      TextView tvScreenTimeToday = (TextView) rootView.findViewById(R.id.tv_screen_time_today);
      if (tvScreenTimeToday == null) {
        break missingId;
      }

      missingId = "tvScreenTimeYes";
      TextView tvScreenTimeYes = (TextView) rootView.findViewById(R.id.tv_screen_time_yes);
      if (tvScreenTimeYes == null) {
        break missingId;
      }

      missingId = "tvScreenTuanzhang";
      TextView tvScreenTuanzhang = (TextView) rootView.findViewById(R.id.tv_screen_tuanzhang);
      if (tvScreenTuanzhang == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, so every public field of
      // the holder is set.
      return new DialogScreenBinding((LinearLayout) rootView, noticeRest, noticeSumbit,
          tvScreenBibifeng, tvScreenIncomeMonthyugu, tvScreenIncomeYugu, tvScreenPoppleFans,
          tvScreenPoppleSociety, tvScreenTime3, tvScreenTime30, tvScreenTime7, tvScreenTimeAll,
          tvScreenTimeToday, tvScreenTimeYes, tvScreenTuanzhang);
    }
    // concat appends the field name, not the resource id name, so the message shows e.g.
    // "tvScreenTuanzhang" rather than tv_screen_tuanzhang.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
