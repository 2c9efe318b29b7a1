package com.seltero.app.utils;

import java.math.BigDecimal;

/**
 * Rounds numbers to a given number of decimal places with half-up rounding through BigDecimal,
 * with overloads for String, Number, double and float input. Example: 2.345 at scale 2 gives
 * "2.35".
 */
public class NumberUtils {
    /**
     * 保留几位小数(返回 String )
     */
    public static String keepPrecision(String num, int scale) {
        // toPlainString avoids exponent notation in the result; num must be a valid decimal
        // string, or NumberFormatException is thrown.
        return new BigDecimal(num)
                .setScale(scale, BigDecimal.ROUND_HALF_UP)
                .toPlainString();
    }

    /**
     * 保留几位小数 (返回 String )
     */
    public static String keepPrecision(Number num, int scale) {
        // The Number is turned into text with its own toString, then rounded by the String
        // overload.
        return keepPrecision(String.valueOf(num), scale);
    }


    /**
     * 保留几位小数 (返回 double )
     */
    public static double keepPrecision(double num, int scale) {
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 2.675 rounds to
        // 2.68 rather than the 2.67 its exact binary value would give.
        return BigDecimal.valueOf(num)
                .setScale(scale, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    /**
     * 保留几位小数 (返回 float )
     */
    public static float keepPrecision(float num, int scale) {
        // Float.toString gives the same shortest-text start for floats.
        return new BigDecimal(Float.toString(num))
                .setScale(scale, BigDecimal.ROUND_HALF_UP)
                .floatValue();
    }

}
