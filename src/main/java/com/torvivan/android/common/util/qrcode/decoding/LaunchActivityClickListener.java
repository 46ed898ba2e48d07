/*
 * Opens the activity's resultClass and finishes the scan screen so that Back does not return to
 * it; a null resultClass makes the click do nothing.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import android.content.Intent;
import android.view.View;

/**
 * 启动Activity
 */
final class LaunchActivityClickListener implements View.OnClickListener
{
	
	final ScanActivity activity;
	
	LaunchActivityClickListener(ScanActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view)
	{
		if (this.activity.resultClass == null)
		{
			return;
		}
		Intent intent = new Intent(this.activity, this.activity.resultClass);
		this.activity.startActivity(intent);
		this.activity.finish();
	}
}
