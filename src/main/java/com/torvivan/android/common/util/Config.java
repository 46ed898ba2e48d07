/*
 * Reads settings from the classpath resource config/config.properties into a static string cache
 * and builds server URLs from them. The file loads lazily on the first getValue. When it sets
 * debug to 1, each lookup reloads it, so edits show up at once. URL helpers prepend the web_url
 * value to another key's value.
 */
package com.torvivan.android.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 读取config/config.properties中的配置
 * 
 */

public class Config {

	private static final Properties	properties	= new Properties();
	private static volatile boolean	loaded		= false;

	private static boolean			debugMode;

	private static final Map<String, String> cache = new HashMap<String, String>();
	
	/**
	 * 获取登录url
	 * @return
	 */
	public static String getLoginUrl(){
		return getValue("web_url")+getValue("login_url");
	}
	
	//获取退出登录url
	public static String getLogoutUrl(){
		return getValue("web_url")+getValue("logOut_url");
	}
	
	public static String getUrl(String key){
		return getValue("web_url") + getValue(key);
	}
	
	public static String getWebUrl(){
		return getValue("web_url");
	}
	
	public static String getValue(String key) {
		// This unlocked check is a fast path; loadConfig repeats it under its lock so concurrent
		// first calls load the file once.
		if (!loaded || debugMode)
			loadConfig();
		String value = null;
		try {
			// A missing key makes get return null and trim throw; the error is logged and null
			// returned.
			value = cache.get(key).trim();
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.logError(Config.class, "getProperty() error-->checkKey:" + key);
			LogUtil.logError(Config.class, e);
		}
		return value;
	}

	public static String getCommonImageUrl(Long id, Integer kind, Integer quality) {
		// Null or 0 quality omits the quality parameter: id 5 and kind 2 give web_url +
		// commonImagePath + "?id=5&kind=2".
		if (quality == null || quality == 0)
			return getValue("web_url") + getValue("commonImagePath") + "?id=" + id + "&kind=" + kind;
		return getValue("web_url") + getValue("commonImagePath") + "?id=" + id + "&kind=" + kind + "&quality="
				+ quality;
	}

	/** 图片地址, 同getCommonImageUrl */
	public static String getImageUrl(Long id, Integer kind, Integer quality) {
		return getCommonImageUrl(id, kind, quality);
	}

	/** 照片地址, 同getCommonImageUrl */
	public static String getPhotoUrl(Long id, Integer kind, Integer quality) {
		return getCommonImageUrl(id, kind, quality);
	}

	/** 文件(学生照片等)地址, 同getCommonImageUrl */
	public static String getFileUrl(Long id, Integer kind, Integer quality) {
		return getCommonImageUrl(id, kind, quality);
	}

	private static synchronized void loadConfig() {
		try {
			if (loaded && !debugMode)
				return;
			InputStream in = Config.class.getClassLoader().getResourceAsStream("config/config.properties");
			try {
				properties.load(in);
			} finally {
				if (in != null)
					in.close();
			}
			// The cache is cleared and refilled from properties on each load, so lookups read
			// plain strings.
			cache.clear();
			for (Enumeration<?> eml = properties.propertyNames(); eml.hasMoreElements();) {
				String key = (String) eml.nextElement();
				cache.put(key, properties.getProperty(key));
			}
			String debug = cache.get("debug");
			if (debug != null && debug.trim().length() != 0) {
				// Only a value parsing to the integer 1 turns debug mode on; a blank or absent
				// value leaves it off.
				debugMode = Integer.valueOf(debug).intValue() == 1;
			} else {
				debugMode = false;
			}
			// Set last, and volatile, so a reader that sees loaded true also sees the filled cache
			// and debugMode.
			loaded = true;
		} catch (IOException exception) {
			exception.printStackTrace();
		}
	}

}
