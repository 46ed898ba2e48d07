/*
 * Holds six text views for one row of the multi-select job list, plus its activity; each view
 * field stays null until assigned.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.widget.TextView;

final class MutilSelectViewHolder
{

    final MutilSelectJobListActivity activity;
    TextView text1;
    TextView text2;
    TextView text3;
    TextView text4;
    TextView text5;
    TextView text6;

    MutilSelectViewHolder(MutilSelectJobListActivity activity)
    {
        this.activity = activity;
    }
}
