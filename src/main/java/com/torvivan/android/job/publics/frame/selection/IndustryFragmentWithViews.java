/*
 * Binds IndustryFragment's views by hand and wires up the picker. During onCreate its own notifier
 * is installed as the current one so it can register itself, then the previous notifier is
 * restored. onViewCreated fires that notifier, which calls onViewChanged. There the views are
 * looked up and the click, touch and item listeners are set. Top-level industries are loaded from
 * the DAO into the parent list, and the child list starts empty and is filled on parent taps.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.job.dt.dao.IndustryTypeDao;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 行业对话框
 */
public final class IndustryFragmentWithViews extends IndustryFragment implements HasViews, OnViewChangedListener {

	private View contentView;
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public final View findViewById(int id) {
		// contentView is null before onCreateView and after onDestroyView, so lookups at those
		// times return null.
		View view = contentView;
		if (view == null) {
			return null;
		}
		return view.findViewById(id);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The parent returns null, so the layout is inflated here.
		contentView = super.onCreateView(inflater, container, savedInstanceState);
		if (contentView == null) {
			contentView = inflater.inflate(R.layout.fragment_industry, container, false);
		}
		return contentView;
	}

	@Override
	public final void onDestroyView() {
		// Dropping the view reference makes findViewById return null until the view is created
		// again.
		contentView = null;
		super.onDestroyView();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		parentListView = ((ListView) hasViews.findViewById(R.id.listview1));
		titleView = ((TextView) hasViews.findViewById(R.id.dialog_title));
		littleCategoryView = ((TextView) hasViews.findViewById(R.id.little_caty_tv));
		bigCategoryView = ((TextView) hasViews.findViewById(R.id.big_caty_tv));
		childListView = ((ListView) hasViews.findViewById(R.id.listview2));
		View view = hasViews.findViewById(R.id.cancleBtn);
		if (view != null) {
			view.setOnClickListener(new CancelClickListener2(this));
		}
		View viewOk = hasViews.findViewById(R.id.okBtn);
		if (viewOk != null) {
			viewOk.setOnClickListener(new ConfirmClickListener(this));
		}
		if (childListView != null) {
			childListView.setOnTouchListener(new ChildTouchListener(this));
		}
		if (parentListView != null) {
			parentListView.setOnTouchListener(new ParentTouchListener(this));
		}

		// From here on the title, both lists and the big-category label are used without null
		// checks, so the layout must contain them.
		titleView.setText("选择行业类别");
		dao = new IndustryTypeDao();
		parentList = dao.getParentList();

		parentAdapter = new ParentIndustryAdapter(this, this.getActivity(), parentList);
		parentListView.setAdapter(parentAdapter);
		bigCategoryView.setBackgroundColor(getResources().getColor(R.color.current_color));
		// The same list object goes to the child adapter, whose setItems refills it in place on
		// each parent tap.
		childList = new ArrayList<>();
		
		childAdapter = new ChildIndustryAdapter(this, this.getActivity(), childList);
		
		childListView.setAdapter(childAdapter);

		parentListView.setOnItemClickListener(new ParentItemClickListener(this));
		childListView.setOnItemClickListener(new ChildItemClickListener(this));
	}
}
