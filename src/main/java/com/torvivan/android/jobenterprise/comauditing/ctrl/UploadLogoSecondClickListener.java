/*
 * Forwards any click on its view to the onUploadClick method of the UpLoadLogoActivity_ given to
 * its constructor.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.view.View;

final class UploadLogoSecondClickListener
implements View.OnClickListener
{
	final UpLoadLogoActivity_ activity;

	UploadLogoSecondClickListener(UpLoadLogoActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		this.activity.onUploadClick();
	}
}
