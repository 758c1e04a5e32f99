package com.midarel.lib.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Exact arithmetic and display of decimal amounts given as text; blank or bad text counts as 0.
 */
public class BigDecimalUtil {

    private static BigDecimal of(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public static String add(String v1, String v2) {
        return of(v1).add(of(v2)).toPlainString();
    }

    public static String sub(String v1, String v2) {
        return of(v1).subtract(of(v2)).toPlainString();
    }

    /** -1, 0 or 1 as v1 is less than, equal to or greater than v2. */
    public static int compare(String v1, String v2) {
        return of(v1).compareTo(of(v2));
    }

    /** With thousands separators, up to two decimals. */
    public static String parseNumber(String value) {
        return new DecimalFormat("#,##0.##").format(of(value));
    }

    /** With thousands separators and two decimals. */
    public static String parseNumber2(String value) {
        return new DecimalFormat("#,##0.00").format(of(value));
    }
}
