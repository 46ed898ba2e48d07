/*
 * Toggles the scan view's light on each click and labels the status view with the next action: the
 * off label when controlFlashLight returns true, the on label otherwise.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import android.view.View;

import com.torvivan.android.common.util.LogUtil;

/**
 * 控制手电筒点击事件
 */
final class FlashToggleClickListener implements View.OnClickListener{
	
	final ScanActivity activity;
	
	FlashToggleClickListener(ScanActivity scanQrCodeActivity)
	{
		this.activity = scanQrCodeActivity;
	}
	
	@Override
	public final void onClick(View view)
	{
		try
		{
			if (this.activity.qrCodeView.controlFlashLight())
			{
				this.activity.scanStatusView.setText("关灯");
			}
			else
			{
				this.activity.scanStatusView.setText("开灯");
			}
		}
		catch (Exception e)
		{
			// A failed toggle leaves the label as it was.
			LogUtil.logError(getClass(), e);
		}
	}
}
