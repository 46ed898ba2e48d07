package com.torvivan.android.job.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

/**
 * A two-button dialog that reports the choice through UpdateChoiceListener and dismisses itself first.
 */
public final class UpdateDialog extends Dialog {

	public String tag = "UpdateDialog";

	private String title;
	private String message;
	UpdateChoiceListener callback = null;

	TextView titleView = null;
	TextView messageView = null;
	TextView confirmView = null;
	TextView cancelView = null;

	public UpdateDialog(Context context) {
		super(context, R.style.alert_dialog);
		setCanceledOnTouchOutside(true);
	}

	/**
	 * 显示自定义对话框
	 *
	 * @param title
	 * @param message
	 * @param callback
	 */
	public final void showUpdate(String title, String message, UpdateChoiceListener callback) {
		// 保存对话框提示文字
		this.title = title;
		// show() must come before the lookups, because the layout is set in onCreate, which the
		// first show() triggers.
		this.message = message;
		this.callback = callback;
		// 显示对话框
		show();
		// 设置文字提示
		titleView = (TextView) findViewById(R.id.tv_title);
		messageView = (TextView) findViewById(R.id.tv_concents);
		confirmView = (TextView) findViewById(R.id.btn_confirm);
		cancelView = (TextView) findViewById(R.id.btn_cancle);

		// 如果未提供则显示为空
		titleView.setText(title == null ? "" : this.title);
		// A null title or message shows as empty text.
		messageView.setText(message == null ? "" : this.message);

		// 设置点击处理
		confirmView.setOnClickListener(new CheckConfirmListener(this));
		cancelView.setOnClickListener(new CheckCancelListener(this));
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_check_update);
	}
}
