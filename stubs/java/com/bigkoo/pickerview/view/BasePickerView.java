// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview, not served by any
// registry): a bottom Dialog holding a title bar (cancel, title, confirm) over a row of Android
// NumberPickers; confirm hands the selection to the subclass, cancel calls the cancel listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Always shows the picker in a Dialog pinned to the bottom of the window, with a transparent
 * background, whatever isDialog holds. The library instead lays the picker over the activity's
 * content unless isDialog is set.
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    private final Dialog mDialog;
    private final LinearLayout mContainer;
    private final LinearLayout mWheels;
    private View mClickView;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        FrameLayout root = new FrameLayout(options.context);
        mContainer = new LinearLayout(options.context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.setBackgroundColor(options.bgColor);
        root.addView(mContainer, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", options.cancelColor, options.subCalSize);
        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            dismiss();
        });
        TextView title = text(options.titleText, options.titleColor, options.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = text("确定", options.submitColor, options.subCalSize);
        submit.setOnClickListener(v -> {
            returnData(mClickView);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit);
        mContainer.addView(bar, new LinearLayout.LayoutParams(-1, dp(44)));

        mWheels = new LinearLayout(options.context);
        mWheels.setGravity(Gravity.CENTER);
        mContainer.addView(mWheels, new LinearLayout.LayoutParams(-1, -2));

        mDialog = new Dialog(options.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /** Called on confirm with the view passed to show(View). */
    protected abstract void returnData(View clickView);

    protected NumberPicker addWheel(int min, int max, String[] labels) {
        NumberPicker wheel = new NumberPicker(mPickerOptions.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setRange(wheel, min, max, labels);
        // NumberPicker has setTextColor and setTextSize only from API 29, so on older devices the
        // centre colour and content size are kept but not shown.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.contentSize,
                    mPickerOptions.context.getResources().getDisplayMetrics()));
        }
        mWheels.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        return wheel;
    }

    protected static void setRange(NumberPicker wheel, int min, int max, String[] labels) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(Math.max(min, max));
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
    }

    private TextView text(String text, int color, int sizeSp) {
        TextView view = new TextView(mPickerOptions.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        view.setPadding(dp(16), 0, dp(16), 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * mPickerOptions.context.getResources().getDisplayMetrics().density);
    }

    public void show(View v) {
        mClickView = v;
        mDialog.show();
    }

    public void show() {
        show(null);
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }
}
