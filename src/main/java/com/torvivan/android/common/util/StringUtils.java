/*
 * Holds string helpers that tolerate null: blank checks, null-to-empty conversions, number parsing
 * with a fallback, split and join, and regex checks for email, mobile number, password,
 * organisation code and SMS verification code. Most methods are aliases that forward to one core
 * method, so changing the core changes every alias. The email, mobile and code checks trim their
 * input; the password check does not.
 */
package com.torvivan.android.common.util;

import android.content.Context;

import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public final class StringUtils {

	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
	private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
	/** 6-18位, 字母与数字都要有 */
	private static final Pattern PASSWORD = Pattern.compile("(?=.*?[a-zA-Z])(?=.*?[0-9])[a-zA-Z0-9]{6,18}$");
	private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
	/** 企业注册号(机构代码): 9-22位字母数字或- */
	private static final Pattern SIGN_NUM = Pattern.compile("^[0-9A-Za-z-]{9,22}$");
	/** 短信中的验证码: 4-6位数字 */
	private static final Pattern SMS_CODE = Pattern.compile("(?<!\\d)(\\d{4,6})(?!\\d)");

	private StringUtils() {
	}

	/** null或空白 */
	public static boolean isEmpty(CharSequence s) {
		// Whitespace-only text counts as empty, so '  ' returns true.
		return s == null || s.toString().trim().length() == 0;
	}

	public static boolean isNullOrEmpty(CharSequence s) {
		return isEmpty(s);
	}

	/** null转为"" */
	public static String toText(Object o) {
		return o == null ? "" : o.toString();
	}

	public static String safeString(Object o) {
		return toText(o);
	}

	public static String nullToEmpty(String s) {
		return s == null ? "" : s;
	}

	public static String toDisplayText(String s) {
		return s == null ? "" : s.trim();
	}

	public static String formatText(String s) {
		return s == null ? "" : s.trim();
	}

	/** 去掉首尾空白和控制字符 */
	public static String filterText(String s) {
		// The class intersection keeps CR, LF and tab and removes other control characters; null
		// stays null, unlike the helpers that return empty text.
		return s == null ? null : s.replaceAll("[\\p{Cntrl}&&[^\r\n\t]]", "").trim();
	}

	public static String orUnknown(String s) {
		return isEmpty(s) ? "unknown" : s;
	}

	public static String normalize(String s) {
		return s == null ? "" : s.trim();
	}

	public static Long toLong(String s, Long def) {
		if (isEmpty(s))
			return def;
		try {
			// Values out of range also throw NumberFormatException and fall back to def, e.g.
			// 99999999999999999999.
			return Long.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public static Long toLong(String s) {
		return toLong(s, null);
	}

	public static Long toLongOrDefault(String s, Long def) {
		return toLong(s, def);
	}

	public static Long parseLong(String s, Long def) {
		return toLong(s, def);
	}

	public static Integer toInteger(String s, Integer def) {
		if (isEmpty(s))
			return def;
		try {
			return Integer.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public static Integer toInteger(String s) {
		return toInteger(s, null);
	}

	public static Integer toIntegerOrDefault(String s, Integer def) {
		return toInteger(s, def);
	}

	public static Integer parseInteger(String s, Integer def) {
		return toInteger(s, def);
	}

	public static int toInt(String s, int def) {
		// def arrives boxed and is never null, so toInteger can't return null here and the
		// unboxing can't throw.
		return toInteger(s, def);
	}

	public static int toInt(String s) {
		return toInt(s, 0);
	}

	public static int parseInt(String s, int def) {
		return toInt(s, def);
	}

	public static int parseInt(String s) {
		return toInt(s, 0);
	}

	public static int parseIntOrDefault(String s, int def) {
		return toInt(s, def);
	}

	public static int parseIntOrZero(String s) {
		return toInt(s, 0);
	}

	/** 按分隔符拆分, null得到空数组 */
	public static String[] split(String s, String separator) {
		if (s == null)
			return new String[0];
		// quote makes the separator literal, so '.' splits 'a.b' into a and b; String.split drops
		// trailing empty pieces, so 'a,b,' gives two items.
		return s.split(Pattern.quote(separator));
	}

	public static String join(Collection<?> items, String separator) {
		StringBuilder sb = new StringBuilder();
		if (items != null) {
			for (Iterator<?> it = items.iterator(); it.hasNext();) {
				// Items are appended in their string form, so a null element becomes the text
				// null.
				sb.append(it.next());
				if (it.hasNext())
					sb.append(separator);
			}
		}
		return sb.toString();
	}

	public static boolean isEmail(String s) {
		return s != null && EMAIL.matcher(s.trim()).matches();
	}

	public static boolean isValidEmail(String s) {
		return isEmail(s);
	}

	public static boolean isMobile(String s) {
		return s != null && MOBILE.matcher(s.trim()).matches();
	}

	public static boolean isMobileNumber(String s) {
		return isMobile(s);
	}

	public static boolean isValidMobile(String s) {
		return isMobile(s);
	}

	public static boolean isValidPassword(String s) {
		// matches() needs the whole untrimmed string to be 6-18 letters and digits with at least
		// one of each, so 'abc123' passes and 'abcdef' fails.
		return s != null && PASSWORD.matcher(s).matches();
	}

	public static boolean containsChinese(String s) {
		// find succeeds on any single character in the range, anywhere in the text.
		return s != null && CHINESE.matcher(s).find();
	}

	public static boolean isSignNum(String s) {
		return s != null && SIGN_NUM.matcher(s.trim()).matches();
	}

	public static boolean isValidCompanyCode(String s) {
		return isSignNum(s);
	}

	/** 从短信中取出验证码, 没有时返回"" */
	public static String extractCode(String sms) {
		if (sms == null)
			return "";
		Matcher m = SMS_CODE.matcher(sms);
		// The lookarounds reject digit runs inside longer numbers, so in 'Your code 4821, call
		// 13800000000' only 4821 is found; the first match wins.
		return m.find() ? m.group(1) : "";
	}

	public static String getVerifyCode(String sms) {
		return extractCode(sms);
	}

	public static String extractVerifyCode(String sms) {
		return extractCode(sms);
	}

	public static String getString(Context context, int resId) {
		return context.getString(resId);
	}

	public static String getResString(Context context, int resId) {
		return context.getString(resId);
	}

	public static String getResourceString(Context context, int resId) {
		return context.getString(resId);
	}

	/**
	 * The cipher's settings are stored encoded in the app; this build ships neither the encoded
	 * values nor a decoder, so there is nothing to decode and null is returned.
	 */
	public static String decodeKey(Context context, int key) {
		return null;
	}
}
