/*
 * Single-choice picker with seven option views, a reset button and a submit button. Each option's
 * click stores a fixed label in type and calls check, which reports the label to the listener at
 * once and highlights the tapped view. Reset reports an empty label and clears every highlight.
 * Submit only dismisses, so the listener learns the choice on each tap, not on submit.
 */
package com.seltero.app.ownView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.seltero.app.R;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class PopupNotice extends BasePopupWindow {

    /**
     * Holds the label of the last tapped option; it is empty before any choice and after reset.
     */
    private String type = "";
    private TextView notice_tb;
    private TextView notice_tm;
    private TextView notice_jd;
    private TextView notice_pdd;
    private TextView notice_bb;
    private TextView notice_wp;
    private TextView notice_sn;
    private TextView notice_rest;
    private TextView notice_sumbit;
    private ArrayList<TextView> list;

    private OnCommentPopupClickListener mOnCommentPopupClickListener;

    public PopupNotice(Context context) {
        super(context);
        // Only the seven options go into the list, while reset and submit are left out, so passing
        // notice_rest to check matches nothing.
        list = new ArrayList<>();
        list.add(notice_tb);
        list.add(notice_tm);
        list.add(notice_jd);
        list.add(notice_pdd);
        list.add(notice_bb);
        list.add(notice_wp);
        list.add(notice_sn);
        notice_tb.setOnClickListener(v -> {
            type = "淘宝";
            check(notice_tb);
        });
        notice_tm.setOnClickListener(v -> {
            type = "天猫";
            check(notice_tm);
        });
        notice_jd.setOnClickListener(v -> {
            type = "京东";
            check(notice_jd);
        });
        notice_pdd.setOnClickListener(v -> {
            type = "拼多多";
            check(notice_pdd);
        });
        notice_bb.setOnClickListener(v -> {
            type = "bibit商城";
            check(notice_bb);
        });
        notice_wp.setOnClickListener(v -> {
            type = "唯品会";
            check(notice_wp);
        });
        notice_sn.setOnClickListener(v -> {
            type = "苏宁易购";
            check(notice_sn);
        });
        notice_rest.setOnClickListener(v -> {
            type = "";
            check(notice_rest);
        });
        notice_sumbit.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onViewCreated(View contentView) {
        notice_tb = contentView.findViewById(R.id.notice_tb);
        notice_tm = contentView.findViewById(R.id.notice_tm);
        notice_jd = contentView.findViewById(R.id.notice_jd);
        notice_pdd = contentView.findViewById(R.id.notice_pdd);
        notice_bb = contentView.findViewById(R.id.notice_bb);
        notice_wp = contentView.findViewById(R.id.notice_wp);
        notice_sn = contentView.findViewById(R.id.notice_sn);
        notice_rest = contentView.findViewById(R.id.notice_rest);
        notice_sumbit = contentView.findViewById(R.id.notice_sumbit);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_notice);
    }

    /**
     * Notifies the listener before updating backgrounds and passes the current type, so callers
     * set type first. Views are compared by reference: the match gets the checked image and every
     * other view gets the plain shape. A view not in the list, such as notice_rest, leaves all of
     * them plain.
     */
    private void check(TextView textView){
        if (this.mOnCommentPopupClickListener != null) {
            this.mOnCommentPopupClickListener.onLikeClick(type);
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == textView){
                list.get(i).setBackgroundResource(R.mipmap.ic_notice_check);
            }else {
                list.get(i).setBackgroundResource(R.drawable.shape_notice);
            }
        }
    }

    public OnCommentPopupClickListener getOnCommentPopupClickListener() {
        return mOnCommentPopupClickListener;
    }

    public void setOnCommentPopupClickListener(OnCommentPopupClickListener onCommentPopupClickListener) {
        this.mOnCommentPopupClickListener = onCommentPopupClickListener;
    }

    @FunctionalInterface
    public interface OnCommentPopupClickListener {
        void onLikeClick(String type);
    }

}
