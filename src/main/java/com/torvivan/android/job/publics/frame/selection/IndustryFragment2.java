/*
 * Two-level job category picker. Tapping a parent category fills the child list, and tapping a
 * child, or pressing OK, returns selectedCategory to the calling activity. The click listeners
 * write the name, id and category fields, and IndustryFragmentImpl binds the views and adapters.
 * The touch handlers switch which header label is highlighted.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.job.dt.dao.PostCategoryDao;
import com.torvivan.android.job.dt.vo.PostCategory;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

/**
 * 描述：类别选择 职位类别
 */
@EFragment(R.layout.fragment_industry)
public class IndustryFragment2 extends Fragment {

	@ViewById(R.id.dialog_title)TextView titleView;
	@ViewById(R.id.listview1)ListView parentListView;
	@ViewById(R.id.big_caty_tv)TextView bigCategoryView;
	@ViewById(R.id.little_caty_tv)TextView littleCategoryView;
	@ViewById(R.id.listview2)ListView childListView;
	
	PostCategoryDao categoryDao;
	
	List<PostCategory> parentCategories, childCategories;
	IndustryParentAdapter parentAdapter = null;
	IndustryChildAdapter childAdapter = null;
	PostCategory selectedCategory;

	/** 选中的一级行业  */
	String parentName = "";
	/** 选中的二级行业  */
	String childName = "";
	/** 所选择的行业的id    */
	Long postId = null;

	/**
	 * selectedCategory is null unless a child row was tapped after the last parent tap, and in
	 * that case the result carries no category. childName becomes "不限" when only a parent was
	 * chosen, but childName is not put into the result.
	 */
	@Click(R.id.okBtn)
	public final void confirm() {
		if(!parentName.equals("") && childName.equals("")){
			childName = "不限";
		}
		Intent result = new Intent();
		result.putExtra("choose", selectedCategory);
		getActivity().setResult(65537, result);
		getActivity().finish();
	}

	@Touch(R.id.listview1)
	protected final boolean onBigTabTouch(MotionEvent event) {
		// Only a press switches the highlight. Returning false leaves the event to the list, so
		// taps and scrolling still work.
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			bigCategoryView.setBackgroundColor(getResources().getColor(R.color.current_color));
			littleCategoryView.setBackgroundColor(getResources().getColor(R.color.other_color));
		}
		return false;

	}

	@Touch(R.id.listview2)
	protected final boolean onLittleTabTouch(MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			bigCategoryView.setBackgroundColor(getResources().getColor(R.color.other_color));
			littleCategoryView.setBackgroundColor(getResources().getColor(R.color.current_color));
		}
		return false;
	}

	/**
	 * Finishes the activity without calling setResult.
	 */
	@Click(R.id.cancleBtn)
	public final void cancel() {
		getActivity().finish();
	}

}
