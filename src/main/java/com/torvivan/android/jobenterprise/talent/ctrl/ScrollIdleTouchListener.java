/*
 * Touch listener on the detail scroll view. It hides the go-top button near the top and, when a
 * finger lifts, starts the idle check that ScrollIdleHandler repeats until scrolling stops.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

final class ScrollIdleTouchListener implements View.OnTouchListener {
	final TalentPersonDetailActivity activity;

	/**
	 * Shared with ScrollIdleHandler: lastScrollY holds the previous offset, and scrollWhat tags
	 * the messages that scrollHandler posts and accepts.
	 */
	int lastScrollY;
	int scrollWhat;
	Handler scrollHandler;

	ScrollIdleTouchListener(TalentPersonDetailActivity act) {
        this.activity = act;
        this.lastScrollY = 0;
        this.scrollWhat = -9983761;
        this.scrollHandler = new ScrollIdleHandler(this);
    }

	@Override
    public final boolean onTouch(View ev, MotionEvent event) {
        // At 30 px or less from the top, the button is hidden on every touch event, not only on
        // release.
        if (this.activity.contentScrollView.getScrollY() <= 30) {
            this.activity.goTopButton.setVisibility(View.GONE);
        }

        if(event.getAction() == MotionEvent.ACTION_UP) {
            this.scrollHandler.sendMessageDelayed(this.scrollHandler.obtainMessage(this.scrollWhat, ev), 5L);
        }
        // Returning false lets the scroll view still receive the touch and scroll normally.
        return false;
    }
}
