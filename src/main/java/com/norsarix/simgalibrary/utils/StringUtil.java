package com.norsarix.simgalibrary.utils;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * True for a non-null, non-empty string.
     */
    public static boolean checkStr(String s) {
        return !isEmpty(s);
    }
}
