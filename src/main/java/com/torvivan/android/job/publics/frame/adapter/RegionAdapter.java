/*
 * List adapter that shows Region names in rows and marks at most one row, the one at
 * selectedPosition. That row gets the checked text color and a visible check image. Callers move
 * the mark with setSelectedPosition and swap the contents with updateRegions, and both refresh the
 * list.
 */
package com.torvivan.android.job.publics.frame.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.job.dt.vo.Region;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

/**
 * 区域列表适配器
 *
 */
public final class RegionAdapter extends BaseAdapter {

	LayoutInflater inflater = null;
	Context context;
	/** 地区 */
	List<Region> regions;
	/** 当前选定的位置 */
	int selectedPosition = -1;

	/**
	 * The given list is kept as the backing list. updateRegions therefore clears and refills this
	 * same list object.
	 */
	public RegionAdapter(Context context, List<Region> regions) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.regions = regions;
	}
	
	/**
	 * 设置当前选定的位置
	 * @param selectedPosition
	 */
	public final void setSelectedPosition(int selectedPosition) {
		// The start value -1 matches no row, so passing it removes the mark.
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	public final void updateRegions(List<Region> newRegions) {
		try {
			// A null newRegions is ignored and the current rows stay. Any exception from clear or
			// addAll is logged, not rethrown.
			if (newRegions != null) {
				regions.clear();
				regions.addAll(newRegions);
				this.notifyDataSetChanged();
			}
		} catch (Exception e) {
			Log.e("updateCityAdapter", e.getMessage(), e);
		}
	}

	@Override
	public final int getCount() {
		// A null list reports zero rows, so the list view stays empty instead of failing.
		return regions == null ? 0 : regions.size();
	}

	@Override
	public final Object getItem(int position) {
		return regions == null ? null : regions.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		RegionViewHolder holder;
		// A row is inflated only when no recycled view is offered. Recycled rows reuse the holder
		// stored in their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_salarys_layout,
					parent, false);
			holder = new RegionViewHolder(this);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_item);
			holder.checkView = (ImageView) convertView
					.findViewById(R.id.checkImg);
			convertView.setTag(holder);
		} else {
			holder = (RegionViewHolder) convertView.getTag();
		}
		holder.nameView.setText(regions.get(position).getName());
		// Both branches set the color and the visibility, because a recycled row keeps whatever
		// state it last showed.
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
		return convertView;
	}
}
