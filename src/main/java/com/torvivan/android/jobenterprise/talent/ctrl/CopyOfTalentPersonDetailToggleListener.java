/*
 * Click listener that swaps two views of a CopyOfTalentPersonDetailActivity: each click hides the
 * first view and shows the second.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class CopyOfTalentPersonDetailToggleListener implements View.OnClickListener
{
	private final View bottomIn;
	private final View bottomOut;
	final CopyOfTalentPersonDetailActivity activity;

	CopyOfTalentPersonDetailToggleListener(CopyOfTalentPersonDetailActivity activity, View view, View bottomOut)
	{
		this.activity = activity;
		bottomIn = view;
		this.bottomOut = bottomOut;
	}

	@Override
	public final void onClick(View view)
	{
		// GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
		bottomIn.setVisibility(View.GONE);
		bottomOut.setVisibility(View.VISIBLE);
	}
}
