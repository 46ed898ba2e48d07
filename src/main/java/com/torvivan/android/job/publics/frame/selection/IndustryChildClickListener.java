/*
 * Handles a tap on a second-level category. It records the category's name, post id and object on
 * the fragment and marks the row, then calls confirm at once. A single tap therefore returns the
 * category and closes the activity.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;
import android.widget.AdapterView;

import com.torvivan.android.job.dt.vo.PostCategory;

/**
 * 二级行业列表的点击监听
 */
public final class IndustryChildClickListener implements AdapterView.OnItemClickListener {
	
	final IndustryFragment2 owner;

	public IndustryChildClickListener(IndustryFragment2 __owner) {
		super();
		this.owner = __owner;
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public final void onItemClick(AdapterView<?> parent,View view, int position, long id) {
		PostCategory temp = (PostCategory) parent.getItemAtPosition(position);
		// Rows with a null item or a null name are ignored, and the fragment state stays as it
		// was.
		if(temp !=null && temp.getName() !=null){
			owner.childName = temp.getName();
				// 获取所选的二级行业id
				owner.postId = temp.getPost_id();
				owner.selectedCategory = temp;
				owner.childAdapter.setSelectedPosition(position);
				
				owner.confirm();
		}
	}

}
