/*
 * Maps menu selections on the interview list screen to actions. Position 0 opens the job-post list
 * screen, and position 1 turns on selection mode and shows the button bar. Any other position does
 * nothing.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.view.InterviewSelectListener;

final class InterviewMenuListener implements InterviewSelectListener {

	final ArrangeInterViewListActivity activity;
	
	InterviewMenuListener(ArrangeInterViewListActivity pActivity) {
		activity = pActivity;
	}

	@Override
	public void onSelected(int position) {
		switch (position) {
		case 0:
			Intent intent = new Intent(
					this.activity,
					ArrangeInterViewJobPostListActivity_.class);
			this.activity.startActivity(intent);
			break;
		case 1:
			this.activity.selectMode = true;
			// With no adapter there are no rows to redraw, so selectMode is set but the button bar
			// stays hidden.
			if (this.activity.adapter != null) {
				this.activity.adapter.notifyDataSetChanged();
				this.activity.buttonLayout.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
	}
}
