package com.torvivan.android.jobenterprise.jobdeliver.adapter;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

/**
 * Opens TalentPersonDetailActivity_ for one delivered resume. It passes the delivery, job, student
 * and state so the detail screen can act on this specific delivery.
 */
final class ResumeDeliverClickListener implements View.OnClickListener {
    final ResumeDeliverAdapter adapter;
    
    private final ResumeDeliver deliver;

    ResumeDeliverClickListener(ResumeDeliverAdapter adapter, ResumeDeliver deliver) {
        this.adapter = adapter;
        this.deliver = deliver;
    }

    @Override
    public final void onClick(View v) {
        Intent intent2 = new Intent(adapter.context, TalentPersonDetailActivity_.class);
        intent2.putExtra("kind", 0);
        // "fromDeliver" tells the detail screen it was reached from a delivery, as opposed to
        // "fromNormal" in StudentInviteClickListener. These keys must match what that screen
        // reads.
        intent2.putExtra("from", "fromDeliver");
        intent2.putExtra("state", deliver.getState());
        intent2.putExtra("deliverId", deliver.getId());
        intent2.putExtra("jobId", deliver.getJobId());
        intent2.putExtra("stId", deliver.getStudentId());
        intent2.putExtra("stName", deliver.getStudentName());
        intent2.putExtra("jobName", deliver.getJobName());
        // Read from the adapter at click time. It is null if setJobStateId was never called.
        intent2.putExtra("jobStateId", adapter.jobStateId);
        adapter.context.startActivity(intent2);
    }
}
