/*
 * Adapter for the child-category list of SelectAndInputFragment. Each row shows a BaseChoose name
 * and a check image that is visible only at selectedPosition. BigCategoryItemClickListener refills
 * the rows through updateChooses and removes the mark when a parent is tapped.
 * LittleCategoryItemClickListener marks the child that was tapped.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

/** 小类列表适配器 */
public final class LittleCategoryAdapter extends BaseAdapter {
	final SelectAndInputFragment fragment;
	Context context = null;
	/** 小类List */
	List<BaseChoose> chooses;
	/** 当前选定的位置 */
	int selectedPosition = -1;

	/** 构造方法 */
	public LittleCategoryAdapter(SelectAndInputFragment fragment, Context context, List chooses) {
		// The raw List is stored unchecked, so its elements must be BaseChoose for getView to read
		// their names.
		this.fragment = fragment;
		this.context = context;
		this.chooses = chooses;
	}

	/** 设置当前选定的位置 */
	public final void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		// -1 matches no row and removes the mark.
		notifyDataSetChanged();
	}

	/** 更新小类列表 */
	public final void updateChooses(List<BaseChoose> newChooses) {
		try {
			// Both lists must be non-null. A null newChooses keeps the old rows, and a null
			// backing list means this method never fills any rows.
			if (newChooses != null && chooses != null) {
				// Refills the list given to the constructor in place instead of replacing the
				// reference.
				chooses.clear();
				chooses.addAll(newChooses);
				notifyDataSetChanged();
			}
		} catch (Exception e) {
			// An exception from clear or addAll is logged and not rethrown, so the click that
			// caused it carries on.
			LogUtil.error(getClass(), e);
		}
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
		LittleCategoryViewHolder holder;
		if (convertView == null) {
			// A row is inflated only when no recycled view is offered.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_little_frame_layout, parent, false);
			holder = new LittleCategoryViewHolder(this);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.listitem_textview1);
			holder.checkView = (ImageView) convertView
					.findViewById(R.id.checkImg);
			convertView.setTag(holder);
		} else {
			holder = (LittleCategoryViewHolder) convertView.getTag();
		}
		// Both branches set the color and the visibility, because a recycled row keeps its earlier
		// look.
		if (selectedPosition == position) {
			holder.nameView
					.setTextColor(ColorUtil
							.getColorSafely(R.color.lv_check_text_color));
			holder.checkView.setVisibility(View.VISIBLE);
		} else {
			holder.nameView
					.setTextColor(ColorUtil
							.getColorSafely(R.color.lv_nocheck_text_color));
			holder.checkView.setVisibility(View.GONE);
		}
		holder.nameView.setText(chooses.get(position).getChooseName());
		return convertView;
	}
}
