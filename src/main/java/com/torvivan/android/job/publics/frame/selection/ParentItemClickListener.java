/*
 * Handles a tap on a top-level industry. It records the name and id when the row has a name and
 * clears any child choice. It passes the id as a string to the DAO's getChildList and hands the
 * result to the child adapter with nothing checked. The tapped parent row is then marked selected.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;
import android.widget.AdapterView;

import com.torvivan.android.job.dt.vo.IndustryType;

import java.util.List;

/**
 * 1栏目的下拉列表点击操作
 */
public final class ParentItemClickListener implements AdapterView.OnItemClickListener {
	final IndustryFragment fragment;

	public ParentItemClickListener(IndustryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		IndustryType choice = (IndustryType) parent.getItemAtPosition(position);
		if (choice != null && choice.getName() != null) {
			fragment.selectedName = choice.getName();
			fragment.selectedIndustryId = choice.getIndustry_id().intValue();
		}
		fragment.selectedChoice = null;

		final String parentId = "" + choice.getIndustry_id();
		final List<IndustryType> clists = fragment.dao.getChildList(parentId);
		// 设置子栏目当前选中条目为-1标识
		fragment.childAdapter.setItems(clists);
		// Positions from the old child list no longer apply, so no child row is checked.
		fragment.childAdapter.setSelectedPosition(-1);
		fragment.selectedChildName = "";
		fragment.selectedChildPosition = 0;

		fragment.parentAdapter.setSelectedPosition(position);
	}
}
