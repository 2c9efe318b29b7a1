package com.seltero.app.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Small text, animation and device helpers shared by the list adapters and screens.
 */
public class Util {

    /**
     * Indents the first line by firstLineIndentPx (so a title clears the platform badge drawn over
     * its start) and the following lines by restIndentPx. A null text gives an empty one.
     */
    public static CharSequence createIndentedText(String text, int firstLineIndentPx, int restIndentPx) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        result.setSpan(new LeadingMarginSpan.Standard(firstLineIndentPx, restIndentPx), 0,
                result.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return result;
    }

    /**
     * Sales counts: below 10000 as they are, from 10000 on in 万 with one decimal ("1.2万").
     */
    public static String intChange2Str(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        String wan = String.format(java.util.Locale.US, "%.1f", number / 10000.0);
        if (wan.endsWith(".0")) {
            wan = wan.substring(0, wan.length() - 2);
        }
        return wan + "万";
    }

    /**
     * A slide by fractions of the view's own size, for popup show/dismiss animations.
     */
    public static Animation createTranslateAnimation(float fromX, float toX, float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    /**
     * The device IMEI, or "" when it cannot be read (no permission, no phone, or a newer Android
     * that keeps it from apps).
     */
    public static String getMachineImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Whether the string is an absolute http(s) url; relative server paths are not.
     */
    public static boolean isHttpUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.trim().toLowerCase(java.util.Locale.US);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }
}
