package com.torvivan.android.jobenterprise.glide;

import com.torvivan.android.jobenterprise.base.config.AppConfig;

/**
 * 图片地址：服务器的通用图片接口 imagePath?id=&kind=&quality=，以及图片验证码地址。
 * 只传 id 的方法取学生头像。
 */
public final class ImageUrlBuilder {

    /** DTEnum.KindType.stuPhoto */
    private static final int KIND_STUDENT_PHOTO = 1;

    private ImageUrlBuilder() {
    }

    public static String build(long id, int kind, int quality) {
        return AppConfig.getBaseUrl() + AppConfig.getString("imagePath")
                + "?id=" + id + "&kind=" + kind + "&quality=" + quality;
    }

    public static String build(int id) {
        return build(id, KIND_STUDENT_PHOTO, 1);
    }

    /** 图片验证码（每次地址不同，不走缓存） */
    public static String build() {
        return CaptchaUrls.getPicCodeUrl();
    }

    public static String buildUrl(int id, int kind, int quality) {
        return build(id, kind, quality);
    }

    public static String buildImageUrl(int id, int kind, int quality) {
        return build(id, kind, quality);
    }

    public static String buildUrl(int id) {
        return build(id);
    }

    public static String avatarUrl(int id) {
        return build(id);
    }

    public static String getAvatarUrl(int id) {
        return build(id);
    }

    public static String buildStudentAvatarUrl(int id) {
        return build(id);
    }

    public static String getStudentAvatarUrl(int id) {
        return build(id);
    }

    public static String getStudentLogoUrl(int id) {
        return build(id);
    }

    public static String getImageUrl(int id) {
        return build(id);
    }

    public static String buildPicCodeUrl() {
        return CaptchaUrls.getPicCodeUrl();
    }

    public static String getCaptchaUrl() {
        return CaptchaUrls.getPicCodeUrl();
    }
}
