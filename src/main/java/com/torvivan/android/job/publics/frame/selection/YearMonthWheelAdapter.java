/*
 * Turns an int array into centered 17sp black text rows of fixed height for a wheel, showing each
 * value as its decimal string. Styling is applied only when a row is first created; reused rows
 * only get their text replaced.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvivan.android.job.publics.frame.date.DisplayUtil;
import com.torvivan.android.job.publics.frame.date.TosGallery;

final class YearMonthWheelAdapter extends BaseAdapter {
    final YearMonthPickerFragment fragment;
    private int[] values = null;
    /**
     * 45 is in dip; the constructor converts it to pixels for the current display, so after
     * construction the field holds pixels.
     */
    int itemHeight = 45;

    public YearMonthWheelAdapter(YearMonthPickerFragment yearMonthPickerFragment,
                               int[] values) {
        this.fragment = yearMonthPickerFragment;
        this.itemHeight = ((int) DisplayUtil.dipToPx(fragment.getActivity(), itemHeight));
        this.values = values;
    }

    @Override
    public final int getCount() {
        return values != null ? values.length : 0;
    }

    @Override
    public final Object getItem(int position) {
        // Returns null for every item and 0 for every id; the fragment reads wheel positions and
        // indexes its own arrays instead.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = null;
        if (convertView == null) {
            // Uses the fragment's activity field, which init sets before creating this adapter.
            convertView = new TextView(this.fragment.activity);
            convertView.setLayoutParams(new TosGallery.LayoutParams(
                    android.view.ViewGroup.LayoutParams.FILL_PARENT,
                    this.itemHeight));
            textView = (TextView) convertView;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
        }
        String text = String.valueOf(this.values[position]);
        if (textView == null) {
            textView = (TextView) convertView;
        }
        textView.setText(text);
        return convertView;
    }
}
