/*
 * Static helpers that parse and format dates and epoch milliseconds with SimpleDateFormat patterns
 * in the default time zone. The two shared formatters are used only inside static synchronized
 * methods, which share the class lock, because SimpleDateFormat keeps mutable state. Every other
 * helper creates a formatter per call. Most helpers catch errors: parsers fall back to the current
 * time or 0, and formatters to an empty string.
 */
package com.torvivan.android.common.util;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间类
 * 
 */
public class DateUtil {

	private static final String TAG = DateUtil.class.getSimpleName();
	private static DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");

	public static java.util.Date parseDate(String value, String format) {
		SimpleDateFormat df = null;
		java.util.Date date = null;

		try {
			if (StringUtils.isEmpty(format))
				df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			else
				df = new SimpleDateFormat(format);
			date = df.parse(value);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
			// A parse failure yields the current time, not null.
			date = new java.util.Date();
		}

		return date;
	}

	public static synchronized Long getNowMillis() {
		try {
			Date date = new Date();
			// Formatting to seconds and parsing back drops milliseconds, e.g. 12:00:00.750 becomes
			// 12:00:00.000.
			String timeStamp = dateTimeFormat.format(date);
			date = dateTimeFormat.parse(timeStamp);
			return date.getTime();
		} catch (Exception e) {
			e.printStackTrace();
			return 0L;
		}
	}

	public static Date parseMinute(String value) {
		SimpleDateFormat df = null;
		Date date = null;

		try {
			df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			date = df.parse(value);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage(), e);
			date = new java.util.Date();
		}

		return date;
	}

	public static synchronized String formatDateTime(Date date) {
		// Uses the day pattern, so the time of day is dropped; null gives an empty string.
		return date == null ? "" : dayFormat.format(date);
	}

	/**
	 * 将yyyy-MM-dd HH:mm:ss格式的日期字符串转为Long类型
	 * 
	 * @param strDateTime
	 * @return
	 */
	public static Long parseDateTimeMillis(String strDateTime) {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			java.util.Date dt = f.parse(strDateTime);
			Calendar c = Calendar.getInstance();
			c.setTime(dt);
			return c.getTimeInMillis();
		} catch (Exception e) {
			e.printStackTrace();
			return 0L;
		}
	}

	/**
	 * 将时间Long类型值转变为yyyy-MM-dd HH:mm
	 * 
	 * @param millis
	 * @return
	 */
	public static String formatMillisMinute(Long millis) {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			Calendar c = Calendar.getInstance();
			// A null millis throws on unboxing, and the catch turns it into an empty string.
			c.setTimeInMillis(millis);
			return f.format(c.getTime());
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 将时间Long类型值按指定格式转变为字符串
	 * 
	 * @param millis
	 * @return
	 */
	public static String formatMillis(Long millis, String format) {
		try {
			// Zero is treated like null, so the epoch itself formats as an empty string.
			if (millis == null || millis == 0)
				return "";
			SimpleDateFormat f = new SimpleDateFormat(format);
			return f.format(new Date(millis));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String formatDay(Date date){
		// No null check here, so a null date throws.
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}
	
	/**
	 * 获取当天日期的Long类型,精确到天
	 * 
	 * @return
	 */
	public static Long getTodayMillis() {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			String s = f.format(new Date());
			// Formatting and parsing at day precision gives local midnight of today in
			// milliseconds.
			Date dt = f.parse(s);
			return dt.getTime();
		} catch (Exception e) {
			e.printStackTrace();
			return 0L;
		}
	}

	/**
	 * 获取日期的Long类型
	 * 
	 * @return
	 */
	public static Long getMillis(Date date) {
		try {
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			return c.getTimeInMillis();
		} catch (Exception e) {
			e.printStackTrace();
			return 0L;
		}
	}

	/**
	 * The pattern is compiled before the try, so an invalid formatStr throws to the caller.
	 */
	public static String formatDate(Date date, String formatStr) {
		SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
		if (date == null)
			return "";
		try {
			return formatter.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/** 毫秒数按格式输出, 同formatMillis */
	public static String formatDate(Long millis, String formatStr) {
		return formatMillis(millis, formatStr);
	}

	/** yyyy-MM-dd, 同formatDateTime */
	public static String formatDate(Date date) {
		return formatDateTime(date);
	}

	public static String formatMinute(Date date) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		if (date == null)
			return "";
		try {
			return formatter.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 返回当前时间的格式化时间
	 */
	public static String formatNow(String format) {
		String s = "";
		try {
			SimpleDateFormat f = new SimpleDateFormat(format);
			s = f.format(new Date());
		} catch (Exception e) {
			LogUtil.logError(DateUtil.class.getSimpleName(), e);
		}
		return s;
	}

	public static String formatMonthDayMinute(Date date) {
		SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
		if (date == null)
			return "";
		try {
			return formatter.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static long daysUntil(Date date) {
		long ret = 0l;
		try {
			// Integer division truncates toward zero: 36 hours ahead gives 1, and 36 hours ago
			// gives -1; a null date is caught and gives 0.
			ret = (date.getTime() - System.currentTimeMillis()) / (24 * 60 * 60 * 1000);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		}
		return ret;
	}

	/**
	 * 返回Date的星期对应
	 * @param d
	 * @return
	 */
	public static String getWeekdayName(Date d) {
		String s = "";
		try {
			String[] weekDays = new String[] { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
			Calendar calendar = Calendar.getInstance();
			if (d != null) {
				calendar.setTime(d);
			}
			// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
			// weekDays from Sunday; a null date uses today.
			int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
			if (w < 0) {
				w = 0;
			}
			s = weekDays[w];
		} catch (Exception e) {
			LogUtil.logError(DateUtil.class, e);
		}
		return s;
	}
}
