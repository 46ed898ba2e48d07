/*
 * Builds a StateListDrawable from four drawable resource ids, loading them through the application
 * context from Utils.
 */
package com.torvivan.android.jobenterprise.util;

import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;

import com.blankj.utilcode.util.Utils;

/**
 * 图片工具。
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** 按状态切换的图片：按下、选中、获得焦点各用一张，其它状态用 normal */
    public static StateListDrawable createStateDrawable(int normalId, int pressedId, int focusedId, int selectedId) {
        Resources res = Utils.getContext().getResources();
        StateListDrawable drawable = new StateListDrawable();
        // States are matched in the order they are added, so a view that is both pressed and
        // selected shows the pressed image. The empty state set matches everything, so it must be
        // added last as the fallback.
        drawable.addState(new int[]{android.R.attr.state_pressed}, res.getDrawable(pressedId));
        drawable.addState(new int[]{android.R.attr.state_selected}, res.getDrawable(selectedId));
        drawable.addState(new int[]{android.R.attr.state_focused}, res.getDrawable(focusedId));
        drawable.addState(new int[]{}, res.getDrawable(normalId));
        // Bounds are set to the intrinsic size so the drawable has a size before any view lays it
        // out.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
