/*
 * Toggles one interview's selection in the list activity's shared state. selectedMap holds a flag
 * per interview id and selectedIds holds the ids currently selected. Both are updated together on
 * every click, and the adapter redraws afterwards.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

import com.torvivan.android.job.bo.InterviewInfoVo;

final class InterviewSelectClickListener implements View.OnClickListener {
    private final InterviewInfoVo interviewInfo;

    final ArrangeInterViewListActivity activity;
    
    InterviewSelectClickListener(ArrangeInterViewListActivity activity, InterviewInfoVo interviewInfo) {
        super();
        this.activity = activity;
        this.interviewInfo = interviewInfo;
    }
    
    @Override
    public void onClick(View view) {
        // An id that is absent or mapped to false counts as unselected, so the first click on any
        // row selects it.
        if ( activity.selectedMap.containsKey(
                interviewInfo.getId() )
                && activity.selectedMap
                        .get( interviewInfo
                                .getId() ) )
        {
            activity.selectedMap.put(
                    interviewInfo.getId(),
                    false );
            activity.selectedIds
                    .remove( Long.valueOf( interviewInfo
                            .getId() ) );
        }
        else
        {
            activity.selectedMap.put(
                    interviewInfo.getId(),
                    true );
            activity.selectedIds
                    .add( Long.valueOf( interviewInfo
                            .getId() ) );
        }
        // The adapter is notified after both collections change, so rows are rebuilt against the
        // new selection state.
        activity.adapter
                .notifyDataSetChanged();
    }
}
