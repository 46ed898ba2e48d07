/*
 * Callback for a dialog's confirm and cancel buttons, each given the dialog.
 */
package com.torvivan.android.common.util;

import android.content.DialogInterface;

/**
 * 接口:提供按钮点击事件的回调
 * 
 */
public interface DialogCallback {

	public void onConfirm(DialogInterface dialog);

	public void onCancel(DialogInterface dialog);

}
