/*
 * Dialog whose single layout holds three alternative panels (image, example and success) that
 * share one confirm button. onCreate binds the panel fields. Each show method calls show first, so
 * those fields are set before use. It then makes its own panel the only visible one and rebinds
 * the confirm button. In image and example mode the button only dismisses; in success mode it
 * calls the ImageCallback given to setCallback.
 */
package com.torvivan.android.job.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

public class ShowImageDialog extends Dialog {

	public ImageCallback callback;
	public String tag = "ShowImageDialog";

	protected LinearLayout imageLayout;
	protected TextView confirmView;
	protected LinearLayout exampleLayout;
	protected LinearLayout successLayout;

	public ShowImageDialog(Context context) {
		super(context, R.style.alert_dialog);
		setCanceledOnTouchOutside(true);
	}

	/**
	 * 显示图片
	 */
	public final void showImage() {
		show();
		imageLayout.setVisibility(View.VISIBLE);
		exampleLayout.setVisibility(View.GONE);
		successLayout.setVisibility(View.GONE);
		confirmView.setOnClickListener(new ImageDismissListener(ShowImageDialog.this));
	}

	/**
	 * 回调
	 * @param callback
	 */
	public final void setCallback(ImageCallback callback) {
		this.callback = callback;
	}

	/**
	 * 展示例子
	 */
	public final void showExample() {
		show();
		imageLayout.setVisibility(View.GONE);
		exampleLayout.setVisibility(View.VISIBLE);
		successLayout.setVisibility(View.GONE);
		confirmView.setOnClickListener(new ExampleDismissListener(ShowImageDialog.this));
	}

	/**
	 * 显示成功
	 */
	public final void showSuccess() {
		show();
		successLayout.setVisibility(View.VISIBLE);
		imageLayout.setVisibility(View.GONE);
		exampleLayout.setVisibility(View.GONE);
		// Unlike the other two modes, this button does not dismiss; it calls callback.onConfirm,
		// so setCallback must run before the tap.
		confirmView.setOnClickListener(new SuccessCallbackListener(ShowImageDialog.this));
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_example_img);
		imageLayout = (LinearLayout) findViewById(R.id.lin_img);
		confirmView = (TextView) findViewById(R.id.btn_confirm);
		exampleLayout = (LinearLayout) findViewById(R.id.lin_example);
		successLayout = (LinearLayout) findViewById(R.id.lin_success);

	}
}
