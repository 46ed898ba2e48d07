/*
 * A dialog with an optional type icon, content text, and confirm and cancel buttons, configured
 * through chainable setters. Setters store their values and also update the views once onCreate
 * has found them. onCreate replays the stored values, so setters work before or after the dialog
 * is shown. Confirm without a listener dismisses and passes the stored RequestError to the error
 * listener; cancel without a listener just dismisses.
 */
package com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.jobenterprise.R;

/**
 * 提示对话框: 类型图标、内容、确定和取消按钮
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {
	/**
	 * These type constants pick the icon in onCreate; any other value hides the icon.
	 */
	public static final int NORMAL_TYPE = 0;
	public static final int ERROR_TYPE = 1;
	public static final int SUCCESS_TYPE = 2;
	public static final int WARNING_TYPE = 3;

	/** 按钮点击 */
	public interface OnSweetClickListener {
		void onClick(SweetAlertDialog sweetAlertDialog);
	}

	private final int alertType;
	private String contentText;
	private String confirmText;
	private String cancelText;
	private boolean showCancel;
	private OnSweetClickListener confirmListener;
	private OnSweetClickListener cancelListener;
	/** 请求错误提示: 确定时把错误交给errorListener */
	private RequestError error;
	private OnErrorListener errorListener;

	private TextView contentView;
	private Button confirmButton;
	private Button cancelButton;

	public SweetAlertDialog(Context context) {
		this(context, NORMAL_TYPE);
	}

	public SweetAlertDialog(Context context, int alertType) {
		super(context, R.style.SweetAlertDialogStyle);
		this.alertType = alertType;
		// The back key cancels the dialog, but touches outside it do not.
		setCancelable(true);
		setCanceledOnTouchOutside(false);
	}

	public SweetAlertDialog(Context context, int alertType, RequestError error, OnErrorListener errorListener) {
		this(context, alertType);
		this.error = error;
		this.errorListener = errorListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sweet_alert_dialog);
		ImageView icon = (ImageView) findViewById(R.id.sweet_type_icon);
		contentView = (TextView) findViewById(R.id.sweet_content_text);
		confirmButton = (Button) findViewById(R.id.sweet_confirm_button);
		cancelButton = (Button) findViewById(R.id.sweet_cancel_button);
		switch (alertType) {
		case ERROR_TYPE:
			icon.setImageResource(R.drawable.sweet_error);
			break;
		case SUCCESS_TYPE:
			icon.setImageResource(R.drawable.sweet_success);
			break;
		case WARNING_TYPE:
			icon.setImageResource(R.drawable.sweet_warning);
			break;
		default:
			icon.setVisibility(View.GONE);
			break;
		}
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		// Replays values set before the views existed.
		setContentText(contentText);
		setConfirmText(confirmText);
		setCancelText(cancelText);
		// Runs after setCancelText, and showCancel is already true if a cancel text was set
		// earlier.
		showCancelButton(showCancel);
	}

	public SweetAlertDialog setContentText(String text) {
		contentText = text;
		if (contentView != null) {
			contentView.setText(text);
			// Null content hides the text view.
			contentView.setVisibility(text == null ? View.GONE : View.VISIBLE);
		}
		return this;
	}

	public String getContentText() {
		return contentText;
	}

	public SweetAlertDialog setConfirmText(String text) {
		confirmText = text;
		// Null keeps the button text from the layout.
		if (confirmButton != null && text != null)
			confirmButton.setText(text);
		return this;
	}

	/** 设置取消文字同时显示取消按钮 */
	public SweetAlertDialog setCancelText(String text) {
		cancelText = text;
		// Setting a cancel text always shows the button; only a later showCancelButton(false)
		// hides it.
		if (text != null)
			showCancelButton(true);
		if (cancelButton != null && text != null)
			cancelButton.setText(text);
		return this;
	}

	public SweetAlertDialog showCancelButton(boolean show) {
		showCancel = show;
		if (cancelButton != null)
			cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
		return this;
	}

	public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
		confirmListener = listener;
		return this;
	}

	public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
		cancelListener = listener;
		return this;
	}

	public void dismissWithAnimation() {
		dismiss();
	}

	@Override
	public void onClick(View v) {
		if (v == confirmButton) {
			if (confirmListener != null) {
				// With a listener set, dismissing is left to that listener, for example through
				// dismissWithAnimation.
				confirmListener.onClick(this);
			} else {
				dismiss();
				// The dialog is dismissed before the error listener runs.
				if (errorListener != null)
					errorListener.onError(error);
			}
		} else if (v == cancelButton) {
			if (cancelListener != null)
				cancelListener.onClick(this);
			else
				dismiss();
		}
	}
}
