/*
 * Handles a tap on a parent category. It stores the parent in the fragment's bigChoose and bigName
 * and clears the current child choice. It then reloads the child list from the fragment's dao for
 * that parent's id, and moves the parent mark last.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.torvivan.android.job.base.BaseChoose;

import java.util.List;

/**
 * 大类条目单击事件监听器
 *
 */
public final class BigCategoryItemClickListener implements OnItemClickListener {
	final SelectAndInputFragment fragment;

	public BigCategoryItemClickListener(SelectAndInputFragment fragmnt) {
		this.fragment = fragmnt;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// 得到当前选择项对象和名称
		BaseChoose curChoose = (BaseChoose) parent.getItemAtPosition(position);
		// 保存当前选择的大类
		fragment.bigChoose = curChoose;
		// When the tapped item has no name, bigName keeps its previous value.
		if (curChoose != null && curChoose.getChooseName() != null) {
			fragment.bigName = curChoose.getChooseName();
		}

		// An earlier child pick is dropped, so confirm cannot return a child that belongs to a
		// different parent.
		fragment.selectedChoose = null;

		// 按当前大类更新子类列表
		String curHobby = curChoose.getChooseId() + "";
		List<BaseChoose> children = fragment.dao.getChildListWithUnlimit(curHobby);
		fragment.littleAdapter.updateChooses(children);
		// -1 removes the child mark for the freshly loaded rows.
		fragment.littleAdapter.setSelectedPosition(-1);

		// 把子类名称和ID置空
		fragment.littleName = "";
		fragment.littleId = 0L;
		// The parent mark moves only after the child list and the child fields have been reset.
		fragment.bigAdapter.setSelectedPosition(position);
	}
}
