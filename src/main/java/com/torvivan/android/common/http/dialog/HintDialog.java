/*
 * Shows an error prompt with a title and one button. Pressing the button dismisses the dialog and
 * then passes the stored RequestError to the listener. The back key and outside touches also close
 * the dialog, but they do not go through that button listener.
 */
package com.torvivan.android.common.http.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.resource.LayoutIds;
import com.torvivan.android.resource.StyleIds;
import com.torvivan.android.resource.ViewIds;
import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.http.handler.RequestError;

/**
 * 错误提示框
 */
public class HintDialog extends Dialog {
	OnErrorListener callback;
	private String title;
	RequestError errorObj;
	
	private ImageView mErrorX;
	private FrameLayout mErrorFrame;
	
	public HintDialog(Context context, String title, RequestError errorObj, OnErrorListener callback) {
		super(context, StyleIds.activity);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		this.title = title;
		this.callback = callback;
		this.errorObj = errorObj;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.hint_dialog);
		TextView mMessage = (TextView)findViewById(ViewIds.hint_title);
		TextView mHint = (TextView)findViewById(ViewIds.hint_button);
		mErrorFrame = (FrameLayout) findViewById(ViewIds.error_frame);
		mErrorX = (ImageView) mErrorFrame.findViewById(ViewIds.error_x);
		
		// A null title shows as empty text.
		mMessage.setText(title == null ? "" : title);
		mHint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismisses first, then notifies the listener. With a null listener the button
				// just closes the dialog.
				dismiss();
				if(callback != null) {
					callback.onError(errorObj);
				}
			}
		});
	}
}
