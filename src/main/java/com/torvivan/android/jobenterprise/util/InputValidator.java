/*
 * Checks whether a string is non-empty and made only of digits; the resume code check reuses that
 * rule.
 */
package com.torvivan.android.jobenterprise.util;

/**
 * 输入校验。
 */
public final class InputValidator {

    private InputValidator() {
    }

    /** 非空且全是数字 */
    public static boolean isNumeric(String s) {
        if (s == null || s.isEmpty()) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            // Character.isDigit accepts any Unicode digit, not only ASCII 0 to 9.
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** 简历二维码：纯数字 */
    public static boolean isResumeCode(String s) {
        return isNumeric(s);
    }
}
