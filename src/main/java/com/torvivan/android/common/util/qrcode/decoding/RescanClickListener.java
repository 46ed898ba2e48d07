package com.torvivan.android.common.util.qrcode.decoding;

import android.view.View;

/**
 * 重新开始扫描事件监听
 */
final class RescanClickListener implements View.OnClickListener
{
	final ScanActivity activity;
	
	RescanClickListener(ScanActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view)
	{
		// Each click calls pickImage again, and nothing else is reset here.
		this.activity.pickImage();
	}
}
