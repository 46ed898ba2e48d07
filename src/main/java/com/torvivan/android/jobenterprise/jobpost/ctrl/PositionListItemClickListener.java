/*
 * Opens the delivery list for one job when its row is clicked, passing the job, its id and the
 * source screen, then finishes the position list.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.JobHurlInfo;
import com.torvivan.android.jobenterprise.jobdeliver.ctrl.JobDeliverListActivity_;

final class PositionListItemClickListener
    implements android.view.View.OnClickListener
{

    final PositionListActivity activity;
    private final JobHurlInfo jobInfo;
    

    PositionListItemClickListener(PositionListActivity activity, JobHurlInfo jobHurlInfo)
    {
        this.activity = activity;
        this.jobInfo = jobHurlInfo;
    }

    @Override
    public final void onClick(View view)
    {
    	Intent dropInIntent = new Intent(activity.context, JobDeliverListActivity_.class);
    	dropInIntent.putExtra("jobInfo", jobInfo);
    	dropInIntent.putExtra("jobId", jobInfo.getId());
    	// Holds the class's toString, e.g. "class
    	// com.torvivan.android.jobenterprise.jobpost.ctrl.PositionListActivity", not the bare name.
    	dropInIntent.putExtra("from", PositionListActivity.class+"");
    	
        activity.context.startActivity(dropInIntent);
        // Finishing right after startActivity takes the position list off the back stack, so Back
        // from the delivery list does not return to it.
        activity.finish();
    }
}
