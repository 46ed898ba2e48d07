/*
 * Click listener that forwards a tap to toEmployment, which sends the local skip broadcast and
 * finishes the activity.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class ExperienceClickListener implements
		View.OnClickListener {
	final VerifyCodeViewFragment fragment;

	ExperienceClickListener(final VerifyCodeViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		this.fragment.toEmployment();
	}
}
