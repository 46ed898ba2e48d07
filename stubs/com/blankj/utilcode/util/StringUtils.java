// Stand-in for blankj utilcode 1.x StringUtils: null2Length0.
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }
}
