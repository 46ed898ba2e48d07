/*
 * Opens the talent detail screen for a tapped delivery in the expandable job list. The group
 * position picks the job's delivery list from the adapter, the child position picks the
 * ResumeDeliver, and its student and job ids go into the intent.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

import java.util.List;

final class ResumeDeliverClickListener implements ExpandableListView.OnChildClickListener {

    ResumeDeliverClickListener(ArrangeInterViewJobPostListActivity activity) {
        this.activity = activity;
    }

    final ArrangeInterViewJobPostListActivity activity;

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // 获取收件对象
        final ResumeDeliver deliver = (ResumeDeliver) ((List) this.activity.adapter.getDeliverLists().get(groupPosition))
                .get(childPosition);

        // 跳转到人才详细页面
        Intent intent = new Intent(this.activity, TalentPersonDetailActivity_.class);
        intent.putExtra("isMsg", true);
        intent.putExtra("kind", 0);
        // 标识从收到简历搜索来
        intent.putExtra("from", "fromDeliver");

        intent.putExtra("stId", deliver.getStudentId());
        intent.putExtra("jobId", deliver.getJobId());
        this.activity.startActivity(intent);

        // Returning false tells ExpandableListView that the click was not consumed, so its default
        // child-click handling still runs.
        return false;
    }
}
