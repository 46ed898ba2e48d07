/*
 * Adapter for the right list of the multi-choice screen, which holds the children of one parent.
 * showChildren loads the children of the parent at a given index from the owner's dao. When that
 * parent already has picks, it points checkedMap at the same inner map held in owner.chosenMap, so
 * rows whose id is in it appear checked and coloured. getView only displays that map. Toggling is
 * done by SecondListItemClickListener, which calls showChildren again after each change.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SecondListAdapter extends BaseAdapter {

    private final String tag = "SecondListViewAdapter";

    final MultiChooseFragment2 owner;


    Context context = null;
    List<BaseChoose> childItems;
    int selectedPosition = -1;
    /**
     * Maps child id to item for the parent on screen. When it is taken from chosenMap it is the
     * same map object, not a copy, so picks made through chosenMap show up here.
     */
    Map<Long, BaseChoose> checkedMap = new HashMap<Long, BaseChoose>();

    public final void showChildren(int i){
        selectedPosition = i;
        // Keys use the parent id in string form, matching how chosenMap is filled. For example, id
        // 7 becomes "7".
        String parent = "" + owner.firstList.get(i).getChooseId();
        if(owner.chosenMap.containsKey(parent)){
            checkedMap = owner.chosenMap.get(parent);
        }
        this.childItems = owner.dao.getChildList(parent + "");
        notifyDataSetChanged();
    }

    public SecondListAdapter(MultiChooseFragment2 multichoose2fra, Context context, List<BaseChoose> list) {
        super();
        owner = multichoose2fra;
        this.context = context;
        this.childItems = list;
    }

    @Override
    public final int getCount() {
        return this.childItems == null ? 0 : childItems.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.childItems == null ? null : childItems.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int index, View convertView, ViewGroup parent) {
        BaseChoose baseChoose = (BaseChoose) getItem(index);
        SecondListViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mutil_choose_list, parent, false);
            holder = new SecondListViewHolder(this);
            holder.titleView = (TextView) convertView.findViewById(R.id.certifi);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.certifi_checkbox);
            convertView.setTag(holder);
        } else {
            holder = (SecondListViewHolder) convertView.getTag();
        }


        // The checked state is set on every bind because a recycled row keeps the checkbox state
        // of the item it showed before.
        if(checkedMap.containsKey(baseChoose.getChooseId())){
            holder.titleView.setTextColor(ColorUtil.getColorSafely(R.color.lv_check_text_color));
            holder.checkBox.setChecked(true);
        }else{
            holder.titleView.setTextColor(ColorUtil.getColorSafely(R.color.lv_nocheck_text_color));
            holder.checkBox.setChecked(false);
        }

        holder.titleView.setText(childItems.get(index).getChooseName());

        return convertView;
    }
}
