/*
 * Wheel adapter over the fragment's years array that renders each year as a centered 17sp black
 * TextView of fixed height; a null array gives no rows.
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

final class YearWheelAdapter extends BaseAdapter {
	/** 数据本身 */
	private int[] years = null;

	public YearWheelAdapter(GraduateYearChooseFragment owner, int[] years) {
		this.owner = owner;
		// itemHeight already holds 45 here because field initializers run before the constructor
		// body, wherever they sit in the class; the value is then converted from dp.
		int dip = (int) DisplayUtil.dipToPx(owner.getActivity(), itemHeight);
		this.itemHeight = dip;
		this.years = years;
	}

	int itemHeight = 45;

	@Override
	public final int getCount() {
		return years != null ? years.length : 0;
	}

	@Override
	public final Object getItem(int position) {
		// Returns null for every position, which is why GraduateYearChooseFragment reads the
		// wheel's selected position and indexes years itself.
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = null;

		TextView year = null;
		if (convertView == null) {
			// Uses owner.hostContext, so initViews must set it before this adapter is installed.
			year = new TextView(owner.hostContext);
			TosGallery.LayoutParams lp = new TosGallery.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
			year.setLayoutParams(lp);
			year.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
			year.setTextColor(Color.BLACK);
			year.setGravity(Gravity.CENTER);
		} else {
			view = convertView;
		}
		String item = String.valueOf(years[position]);

		if (view == null) {
			view = year;
		}
		if (year == null) {
			year = (TextView) view;
		}
		year.setText(item);
		return view;
	}
    final GraduateYearChooseFragment owner;
}
