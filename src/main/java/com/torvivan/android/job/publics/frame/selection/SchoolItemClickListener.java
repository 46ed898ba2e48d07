/*
 * Handles a tap on a school row. It stores the school, its name and its id in the fragment, then
 * calls confirm, so one tap ends the activity with that school.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;
import android.widget.AdapterView;

import com.torvivan.android.job.dt.vo.School;

public final class SchoolItemClickListener implements
		AdapterView.OnItemClickListener {

	final SchoolChooseFragment fragment;
	public SchoolItemClickListener(SchoolChooseFragment schoolChooseFragment){
		this.fragment = schoolChooseFragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		School school = (School) parent.getItemAtPosition(position);
		// Rows with no school or no name are ignored, leaving the current choice unchanged.
		if (school != null && school.getName() != null) {
			fragment.selectedChoose = school;
			fragment.chooseName = school.getName();
			fragment.chooseId = school.getSchool_id();
			fragment.schoolAdapter.setSelectedPosition(position);
			fragment.confirm();// 一旦点击了某个院校，则跳转
		}
	}
}
