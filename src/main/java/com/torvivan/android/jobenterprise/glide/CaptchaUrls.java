/*
 * Joins the configured base URL and the captcha path.
 */
package com.torvivan.android.jobenterprise.glide;

import com.torvivan.android.jobenterprise.base.config.AppConfig;

/**
 * 图片验证码地址，带时间戳使每次取到新的验证码。
 */
public final class CaptchaUrls {

    private CaptchaUrls() {
    }

    public static String getPicCodeUrl() {
        // The millisecond value differs between calls, so caches treat each request as a new
        // image.
        return AppConfig.getBaseUrl() + AppConfig.getString("captchaPath") + "?t=" + System.currentTimeMillis();
    }
}
