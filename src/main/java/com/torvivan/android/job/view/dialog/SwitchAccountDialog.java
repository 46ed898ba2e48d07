/*
 * Shows the given account adapter in the list of the popup layout, as a dialog in the
 * noTitleDialog style.
 */
package com.torvivan.android.job.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.login.accountlist.AccountAdapter;

public final class SwitchAccountDialog extends Dialog {

	AccountAdapter adapter;

	public SwitchAccountDialog(Context context, AccountAdapter adapter) {
		super(context, R.style.noTitleDialog);
		this.adapter = adapter;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popup_window_layout);
		findViewById(R.id.popupRoot);
		ListView listView = (ListView) findViewById(R.id.list);
		// The adapter from the constructor is bound here, after setContentView, because the list
		// view exists only from then on.
		listView.setAdapter(adapter);
	}
}
