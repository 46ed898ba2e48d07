/*
 * Adapter for the parent-category list of SelectAndInputFragment, where each row shows a
 * BaseChoose name. The row at selectedPosition gets the checked text color and a colored strip;
 * the other rows get the unchecked color and a white strip. BigCategoryItemClickListener moves the
 * mark through setSelectedPosition after it has updated the fragment's state.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

/** 大类列表适配器 */
public final class BigCategoryAdapter extends BaseAdapter {
	final SelectAndInputFragment fragment;
	Context context = null;
	/** 大类List */
	List<BaseChoose> chooses;
	/** 当前选定的位置 */
	int selectedPosition = -1;

	/**
	 * The raw List is stored unchecked. Its elements must be BaseChoose, or getView fails when it
	 * reads the row's name.
	 */
	public BigCategoryAdapter(SelectAndInputFragment fragment, Context context, List chooses) {
		this.fragment = fragment;
		this.context = context;
		this.chooses = chooses;
	}

	/** 设置当前选定的位置 */
	public final void setSelectedPosition(int selectedPosition) {
		// The start value -1 matches no row, so no parent appears marked until one is tapped.
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		// A null list reports zero rows.
		return chooses == null ? 0 : chooses.size();
	}

	@Override
	public final Object getItem(int position) {
		return chooses == null ? null : chooses.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		BigCategoryViewHolder holder;
		if (convertView == null) {
			// The inflater is fetched from context for each new row. Recycled rows skip this and
			// use their tagged holder.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_frame_choose, parent, false);
			holder = new BigCategoryViewHolder(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.listitem_textview1);
			holder.colorLayout = (LinearLayout) convertView.findViewById(R.id.prolist_colorlayout);
			convertView.setTag(holder);
		} else {
			holder = (BigCategoryViewHolder) convertView.getTag();
		}
		// Both the text color and the strip color are always set, because a recycled row may still
		// show the marked look.
		if (selectedPosition == position) {
			holder.nameView.setTextColor(ColorUtil.getColorSafely(R.color.lv_check_text_color));
			holder.colorLayout.setBackgroundColor(ColorUtil.getColorSafely(R.color.other_color));
		} else {
			holder.nameView.setTextColor(ColorUtil.getColorSafely(R.color.lv_nocheck_text_color));
			holder.colorLayout.setBackgroundColor(Color.WHITE);
		}
		holder.nameView.setText(chooses.get(position).getChooseName());
		return convertView;
	}
	
}
