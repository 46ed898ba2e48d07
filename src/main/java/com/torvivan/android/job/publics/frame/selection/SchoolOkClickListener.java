/*
 * Routes a click on the OK button to the fragment's confirm method, which returns the current
 * choice and closes the activity.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class SchoolOkClickListener implements View.OnClickListener {
	final SchoolChooseFragmentWithViews fragment;

	SchoolOkClickListener(SchoolChooseFragmentWithViews fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.confirm();
	}
}
