/*
 * Payment-method popup with two checkboxes that act as a radio pair and a submit button that
 * reports the choice. onViewCreated binds the views, paints the payment-way container white and
 * wires the checkbox clicks. The constructor runs after that base-class setup and wires submit.
 * Submit passes 0 or 1 to the listener when one is set and always dismisses, and the amount shown
 * is set through setText01.
 */
package com.seltero.app.ownView;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltero.app.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupOrderPay extends BasePopupWindow {
    private TextView dialog_title;
    private TextView tv_pay_num;
    private TextView bt_confrim_order_pay_submit;
    private CheckBox cb_confrim_order_pay_wx;
    private CheckBox cb_confrim_order_pay_zfb;
    LinearLayout inclue_order_pay_payway;
    private OnCommentPopupClickListener mOnCommentPopupClickListener;
    public PopupOrderPay(Activity context) {
        super(context);

        bt_confrim_order_pay_submit.setOnClickListener(v -> {
            if (mOnCommentPopupClickListener != null) {
                // Every state other than the zfb box being checked reports 1, including neither
                // box checked.
                if (cb_confrim_order_pay_zfb.isChecked()){
                    mOnCommentPopupClickListener.onLikeClick(0);
                }else {
                    mOnCommentPopupClickListener.onLikeClick(1);
                }
            }
            dismiss();
        });

    }
    @Override
    public void onViewCreated(View contentView) {
        cb_confrim_order_pay_zfb = contentView.findViewById(R.id.cb_confrim_order_pay_zfb);
        cb_confrim_order_pay_wx = contentView.findViewById(R.id.cb_confrim_order_pay_wx);
        cb_confrim_order_pay_wx = contentView.findViewById(R.id.cb_confrim_order_pay_wx);
        inclue_order_pay_payway=contentView.findViewById(R.id.inclue_order_pay_payway);
        tv_pay_num = contentView.findViewById(R.id.tv_pay_num);
        bt_confrim_order_pay_submit = contentView.findViewById(R.id.bt_confrim_order_pay_submit);
        inclue_order_pay_payway.setBackground(getContext().getResources().getDrawable(R.color.white));
        // Each click forces the tapped box on and the other off. Tapping a box that is already
        // checked therefore keeps it checked instead of clearing it, and at most one box stays
        // checked.
        cb_confrim_order_pay_zfb.setOnClickListener(v -> {
            cb_confrim_order_pay_zfb.setChecked(true);
            cb_confrim_order_pay_wx.setChecked(false);
        });
        cb_confrim_order_pay_wx.setOnClickListener(v -> {
            cb_confrim_order_pay_wx.setChecked(true);
            cb_confrim_order_pay_zfb.setChecked(false);
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_pay_order);
    }

    /**
     * Shows the given amount text in tv_pay_num and returns this for chaining.
     */
    public PopupOrderPay setText01( CharSequence text01) {
        tv_pay_num.setText(text01);
        return this;
    }
    public OnCommentPopupClickListener getOnCommentPopupClickListener() {
        return mOnCommentPopupClickListener;
    }

    public void setOnCommentPopupClickListener(OnCommentPopupClickListener onCommentPopupClickListener) {
        this.mOnCommentPopupClickListener = onCommentPopupClickListener;
    }
    @FunctionalInterface
    public interface OnCommentPopupClickListener {
        /**
         * Receives 0 when the zfb box is checked at submit, otherwise 1.
         */
        void onLikeClick(int payway);
    }
}
