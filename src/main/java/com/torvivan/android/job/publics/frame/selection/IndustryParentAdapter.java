/*
 * Adapter for the first-level category list. Each row shows a PostCategory's name, and the
 * selected row gets a light grey background and the checked text colour. The list is the
 * fragment's parentCategories. The parent click listener calls setSelectedPosition, which redraws
 * the list to move the mark.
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

import com.torvivan.android.job.dt.vo.PostCategory;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

/**
 * 一级行业的ListView 适配器
 */
public final class IndustryParentAdapter extends BaseAdapter {

	final IndustryFragment2 owner;
    private final String logTag = "FirstListViewAdapter";
    
    Context context = null;
    List<PostCategory> categories;
    /**
     * Stays -1 until the first parent tap, so no row starts marked.
     */
    int selectedPosition = -1;

    public IndustryParentAdapter(IndustryFragment2 __owner, Context context, List<PostCategory> list){
        super();
        this.owner = __owner;
        this.context = context;
        this.categories = list;
    }

    public final void setSelectedPosition(int position){
        selectedPosition = position;
        this.notifyDataSetChanged();
    }
    
    public final int getCount(){
        // A null list counts as empty.
        return categories == null ? 0 : categories.size();
    }
    
    public final Object getItem(int position){
        return categories == null ? null : categories.get(position);
    }
    
    public final long getItemId(int position){
        return position;
    }
    
    public final View getView(int position, View convertView, ViewGroup parent) {
    	IndustryParentViewHolder holder = null;

        // A new row is inflated and its views cached in a holder only when no recycled row is
        // supplied. Otherwise the holder comes from the row's tag.
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_dialog_frame_choose, parent, false);

            holder = new IndustryParentViewHolder(this);
            holder.label = (TextView)convertView.findViewById(R.id.listitem_textview1);
             holder.colorLayout = (LinearLayout)convertView.findViewById(R.id.prolist_colorlayout);

            convertView.setTag(holder);
        }else{
            holder = (IndustryParentViewHolder)convertView.getTag();
        }

        // Both branches set the text colour and background on every bind, because a recycled row
        // may still show another row's selected look.
        if(selectedPosition == position){
             holder.label.setTextColor(ColorUtil.getColorSafely(R.color.lv_check_text_color));
			 holder.colorLayout.setBackgroundColor(Color.LTGRAY);
        }else{
            holder.label.setTextColor(ColorUtil.getColorSafely(R.color.lv_nocheck_text_color));
             holder.colorLayout.setBackgroundColor(Color.WHITE);
        }
        holder.label.setText(categories.get(position).getName());
        return convertView;
    }
}
