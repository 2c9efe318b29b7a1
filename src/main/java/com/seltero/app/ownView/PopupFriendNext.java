/*
 * Filter popup with two single-choice groups: six time-range options and two other options. Each
 * option is tracked as a TempCheckInfo that pairs a checked flag with its view. Tapping an option
 * toggles it and clears the rest of its group, and the reset button clears both groups. The submit
 * button turns the checked entries into two integer codes, hands them to the listener and
 * dismisses. The constructor needs the views bound in onViewCreated, which the base constructor
 * runs before the lists are built.
 */
package com.seltero.app.ownView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.seltero.app.R;
import com.seltero.app.entitys.TempCheckInfo;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class PopupFriendNext extends BasePopupWindow {

    private String type = "";
    private TextView tv_screen_time_all;
    private TextView tv_screen_time_today;
    private TextView tv_screen_time_yes;
    private TextView tv_screen_time_3;
    private TextView tv_screen_time_7;
    private TextView tv_screen_time_30;

    private TextView tv_screen_bibifeng;
    private TextView tv_screen_tuanzhang;
    private TextView notice_rest;
    private TextView notice_sumbit;

    private int type01;
    private int type02;

    private ArrayList<TempCheckInfo> list_bt01;
    private ArrayList<TempCheckInfo> list_bt02;

    private OnCommentPopupClickListener mOnCommentPopupClickListener;

    public PopupFriendNext(Context context) {
        super(context);
        // List order fixes the codes reported on submit: tv_screen_time_all is index 0 through
        // tv_screen_time_30 at index 5 in list_bt01, and the two list_bt02 entries are indexes 0
        // and 1.
        list_bt01 = new ArrayList<>();
        list_bt02 = new ArrayList<>();
        list_bt01.add(new TempCheckInfo(false, tv_screen_time_all));
        list_bt01.add(new TempCheckInfo(false, tv_screen_time_today));
        list_bt01.add(new TempCheckInfo(false, tv_screen_time_yes));
        list_bt01.add(new TempCheckInfo(false, tv_screen_time_3));
        list_bt01.add(new TempCheckInfo(false, tv_screen_time_7));
        list_bt01.add(new TempCheckInfo(false, tv_screen_time_30));

        list_bt02.add(new TempCheckInfo(false, tv_screen_bibifeng));
        list_bt02.add(new TempCheckInfo(false, tv_screen_tuanzhang));

        tv_screen_time_all.setOnClickListener(v -> checkBt01(tv_screen_time_all));
        tv_screen_time_today.setOnClickListener(v -> checkBt01(tv_screen_time_today));
        tv_screen_time_yes.setOnClickListener(v -> checkBt01(tv_screen_time_yes));
        tv_screen_time_3.setOnClickListener(v -> checkBt01(tv_screen_time_3));
        tv_screen_time_7.setOnClickListener(v -> checkBt01(tv_screen_time_7));
        tv_screen_time_30.setOnClickListener(v -> checkBt01(tv_screen_time_30));
        tv_screen_bibifeng.setOnClickListener(v -> checkBt02(tv_screen_bibifeng));
        tv_screen_tuanzhang.setOnClickListener(v -> checkBt02(tv_screen_tuanzhang));
        // Each call passes a view from the opposite group, which matches no entry in the list
        // being scanned. As a result every entry in both groups is unchecked and given the plain
        // background, and the fields return to their defaults.
        notice_rest.setOnClickListener(v -> {
            checkBt01(tv_screen_bibifeng);
            checkBt02(tv_screen_time_30);
            type01 = 0;
            type02 = -1;
        });
        notice_sumbit.setOnClickListener(v -> {
            if (mOnCommentPopupClickListener != null) {
                // Defaults are recomputed on every submit, so a selection from an earlier submit
                // does not carry over when nothing is checked now.
                type01 = 0;
                type02 = -1;
                for (TempCheckInfo smType : list_bt01) {
                    if (smType.isCheck()) {
                        type01 = list_bt01.indexOf(smType);
                    }
                }
                for (TempCheckInfo zlType : list_bt02) {
                    if (zlType.isCheck()) {
                        type02 = list_bt02.indexOf(zlType);
                    }
                }
                // Shifts the second code so that 0 means nothing chosen: no entry checked gives 0,
                // the first option gives 1 and the second gives 2. The first code has no shift, so
                // 0 stands both for the "all" option and for nothing checked.
                if (type02 == -1) {
                    type02 = 0;
                } else {
                    type02++;
                }
                mOnCommentPopupClickListener.onLikeClick(type01, type02);
            }
            // Dismisses whether or not a listener is set; without one, the choice is dropped.
            dismiss();
        });
    }

    @Override
    public void onViewCreated(View contentView) {
        tv_screen_time_all = contentView.findViewById(R.id.tv_screen_time_all);
        tv_screen_time_today = contentView.findViewById(R.id.tv_screen_time_today);
        tv_screen_time_yes = contentView.findViewById(R.id.tv_screen_time_yes);
        tv_screen_time_3 = contentView.findViewById(R.id.tv_screen_time_3);
        tv_screen_time_7 = contentView.findViewById(R.id.tv_screen_time_7);
        tv_screen_time_30 = contentView.findViewById(R.id.tv_screen_time_30);

        tv_screen_bibifeng = contentView.findViewById(R.id.tv_screen_bibifeng);
        tv_screen_tuanzhang = contentView.findViewById(R.id.tv_screen_tuanzhang);
        notice_rest = contentView.findViewById(R.id.notice_rest);
        notice_sumbit = contentView.findViewById(R.id.notice_sumbit);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_screen);
    }

    /**
     * Toggles the tapped option and clears every other one in the first group, so at most one
     * stays checked; entries are matched by view id. The background is picked from the state
     * before the toggle: an unchecked entry gets the checked image and a checked one returns to
     * the plain shape. Example: with today checked, tapping 7 unchecks today and checks 7, and
     * tapping 7 again leaves none checked.
     */
    private void checkBt01(TextView textView) {
        for (TempCheckInfo smType : list_bt01) {
            View VtextView = smType.getView();
            if (textView.getId() == VtextView.getId()) {
                VtextView.setBackgroundResource(smType.isCheck() ? R.drawable.shape_notice : R.mipmap.ic_notice_check);
                smType.setCheck(!smType.isCheck());
            } else {
                smType.setCheck(false);
                VtextView.setBackgroundResource(R.drawable.shape_notice);
            }
        }
    }

    /**
     * Applies the same toggle-and-clear rule as checkBt01 to the two entries of the second group.
     */
    private void checkBt02(TextView textView) {
        for (TempCheckInfo smType : list_bt02) {
            View VtextView = smType.getView();
            if (textView.getId() == VtextView.getId()) {
                VtextView.setBackgroundResource(smType.isCheck() ? R.drawable.shape_notice : R.mipmap.ic_notice_check);
                smType.setCheck(!smType.isCheck());
            } else {
                smType.setCheck(false);
                VtextView.setBackgroundResource(R.drawable.shape_notice);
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
        void onLikeClick(int firstIndex, int secondIndex);
    }

}
