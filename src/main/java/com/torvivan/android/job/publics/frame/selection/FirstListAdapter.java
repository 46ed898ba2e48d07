/*
 * Adapter for the left list of the two-level multi-choice screen, which holds the parent
 * categories. Each row shows the item's name. The row at selectedPosition gets check-colour text
 * on a light grey background. Each row also shows how many children have been chosen under that
 * parent, read from the owner's chosenMap, which is keyed by the parent id as a string.
 * setSelectedPosition stores the index and refreshes every row, so the highlight follows the last
 * parent set.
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
import java.util.Map;

public final class FirstListAdapter extends BaseAdapter {

    private final String tag = "FirstListViewAdapter";

    final MultiChooseFragment2 owner;

    Context context = null;
    List<BaseChoose> items;

    /**
     * Minus one means no parent is selected, so every row is drawn unhighlighted.
     */
    int selectedPosition = -1;

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int i) {
        selectedPosition = i;
        // Refreshing every row is needed because both the old and the new highlighted row must be
        // redrawn.
        notifyDataSetChanged();
    }

    public FirstListAdapter(MultiChooseFragment2 multichoose2fra, Context context, List list) {
        super();
        owner = multichoose2fra;
        this.context = context;
        items = list;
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
        return (long) position;
    }

    @Override
    public final View getView(int index, View convertView, ViewGroup parent) {
        FirstListViewHolder holder;
        // A recycled row already carries its holder in its tag, so the three child views are
        // looked up only when a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mutil_choose_2_left_list_, parent, false);
            holder = new FirstListViewHolder(this);
            holder.titleView = (TextView) convertView.findViewById(R.id.listitem_textview1);
            holder.colorLayout = (LinearLayout) convertView.findViewById(R.id.prolist_colorlayout);
            holder.countView = (TextView) convertView.findViewById(R.id.listitem_recordnum);
            convertView.setTag(holder);
        } else {
            holder = (FirstListViewHolder) convertView.getTag();
        }

        if (selectedPosition == index) {
            holder.titleView.setTextColor(ColorUtil.getColorSafely(R.color.lv_check_text_color));
            holder.colorLayout.setBackgroundColor(Color.LTGRAY);
        } else {
            holder.titleView.setTextColor(ColorUtil.getColorSafely(R.color.lv_nocheck_text_color));
            holder.colorLayout.setBackgroundColor(Color.WHITE);
        }
        BaseChoose choose = items.get(index);
        holder.titleView.setText(choose.getChooseName());
        // The key comes from owner.firstList, which is the same list this adapter was built with
        // in the owner's init, so index positions match. For example, parent id 12 becomes the key
        // "12", and two chosen children under it display as 2.
        String partent = "" + owner.firstList.get(index).getChooseId();
        if(owner.chosenMap.containsKey(partent)){
            Map<Long, BaseChoose> map = owner.chosenMap.get(partent);
            holder.countView.setText(map.size() + "");
        }else{
            // Clearing the count matters because a recycled row may still show the number
            // belonging to another parent.
            holder.countView.setText("");
        }
        return convertView;
    }
}
