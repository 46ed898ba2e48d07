/*
 * Writes to the Android log at a chosen priority, turning a class or any other object into the tag
 * and a throwable into its message plus stack trace. Every public method forwards to one private
 * writer: the error variants use ERROR, log uses DEBUG, and info and logMessage use INFO.
 */
package com.torvivan.android.common.util;

import android.util.Log;

/**
 * 日志工具. tag 可以是类或字符串, 内容可以是异常或文字
 */
public final class LogUtil {

	private LogUtil() {
	}

	private static String tag(Object tag) {
		// A class becomes its simple name; anything else goes through String.valueOf, so a null
		// tag is logged as the text null.
		if (tag instanceof Class)
			return ((Class<?>) tag).getSimpleName();
		return String.valueOf(tag);
	}

	private static void write(int level, Object tag, Object detail) {
		String t = tag(tag);
		if (detail instanceof Throwable) {
			Throwable e = (Throwable) detail;
			// getMessage may be null, which then prints as the word null ahead of the stack trace.
			Log.println(level, t, e.getMessage() + "\n" + Log.getStackTraceString(e));
		} else {
			Log.println(level, t, String.valueOf(detail));
		}
	}

	/** 错误日志 */
	public static void logError(Object tag, Object detail) {
		write(Log.ERROR, tag, detail);
	}

	/** 异常日志 */
	public static void logException(Object tag, Throwable e) {
		write(Log.ERROR, tag, e);
	}

	public static void error(Object tag, Object detail) {
		write(Log.ERROR, tag, detail);
	}

	public static void e(Object tag, Object detail) {
		write(Log.ERROR, tag, detail);
	}

	public static void printError(Object tag, Object detail) {
		write(Log.ERROR, tag, detail);
	}

	public static void printException(Object tag, Throwable e) {
		write(Log.ERROR, tag, e);
	}

	public static void logErrorForTag(String tag, Throwable e) {
		write(Log.ERROR, tag, e);
	}

	public static void logClassError(Class<?> cls, Throwable e) {
		write(Log.ERROR, cls, e);
	}

	public static void logTagError(String tag, Throwable e) {
		write(Log.ERROR, tag, e);
	}

	/** 调试信息 */
	public static void log(Object tag, String msg) {
		write(Log.DEBUG, tag, msg);
	}

	public static void info(Object tag, String msg) {
		write(Log.INFO, tag, msg);
	}

	public static void logMessage(Object tag, String msg) {
		write(Log.INFO, tag, msg);
	}
}
