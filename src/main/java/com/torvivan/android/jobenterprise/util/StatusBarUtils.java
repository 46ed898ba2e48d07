/*
 * Lets an Activity draw under the status bar. It clears the translucent flag, lets the window
 * paint the bar background, asks for full-screen layout and sets the bar colour to transparent or
 * a dark tint. Because content then starts at the very top, the other helpers push views down by
 * the status bar height, which is read from the system dimension resource. Several public names
 * are aliases for setTransparent.
 */
package com.torvivan.android.jobenterprise.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 状态栏：内容延伸到状态栏下（状态栏透明或半透明），以及给标题栏让出状态栏的高度。
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** 透明状态栏 */
    public static void setTransparent(Activity activity) {
        setStatusBarColor(activity, Color.TRANSPARENT);
    }

    /** 半透明状态栏 */
    public static void setTranslucent(Activity activity) {
        setStatusBarColor(activity, 0x33000000);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setImmersive(Activity activity) {
        setTransparent(activity);
    }

    public static void apply(Activity activity) {
        setTransparent(activity);
    }

    /**
     * setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
     * FLAG_TRANSLUCENT_STATUS is not, hence the flag changes before the colour.
     */
    private static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets the content extend behind the status bar. LAYOUT_STABLE keeps the
        // insets the same while the bars are shown or hidden.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }

    /** 状态栏高度（像素） */
    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimension by name. getIdentifier returns 0 when the name isn't
        // found, so the height then falls back to 0 and nothing is shifted.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 占位 View 的高度设为状态栏高度 */
    public static void adjustStatusBarView(View view, Context context) {
        // The view must already have layout params, from inflation or from being added to a
        // parent, because only the height is changed here.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = getStatusBarHeight(context);
        view.setLayoutParams(params);
    }

    /** 标题栏顶部留出状态栏高度 */
    public static void adjustToolbar(Toolbar toolbar, Context context) {
        // Adds to the existing top padding instead of replacing it, so calling this twice on one
        // toolbar doubles the offset.
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + getStatusBarHeight(context),
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }

    public static void fitToolbar(Toolbar toolbar, Context context) {
        adjustToolbar(toolbar, context);
    }

    /** 文字的背景 */
    public static void applyResource(TextView textView, int resId) {
        textView.setBackgroundResource(resId);
    }
}
