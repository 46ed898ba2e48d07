/*
 * Click listener that passes the clicked view itself to openDialogForView on its
 * TalentFromBasketPostListActivity_, so the view argument here is used.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentBasketPostClickListener implements View.OnClickListener
{
	final TalentFromBasketPostListActivity_ activity;

    TalentBasketPostClickListener(TalentFromBasketPostListActivity_ talentbasketpostlistactivity_)
	{
		activity = talentbasketpostlistactivity_;
	}

	@Override
	public final void onClick(View view)
	{
		activity.openDialogForView(view);
	}
}
