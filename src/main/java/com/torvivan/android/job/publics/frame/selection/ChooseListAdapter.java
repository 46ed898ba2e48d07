/*
 * Single-choice list adapter for CommonChooseFragment that shows each entry in a row with a label
 * and a check image, and makes tapping the row return that entry. Rows are recycled through a
 * SalaryItemHolder kept in the view tag. Each bind installs a new ChooseItemClickListener, which
 * reaches the fragment's from tag and activity through owner.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.dt.vo.Choose;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

final class ChooseListAdapter extends BaseAdapter {
    List<Choose> items;
    /**
     * Position drawn with the theme color and a visible check image; -1 matches no row. It is
     * private and assigned only here, so getView takes the unselected branch for every row.
     */
    private int selectedPosition = -1;
    final CommonChooseFragment owner;

    /**
     * The raw list must hold BaseChoose instances, because getView casts each element. The list is
     * kept by reference.
     */
    public ChooseListAdapter(CommonChooseFragment owner, List items) {
        super();
        this.owner = owner;
        this.items = items;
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
        SalaryItemHolder holder;
        if (convertView == null) {
            // Inflated with a null root, so the inflater does not apply the root layout parameters
            // from the XML to the row.
            convertView = LayoutInflater.from(owner.getActivity()).inflate(R.layout.item_salarys_layout, null);
            holder = new SalaryItemHolder(this);
            holder.label = (TextView) convertView.findViewById(R.id.tv_item);
            holder.checkImage = (ImageView) convertView.findViewById(R.id.checkImg);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.commonDialog);
            convertView.setTag(holder);
        } else {
            holder = (SalaryItemHolder) convertView.getTag();
        }
        // Text size, color, check image and click listener are all reset on each bind, because a
        // recycled row still carries the state of the position it showed before. The new
        // ChooseItemClickListener captures this position's entry.
        BaseChoose choose = (BaseChoose)items.get(position);
        holder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        holder.label.setText(choose.getChooseName());

        if (selectedPosition == position) {
            holder.label.setTextColor(ColorUtil.getColorSafely(R.color.theme_color));
            holder.checkImage.setVisibility(View.VISIBLE);
        } else {
            holder.label.setTextColor(ColorUtil.getColorSafely(R.color.lv_nocheck_text_color));
            holder.checkImage.setVisibility(View.GONE);
        }

        //进行单选结束
        holder.container.setOnClickListener(new ChooseItemClickListener(this,choose));

        return convertView;
    }
}
