/*
 * Yes/no dialog whose layout is inflated in onCreate and filled in by display. display shows the
 * dialog, sets the title and any button labels, and wires confirm and cancel to dismiss and report
 * true or false to the given DialogCallback. show must run before the findViewById lookups,
 * because the content view exists only after onCreate has run on the first show.
 */
package com.torvivan.android.job.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.R;

/**
 * 
 * 确认对话框
 * 
 */
public final class ConfirmDialog extends Dialog {

	public String tag = "MakesureDialog";

	private String title;
	DialogCallback callback = null;

	TextView titleView = null;
	TextView confirmView = null;
	TextView cancelView = null;

	public ConfirmDialog(Context context) {
		super(context, R.style.alert_dialog);
		setCanceledOnTouchOutside(true);
	}

	/**
	 * 显示自定义对话框
	 * 
	 * @param title
	 * @param callback
	 * @param confirmText
	 * @param cancelText
	 */
	public final void display(String title,String confirmText,String cancelText,DialogCallback callback) {
		// 保存对话框提示文字
		this.title = title;
		this.callback = callback;
		// 显示对话框
		show();
		// 设置文字提示
		titleView = (TextView) findViewById(R.id.title_text);
		confirmView = (TextView) findViewById(R.id.confirm_button);
		cancelView = (TextView) findViewById(R.id.cancle_button);

		// A null title becomes empty text; when StringUtils.isEmpty holds for a button label, the
		// layout's own text is kept.
		titleView.setText(title == null ? "" : this.title);
		if(!StringUtils.isEmpty(confirmText)){
			confirmView.setText(confirmText);
		}
		if(!StringUtils.isEmpty(cancelText)){
			cancelView.setText(cancelText);
		}
		// 设置点击处理
		confirmView.setOnClickListener(new ConfirmClickListener(this));
		cancelView.setOnClickListener(new CancelClickListener(this));
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_makesure_layout);
	}
}
