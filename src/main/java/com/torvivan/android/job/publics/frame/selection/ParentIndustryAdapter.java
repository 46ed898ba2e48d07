/*
 * Backs the top-level industry list, showing each IndustryType's name. It marks one selected row
 * with the check text colour and a light grey background. ParentItemClickListener calls
 * setSelectedPosition with the tapped row, which redraws the list so that only that row is marked.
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

import com.torvivan.android.job.dt.vo.IndustryType;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

/** 1栏目 */
public final class ParentIndustryAdapter extends BaseAdapter {
	final IndustryFragment fragment;
    Context context = null;
    /**
     * -1 matches no row, so nothing is marked until a parent row is tapped.
     */
    int selectedPosition = -1; // 选中的位置
    
    /** 父列的集合 */
    List<IndustryType> items;

    public ParentIndustryAdapter(
    		IndustryFragment ff, Context context, List<IndustryType> items) {
    	fragment = ff;
        this.context = context;
        this.items = items;
    }
    
	/**
	 * notifyDataSetChanged redraws every visible row, so the old selection loses its marking.
	 */
	public final void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
    	ParentViewHolder holder;
    	// Views are looked up once for each new row and kept in a ParentViewHolder tag for
    	// recycled rows.
    	if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_dialog_frame_choose, parent, false);
            holder = new ParentViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.listitem_textview1);
            holder.colorLayout = (LinearLayout) convertView.findViewById(R.id.prolist_colorlayout);
            convertView.setTag(holder);
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }

        // Both branches set colour and background because a recycled row carries the last row's
        // state.
        if (selectedPosition == position) {
            holder.nameView.setTextColor(ColorUtil.getColorSafely(R.color.lv_check_text_color));
            holder.colorLayout.setBackgroundColor(Color.LTGRAY);
        } else {
            holder.nameView.setTextColor(ColorUtil.getColorSafely(R.color.lv_nocheck_text_color));
            // -1 as an ARGB colour is opaque white.
            holder.colorLayout.setBackgroundColor(-1);
        }
        holder.nameView.setText(items.get(position).getName());

        return convertView;
    }
}
