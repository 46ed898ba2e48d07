/*
 * Shows the exit-choice layout as a dialog in the alert_dialog style and gives each of its two
 * text views a click listener built on this dialog; the callback from the constructor sits in a
 * package-visible field, where classes of this package can reach it.
 */
package com.torvivan.android.job.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

public final class LogoutDialog extends Dialog {

	OnOptionSelectedListener callback;

	public TextView messageView;
	public TextView closeView;

	public LogoutDialog(Context context, OnOptionSelectedListener callback) {
		super(context, R.style.alert_dialog);
		this.callback = callback;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_choice_exit);
		// A touch outside the dialog cancels it.
		setCanceledOnTouchOutside(true);
		// The views exist only after setContentView has run, so they are looked up here and not in
		// the constructor.
		messageView = (TextView) findViewById(R.id.exitLogin);
		closeView = (TextView) findViewById(R.id.close);
		messageView
				.setOnClickListener(
						new ExitLoginClickListener(
								LogoutDialog.this));
		closeView
				.setOnClickListener(
						new CloseClickListener(LogoutDialog.this));
	}
}
