// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served by any
// registry): one NumberPicker over the items' toString(); confirm passes the chosen index as
// options1 (options2 and options3 are 0: the app sets a single list).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final List<T> mItems = new ArrayList<>();
    private final NumberPicker mWheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel = addWheel(0, 0, new String[]{""});
    }

    public void setPicker(List<T> items) {
        mItems.clear();
        mItems.addAll(items);
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        setRange(mWheel, 0, labels.length - 1, labels);
        mWheel.setValue(0);
    }

    @Override
    protected void returnData(View clickView) {
        if (!mItems.isEmpty() && mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel.getValue(), 0, 0, clickView);
        }
    }
}
