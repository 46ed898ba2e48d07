/*
 * Opens the student detail screen for one invite when its row is clicked, building an Intent from
 * the invite's student id and name.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.StudentInvite;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

/**
 * 简历详情
 */
final class InviteDetailClick implements View.OnClickListener
{
    final AfterSeachResumeListActivity activity;

    private final StudentInvite		 invite;

    InviteDetailClick(
	final AfterSeachResumeListActivity component, final StudentInvite invt)
    {
	activity = component;
	invite = invt;
    }

    @Override
    public final void onClick(final View view)
    {
	// The extras stId, stName and from set to fromNormal are what the detail activity receives;
	// the invite's getters are called at click time, not when the listener is built.
	final Intent intent = new Intent(activity,
	    TalentPersonDetailActivity_.class);
	intent.putExtra("stId", invite.getStudentId());
	intent.putExtra("stName", invite.getStudentName());
	intent.putExtra("from", "fromNormal");
	activity.startActivity(intent);
    }
}
