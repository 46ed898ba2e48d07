/*
 * Runs on the thread that created it and turns the decode task's messages into UI: the progress
 * dialog is dismissed for every message, then what 300 passes the decoded text to handleResult and
 * what 303 shows its text as a long toast.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Handles the decode results posted by the background decode task.
 */
final class DecodeResultHandler extends Handler
{
	
	final ScanActivity activity;
	
	DecodeResultHandler(ScanActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		this.activity.progressDialog.dismiss();
		switch (msg.what)
		{
			case 300:
				Bitmap bitmap = this.activity.bitmap;
				this.activity.handleResult((String)msg.obj);
				break;
			case 303:
				Toast.makeText(this.activity, (String)msg.obj, Toast.LENGTH_LONG).show();
				break;
		}
	}
}
