// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served by any
// registry): one NumberPicker per field that setType shows (year 1900-2100, month, day within
// the month, hour, minute, second), starting at now; confirm passes the chosen Date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] SUFFIXES = {"年", "月", "日", "时", "分", "秒"};

    /**
     * The wheels start at the current time whatever the options hold; the library's TimePickerView
     * starts at the date given to its builder with setDate when there is one, and at now only
     * otherwise.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    private final NumberPicker[] mWheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        mCalendar.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < options.type.length && options.type[i]) {
                final int index = i;
                NumberPicker wheel = addWheel(min(i), max(i), null);
                wheel.setFormatter(value -> value + SUFFIXES[index]);
                wheel.setValue(value(i));
                wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(index, newVal));
                mWheels[i] = wheel;
            }
        }
    }

    private int min(int i) {
        return i == 0 ? 1900 : i <= 2 ? 1 : 0;
    }

    private int max(int i) {
        switch (i) {
            case 0: return 2100;
            case 1: return 12;
            case 2: return mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3: return 23;
            default: return 59;
        }
    }

    /** Calendar months count from 0; the wheel shows 1-12. */
    private int value(int i) {
        return mCalendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    private void onWheelChanged(int index, int newVal) {
        if (index <= 1) {
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
            mCalendar.set(FIELDS[index], newVal - (index == 1 ? 1 : 0));
            mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            if (mWheels[2] != null) {
                setRange(mWheels[2], 1, max(2), null);
                mWheels[2].setValue(value(2));
            }
        } else {
            mCalendar.set(FIELDS[index], newVal);
        }
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(mCalendar.getTime());
        }
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(mCalendar.getTime(), clickView);
        }
    }
}
