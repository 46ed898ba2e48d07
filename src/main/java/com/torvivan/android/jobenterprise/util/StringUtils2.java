/*
 * Covers null and blank handling for display text, Android string resources formatted through the
 * application context, query parameter lookup, and masking of phone numbers and emails. Most
 * public methods are aliases. The null-to-empty names all call nullToEmpty, the default-value
 * names call defaultIfEmpty or validOrDefault, and the resource names call getString. Changing one
 * of these base methods therefore changes every alias that calls it.
 */
package com.torvivan.android.jobenterprise.util;

import android.net.Uri;

import com.blankj.utilcode.util.Utils;

/**
 * 字符串工具：空值处理（多个同义的名字）、资源字符串格式化、链接参数、手机号/邮箱遮挡显示。
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /** null 或长度为 0 */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** null 或只有空白 */
    public static boolean isBlank(String s) {
        // trim removes every character up to U+0020, so a string of only spaces, tabs or newlines
        // counts as blank.
        return s == null || s.trim().length() == 0;
    }

    // ===== null 显示为空串

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String orEmpty(String s) {
        return nullToEmpty(s);
    }

    public static String emptyIfNull(String s) {
        return nullToEmpty(s);
    }

    public static String valueOrEmpty(String s) {
        return nullToEmpty(s);
    }

    public static String safeString(String s) {
        return nullToEmpty(s);
    }

    public static String safe(String s) {
        return nullToEmpty(s);
    }

    public static String nonNull(String s) {
        return nullToEmpty(s);
    }

    public static String notNull(String s) {
        return nullToEmpty(s);
    }

    public static String toText(String s) {
        return nullToEmpty(s);
    }

    public static String toDisplayText(String s) {
        return nullToEmpty(s);
    }

    public static String formatText(String s) {
        return nullToEmpty(s);
    }

    public static String formatName(String s) {
        return nullToEmpty(s);
    }

    /** 两端去空白，null 为空串 */
    public static String format(String s) {
        // This overload of format(int, Object...) is chosen whenever a String is passed. Unlike
        // the nullToEmpty aliases, it trims.
        return s == null ? "" : s.trim();
    }

    // ===== 空值显示为默认值

    public static String defaultIfEmpty(String s, String defaultValue) {
        // Only null and "" get the default. A string of spaces is returned as is, unlike in
        // validOrDefault.
        return isEmpty(s) ? defaultValue : s;
    }

    public static String nullToDefault(String s, String defaultValue) {
        return defaultIfEmpty(s, defaultValue);
    }

    public static String orDefault(String s, String defaultValue) {
        return defaultIfEmpty(s, defaultValue);
    }

    public static String getOrDefault(String s, String defaultValue) {
        return defaultIfEmpty(s, defaultValue);
    }

    public static String valueOrDefault(String s, String defaultValue) {
        return defaultIfEmpty(s, defaultValue);
    }

    public static String withDefault(String s, String defaultValue) {
        return defaultIfEmpty(s, defaultValue);
    }

    public static String safe(String s, String defaultValue) {
        return defaultIfEmpty(s, defaultValue);
    }

    public static String safeString(String s, String defaultValue) {
        return defaultIfEmpty(s, defaultValue);
    }

    /** 空白或 "null"（由 String.valueOf(null) 得来）显示为默认值 */
    public static String validOrDefault(String s, String defaultValue) {
        // Example: "  " and "null" both give defaultValue, while "NULL" is returned as is, because
        // equals is case-sensitive.
        return isBlank(s) || "null".equals(s) ? defaultValue : s;
    }

    public static String withDefaultIfBlank(String s, String defaultValue) {
        return validOrDefault(s, defaultValue);
    }

    /** 不足两位补 0，如 3 -> "03" */
    public static String pad(int value) {
        // Negative values are not padded: -3 gives "-3". Values of 10 or more are returned
        // unchanged.
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    // ===== 资源字符串

    public static String getString(int resId, Object... args) {
        // Uses the application context from Utils, so no Activity is needed. args fill the format
        // specifiers in the resource string.
        return Utils.getContext().getString(resId, args);
    }

    public static String format(int resId, Object... args) {
        return getString(resId, args);
    }

    public static String formatString(int resId, Object... args) {
        return getString(resId, args);
    }

    public static String formatRes(int resId, Object... args) {
        return getString(resId, args);
    }

    public static String formatResString(int resId, Object... args) {
        return getString(resId, args);
    }

    public static String getResString(int resId, Object... args) {
        return getString(resId, args);
    }

    // ===== 链接参数

    /** 链接中查询参数的值，没有时为 null */
    public static String getQueryParam(String url, String name) {
        // A null url returns null without being parsed. Values come back percent-decoded by Uri.
        return url == null ? null : Uri.parse(url).getQueryParameter(name);
    }

    public static String getUrlParam(String url, String name) {
        return getQueryParam(url, name);
    }

    // ===== 遮挡显示

    /** 11 位手机号显示为 138****1234 */
    public static String formatPhone(String phone) {
        // Any length other than 11, including null, is returned unmasked (null becomes "").
        // Example: 13812341234 keeps indices 0 to 2 and 7 to 10, giving 138****1234.
        if (phone == null || phone.length() != 11) {
            return nullToEmpty(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** 邮箱 @ 前只显示首字符，如 a***@qq.com */
    public static String formatEmail(String email) {
        int at = email == null ? -1 : email.indexOf('@');
        if (at <= 0) {
            return nullToEmpty(email);
        }
        return email.charAt(0) + "***" + email.substring(at);
    }
}
