/*
 * Supplies school rows for the right-hand list and lets the side letter bar jump to a school
 * through the SectionIndexer methods, which match on each school's first_char. The fragment owns
 * the schools list, and setSchools refills it in place. At most one row is marked, with a colored
 * name and a check image.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.torvivan.android.job.dt.vo.School;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

public final class SchoolAdapter extends BaseAdapter 
		implements SectionIndexer {

	final SchoolChooseFragment fragment;

	private final String logTag = "SecondListViewAdapter";
	Context context = null;
	List<School> schools;
	/**
	 * -1 means no school is marked; the fragment resets to it whenever a province is chosen.
	 */
	int selectedPosition = -1;

	public SchoolAdapter(SchoolChooseFragment schoolChooseFragment,
			Context context, List schools) {
		this.fragment = schoolChooseFragment;

		this.context = context;
		this.schools = schools;
	}

	public final void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	/**
	 * Refills the existing list object instead of replacing it, so the fragment's schools field,
	 * which is the same list, sees the new rows; a null argument leaves the rows unchanged.
	 */
	public final void setSchools(List list) {
		try {
			if (list != null && this.schools != null) {
				this.schools.clear();
				this.schools.addAll(list);
				notifyDataSetChanged();
			}
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}
	}

	@Override
	public final int getCount() {
		return schools == null ? 0 : schools.size();
	}

	@Override
	public final Object getItem(int position) {

		return schools == null ? null : schools.get(position);
	}

	@Override
	public final long getItemId(int position) {

		return position;
	}

	/**
	 * Linear scan that returns the first school whose upper-cased first character equals section,
	 * or -1 if none does; a first_char of "{" is compared as "#".
	 */
	@Override
	public final int getPositionForSection(int section) {

		for (int i = 0; i < getCount(); i++) {
			String firstChar = schools.get(i).getFirst_char();

			if (firstChar.equals("{")) {
				firstChar = "#".toUpperCase();
			}

			char first = firstChar.toUpperCase().charAt(0);
			if (first == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public final int getSectionForPosition(int position) {

		// Returns the raw first character, without the "{" mapping or upper-casing used above.
		return schools.get(position).getFirst_char().charAt(0);
	}

	@Override
	public final Object[] getSections() {
		return null;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		SchoolViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_little_frame_layout, parent, false);
			holder = new SchoolViewHolder(this);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.listitem_textview1);
			holder.checkImage = (ImageView) convertView
					.findViewById(R.id.checkImg);
			convertView.setTag(holder);
		} else {
			holder = (SchoolViewHolder) convertView.getTag();
		}
		// Both visibility states are set because recycled rows may still show the check image.
		if (selectedPosition == position) {
			holder.nameView.setTextColor(ColorUtil
					.getColorSafely(R.color.theme_color));
			holder.checkImage.setVisibility(View.VISIBLE);
		} else {
			holder.nameView.setTextColor(ColorUtil
					.getColorSafely(R.color.lv_nocheck_text_color));
			holder.checkImage.setVisibility(View.GONE);
		}
		holder.nameView.setText(schools.get(position).getName());
		return convertView;
	}
}
