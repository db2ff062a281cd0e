/*
 * Stand-in for the payment plug-in's string helpers (com.ipaynow.plugin.utils.StringUtils), a part of the
 * plug-in that is not in the tree.
 */
package com.ipaynow.plugin.utils;

public final class StringUtils {

    /** Null, empty or only white space. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
