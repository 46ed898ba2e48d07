/*
 * Stores server cookies in the private SharedPreferences file "cookies" and returns them on later
 * OkHttp requests, with getSsoKey reading the JSESSIONID value back out. Cookies are keyed by name
 * only, so a new cookie with the same name replaces the stored one whatever its domain. cookieJar
 * must run before getSsoKey, because it is what opens the preferences.
 */
package com.torvivan.android.jobenterprise.http;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvivan.android.jobenterprise.base.config.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 接口请求的 Cookie：保存服务端下发的 Cookie（SharedPreferences "cookies"）并在之后的请求中带上，
 * 登录会话由 JSESSIONID 保持。
 */
public final class CookieUtils {

    private static final String PREFS = "cookies";
    private static final String SESSION_COOKIE = "JSESSIONID";
    /**
     * Shared by the jar and getSsoKey. It stays null until cookieJar runs, and each later call
     * reassigns it to the same file.
     */
    private static SharedPreferences prefs;

    private CookieUtils() {
    }

    static synchronized CookieJar cookieJar(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                SharedPreferences.Editor editor = prefs.edit();
                for (Cookie cookie : cookies) {
                    // A cookie that has already expired deletes the stored entry instead, which
                    // lets the server clear a cookie. Cookies sent without an expiry get a
                    // far-future expiresAt from OkHttp, so they are kept.
                    if (cookie.expiresAt() < System.currentTimeMillis()) {
                        editor.remove(cookie.name());
                    } else {
                        editor.putString(cookie.name(), cookie.toString());
                    }
                }
                // apply() writes in the background, so a request sent at once can still read the
                // in-memory values.
                editor.apply();
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = new ArrayList<>();
                for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                    // The stored text is parsed against the base URL, so any attribute missing
                    // from it takes its default from that URL. Entries that fail to parse come
                    // back null and are skipped.
                    Cookie cookie = Cookie.parse(HttpUrl.get(AppConfig.getBaseUrl()), String.valueOf(entry.getValue()));
                    // matches() filters by the request URL's domain, path and scheme, so a request
                    // to another host gets no stored cookies.
                    if (cookie != null && cookie.matches(url)) {
                        cookies.add(cookie);
                    }
                }
                return cookies;
            }
        };
    }

    /** 当前登录会话的 key（JSESSIONID），未登录时为 null */
    public static synchronized String getSsoKey() {
        if (prefs == null) {
            return null;
        }
        String value = prefs.getString(SESSION_COOKIE, null);
        // The value is parsed the same way loadForRequest parses it, so both read the same cookie.
        Cookie cookie = value == null ? null : Cookie.parse(HttpUrl.get(AppConfig.getBaseUrl()), value);
        return cookie == null ? null : cookie.value();
    }
}
