/*
 * Detects when the detail scroll view stops moving after a touch ends. Each message compares the
 * current scroll offset with the one stored on the listener. While they differ, the handler stores
 * the new offset and posts itself again after 5 ms. Once two readings match, it saves the offset
 * in the activity's pageState and updates the go-top button.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ScrollView;

final class ScrollIdleHandler extends Handler {
    final ScrollIdleTouchListener scrollListener;

    ScrollIdleHandler(ScrollIdleTouchListener sListener) {
        this.scrollListener = sListener;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be the ScrollView posted by the touch listener; it is read as a View here
        // and cast to ScrollView once idle.
        View ev = (View)msg.obj;
        if (msg.what == this.scrollListener.scrollWhat) {
            if (this.scrollListener.lastScrollY == ev.getScrollY()) {
                ScrollView sv = (ScrollView)ev;
                this.scrollListener.activity.pageState = sv.getScrollY();
                scrollListener.activity.updateGoTopButton();
            } else {
                // Example: stored 120, now 180, so 180 is stored and checked again 5 ms later; a
                // second reading of 180 ends the loop.
                this.scrollListener.scrollHandler.sendMessageDelayed(this.scrollListener.scrollHandler.obtainMessage(
                        this.scrollListener.scrollWhat, ev), 5L);
                this.scrollListener.lastScrollY = ev.getScrollY();
            }
        }
    }
}
