package com.norsarix.simgalibrary.utils;

public class CheckUtil {

    /**
     * True when a is not null and equals b.
     */
    public static boolean checkEqual(String a, String b) {
        return a != null && a.equals(b);
    }
}
