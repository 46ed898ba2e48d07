/*
 * Handles a click on one chosen work-area row: it points the activity's workDetailView at this
 * row's text view, takes the row's name as the city, then opens the work-detail editor.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class JobPostAddChooseClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity activity;
    private final TextView chooseView;
    private final RelativeLayout chooseLayout;

    JobPostAddChooseClickListener(JobPostAddActivity activity, TextView textview, RelativeLayout chooseLayout)
    {
        this.activity = activity;
        chooseView = textview;
        this.chooseLayout = chooseLayout;
    }

    @Override
    public final void onClick(View view)
    {
        activity.workDetailView = chooseView;
        // The layout's tag must be an Integer index into selectedWorkAreas; a missing tag or
        // out-of-range index throws before the editor opens.
        activity.cityName = activity.selectedWorkAreas.get((Integer)chooseLayout.getTag()).getChooseName();
        activity.openWorkDetailEditor();
    }
}
