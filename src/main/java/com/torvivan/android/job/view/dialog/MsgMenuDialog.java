/*
 * Shows the read/unread choice layout as a dialog in the alert_dialog style; each of the two tags
 * gets a click listener built on this dialog, and the constructor's callback is kept in a
 * package-visible field.
 */
package com.torvivan.android.job.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

public final class MsgMenuDialog extends Dialog {

	OnDialogItemClickListener callback;

	private TextView readView;
	private TextView unreadView;

	public MsgMenuDialog(Context context, OnDialogItemClickListener callback) {
		super(context, R.style.alert_dialog);
		this.callback = callback;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_choice_msg_read);
		// A touch outside cancels the dialog.
		setCanceledOnTouchOutside(true);
		// Looked up after setContentView, the only point where these views exist.
		readView = (TextView) findViewById(R.id.tag_read);
		unreadView = (TextView) findViewById(R.id.tag_unread);
		readView.setOnClickListener(
				new ReadTabListener(MsgMenuDialog.this));
		unreadView.setOnClickListener(
				new UnreadTabListener(MsgMenuDialog.this));
	}
}
