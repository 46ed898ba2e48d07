/*
 * Opens a video directly in Jzvd's fullscreen player, passing the player class, address and title
 * through unchanged.
 */
package com.torvivan.android.jobenterprise.wiget.video;

import android.content.Context;

import cn.jzvd.Jzvd;

/**
 * 全屏播放视频
 */
public class VideoLauncher {

    public static void startFullscreen(Context context, Class playerClass, String url, String title) {
        Jzvd.startFullscreenDirectly(context, playerClass, url, title);
    }
}
