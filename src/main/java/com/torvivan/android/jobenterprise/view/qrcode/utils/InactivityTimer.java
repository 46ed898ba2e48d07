/*
 * Schedules the activity's finish on the main looper five minutes after construction;
 * notifyScanned restarts the countdown and close cancels it.
 */
package com.torvivan.android.jobenterprise.view.qrcode.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫码页 5 分钟内没有扫到内容就关闭页面
 */
public class InactivityTimer {
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;

    public InactivityTimer(final Activity activity) {
        finishTask = new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        };
        // The countdown starts in the constructor. The pending task holds the activity until it
        // fires, so close must be called when the page ends.
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    /**
     * 扫到内容，重新计时
     */
    public void notifyScanned() {
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public void close() {
        handler.removeCallbacks(finishTask);
    }
}
