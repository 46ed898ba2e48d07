/*
 * Caches the title and checkbox of one child row. SecondListItemClickListener reads the checkbox
 * through the row's tag in order to toggle it.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.CheckBox;
import android.widget.TextView;

public final class SecondListViewHolder {

    TextView titleView;
    CheckBox checkBox;

    final SecondListAdapter owner;

    public SecondListViewHolder(SecondListAdapter secondlistviewadapter) {
        owner = secondlistviewadapter;
    }
}
