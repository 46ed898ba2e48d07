/*
 * Opens TalentPersonDetailActivity_ for one invited student. It sends the source marker
 * "fromNormal", the student id and name, and the adapter's jobStateId read at click time. Unlike
 * the delivery listener, it sends no delivery, job or state extras.
 */
package com.torvivan.android.jobenterprise.jobdeliver.adapter;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.StudentInvite;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

final class StudentInviteClickListener implements View.OnClickListener {
    final StudentInviteAdapter adapter;
    
    private final StudentInvite invite;

    StudentInviteClickListener(StudentInviteAdapter adapter, StudentInvite invite) {
        this.adapter = adapter;
        this.invite = invite;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, TalentPersonDetailActivity_.class);
        intent.putExtra("from", "fromNormal"); // 从普通人才中心过来的
        intent.putExtra("stId", invite.getStudentId());
        intent.putExtra("stName", invite.getStudentName());
        intent.putExtra("jobStateId", adapter.jobStateId);
        adapter.context.startActivity(intent);
    }
}
