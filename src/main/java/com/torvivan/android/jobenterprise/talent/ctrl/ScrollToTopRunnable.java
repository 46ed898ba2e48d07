/*
 * Runnable that moves the activity's content scroll view all the way to its top through fullScroll
 * with FOCUS_UP.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.widget.ScrollView;

final class ScrollToTopRunnable implements Runnable {
	final TalentPersonDetailActivity activity;

	ScrollToTopRunnable(TalentPersonDetailActivity act) {
        this.activity = act;
    }

	@Override
    public final void run() {
        this.activity.contentScrollView.fullScroll(ScrollView.FOCUS_UP);
    }
}
