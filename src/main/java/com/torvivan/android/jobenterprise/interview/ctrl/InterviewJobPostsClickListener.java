/*
 * Opens the job-post list screen for one interview when its row control is clicked, handing over
 * the interview object captured when the listener was created.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.InterviewInfoVo;

final class InterviewJobPostsClickListener implements View.OnClickListener {
    private final InterviewInfoVo interviewInfo;

    final ArrangeInterViewListActivity activity;
    
    InterviewJobPostsClickListener(ArrangeInterViewListActivity activity, InterviewInfoVo interviewInfo) {
        super();
        this.activity = activity;
        this.interviewInfo = interviewInfo;
    }
    
    @Override
    public void onClick(View view) {
        Intent i = new Intent( activity,
                InterViewJobPostListActivity_.class );
        // Because putExtra has overloads only for Serializable, Parcelable and similar types,
        // InterviewInfoVo must be one of these for this call to compile.
        i.putExtra( "interviewInfo",
                interviewInfo );
        activity.startActivity( i );
    }
}
