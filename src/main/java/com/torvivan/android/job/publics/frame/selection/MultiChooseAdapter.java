/*
 * Multi-choice adapter for CommonMutilChooseFragment that shows each entry with a check box and
 * keeps the fragment's checkedMap and selectedMap in step with what is drawn. The constructor
 * seeds checkedMap. Each getView call then reads checkedMap to color the row, set the box, and add
 * or remove the entry in selectedMap. Rows are recycled through a ChooseViewHolder in the view
 * tag.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

final class MultiChooseAdapter extends BaseAdapter {
    final CommonMutilChooseFragment owner;
    List items;

    public MultiChooseAdapter(CommonMutilChooseFragment owner, List items) {
        super();
        this.owner = owner;
        this.items = items;
        // First every listed id is set false, then every id in owner.items is set true, so the
        // second loop wins. For example, list ids 1, 2, 3 with owner.items holding id 2 give {1
        // false, 2 true, 3 false}.
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                BaseChoose choose = (BaseChoose) items.get(i);
                owner.checkedMap.put(choose.getChooseId(), false);
            }
        }
        if (owner.items != null && owner.items.size() > 0) {
            for (int i = 0; i < owner.items.size(); i++) {
                BaseChoose choose = owner.items.get(i);
                owner.checkedMap.put(choose.getChooseId(), true);
            }
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChooseViewHolder holder;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false gives the row the list's layout
            // parameters.
            convertView = LayoutInflater.from(owner.activity).inflate(R.layout.item_mutil_choose_list, parent, false);
            holder = new ChooseViewHolder(this);
            holder.title = (TextView) convertView.findViewById(R.id.certifi);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.certifi_checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ChooseViewHolder) convertView.getTag();
        }

        final BaseChoose item = (BaseChoose) getItem(position);
        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        holder.title.setText(item.getChooseName());
        // The listener is replaced before setChecked below, so a change event fired by setChecked
        // reaches the listener for this item rather than the one from the row's previous position.
        holder.checkBox.setOnCheckedChangeListener(new ChooseCheckListener(this, item, holder));

        // Unboxing needs an entry for this id; the constructor put one for every item in the list
        // it received.
        boolean checked = owner.checkedMap.get(item.getChooseId());
        if (checked) {
            holder.title.setTextColor(ColorUtil.getColorSafely(R.color.lv_check_text_color));
            owner.selectedMap.put(item.getChooseId(), item);
        } else {
            holder.title.setTextColor(ColorUtil.getColorSafely(R.color.lv_nocheck_text_color));
            if (owner.selectedMap.containsKey(item.getChooseId())) {
                owner.selectedMap.remove(item.getChooseId());
            }
        }
        holder.checkBox.setChecked(checked);
        convertView.setOnClickListener(new ToggleClickListener(this, holder));
        return convertView;
    }
}
