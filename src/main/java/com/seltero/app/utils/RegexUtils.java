package com.seltero.app.utils;

import java.util.regex.Pattern;

/**
 * Input checks for phone numbers, e-mail addresses and account names.
 */
public class RegexUtils {

    /** Mainland mobile numbers: 11 digits starting with 1 and a valid second digit. */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
    /** Only Chinese characters, letters and digits (中英文、数字). */
    private static final Pattern ZYS = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9]+$");

    public static boolean isMobileExact(CharSequence input) {
        return matches(MOBILE_EXACT, input);
    }

    public static boolean isEmail(CharSequence input) {
        return matches(EMAIL, input);
    }

    public static boolean isZYS(CharSequence input) {
        return matches(ZYS, input);
    }

    /** The amount with two decimals, e.g. 3.5 gives "3.50". */
    public static String charDouble2(double value) {
        return String.format(java.util.Locale.US, "%.2f", value);
    }

    private static boolean matches(Pattern pattern, CharSequence input) {
        return input != null && input.length() > 0 && pattern.matcher(input).matches();
    }
}
