/*
 * Ends the scan activity with result code 0, the value of Activity.RESULT_CANCELED, and returns
 * the activity's own intent as the result data.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import android.view.View;

/**
 * Handle cancellation by returning the RESULT_CANCELED result code.
 */
final class ScanCancelClickListener implements View.OnClickListener
{
	final ScanActivity activity;
	
	ScanCancelClickListener(ScanActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view)
	{
		this.activity.setResult(0, this.activity.intent);
		this.activity.finish();
	}
}
