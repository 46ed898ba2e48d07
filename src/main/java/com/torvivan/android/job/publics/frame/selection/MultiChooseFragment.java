/*
 * Two-list picker that reads its settings from the hosting activity's intent extras. It shows the
 * dao's parent list on the left and a child list on the right, and returns the chosen children.
 * Earlier picks arrive in "oldList" and are grouped in selectedMap by the parent id the dao
 * reports for each child. confirm flattens selectedMap back into oldList, returns it under
 * "choose" together with the incoming "from", and finishes the activity.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.job.view.PopupHelper;
import com.torvivan.android.jobenterprise.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_industry)
public class MultiChooseFragment extends Fragment {
	@ViewById(R.id.dialog_title)
	TextView titleView;
	@ViewById(R.id.listview1)
	ListView listView1;
	@ViewById(R.id.listview2)
	ListView listView2;
	@ViewById(R.id.big_caty_tv)
	TextView bigCategoryView;
	@ViewById(R.id.little_caty_tv)
	TextView littleCategoryView;

	/**
	 * Log tag used by the catch blocks in setup and confirm.
	 */
	private String tag = "MutilChoose2ListFragment";
	Integer selection = -1;
	/**
	 * Replaced by the "limit" extra in setup, falling back to 3 when that extra is absent.
	 */
	int limit = 3;

	BaseDao dao;
	List<BaseChoose> parentList;
	List<BaseChoose> childList;
	PopupHelper chooseAdapter;
	int selectedIndex = -1;
	/**
	 * Number of earlier picks seen at setup; it changes only when oldList is non-null.
	 */
	int oldCount = 0;
	String from = "";
	String title = "";
	List<BaseChoose> oldList = new ArrayList<BaseChoose>();
	/**
	 * confirm adds every parent key of selectedMap here.
	 */
	List<String> selectedNames = new ArrayList<String>();
	/**
	 * The key is the parent id string from dao.getPidByChildId, and the value maps each child id
	 * to its choice. A child that oldList repeats is therefore stored only once under its parent.
	 */
	HashMap<String, Map<Long, BaseChoose>> selectedMap = new HashMap<String, Map<Long, BaseChoose>>();
	ParentCategoryAdapter parentAdapter = null;

	SecondLevelChooseAdapter childAdapter = null;
	
	
	/** 初始化事件 */
	@AfterViews
	public final void setup() {
		// All extras are read inside one try. An exception part way through leaves the later
		// fields at their earlier values and is only logged.
		try {
			limit = getActivity().getIntent().getIntExtra("limit", 3);
			dao = (BaseDao) getActivity().getIntent().getSerializableExtra(
					"dao");
			// The cast is unchecked. Elements of another type fail later, at getChooseId in the
			// loop below.
			oldList = (List<BaseChoose>) getActivity().getIntent()
					.getSerializableExtra("oldList");
			selection = getActivity().getIntent().getIntExtra("selection", -1);
			title = getActivity().getIntent().getStringExtra("title");
			from = getActivity().getIntent().getStringExtra("from");
		} catch (Exception e) {
			Log.e(tag, e.getMessage(), e);
		}
		// Example: oldList holding children 5 and 7 of parent "2" and child 9 of parent "3" gives
		// selectedMap {"2": {5, 7}, "3": {9}}.
		if (oldList != null) {
			oldCount = oldList.size();
			for (int i = 0; i < oldList.size(); i++) {
				BaseChoose temp = oldList.get(i);
				// intValue narrows the Long id to an int before it becomes the string passed to
				// the dao.
				int chooseId = temp.getChooseId().intValue();
				// This runs outside the try, so a non-null oldList needs a non-null dao here.
				String pidByChildId = dao.getPidByChildId(chooseId + "");
				if (!selectedMap.containsKey(pidByChildId)) {
					Map<Long, BaseChoose> tempMap = new HashMap<Long, BaseChoose>();
					tempMap.put(temp.getChooseId(), temp);
					selectedMap.put(pidByChildId, tempMap);
				} else {
					selectedMap.get(pidByChildId).put(temp.getChooseId(), temp);
				}
			}
		}
		titleView.setText(title);
		// The header labels are fixed here and do not come from the extras.
		bigCategoryView.setText("薪水类型");
		littleCategoryView.setText("薪水");

		chooseAdapter = new PopupHelper(getActivity());

		// dao is needed at this point whether or not oldList was given.
		parentList = dao.getParentList();
		parentAdapter = new ParentCategoryAdapter(this, getActivity(),
				parentList);
		listView1.setAdapter(parentAdapter);
		bigCategoryView.setBackgroundColor(getResources().getColor(
				R.color.current_color));
		// The child list starts empty.
		childList = new ArrayList<BaseChoose>();
		childAdapter = new SecondLevelChooseAdapter(this,
				getActivity(), childList);
		listView2.setAdapter(childAdapter);
		// The item listeners are attached last, after both adapters exist, and they receive this
		// fragment.
		listView1.setOnItemClickListener(new ItemClickRelay(this));
		listView2.setOnItemClickListener(new MultiChooseChildClickListener(this));
	}

	@Touch(R.id.big_caty_tv)
	protected final boolean onBigCategoryTouch(MotionEvent event) {
		// Only a press recolors the two headers. Returning false leaves the touch unconsumed, so
		// any further handling of it still runs.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			bigCategoryView.setBackgroundColor(getResources().getColor(
					R.color.current_color));
			littleCategoryView.setBackgroundColor(getResources().getColor(
					R.color.other_color));
		}
		return false;
	}

	@Click(R.id.okbtn)
	public final void confirm() {
		try {
			// With no entries, "choose" is returned as null, not as an empty list.
			if (selectedMap.size() > 0) {
				// A list received from the intent is cleared and reused, so the earlier picks it
				// held are replaced by the contents of selectedMap.
				if (oldList != null) {
					oldList.clear();
				} else {
					oldList = new ArrayList<BaseChoose>();
				}
				Iterator<Entry<String, Map<Long, BaseChoose>>> iterator = selectedMap
						.entrySet().iterator();
				// Results follow HashMap iteration order, which is neither the order of picking
				// nor the order of the incoming list.
				while (iterator.hasNext()) {
					Map.Entry<String, Map<Long, BaseChoose>> entry = iterator
							.next();
					String key = entry.getKey();
					selectedNames.add(key);
					Map<Long, BaseChoose> map = entry.getValue();
					Iterator<Entry<Long, BaseChoose>> iter = map.entrySet()
							.iterator();
					while (iter.hasNext()) {
						Map.Entry<Long, BaseChoose> element = iter
								.next();
						BaseChoose value = element.getValue();
						oldList.add(value);
					}
				}
			} else {
				oldList = null;
			}
		} catch (Exception e) {
			Log.e(tag, e.getMessage(), e);
		}
		Intent intent = new Intent();
		intent.putExtra("choose", (Serializable) oldList);
		intent.putExtra("from", from);
		// The result is set before finish so that it is delivered with the finished activity.
		getActivity().setResult(0x00010001, intent);
		getActivity().finish();
	}

	@Touch(R.id.little_caty_tv)
	protected final boolean onLittleCategoryTouch(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			bigCategoryView.setBackgroundColor(getResources().getColor(
					R.color.other_color));
			littleCategoryView.setBackgroundColor(getResources().getColor(
					R.color.current_color));
		}
		return false;
	}

	@Click(R.id.cancel_btn)
	public final void cancel() {
		// Cancel finishes without setting a result here, so the caller gets the activity's default
		// result unless one was set earlier.
		getActivity().finish();
	}

}
