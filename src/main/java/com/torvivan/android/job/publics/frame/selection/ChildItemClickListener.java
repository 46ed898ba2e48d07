/*
 * Handles a tap on a child industry. It stores the row's IndustryType as the fragment's choice and
 * checks that row. It then calls confirm at once, so a single tap returns the result and closes
 * the activity.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;
import android.widget.AdapterView;

import com.torvivan.android.job.dt.vo.IndustryType;

/**
 * 点击列表项
 */
public final class ChildItemClickListener implements AdapterView.OnItemClickListener {
	final IndustryFragment fragment;

	public ChildItemClickListener(IndustryFragment owner) {
		this.fragment = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
		IndustryType choice = (IndustryType) parent.getItemAtPosition(position);

		fragment.selectedChoice = choice;

		fragment.childAdapter.setSelectedPosition(position);
		
		fragment.confirm();
	}
}
