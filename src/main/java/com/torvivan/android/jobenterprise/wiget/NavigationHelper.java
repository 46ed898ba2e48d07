/*
 * Opens a geo: URI for a coordinate in whatever app handles ACTION_VIEW, and shows a toast when no
 * such app is installed.
 */
package com.torvivan.android.jobenterprise.wiget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * 用地图应用导航到给定位置
 */
public class NavigationHelper {
    private Activity activity;

    public NavigationHelper(Activity activity) {
        this.activity = activity;
    }

    public void navigateTo(double latitude, double longitude, String name) {
        if (activity == null) {
            return;
        }
        // The query repeats the coordinates with the URI-encoded name in parentheses as a label,
        // and a null name gives an empty label; e.g. 31.2, 121.4 and "A" give
        // geo:31.2,121.4?q=31.2,121.4(A).
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude
                + "(" + Uri.encode(name == null ? "" : name) + ")");
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "请先安装地图应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * After this, activity is null, so navigateTo returns without doing anything.
     */
    public void release() {
        activity = null;
    }
}
