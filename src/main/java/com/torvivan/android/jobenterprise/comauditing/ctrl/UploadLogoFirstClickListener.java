/*
 * Forwards any click on its view to the onBackClick method of the UpLoadLogoActivity_ it was built
 * with.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.view.View;

final class UploadLogoFirstClickListener
implements View.OnClickListener
{
	final UpLoadLogoActivity_ activity;

	UploadLogoFirstClickListener(UpLoadLogoActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		this.activity.onBackClick();
	}
}
