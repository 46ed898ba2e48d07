/*
 * Toggles the held row's checkbox on click, which notifies whatever checked-change listener that
 * checkbox carries.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

/**
 * the listener for check box click.
 */
final class ToggleClickListener implements View.OnClickListener {

	final MultiChooseAdapter adapter;
	private final ChooseViewHolder holder;

	ToggleClickListener(MultiChooseAdapter adapter, ChooseViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		holder.checkBox.toggle();
	}
}
