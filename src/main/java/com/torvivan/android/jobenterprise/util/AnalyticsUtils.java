/*
 * Writes analytics events to the debug log and hands sharing to the system. share builds one text
 * from title, content and url, records a "share_" event and starts either an SMS composer or a
 * chooser. handleActivityResult only logs the codes it gets.
 */
package com.torvivan.android.jobenterprise.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 统计与分享。统计服务无法接入，事件只记日志；分享交给系统分享（短信直接发短信）。
 */
public final class AnalyticsUtils {

    private static final String TAG = "AnalyticsUtils";

    private AnalyticsUtils() {
    }

    /** 统计事件 */
    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void trackEvent(Context context, String eventId) {
        // Alias of onEvent; both end in the same debug log line.
        onEvent(context, eventId);
    }

    /** 分享链接：标题、描述与链接一起发出 */
    public static void share(Activity activity, SHARE_MEDIA media, String url, String title, int iconRes, String content) {
        // String concatenation turns null parts into the text "null"; a null content, for example,
        // gives the title, "null" and the url on three lines.
        String text = title + "\n" + content + "\n" + url;
        Intent intent;
        if (media == SHARE_MEDIA.SMS) {
            // smsto: with no number opens an SMS composer with only the body filled in.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", text);
        } else {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // The chooser wraps the send intent, so the user picks a target on every share.
            intent = Intent.createChooser(intent, title);
        }
        // The event id appends the media value's string form to "share_".
        onEvent(activity, "share_" + media);
        activity.startActivity(intent);
    }

    /** 分享页返回的结果：系统分享没有需要处理的结果 */
    public static void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "share result " + requestCode + "/" + resultCode);
    }
}
