/*
 * Records a tapped child category in the fragment's littleName, littleId and selectedChoose, marks
 * it, and confirms at once. A single valid tap on a child therefore ends the selection.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.torvivan.android.job.base.BaseChoose;

/**
 * 小类条目单击事件监听器
 *
 */
public final class LittleCategoryItemClickListener implements OnItemClickListener {
	final SelectAndInputFragment fragment;

	public LittleCategoryItemClickListener(SelectAndInputFragment fragmnt) {
		this.fragment = fragmnt;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		BaseChoose curChoose = (BaseChoose) parent.getItemAtPosition(position);
		// A tap on a null item, or on one with no name, does nothing. The previous child choice
		// stays and the dialog stays open.
		if(curChoose != null && curChoose.getChooseName() != null){
			fragment.littleName = curChoose.getChooseName();
			fragment.littleId = curChoose.getChooseId();
			fragment.selectedChoose = curChoose;
			fragment.littleAdapter.setSelectedPosition(position);
			fragment.confirm();
		}
	}
}
