/*
 * Decodes the picture at the activity's picturePath and posts the outcome to the activity's
 * handler: what 300 carrying the decoded text, or what 303 carrying a failure message.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import android.os.Message;

import com.torvivan.android.common.util.LogUtil;
import com.google.zxing.Result;

final class DecodeTask implements Runnable
{
	
	final ScanActivity activity;
	
	DecodeTask(ScanActivity scanQrCodeActivity)
	{
		this.activity = scanQrCodeActivity;
	}
	
	@Override
	public final void run()
	{
		Result result = this.activity.decodeImage(this.activity.picturePath);
		if (result != null)
		{
			Message msg = this.activity.handler.obtainMessage();
			msg.what = 300;
			msg.obj = result.getText();
			LogUtil.log(getClass().getSimpleName(), result.getText());
			this.activity.handler.sendMessage(msg);
			return;
		}
		else
		{
			Message msg = this.activity.handler.obtainMessage();
			msg.what = 303;
			// The failure text follows the intent's from extra, with stu asking for a company code
			// and ent for a student code; a missing or other value sends 303 with no text.
			if (this.activity.intent.getStringExtra("from") != null &&
				this.activity.intent.getStringExtra("from").equals("stu"))
			{
				msg.obj = "扫描失败，请选择企业二维码进行扫描!";
			}
			else if (this.activity.intent.getStringExtra("from") != null &&
				this.activity.intent.getStringExtra("from").equals("ent"))
			{
				msg.obj = "扫描失败，请选择学生二维码进行扫描!";
			}
			this.activity.handler.sendMessage(msg);
		}
	}
}
