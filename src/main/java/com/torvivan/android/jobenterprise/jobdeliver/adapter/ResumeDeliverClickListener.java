/*
 * Click handler for one resume delivery row. On click it opens TalentPersonDetailActivity_ through
 * the adapter's context, passing the source marker "fromDeliver", the delivery's state, ids and
 * names, and the adapter's jobStateId.
 */
package com.torvivan.android.jobenterprise.jobdeliver.adapter;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

final class ResumeDeliverClickListener implements View.OnClickListener {
    final ResumeDeliverAdapter adapter;
    
    private final ResumeDeliver deliver;

    ResumeDeliverClickListener(ResumeDeliverAdapter adapter, ResumeDeliver deliver) {
        this.adapter = adapter;
        this.deliver = deliver;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, TalentPersonDetailActivity_.class);
        intent.putExtra("kind", 0);
        intent.putExtra("from", "fromDeliver");
        // Values come from the deliver object captured at bind time, read when the row is clicked.
        intent.putExtra("state", deliver.getState());
        intent.putExtra("deliverId", deliver.getId());
        intent.putExtra("jobId", deliver.getJobId());
        intent.putExtra("stId", deliver.getStudentId());
        intent.putExtra("stName", deliver.getStudentName());
        intent.putExtra("jobName", deliver.getJobName());
        // Read from the adapter at click time, not when this listener was created.
        intent.putExtra("jobStateId", adapter.jobStateId);
        adapter.context.startActivity(intent);
    }
}
