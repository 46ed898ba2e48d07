/*
 * Turns a Uri into a file-system path. Content URIs are queried for the media DATA column, and any
 * other scheme returns the Uri's path part. The one-argument forms use the application context
 * from Utils.
 */
package com.torvivan.android.jobenterprise.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

/**
 * Uri 转文件路径：file 直接取路径，content 查媒体库的 DATA 列。
 */
public final class UriUtils {

    private UriUtils() {
    }

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // try-with-resources closes the cursor. A failed query is printed and swallowed, and a
            // null or empty cursor also ends in null, so callers must handle a null path.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        return uri.getPath();
    }

    public static String getPath(Uri uri) {
        return getPath(Utils.getContext(), uri);
    }

    public static String getFilePath(Uri uri) {
        return getPath(uri);
    }
}
