/*
 * Looks up string settings such as base_url in the classpath resource config/mvp.properties. The
 * resource is loaded on the first lookup and cached, and every getter goes through getString.
 */
package com.torvivan.android.jobenterprise.base.config;

import com.blankj.utilcode.util.Utils;

import java.io.InputStream;
import java.util.Properties;

/**
 * 应用配置：服务器地址与各网页地址，读取 config/mvp.properties。
 */
public final class AppConfig {

    private static Properties properties;

    private AppConfig() {
    }

    public static synchronized String getString(String key) {
        // An absent resource or a load error still caches the empty or partly filled set, so later
        // lookups return null without reading again.
        if (properties == null) {
            Properties p = new Properties();
            try (InputStream in = AppConfig.class.getClassLoader().getResourceAsStream("config/mvp.properties")) {
                if (in != null) {
                    p.load(in);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            properties = p;
        }
        return properties.getProperty(key);
    }

    public static String getValue(String key) {
        return getString(key);
    }

    public static String getUrl(String key) {
        return getString(key);
    }

    /** 服务器接口地址（Retrofit baseUrl） */
    public static String getBaseUrl() {
        return getString("base_url");
    }

    /** 应用目录 */
    public static final class AppPaths {
        /**
         * Computed when AppPaths is first touched, so Utils must already have its context by then.
         */
        public static final String cacheDir = Utils.getContext().getCacheDir().getPath();
    }
}
