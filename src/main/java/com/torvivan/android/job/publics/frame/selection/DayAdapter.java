/*
 * Supplies wheel rows for an int array of months or days. Each value is shown as centred black
 * 17sp text in a full-width row of fixed height. The array can be swapped by assigning days and
 * calling notifyDataSetChanged, as MonthChangeListener does.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvivan.android.job.publics.frame.date.DisplayUtil;
import com.torvivan.android.job.publics.frame.date.TosGallery;

/**
 * 滚轮中的数字列表（月或日）
 */
final class DayAdapter extends BaseAdapter {
	final MonthDayFragment fragment;
	
	int[] days = null;
	/** 行高 */
	int itemHeight = 45;
	
	public DayAdapter(MonthDayFragment owner, int[] args) {
		fragment = owner;
		// The 45 starting value is passed through DisplayUtil.dipToPx with the fragment's
		// activity, and the result is the row height used in getView.
		itemHeight = (int) DisplayUtil.dipToPx(fragment.getActivity(), itemHeight);
		this.days = args;
	}

	@Override
	public final int getCount() {
		return days != null ? days.length : 0;
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int index) {
		return 0;
	}

	@Override
	public final View getView(int index, View view, ViewGroup parent) {
		View obj = view;
		TextView t = null;
		
		if (obj == null) {
			// hostActivity is set in the fragment's onCreateView, so rows can only be built after
			// that has run.
			t = new TextView(fragment.hostActivity);
			t.setLayoutParams(new TosGallery.LayoutParams(
					android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					itemHeight));
			t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F);
			t.setTextColor(Color.BLACK);
			t.setGravity(Gravity.CENTER);
			obj = t;
		} else {
			t = (TextView) view;
		}

		t.setText(String.valueOf(days[index]));
		return obj;
	}
}
