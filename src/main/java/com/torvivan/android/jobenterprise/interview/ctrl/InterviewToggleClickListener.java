/*
 * Click listener that removes one selected delivery from the job-post list activity, reading the
 * id from the tag of the image view it was given rather than from the clicked view.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;
import android.widget.ImageView;

final class InterviewToggleClickListener implements View.OnClickListener {

	private final ImageView view;
	final ArrangeInterViewJobPostListActivity activity;
	
	InterviewToggleClickListener(
			ArrangeInterViewJobPostListActivity pActivity, ImageView pView) {
		activity = pActivity;
		view = pView;
	}

	/**
	 * A null or non-numeric tag makes Long.parseLong throw, and nothing here catches it.
	 */
	@Override
	public void onClick(View v) {
		// the view's tag holds the id to switch
		ArrangeInterViewJobPostListActivity.removeSelectedDeliver(activity, Long.parseLong(""+this.view.getTag()));
	}
}
