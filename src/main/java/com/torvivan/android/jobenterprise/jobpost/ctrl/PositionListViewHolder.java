/*
 * Holds one position-list row's container layout and five text views, plus its activity; each view
 * field stays null until assigned.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class PositionListViewHolder
{

    final PositionListActivity activity;
    LinearLayout container;
    TextView text1;
    TextView text2;
    TextView text3;
    TextView text4;
    TextView text5;

    public PositionListViewHolder(PositionListActivity activity)
    {
        this.activity = activity;
    }
}
