/*
 * Collects the fifteen required TextViews of the include_incomedetail layout under a LinearLayout
 * root. They are a title view plus seven pairs whose field names end in Income and Num. inflate
 * builds the tree and hands it to bind, which searches the root's subtree for each id in a fixed
 * sequence. bind either returns a binding with all fifteen fields set or throws, naming the first
 * id it could not resolve. The instance holds only final references and sets no text itself;
 * callers fill the views.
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

public final class IncludeIncomedetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every child here, the title included, is typed TextView, so any view of that class or a
     * subclass under these ids binds.
     */
    @NonNull
    public final TextView tvIncomedetailTitle;

    /**
     * Fields come in Income/Num pairs sharing a middle part, for example tvJdIncome with tvJdNum;
     * bind looks up each pair's Income view before its Num view.
     */
    @NonNull
    public final TextView tvJdIncome;

    @NonNull
    public final TextView tvJdNum;

    @NonNull
    public final TextView tvPddIncome;

    @NonNull
    public final TextView tvPddNum;

    @NonNull
    public final TextView tvSnIncome;

    @NonNull
    public final TextView tvSnNum;

    @NonNull
    public final TextView tvTaobaoIncome;

    @NonNull
    public final TextView tvTaobaoNum;

    @NonNull
    public final TextView tvTmIncome;

    @NonNull
    public final TextView tvTmNum;

    @NonNull
    public final TextView tvWpIncome;

    @NonNull
    public final TextView tvWpNum;

    @NonNull
    public final TextView tvYxscIncome;

    @NonNull
    public final TextView tvYxscNum;

    /**
     * Parameters follow the same order as the lookups in bind. Adding a view therefore means
     * matching changes in the field list, this signature, bind and the constructor call there.
     */
    private IncludeIncomedetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvIncomedetailTitle, @NonNull TextView tvJdIncome,
            @NonNull TextView tvJdNum, @NonNull TextView tvPddIncome, @NonNull TextView tvPddNum,
            @NonNull TextView tvSnIncome, @NonNull TextView tvSnNum,
            @NonNull TextView tvTaobaoIncome, @NonNull TextView tvTaobaoNum,
            @NonNull TextView tvTmIncome, @NonNull TextView tvTmNum, @NonNull TextView tvWpIncome,
            @NonNull TextView tvWpNum, @NonNull TextView tvYxscIncome,
            @NonNull TextView tvYxscNum) {
        this.rootView = rootView;
        this.tvIncomedetailTitle = tvIncomedetailTitle;
        this.tvJdIncome = tvJdIncome;
        this.tvJdNum = tvJdNum;
        this.tvPddIncome = tvPddIncome;
        this.tvPddNum = tvPddNum;
        this.tvSnIncome = tvSnIncome;
        this.tvSnNum = tvSnNum;
        this.tvTaobaoIncome = tvTaobaoIncome;
        this.tvTaobaoNum = tvTaobaoNum;
        this.tvTmIncome = tvTmIncome;
        this.tvTmNum = tvTmNum;
        this.tvWpIncome = tvWpIncome;
        this.tvWpNum = tvWpNum;
        this.tvYxscIncome = tvYxscIncome;
        this.tvYxscNum = tvYxscNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeIncomedetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching; the returned binding's root stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeIncomedetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here. attachToParent decides separately whether addView is
        // called, and when it is true the parent must not be null.
        View root = inflater.inflate(R.layout.include_incomedetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeIncomedetailBinding bind(@NonNull View rootView) {
        // The name of the first required view that is not found goes into the exception message.
        String missingId;
        missingView: {
            // The title is resolved first; if it is absent, none of the fourteen Income/Num
            // lookups run.
            missingId = "tvIncomedetailTitle";
            TextView tvIncomedetailTitle = rootView.findViewById(R.id.tv_incomedetail_title);
            if (tvIncomedetailTitle == null) {
                break missingView;
            }

            missingId = "tvJdIncome";
            TextView tvJdIncome = rootView.findViewById(R.id.tv_jd_income);
            if (tvJdIncome == null) {
                break missingView;
            }

            missingId = "tvJdNum";
            TextView tvJdNum = rootView.findViewById(R.id.tv_jd_num);
            if (tvJdNum == null) {
                break missingView;
            }

            missingId = "tvPddIncome";
            TextView tvPddIncome = rootView.findViewById(R.id.tv_pdd_income);
            if (tvPddIncome == null) {
                break missingView;
            }

            missingId = "tvPddNum";
            TextView tvPddNum = rootView.findViewById(R.id.tv_pdd_num);
            if (tvPddNum == null) {
                break missingView;
            }

            missingId = "tvSnIncome";
            TextView tvSnIncome = rootView.findViewById(R.id.tv_sn_income);
            if (tvSnIncome == null) {
                break missingView;
            }

            missingId = "tvSnNum";
            TextView tvSnNum = rootView.findViewById(R.id.tv_sn_num);
            if (tvSnNum == null) {
                break missingView;
            }

            missingId = "tvTaobaoIncome";
            TextView tvTaobaoIncome = rootView.findViewById(R.id.tv_taobao_income);
            if (tvTaobaoIncome == null) {
                break missingView;
            }

            // If only the tv_taobao_num view is absent, the eight lookups before it succeed and
            // the message ends in tvTaobaoNum.
            missingId = "tvTaobaoNum";
            TextView tvTaobaoNum = rootView.findViewById(R.id.tv_taobao_num);
            if (tvTaobaoNum == null) {
                break missingView;
            }

            missingId = "tvTmIncome";
            TextView tvTmIncome = rootView.findViewById(R.id.tv_tm_income);
            if (tvTmIncome == null) {
                break missingView;
            }

            missingId = "tvTmNum";
            TextView tvTmNum = rootView.findViewById(R.id.tv_tm_num);
            if (tvTmNum == null) {
                break missingView;
            }

            missingId = "tvWpIncome";
            TextView tvWpIncome = rootView.findViewById(R.id.tv_wp_income);
            if (tvWpIncome == null) {
                break missingView;
            }

            missingId = "tvWpNum";
            TextView tvWpNum = rootView.findViewById(R.id.tv_wp_num);
            if (tvWpNum == null) {
                break missingView;
            }

            missingId = "tvYxscIncome";
            TextView tvYxscIncome = rootView.findViewById(R.id.tv_yxsc_income);
            if (tvYxscIncome == null) {
                break missingView;
            }

            missingId = "tvYxscNum";
            TextView tvYxscNum = rootView.findViewById(R.id.tv_yxsc_num);
            if (tvYxscNum == null) {
                break missingView;
            }

            // The binding is built only after all fifteen lookups pass, and only then is the root
            // cast. A root that is not a LinearLayout therefore raises ClassCastException, not the
            // NullPointerException below.
            return new IncludeIncomedetailBinding((LinearLayout) rootView, tvIncomedetailTitle,
                    tvJdIncome, tvJdNum, tvPddIncome, tvPddNum, tvSnIncome, tvSnNum, tvTaobaoIncome,
                    tvTaobaoNum, tvTmIncome, tvTmNum, tvWpIncome, tvWpNum, tvYxscIncome,
                    tvYxscNum);
        }
        // Reached only through a break, carrying the name set just before the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
