/*
 * Passes each click straight to the scan activity's pickImage and does nothing else.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import android.view.View;

/**
 * 重新开始扫描事件监听
 */
final class ScanAlbumClickListener implements View.OnClickListener
{
	final ScanActivity activity;
	
	ScanAlbumClickListener(ScanActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view)
	{
		this.activity.pickImage();
	}
}
