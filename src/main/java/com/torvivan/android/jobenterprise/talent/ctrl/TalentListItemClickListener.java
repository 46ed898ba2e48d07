/*
 * Item click listener that passes only the clicked position to the activity's onTalentItemClick;
 * the view and row id are ignored.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;
import android.widget.AdapterView;

final class TalentListItemClickListener implements AdapterView.OnItemClickListener {
	private final MyTalentListActivity_ activity;

	TalentListItemClickListener(MyTalentListActivity_ activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.onTalentItemClick(position);
	}
}
