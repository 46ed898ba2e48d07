/*
 * Adapter for the second-level category list. Each row shows a PostCategory's name, and one
 * selected row also shows the check icon and checked text colour. replaceCategories refills the
 * given list in place when a parent row is tapped, and setSelectedPosition moves the mark. Both
 * methods redraw the list.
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

import com.torvivan.android.job.dt.vo.PostCategory;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

/**
 * 二级行业的ListView 的适配器
 */
public final class IndustryChildAdapter extends BaseAdapter {

	final IndustryFragment2 owner;
    private final String logTag = "SecondListViewAdapter";
    
    Context context = null;
    List<PostCategory> categories;
    /**
     * -1 means no row is marked.
     */
    int selectedPosition = -1;

    public IndustryChildAdapter(
		IndustryFragment2 __owner,
		Context context, 
		List<PostCategory> list
	) {
        super();
        this.owner = __owner;
        this.context = context;
        this.categories = list;
    }

    /**
     * Redraws the list, so the old row loses the check mark and the new row gains it.
     */
    public final void setSelectedPosition(int position){
        selectedPosition = position;
        this.notifyDataSetChanged();
    }
    /*
     * 当父列表项被点击时，刷新子列表数据
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
	public final void replaceCategories(List newCategories){
    	// Copies into the existing list rather than swapping it, because that list object is also
    	// the fragment's childCategories. If either list is null, the rows are left unchanged.
    	try {
    		if(newCategories != null && categories != null){
       		 categories.clear();
       		 categories.addAll(newCategories);
       		 this.notifyDataSetChanged();
       	 }
		} catch (Exception e) {
			Log.e(logTag,e.getMessage(),e);
		}
    }

    public final int getCount(){ 
        // A null list counts as empty.
        return categories == null ? 0 : categories.size();
    }
      
    public final Object getItem(int position){
        return categories == null ? null : categories.get(position);
    }
     
    public final long getItemId(int position){
        // Row ids are simply the row positions.
        return position;
    }
 
    public final View getView(int position, View convertView, ViewGroup parent) {
        IndustryChildViewHolder holder = null;

        // A new row is inflated and its views cached in a holder only when no recycled row is
        // supplied. A recycled row reuses the holder kept in its tag.
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_little_frame_layout, parent, false);

            holder = new IndustryChildViewHolder(this);
            holder.label = (TextView)convertView.findViewById(R.id.listitem_textview1);
            holder.checkIcon = (ImageView)convertView.findViewById(R.id.checkImg);

            convertView.setTag(holder);
        }else{
            holder = (IndustryChildViewHolder)convertView.getTag();
        }

        // The selection styling is set on every bind, because a recycled row still carries the
        // previous row's colour and icon visibility.
        if(selectedPosition == position){
            holder.label.setTextColor(ColorUtil.getColorSafely(R.color.lv_check_text_color));
            holder.checkIcon.setVisibility(View.VISIBLE);
        }else{
            holder.label.setTextColor(ColorUtil.getColorSafely(R.color.lv_nocheck_text_color));
            holder.checkIcon.setVisibility(View.GONE);
        }
        holder.label.setText(categories.get(position).getName());
        return convertView;
    }

}
