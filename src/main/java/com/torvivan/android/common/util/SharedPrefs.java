/*
 * Wraps one private SharedPreferences file, chosen by name in the constructor, and stores and
 * reads only strings; the four public name constants all hold the same file name.
 */
package com.torvivan.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences的简单封装, 值都存为字符串, 没有的键返回null
 */
public class SharedPrefs {
	/** 应用的配置文件名; 其余名字都指向同一个文件 */
	public static final String DEFAULT_NAME = "torvivan_ent_prefs";
	public static final String PREFS_NAME = DEFAULT_NAME;
	public static final String prefsName = DEFAULT_NAME;
	public static final String LoginPrefsName = DEFAULT_NAME;

	private final SharedPreferences prefs;

	public SharedPrefs(Context context, String name) {
		prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public String getString(String key) {
		// A missing key yields null rather than an empty string.
		return prefs.getString(key, null);
	}

	public void putString(String key, String value) {
		// commit writes synchronously on the calling thread, and its success result is ignored.
		prefs.edit().putString(key, value).commit();
	}

	public String getValue(String key) {
		return getString(key);
	}

	public void putValue(String key, String value) {
		putString(key, value);
	}

	public String get(String key) {
		return getString(key);
	}

	public void put(String key, String value) {
		putString(key, value);
	}
}
