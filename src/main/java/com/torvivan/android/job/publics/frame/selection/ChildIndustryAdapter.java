/*
 * Backs the second-level industry list. It shows each IndustryType's name and marks one selected
 * row with a check image and a highlight colour. ParentItemClickListener refills it through
 * setItems when a parent row is tapped. ChildItemClickListener marks a row through
 * setSelectedPosition before the fragment confirms. The list it holds is the one passed in, so
 * setItems changes the caller's list in place.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.job.dt.vo.IndustryType;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

/** 2栏目 */
public final class ChildIndustryAdapter extends BaseAdapter {
	private final String tag = "SecondListViewAdapter";
    Context context = null;
    /**
     * -1 matches no row, since positions start at 0, so every row draws unchecked.
     */
    int selectedPosition = -1; // 选中的位置
    List<IndustryType> items;  // 子列的集合
    final IndustryFragment fragment;

    public ChildIndustryAdapter(IndustryFragment ff, Context context, List<IndustryType> items) {
    	fragment = ff;
        this.context = context;
        this.items = items;
    }

	public final void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	/**
	 * Copies the new items into the existing list rather than replacing it. A null argument or a
	 * null held list leaves the rows unchanged, and any exception is only logged.
	 */
	public final void setItems(List<IndustryType> items) {
		try {
			if (items != null && this.items != null) {
				this.items.clear();
				this.items.addAll(items);
				notifyDataSetChanged();
			}
		} catch (Exception e) {
			Log.e(tag, e.getMessage(), e);
		}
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
    	ChildViewHolder holder;
    	// Views are looked up once for each new row and kept in a ChildViewHolder tag for recycled
    	// rows.
    	if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_little_frame_layout,
                    parent, false);
            holder = new ChildViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.listitem_textview1);
            holder.checkImage = (ImageView) convertView.findViewById(R.id.checkImg);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // A recycled row keeps the previous row's colour and visibility, so both branches set them
        // every time.
        if (selectedPosition == position) {
            holder.nameView.setTextColor(ColorUtil.getColorSafely(R.color.lv_check_text_color));
            holder.checkImage.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setTextColor(ColorUtil.getColorSafely(R.color.lv_nocheck_text_color));
            holder.checkImage.setVisibility(View.GONE);
        }
        holder.nameView.setText(items.get(position).getName());
        return convertView;
    }
}
