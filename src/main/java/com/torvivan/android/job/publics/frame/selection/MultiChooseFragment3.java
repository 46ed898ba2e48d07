/*
 * Binds the multi-choice screen's views through an AndroidAnnotations change notifier and fills
 * them from the hosting activity's Intent. onCreateView keeps the root view, inflating the default
 * layout when the superclass returns none. onViewCreated then fires the notifier. Its
 * onViewChanged callback looks up the buttons, list and title, attaches click listeners, reads the
 * Intent extras and sets the list adapter. findViewById searches only inside the kept root, so it
 * returns views only between onCreateView and onDestroyView.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import java.util.List;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 多选公共Fragment, 绑定视图并读取Intent中的列表参数.
 */
public final class MultiChooseFragment3 extends CommonMutilChooseFragment
		implements HasViews, OnViewChangedListener {
	private View rootView;

	@Override
	public final View findViewById(int id) {
		if(rootView == null)
			return null;
		return rootView.findViewById(id);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The notifier is swapped in only around super.onCreate so this fragment registers on its
		// own notifier; the previous one is restored afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(viewChangedNotifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_choose_common, container, false);
		}
		return rootView;
	}
	
	@Override
	public final void onDestroyView() {
		rootView = null;
		super.onDestroyView();
	}
	
	@Override
	public final void onViewChanged(HasViews hasViews) {
		cancelButton = (Button) hasViews.findViewById(R.id.cancleBtn);
		chooseList = (ListView) hasViews.findViewById(R.id.chooseList);
		okButton = (Button) hasViews.findViewById(R.id.okBtn);
		titleView = (TextView) hasViews.findViewById(R.id.dialog_title);
		if (cancelButton != null) {
			cancelButton.setOnClickListener(new CommonMultiChooseCancelListener(this));
		}
		if (okButton != null) {
			okButton.setOnClickListener(new FragmentClickListener(this));
		}
		activity = getActivity();
		try {
			// The list extra feeds the adapter while oldList goes to items; a failed read or cast
			// is logged and leaves the fields unchanged.
			selectedItems = (List)activity.getIntent().getSerializableExtra("list");
			items = (List) activity.getIntent().getSerializableExtra("oldList");
			title = activity.getIntent().getStringExtra("title");
			fromTag = activity.getIntent().getStringExtra("from");
		} catch (Exception e) {
			Log.e("CommonMutilChooseFragment", e.getMessage(), e);
		}
		titleView.setText(title);
		// No adapter is set when the list extra is absent.
		if (selectedItems != null) {
			listAdapter = new MultiChooseAdapter(this, selectedItems);
			chooseList.setAdapter(listAdapter);
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewChangedNotifier.notifyViewChanged(this);
	}

	/**
	 * Created along with the instance, so it already exists when onCreate hands it to
	 * replaceNotifier.
	 */
	private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
}
