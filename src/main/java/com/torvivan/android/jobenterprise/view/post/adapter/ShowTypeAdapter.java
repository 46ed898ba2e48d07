/*
 * Backs a three-option display-style list with single selection. getView marks the row at the
 * selected index. A row click stores its position and calls notifyDataSetChanged, so every row
 * redraws with the new mark. getShowType turns the zero-based index into the 1–3 code, so the
 * first option stays chosen until a click changes it.
 */
package com.torvivan.android.jobenterprise.view.post.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

/**
 * 晋升路线的展示方式（1 金字塔，2 阶梯，3 横向列表），单选，默认第一种
 */
public class ShowTypeAdapter extends BaseAdapter {

    /**
     * Display order here fixes the codes: position 0, 1 and 2 map to show types 1, 2 and 3.
     */
    private static final String[] NAMES = {"金字塔", "阶梯", "列表"};

    private final Context context;
    private int selected;

    public ShowTypeAdapter(Context context) {
        this.context = context;
    }

    /** 选中的展示方式：1、2 或 3 */
    public int getShowType() {
        // Index 0 maps to 1, so an untouched adapter reports 1.
        return selected + 1;
    }

    @Override
    public int getCount() {
        return NAMES.length;
    }

    @Override
    public String getItem(int position) {
        return NAMES[position];
    }

    @Override
    public long getItemId(int position) {
        return position + 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_post_way_select, parent, false);
        TextView tvText = (TextView) view.findViewById(R.id.tv_text);
        tvText.setText(NAMES[position]);
        tvText.setSelected(position == selected);
        view.findViewById(R.id.iv_checked_single).setVisibility(position == selected ? View.VISIBLE : View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebinding all rows is what clears the mark from the previously selected row.
                selected = position;
                notifyDataSetChanged();
            }
        });
        return view;
    }
}
