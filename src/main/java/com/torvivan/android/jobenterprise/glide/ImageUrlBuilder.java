/*
 * Turns image references into full addresses: numbered images go to the server's image endpoint,
 * formed from AppConfig's base address, its "imagePath" string and the id, kind and quality query
 * parameters, while stored paths are joined to the base address. The remaining methods only
 * forward: the single int-id ones ask for kind 1 at quality 1, the company ones for kinds 2 and 9,
 * and the no-argument ones return CaptchaUrls' picture-code address. AppConfig is read again on
 * every call.
 */
package com.torvivan.android.jobenterprise.glide;

import com.torvivan.android.jobenterprise.base.config.AppConfig;

/**
 * 图片地址：服务器的通用图片接口 imagePath?id=&kind=&quality=，以及图片验证码地址。
 * 只传 id 的方法取学生头像。
 */
public final class ImageUrlBuilder {

    /** DTEnum.KindType.stuPhoto */
    private static final int KIND_STUDENT_PHOTO = 1;
    /** DTEnum.KindType.entPhoto */
    private static final int KIND_COMPANY_LOGO = 2;
    /** DTEnum.KindType.entQrcodePhoto */
    private static final int KIND_COMPANY_QRCODE = 9;

    private ImageUrlBuilder() {
    }

    /**
     * The numbers are appended without encoding, e.g. id 42, kind 2, quality 1 gives base +
     * imagePath + "?id=42&kind=2&quality=1".
     */
    public static String build(long id, int kind, int quality) {
        return AppConfig.getBaseUrl() + AppConfig.getString("imagePath")
                + "?id=" + id + "&kind=" + kind + "&quality=" + quality;
    }

    public static String build(int id) {
        return build(id, KIND_STUDENT_PHOTO, 1);
    }

    /** 服务器上的图片路径补全为地址（已是完整地址时不变） */
    public static String build(String path) {
        // A null path is handed back as null rather than joined, and an absolute address keeps its
        // own host.
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Only one leading slash is removed, so "/a.png" and "a.png" give the same address, while
        // "//a.png" still keeps one slash.
        return AppConfig.getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static String buildUrl(String path) {
        return build(path);
    }

    /** 企业 logo */
    public static String getLogoUrl(int comId) {
        return build(comId, KIND_COMPANY_LOGO, 1);
    }

    /** 企业二维码 */
    public static String getQrcodeUrl(int comId) {
        return build(comId, KIND_COMPANY_QRCODE, 1);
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
