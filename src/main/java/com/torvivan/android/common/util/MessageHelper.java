/*
 * Shows user messages: toasts, a confirm dialog whose two buttons call back into a DialogCallback,
 * and loading or progress dialogs. The dialogs are returned so that the caller can update or
 * dismiss them. showMessage and showSingleToast share one static toast, while showToast makes a
 * new one on each call.
 */
package com.torvivan.android.common.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.torvivan.android.config.AppSettings;
import com.torvivan.android.common.http.dialog.CustomProgressDialog;

public class MessageHelper {
	private static Toast sharedToast;
	  private static final String TAG = MessageHelper.class.getSimpleName();
	public static void showToast( Context context, String msg )
	{
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	public static void showConfirmDialog( Context context, String msg, DialogCallback callback )
	{
		final AlertDialog.Builder builder = new AlertDialog.Builder( context );

		builder.setTitle( msg );
		// The confirm button calls onConfirm and the cancel button calls onCancel. A null callback
		// is accepted here and only fails when a button is tapped.
		builder.setPositiveButton( "确定", new PositiveClickListener( callback ) );
		builder.setNegativeButton( "取消", new NegativeClickListener( callback ) );

		builder.create().show();
	}

	public static ProgressDialog showLoadingDialog( Context context, String msg )
	{
		// Cancelable, so the user can close it with back; the caller keeps the returned dialog to
		// dismiss it.
		ProgressDialog newDlg = new CustomProgressDialog( context, msg, AppSettings.dialogTheme );
		newDlg.setCancelable( true );
		newDlg.show();

		return newDlg;
	}


	public static ProgressDialog showProgressDialog( Context context, String msg )
	{
		// Not cancelable, so only the caller can close it; the horizontal style lets the caller
		// set progress values.
		ProgressDialog nProgressDialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
		nProgressDialog.setProgressStyle( ProgressDialog.STYLE_HORIZONTAL );
		nProgressDialog.setTitle( msg );
		nProgressDialog.setCancelable( false );
		nProgressDialog.show();
		return nProgressDialog;
	}
	
	/** 同showSingleToast */
	public static void showMessage(Context context, String msg) {
		showSingleToast(context, msg);
	}

	/**
	 * One Toast is reused for the whole process, so fast repeated calls replace the visible text
	 * instead of queueing toasts. It keeps the application context of the first call's context.
	 */
	public static Toast showSingleToast(Context context, String msg) {
	    if (sharedToast == null) {
	    	sharedToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
	    } else {
	    	sharedToast.setText(msg);
	    }
	    sharedToast.show();
	    return sharedToast;
	  }

}
