// Stand-in for citypickerview's CityPickerView (com.lljjcoder, not served by any registry): a bottom
// Dialog with a title bar and one Android NumberPicker per column (province, city, district as the
// wheel type says) over CityData's list, linked so a province shows its cities and a city its
// districts; it opens on the configured names, confirm calls onSelected, cancel calls onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CityData;

import java.util.List;

/**
 * Columns are Android NumberPickers in a bottom Dialog rather than the library's own wheel views,
 * so only the title-bar fields of CityConfig style it.
 */
public class CityPickerView {

    private Context mContext;
    private CityConfig mConfig = new CityConfig();
    private OnCityItemClickListener mListener;
    private List<ProvinceBean> mProvinces;
    private NumberPicker mProvinceWheel;
    private NumberPicker mCityWheel;
    private NumberPicker mDistrictWheel;

    public void init(Context context) {
        mContext = context;
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        mProvinces = CityData.provinces(mConfig.showGAT);
        Dialog dialog = new Dialog(mContext);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor(mConfig.titleBackgroundColor));
        TextView cancel = text(mConfig.cancelText, mConfig.cancelTextColor, mConfig.cancelTextSize);
        TextView title = text(mConfig.title, mConfig.titleTextColor, mConfig.titleTextSize);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(mConfig.confirmText, mConfig.confirmTextColor, mConfig.confirmTextSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(-1, dp(44)));

        LinearLayout wheels = new LinearLayout(mContext);
        root.addView(wheels, new LinearLayout.LayoutParams(-1, -2));
        mProvinceWheel = wheel(wheels);
        mCityWheel = mConfig.wheelType == CityConfig.WheelType.PRO ? null : wheel(wheels);
        mDistrictWheel = mConfig.wheelType == CityConfig.WheelType.PRO_CITY_DIS ? wheel(wheels) : null;

        setItems(mProvinceWheel, mProvinces, mConfig.province);
        refreshCities(mConfig.city, mConfig.district);
        mProvinceWheel.setOnValueChangedListener((p, o, n) -> refreshCities(null, null));
        if (mCityWheel != null) {
            mCityWheel.setOnValueChangedListener((p, o, n) -> refreshDistricts(null));
        }

        cancel.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> {
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onSelected(province(), city(), district());
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    private ProvinceBean province() {
        return mProvinces.get(mProvinceWheel.getValue());
    }

    private CityBean city() {
        return mCityWheel == null ? null : province().getCityList().get(mCityWheel.getValue());
    }

    private DistrictBean district() {
        return mDistrictWheel == null ? null : city().getCityList().get(mDistrictWheel.getValue());
    }

    private void refreshCities(String cityName, String districtName) {
        if (mCityWheel != null) {
            setItems(mCityWheel, province().getCityList(), cityName);
            refreshDistricts(districtName);
        }
    }

    private void refreshDistricts(String districtName) {
        if (mDistrictWheel != null) {
            setItems(mDistrictWheel, city().getCityList(), districtName);
        }
    }

    /** Shows the items' names and selects the one named selected (else the first). */
    private static void setItems(NumberPicker wheel, List<?> items, String selected) {
        String[] names = new String[items.size()];
        int index = 0;
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).toString();
            if (names[i].equals(selected)) {
                index = i;
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(index);
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(mContext);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        return wheel;
    }

    private TextView text(String text, String color, int sizeSp) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(sizeSp);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * mContext.getResources().getDisplayMetrics().density);
    }
}
