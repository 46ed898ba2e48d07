/*
 * Turns a ViewPager into a carousel that, once started, advances one page every 3000 ms with
 * smooth scrolling and wraps from the last page to the first. It stops itself when detached from
 * its window.
 */
package com.torvivan.android.jobenterprise.wiget.loopviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 自动轮播的 ViewPager：每 3 秒切到下一页，到末页回到首页
 */
public class AutoSwitchView extends ViewPager {
    private static final long INTERVAL = 3000;
    private boolean running;
    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // An absent or empty adapter ends the cycle while running stays true, so it restarts
            // only after stopAutoSwitch and then startAutoSwitch.
            if (!running || adapter == null || adapter.getCount() == 0) {
                return;
            }
            // With four pages, item 3 goes to (3 + 1) % 4 = 0.
            setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            postDelayed(this, INTERVAL);
        }
    };

    public AutoSwitchView(Context context) {
        super(context);
    }

    public AutoSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoSwitch() {
        // Prevents a second pending task, which would double the pace.
        if (running) {
            return;
        }
        running = true;
        postDelayed(switchTask, INTERVAL);
    }

    public void stopAutoSwitch() {
        running = false;
        removeCallbacks(switchTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoSwitch();
        super.onDetachedFromWindow();
    }
}
