/*
 * Wires the school chooser to its layout. It inflates fragment_school, and once the view exists it
 * looks up each widget, attaches the listeners, builds the adapters and preselects a province. The
 * order is fixed: onCreate registers this object with its own notifier, onCreateView creates
 * rootView, and onViewCreated fires the notifier, which calls onViewChanged. findViewById works
 * only between onCreateView and onDestroyView.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.view.SideBar;
import com.torvivan.android.job.dt.dao.SchoolDao1;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated injection holder class.
 */
public final class SchoolChooseFragmentWithViews extends
		SchoolChooseFragment implements HasViews,
		OnViewChangedListener {

	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
	private View rootView;

	@Override
	public final View findViewById(int id) {
		return (rootView == null ? null : rootView.findViewById(id));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Swapping in this fragment's notifier makes the registration land there, and restoring
		// the previous one afterwards leaves other registrations as they were.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(notifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_school, container,
					false);
		}
		return rootView;
	}

	@Override
	public final void onDestroyView() {
		// Cleared before the superclass call so findViewById returns null once the view is gone.
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		schoolListView = ((ListView) hasViews.findViewById(R.id.listview2));
		littleCategoryTv = ((TextView) hasViews
				.findViewById(R.id.little_caty_tv));
		dialogText = ((TextView) hasViews.findViewById(R.id.dialog));
		provinceListView = ((ListView) hasViews.findViewById(R.id.listview1));
		bigCategoryTv = ((TextView) hasViews.findViewById(R.id.big_caty_tv));
		sideBar = ((SideBar) hasViews.findViewById(R.id.sidrbar));
		dialogTitle = ((TextView) hasViews.findViewById(R.id.dialog_title));

		// Each of these views is checked for null, so a layout without it just gets no listener.
		View view = hasViews.findViewById(R.id.okBtn);
		if (view != null) {
			view.setOnClickListener(new SchoolOkClickListener(this));
		}
		view = hasViews.findViewById(R.id.cancleBtn);
		if (view != null) {
			view.setOnClickListener(new SchoolCancelClickListener(this));
		}
		if (provinceListView != null) {
			provinceListView
					.setOnTouchListener(new BigCategoryTouchListener(this));
		}
		view = hasViews.findViewById(R.id.school_listview);
		if (view != null) {
			view.setOnTouchListener(new LittleCategoryTouchListener(this));
		}
		dialogTitle.setText("选择院校");
		bigCategoryTv.setText("省");
		littleCategoryTv.setText("院校");
		containUnlimit = getActivity().getIntent().getBooleanExtra(
				"isContainUnlimit", false);
		// Both lists need their adapters before onProvinceSelected runs below, because it calls
		// setSelectedPosition and setSchools on them.
		this.schoolDao = new SchoolDao1();
		this.provinces = schoolDao.getParentListWithUnlimit(containUnlimit);
		this.provinceAdapter = new ProvinceAdapter(this, getActivity(),
				this.provinces);
		this.provinceListView.setAdapter(provinceAdapter);
		bigCategoryTv.setBackgroundColor(getResources().getColor(
				R.color.current_color));
		// The same list object goes to the adapter, so setSchools refreshes this field as well.
		this.schools = new ArrayList();
		this.schoolAdapter = new SchoolAdapter(this, getActivity(), this.schools);
		this.schoolListView.setAdapter(this.schoolAdapter);
		this.provinceListView
				.setOnItemClickListener(new ProvinceItemClickListener(this));
		this.schoolListView
				.setOnItemClickListener(new SchoolItemClickListener(this));
		// Preselects position 12 when containUnlimit is true and 11 otherwise, setting both the
		// scroll position and the stored selection and loading that province's schools at once.
		if (containUnlimit) {
			provinceListView.setSelection(12);
			onProvinceSelected(provinceListView, 12);
		} else if (!containUnlimit) {
			provinceListView.setSelection(11);
			onProvinceSelected(provinceListView, 11);
		}
		sideBar.setTextView(dialogText);
		sideBar.setOnTouchingLetterChangedListener(new SchoolSideBarListener(
				this));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		notifier.notifyViewChanged(this);
	}
}
