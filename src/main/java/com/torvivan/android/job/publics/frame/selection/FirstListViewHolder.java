/*
 * Caches the title, chosen-count and background views of one parent row. FirstListAdapter stores
 * it as the row's tag, so recycled rows skip the view lookups.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Viewholder.
 */
public final class FirstListViewHolder {

    public TextView titleView;
    public TextView countView;
    public LinearLayout colorLayout;

    final FirstListAdapter owner;

    public FirstListViewHolder(FirstListAdapter firstlistviewadapter) {
            owner = firstlistviewadapter;
    }
}
