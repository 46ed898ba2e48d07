/*
 * Click listener that forwards each click to submitVerifyCode on the VerifyCodeFragmentViews
 * instance it was built with.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener
{
	final VerifyCodeFragmentViews owner;
	SubmitClickListener(VerifyCodeFragmentViews owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View v)
	{
		this.owner.submitVerifyCode();
	}
}
