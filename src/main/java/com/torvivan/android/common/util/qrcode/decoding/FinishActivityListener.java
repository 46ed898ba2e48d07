/*
 * Finishes the given activity from any of three entry points: a dialog being cancelled, any button
 * of a dialog being clicked, or being run as a task, as InactivityTimer schedules it.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * 完成Activity监听
 */
public final class FinishActivityListener implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener,
	Runnable
{
	/**
	 * 当前Activity
	 */
	private final Activity activity;
	
	public FinishActivityListener(Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog)
	{
		this.activity.finish();
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		this.activity.finish();
	}
	
	@Override
	public final void run()
	{
		this.activity.finish();
	}
}
