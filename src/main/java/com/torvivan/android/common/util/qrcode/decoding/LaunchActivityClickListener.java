package com.torvivan.android.common.util.qrcode.decoding;

import android.content.Intent;
import android.view.View;

/**
 * 启动Activity
 */
final class LaunchActivityClickListener implements View.OnClickListener
{
	
	final ScanActivity activity;
	
	LaunchActivityClickListener(ScanActivity paramScanQrCodeActivity)
	{
		this.activity = paramScanQrCodeActivity;
	}
	
	@Override
	public final void onClick(View paramView)
	{
		// Without a resultClass the click is ignored and this screen stays open. Otherwise the
		// target is started and this screen finishes.
		if (this.activity.resultClass == null)
		{
			return;
		}
		Intent localIntent = new Intent(this.activity, this.activity.resultClass);
		this.activity.startActivity(localIntent);
		this.activity.finish();
	}
}
