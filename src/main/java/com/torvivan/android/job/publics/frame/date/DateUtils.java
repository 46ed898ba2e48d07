/*
 * Two calendar helpers: the current month numbered 1 to 12, and the days in a month using
 * Gregorian leap-year rules.
 */
package com.torvivan.android.job.publics.frame.date;

import java.util.Calendar;

/**
 * 日期的一些工具.
 * 
 */
public final class DateUtils {

	/**
	 * 只是获得当前月份.
	 * @return int 
	 */
	public static int getCurrentMonth() {
		java.util.Calendar cal = java.util.Calendar.getInstance();
		// Calendar.MONTH counts from 0, so January returns 1.
		return cal.get(Calendar.MONTH) + 1;
	}
	
	/**
	 * 只是为获得每一个月有多少天而存在的方法.
	 * 
	 * @param year 年.
	 * @param month 月.
	 * @return int
	 */
	public static int getDaysInMonth(int year, int month) {
		switch (month) {
		    case 1:
		    case 3:
		    case 5:
		    case 7:
		    case 8:
		    case 10:
		    case 12:
		    	return 31;
		    case 4:
		    case 6:
		    case 9:
		    case 11:
		    	return 30;
		    case 2:
		    	// A year divisible by 100 but not by 400 gets 28 days.
		    	return ((((year % 4) == 0) && ((year % 100) != 0)) || ((year % 400) == 0)) ? 29
		                : 28;
		    default:
		    	break;
		}
		// Any month outside 1 to 12 falls through to 0.
		return 0;
	}
}
