/*
 * Sends a click on the cancel button to the fragment's cancel method, which closes the activity
 * without a choice.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class SchoolCancelClickListener implements View.OnClickListener {
	final SchoolChooseFragmentWithViews fragment;

	SchoolCancelClickListener(SchoolChooseFragmentWithViews fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.cancel();
	}
}
