/*
 * Handles taps on the camera light button by switching on flashMode: 0 opens the light, sets the
 * button to the off label and moves to 1; 1 closes it, sets the on label and moves to 0; each tap
 * then toasts the new state or that the device has no light.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import android.view.View;
import android.widget.Toast;

/**
 * 手电筒控制点击事件
 */
final class CameraMatrixLightListener implements View.OnClickListener
{
	
	final CameraMatrixActivity activity;
	
	CameraMatrixLightListener(CameraMatrixActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view)
	{
		if (this.activity.flashMode == 0)
		{
			this.activity.openFlash();
			this.activity.flashButton.setText("关灯");
			this.activity.flashMode = 1;
			if (!this.activity.hasFlash)
			{
				Toast.makeText(this.activity, "对不起，该设备不支持镜头灯", Toast.LENGTH_SHORT).show();
			}
			else
			{
				Toast.makeText(this.activity, "镜头灯已打开", Toast.LENGTH_SHORT).show();
			}
		}
		else if (this.activity.flashMode == 1)
		{
			this.activity.closeFlash();
			this.activity.flashButton.setText("开灯");
			this.activity.flashMode = 0;
			if (!this.activity.hasFlash)
			{
				Toast.makeText(this.activity, "对不起，该设备不支持镜头灯", Toast.LENGTH_SHORT).show();
			}
			else
			{
				Toast.makeText(this.activity, "镜头灯已关闭", Toast.LENGTH_SHORT).show();
			}
		}
		
	}
}
