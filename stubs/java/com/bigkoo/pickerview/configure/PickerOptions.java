// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview, not served by any
// registry): the settings the builders collect and the picker views read.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * The builder and the view it builds share these public fields by reference; any setting the app
 * leaves unset keeps the default given here.
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    public View.OnClickListener cancelListener;
    /** year, month, day, hour, minute, second */
    public boolean[] type = {true, true, true, false, false, false};
    public String titleText = "";
    public int titleSize = 18;
    public int subCalSize = 17;
    public int contentSize = 18;
    public int titleColor = Color.BLACK;
    public int submitColor = Color.parseColor("#057dff");
    public int cancelColor = Color.parseColor("#057dff");
    public int titleBgColor = Color.parseColor("#f5f5f5");
    public int bgColor = Color.WHITE;
    public int textColorCenter = Color.parseColor("#2a2a2a");
    public int dividerColor = Color.parseColor("#d5d5d5");
    public boolean isDialog;
    public boolean outSideCancelable = true;
    public boolean alphaGradient;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
}
