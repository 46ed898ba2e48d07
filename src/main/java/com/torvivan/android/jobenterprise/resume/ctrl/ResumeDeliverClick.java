/*
 * Handles a click on a delivered resume. It stores the resume code and delivery id through the
 * activity's recordDao, grays the student name in the row's holder, and then opens the student
 * detail screen for that delivery's student.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

/**
 * 简历投递点击
 */
final class ResumeDeliverClick implements View.OnClickListener
{
    final ResumeListActivity     activity;

    private final ResumeDeliver      deliver;
    private final ResumeListViewHolder holder;

    ResumeDeliverClick(
        final ResumeListActivity component,
        final ResumeDeliver dlve,
        final ResumeListViewHolder vh)
    {
        activity = component;
        deliver = dlve;
        holder = vh;
    }

    @Override
    public final void onClick(final View view)
    {
    	// The insert runs before the existence check, so the check can see the pair just written;
    	// the name turns gray only when isExist reports the pair present.
    	activity.recordDao.insertResumeRecord(deliver.getResumeCode(),deliver.getId());
    	if (activity.recordDao.isExist(deliver.getResumeCode(), deliver.getId()))
    	 {
    		 holder.studentNameText.setTextColor(activity.getResources().getColor(R.color.text_gray_color));
    	 }
        final Long stId = deliver.getStudentId();
        final String stName = deliver.getStudentName();
        final Intent inte = new Intent();
        inte.putExtra("stId", stId);
        inte.putExtra("stName", stName);
        // invite is set to false here, while the invite flow passes a from extra instead.
        inte.putExtra("invite", false);
        inte.setClass(activity, TalentPersonDetailActivity_.class);
        activity.startActivity(inte);
    }
}
