/*
 * Holds typed references to the seven required children of the include_balance layout, whose root
 * is a LinearLayout. The inflate overloads build the tree and pass it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind returns an instance only when every lookup succeeds;
 * otherwise it throws, naming the first view not found.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class IncludeBalanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only Button here. The other six children are held as TextView, so a Button under any of
     * their ids also matches, since Button extends TextView.
     */
    @NonNull
    public final Button balanceIncome;

    @NonNull
    public final TextView balanceIncomeMoney;

    @NonNull
    public final TextView sjIncome;

    @NonNull
    public final TextView sjIncomeTag;

    @NonNull
    public final TextView tvBalanceTitle;

    @NonNull
    public final TextView tvBalanceView;

    @NonNull
    public final TextView tvBlanceFrozenincome;

    private IncludeBalanceBinding(@NonNull LinearLayout rootView, @NonNull Button balanceIncome,
            @NonNull TextView balanceIncomeMoney, @NonNull TextView sjIncome,
            @NonNull TextView sjIncomeTag, @NonNull TextView tvBalanceTitle,
            @NonNull TextView tvBalanceView, @NonNull TextView tvBlanceFrozenincome) {
        this.rootView = rootView;
        this.balanceIncome = balanceIncome;
        this.balanceIncomeMoney = balanceIncomeMoney;
        this.sjIncome = sjIncome;
        this.sjIncomeTag = sjIncomeTag;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvBalanceView = tvBalanceView;
        this.tvBlanceFrozenincome = tvBlanceFrozenincome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the caller adds getRoot() to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps attaching under control here: the parent only shapes
        // the root's layout params. addView runs only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.include_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBalanceBinding bind(@NonNull View rootView) {
        // The name of the first required view that is not found goes into the exception message.
        String missingId;
        missingView: {
            // Each step records the field name first, then looks the id up among the root and its
            // descendants; a null result breaks out to the throw with that name.
            missingId = "balanceIncome";
            Button balanceIncome = rootView.findViewById(R.id.balance_income);
            if (balanceIncome == null) {
                break missingView;
            }

            missingId = "balanceIncomeMoney";
            TextView balanceIncomeMoney = rootView.findViewById(R.id.balance_income_money);
            if (balanceIncomeMoney == null) {
                break missingView;
            }

            missingId = "sjIncome";
            TextView sjIncome = rootView.findViewById(R.id.sj_income);
            if (sjIncome == null) {
                break missingView;
            }

            missingId = "sjIncomeTag";
            TextView sjIncomeTag = rootView.findViewById(R.id.sj_income_tag);
            if (sjIncomeTag == null) {
                break missingView;
            }

            missingId = "tvBalanceTitle";
            TextView tvBalanceTitle = rootView.findViewById(R.id.tv_balance_title);
            if (tvBalanceTitle == null) {
                break missingView;
            }

            missingId = "tvBalanceView";
            TextView tvBalanceView = rootView.findViewById(R.id.tv_balance_view);
            if (tvBalanceView == null) {
                break missingView;
            }

            // The reported name keeps the field's spelling, so a missing tv_blance_frozenincome
            // gives "Missing required view with ID: tvBlanceFrozenincome".
            missingId = "tvBlanceFrozenincome";
            TextView tvBlanceFrozenincome = rootView.findViewById(R.id.tv_blance_frozenincome);
            if (tvBlanceFrozenincome == null) {
                break missingView;
            }

            // Reached only when all seven lookups found a view; the cast then requires the root
            // itself to be a LinearLayout.
            return new IncludeBalanceBinding((LinearLayout) rootView, balanceIncome,
                    balanceIncomeMoney, sjIncome, sjIncomeTag, tvBalanceTitle, tvBalanceView,
                    tvBlanceFrozenincome);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
