/*
 * Static helpers for UI, text and formatting: a decimal-places input filter, styled text built
 * from a list of maps keyed by the RICHTEXT_ constants, px or dp margins, drawing a view into a
 * bitmap, reflective field reads, SimpleDateFormat conversions, starting an external app and a
 * media-scan broadcast, asterisk masking of strings, URL prefixing and a login check. The helpers
 * keep no shared state and can be called in any order; encodePaypal relies on getStarString2 for
 * its masking.
 */
package com.seltero.app.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.seltero.app.entitys.LoginInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MyUtil {

    public void lastMethod(){
    }

    //限制小数位数的输入过滤器
    public class DecimalDigitsInputFilter implements InputFilter {
        /**
         * Being a non-static inner class, the filter can only be made through a MyUtil instance,
         * e.g. new MyUtil().new DecimalDigitsInputFilter(2); decimalDigits is the most digits
         * allowed after the separator.
         */
        private final int decimalDigits;
        public DecimalDigitsInputFilter(int decimalDigits) {
            this.decimalDigits = decimalDigits;
        }
        @Override
        public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
            int decompartmentLength = dest.toString().length();
            // 查找.的下标
            int decompartment = -1;
            // Takes the first '.' or ',' in the existing text as the decimal separator, so both
            // marks count.
            for (int i = 0; i < dest.length(); i++) {
                char key = dest.charAt(i);
                if (key == '.' || key == ',') {
                    decompartment = i;
                    break;
                }
            }

            // 如果输入的是.或者输入的位数大于小数位数范围,返回空字符
            if (charSequence.equals(".") && dstart == 0 && dend == 0
                    || decompartment >= 0
                    && (!charSequence.equals(".") && !charSequence.equals(","))
                    && dend > decompartment && decompartmentLength - decompartment > decimalDigits) {
                // Returning an empty string drops the typed text. This happens for a '.' typed at
                // position 0, or for a non-separator inserted after the separator when the
                // fraction is full. Example with decimalDigits 2: "3.1" gives 3-1=2, which is not
                // over 2, so a digit is accepted; "3.14" gives 4-1=3, so the next digit is
                // refused.
                return "";
            }

            // 不是小数，返回null
            if (decompartment < 0) return null;

            // 已有小数点时，不能再输入小数点
            if (charSequence.equals(".") || charSequence.equals(",")) return "";
            // Returning null keeps the input as typed. That covers text with no separator yet, and
            // digits that passed the limit above; a second '.' or ',' is refused just before this.
            return null;
        }
    }
    //EditText对 金额数字 的输入限制------END------//

    public static SpannableStringBuilder getSpannableStringFromList(List<HashMap<String, Object>> list) {
        // Each map adds one segment: its RICHTEXT_STRING text is appended, and the optional color
        // (Integer), absolute size (Integer, px) and relative size (Float) spans cover only that
        // segment. The delete key only needs to be present. For example, [{string "¥", size 24},
        // {string "99", color}] yields "¥99" with the size span on 0-1 and the color span on 1-3.
        // An empty list gives an empty builder. A missing string or a wrong value type throws
        // inside the try, and the whole result becomes null.
        SpannableStringBuilder ssb = new SpannableStringBuilder("");
        int start = 0;
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, Object> richText = list.get(i);
            String richString = "";
            try {
                richString = (String) richText.get(RICHTEXT_STRING);
                ssb.append(richString);
                int len = richString.length();
                if (richText.containsKey(RICHTEXT_COLOR)) {
                    int color = (Integer) richText.get(RICHTEXT_COLOR);
                    ssb.setSpan(new ForegroundColorSpan(color), start, start + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (richText.containsKey(RICHTEXT_SIZE)) {
                    int size = (Integer) richText.get(RICHTEXT_SIZE);
                    ssb.setSpan(new AbsoluteSizeSpan(size), start, start + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (richText.containsKey(RICHTEXT_RSIZE)) {
                    float size = (Float) richText.get(RICHTEXT_RSIZE);
                    ssb.setSpan(new RelativeSizeSpan(size), start, start + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (richText.containsKey(RICHTEXT_DELETE)) {
                    ssb.setSpan(new StrikethroughSpan(), start, start + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // start moves to the end of the appended text so the next segment's spans begin
                // where it does.
                start += len;
            } catch (Exception e) {
                return null;
            }
        }
        return ssb;
    }

    /**
     * Map keys understood by getSpannableStringFromList.
     */
    public static final String RICHTEXT_STRING = "string";
    public static final String RICHTEXT_COLOR = "color";
    public static final String RICHTEXT_SIZE = "size";
    public static final String RICHTEXT_RSIZE = "relativesize";
    public static final String RICHTEXT_DELETE = "delete";


    /**
     * Margins are in pixels. If the view's params are not MarginLayoutParams, or are null, nothing
     * changes; requestLayout makes the new margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Same as setMargins, but each argument is in dp and converted to pixels.
     */
    public static void setMargins02(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(SizeUtils.dp2px(l), SizeUtils.dp2px(t), SizeUtils.dp2px(r), SizeUtils.dp2px(b));
            v.requestLayout();
        }
    }

    /**
     * Draws the view at its current size. The 800x1200 fallback is used only when both sides are
     * 0, as before layout; Bitmap.createBitmap throws if just one side is 0.
     */
    public static Bitmap createBitmap(View v) {
        Bitmap bitmap;
        if (v.getWidth() == 0 && v.getHeight() == 0)
            bitmap = Bitmap.createBitmap(800, 1200, Bitmap.Config.ARGB_8888);
        else
            bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * The caller fixes the bitmap size; drawing outside it is clipped.
     */
    public static Bitmap createBitmap02(int width, int height, View v) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Looks only at fields declared on the object's runtime class, not inherited ones, and
     * setAccessible lets private fields be read.
     */
    public static Object getPrivateField(Object obj, String fName) throws NoSuchFieldException, IllegalAccessException {
        Field f = obj.getClass().getDeclaredField(fName);
        f.setAccessible(true);
        return f.get(obj);
    }

    public static String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // SimpleDateFormat uses the default locale and time zone here and in the overloads below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    public static String getTime(Date date, String a) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat(a);
        return sdf.format(date);
    }

    /**
     * The parse uses pattern a, and a mismatching string throws ParseException to the caller.
     */
    public static Date getTime(String date, String a) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat(a);
        return sdf.parse(date);
    }

    /**
     * Parses with pattern a and re-formats with pattern b, e.g. from "yyyy-MM-dd HH:mm:ss" to
     * "HH:mm" to keep only the time.
     */
    public static String getTime(String date, String a, String b) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat(a);
        Date mTime;
        mTime = sdf.parse(date);
        return new SimpleDateFormat(b).format(mTime);
    }

    // 打开微信
    public static void OpenWechat(Context context) {
        // Starts an external app's launcher activity by explicit package and class.
        // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity, and startActivity
        // throws ActivityNotFoundException if that app is missing.
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        context.startActivity(intent);
    }

    // 发送图片广播
    public static void sendImgBroadcast(Context context,String path) {
        // Asks the media scanner to index the file at path so galleries can show it.
        Intent intent =new Intent(Intent .ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }

    //根据长度 返回 *号
    public static String getStarString(String s, int p1, int p2) {
        // Replaces characters from p1 up to, but not including, p2 with '*'. Both indices must lie
        // in 0..length-1 and p1 must be below p2, otherwise s is returned unchanged. Example:
        // "abcdefghijk", 3, 7 gives "abc****hijk".
        String result = s;
        //当要被截取的字符串在指定范围内
        if (p1 < s.length() && p1 >= 0 &&
                p2 < s.length() && p2 >= 0) {
            //只有在起始位置小于结束位置的情况下才截取
            if (p1 < p2) {
                String xing = "";
                for  (int i= p1;i<p2 ;i++)
                {
                    xing +="*";
                }
                result = s.substring(0, p1) + xing + s.substring( p2, s.length());
            }
        }
        return result;
    }
    //根据长度 返回 *号(根据*号前后截取)
    public static String getStarString2(String s, int front, int behind) {
        // Keeps the first front and last behind characters and stars the middle, e.g. "abcdef", 1,
        // 1 gives "a****f". If front+behind is not below the length, s is returned unchanged.
        String result = s;
        //当要被截取的字符串在指定范围内
        if (front < s.length() && front >= 0 &&
                behind < s.length() && behind >= 0) {
            //只有在前位数+后位数不越界的情况下才截取
            if ((front + behind) < s.length()) {
                String xing = "";
                for  (int i= 0;i<s.length() -front -behind;i++)
                {
                    xing +="*";
                }
                result = s.substring(0, front) + xing + s.substring( s.length() - behind, s.length());
            }
        }
        return result;
    }

    //返回 加密的贝宝账号
    public static String encodePaypal(String s){
        // Emails keep the '@' part; a local part longer than 2 characters keeps its first and last
        // character, so "abcde" becomes "a***e", while 1 or 2 characters become all stars. Mobile
        // numbers keep characters 0-2 and from index 7 on, with four stars between. Any other
        // input gives an empty string.
        String es = "";
        if (RegexUtils.isEmail(s)){//邮箱
            String s0 = s.substring(0,s.indexOf("@"));
            String s1 = s.substring(s.indexOf("@"));
            if (s0.length() > 2){//@前 超过两个字
                String s2 = getStarString2(s0, 1, 1);
                es = s2 + s1;
            }else if (s0.length() == 2){
                es = "**" + s1;
            }else if (s0.length() == 1){
                es = "*" + s1;
            }
        }else if(RegexUtils.isMobileSimple(s)){//手机号
            String s0 = s.substring(0,3);
            String s1 = s.substring(7);
            es = s0 + "****" + s1;
        }
        return es;
    }

    //返回 是否 不是淘宝、天猫
    public static boolean checkPlattypeNoTb(String plattype){
        // True only for an exact match of one of the four fixed names; null gives false, since
        // equals is called on the literals.
        boolean result = false;
        if ("京东".equals(plattype) || "拼多多".equals(plattype) || "唯品会".equals(plattype) || "苏宁易购".equals(plattype)){
            result = true;
        }
        return result;
    }

    //返回 Http Img Url
    public static String getHttpImgUrl(String url){
        String result = "";
        if (RegexUtils.isURL(url)){
            result = url;
        }else if(RegexUtils.isURL("http:" + url)){
            result = "http:" + url;
        }else {
            result = "http://" + url;
        }
        return result;
    }

    //返回 Http Img Url
    public static String getHttpImgUrl02(String url){
        String result = "";
        if (RegexUtils.isURL(url)){
            result = url;
        }else {
            // A value that is not a full URL is treated as a path and appended to the fixed base.
            result = "http://shop.example" + url;
        }
        return result;
    }

    //是否登录了
    public static boolean noLogin(LoginInfo loginInfo){
        boolean result = false;
        // True only when the user id is the empty string; loginInfo and its user id must be
        // non-null.
        if (loginInfo.getUser_id().equals("")){
            result = true;
        }
        return result;
    }
}
