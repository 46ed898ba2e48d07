/*
 * Base of the industry picker, holding the views, DAO, lists, adapters and current selection.
 * IndustryFragmentWithViews fills these in, and the adapters and listeners update them. confirm
 * returns selectedChoice to the calling activity and finishes it, while cancel only finishes it.
 * The two touch handlers swap the header colours to show which list is in use. The subclass binds
 * the views and listeners by hand.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.dt.dao.IndustryTypeDao;
import com.torvivan.android.job.dt.vo.IndustryType;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_industry)
public class IndustryFragment extends Fragment {
	@ViewById(R.id.dialog_title)
	TextView titleView;

	@ViewById(R.id.listview1)
	ListView parentListView;

	@ViewById(R.id.listview2)
	ListView childListView;

	@ViewById(R.id.big_caty_tv)
	TextView bigCategoryView;

	@ViewById(R.id.little_caty_tv)
	TextView littleCategoryView;

	IndustryTypeDao dao;

	List<IndustryType> parentList, childList;

	// 当前用户选中的分组名称
	String selectedName = "", selectedChildName = "";

	// 选中的类别
	BaseChoose selectedChoice = null;

	int selectedChildPosition = 0;

	int selectedIndustryId = 0;

	ParentIndustryAdapter parentAdapter = null;
	ChildIndustryAdapter childAdapter = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Returning null makes the subclass inflate the layout itself.
		return null;
	}

	@Click(R.id.okBtn)
	public void confirm() {
		Intent intent = new Intent();
		// selectedChoice is null until a child row is tapped, and ParentItemClickListener resets
		// it to null, so this extra can be null.
		intent.putExtra("choose", selectedChoice);
		getActivity().setResult(65537, intent);
		getActivity().finish();
	}
 
	@Touch(R.id.listview1)
	protected boolean onBigCategoryTouch(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			bigCategoryView.setBackgroundColor(getResources().getColor(R.color.current_color));
			littleCategoryView.setBackgroundColor(getResources().getColor(R.color.other_color));
		}
		// False leaves the event unconsumed, so the list still scrolls and handles clicks.
		return false;
	}

	@Click(R.id.cancleBtn)
	public void cancel() {
		getActivity().finish();
	}

	@Touch(R.id.listview2)
	protected boolean onLittleCategoryTouch(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			bigCategoryView.setBackgroundColor(getResources().getColor(R.color.other_color));
			littleCategoryView.setBackgroundColor(getResources().getColor(R.color.current_color));
		} 
		return false;
	}
}
