/*
 * Handles a click on a child row of the multi-choice list. It toggles the row's checkbox and
 * enforces the fragment's limit through the shared oldCount counter. It then adds the child to
 * selectedMap or removes it from there. selectedMap is a two-level map keyed first by the selected
 * parent's id as a string and then by the child's id. The parent adapter is refreshed afterwards
 * so it can redraw per-group counts.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;
import android.widget.AdapterView;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.base.BaseChoose;

import java.util.HashMap;
import java.util.Map;

public final class MultiChooseChildClickListener implements
		AdapterView.OnItemClickListener {
	final MultiChooseFragment fragment;

	public MultiChooseChildClickListener(MultiChooseFragment multiChooseFragment) {
		this.fragment = multiChooseFragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		BaseChoose baseChoose = (BaseChoose) parent
				.getItemAtPosition(position);
		// The group is the parent row currently selected in the parent adapter, not anything
		// stored on the clicked child.
		String groupCode = fragment.parentList
				.get(fragment.parentAdapter.getSelectedPosition())
				.getChooseId()
				+ "";

		ChooseItemHolder holder = (ChooseItemHolder) view.getTag();
		holder.checkBox.toggle();// 选中取反
		if (holder.checkBox.isChecked()) {// 被选中
			fragment.oldCount++;
			// Example: with limit 3 and oldCount 3, a fourth check raises oldCount to 4, so it is
			// rolled back to 3, the checkbox is unchecked again and a toast is shown.
			if (fragment.oldCount > fragment.limit) {// 判断选择数量是否越界
				fragment.oldCount--;
				holder.checkBox.toggle();// 选中再次取反
				MessageHelper.showSingleToast(fragment.getActivity(), "不能超过"
						+ fragment.limit + "项");
			} else {
				// 判断该ID下是否已经保存了子级数据
				if(fragment.selectedMap.containsKey(groupCode)) {
					Map<Long,BaseChoose> temp = fragment.selectedMap.get(groupCode);
					temp.put(baseChoose.getChooseId(), baseChoose);
				}else {
					Map<Long,BaseChoose> temp = new HashMap<Long,BaseChoose>();//临时的
					temp.put(baseChoose.getChooseId(), baseChoose);
					fragment.selectedMap.put(groupCode, temp);
				}
				fragment.parentAdapter.notifyDataSetChanged();// 刷新父列表（显示个数）
			}
			fragment.childAdapter.setParentPosition(fragment.parentAdapter
					.getSelectedPosition());
		} else {
			fragment.oldCount--;
			// 判断该ID下是否已经保存了数据

			if(fragment.selectedMap.containsKey(groupCode)) {
				Map<Long,BaseChoose> temp = fragment.selectedMap.get(groupCode);
				if(temp.containsKey(baseChoose.getChooseId())) {//如果存在，则取消选中的
					temp.remove(baseChoose.getChooseId());
					// Empty group maps are dropped, so a group with no checked children has no
					// key.
					if(temp.size() == 0) {
						fragment.selectedMap.remove(groupCode);
					}
				}
			}
			fragment.parentAdapter.notifyDataSetChanged();
			fragment.childAdapter.setParentPosition(fragment.parentAdapter
					.getSelectedPosition());
		}

	}
}
