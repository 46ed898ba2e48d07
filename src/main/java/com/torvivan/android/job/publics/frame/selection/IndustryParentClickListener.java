/*
 * Handles a tap on a first-level category. It stores the category's name and post id and clears
 * any chosen child. It then reloads the child list from the DAO for that post id and moves the
 * parent mark to the tapped row.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;
import android.widget.AdapterView;

import com.torvivan.android.job.dt.vo.PostCategory;

import java.util.List;

/**
 * 一级行业列表的点击监听
 */
public final class IndustryParentClickListener implements AdapterView.OnItemClickListener {
	
	final IndustryFragment2 owner;

	public IndustryParentClickListener(IndustryFragment2 __owner) {
		super();
		this.owner = __owner;
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public final void onItemClick(AdapterView<?> parent,View view, int position, long id) {
		PostCategory temp = (PostCategory) parent.getItemAtPosition(position);
		if(temp != null && temp.getName() != null){
			owner.parentName = temp.getName(); 
			owner.postId = temp.getPost_id();
		}
		// Cleared so that pressing OK after a parent tap returns no category until a child is
		// picked.
		owner.selectedCategory = null;
		// The post id becomes the string key for the DAO lookup; for example, id 12 gives "12".
		String input = ""+temp.getPost_id();
		List<PostCategory> list = owner.categoryDao.getLittleCategory(input);
		owner.childAdapter.replaceCategories(list);
		// The child mark is reset, because the old position does not belong to the new child list.
		owner.childAdapter.setSelectedPosition(-1);
		owner.parentAdapter.setSelectedPosition(position);
	}
}
