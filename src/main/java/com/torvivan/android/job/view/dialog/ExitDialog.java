package com.torvivan.android.job.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

/**
 * Reports 0 for exit-login and 1 for close; outside taps cancel with no callback.
 */
public final class ExitDialog extends Dialog {

	ExitCallback callback;

	/**
	 * Public, but both views are null until onCreate runs.
	 */
	public TextView exitLoginView;
	public TextView closeView;

	public ExitDialog(Context context, ExitCallback callback) {
		super(context, R.style.alert_dialog);
		this.callback = callback;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_choice_exit);
		setCanceledOnTouchOutside(true);
		exitLoginView = (TextView) findViewById(R.id.exitLogin);
		closeView = (TextView) findViewById(R.id.close);
		exitLoginView
				.setOnClickListener(
						new ExitLoginClickListener(
								ExitDialog.this));
		closeView
				.setOnClickListener(
						new CloseClickListener(ExitDialog.this));
	}
}
