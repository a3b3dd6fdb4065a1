package com.calrenor.paradise.util;

public class StringUtil {
    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for null, "" or blanks only.
     */
    public static boolean isEmptyString(String str) {
        return str == null || str.trim().length() == 0;
    }
}
