/*
 * Click listener on an invite row of the talent list. It stores a resume record, greys the
 * student's name when a record exists for that student, and opens the talent detail screen for the
 * student.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.StudentInvite;
import com.torvivan.android.jobenterprise.R;

final class InviteClickListener implements View.OnClickListener {
	final TalentListActivity activity;
	private final StudentInvite invite;
	private final InviteViewHolder holder;

	InviteClickListener(TalentListActivity act, StudentInvite invite, InviteViewHolder holder) {
		this.activity = act;
		this.invite = invite;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		Long studentId = invite.getStudentId();
		String studentName = invite.getStudentName();
		Long inviteId = invite.getInviteId();
		boolean inviteFlag;
		// inviteFlag is true whenever the invite carries any id, whatever its value.
		if(inviteId!=null){
			inviteFlag = true;
		}else{
			inviteFlag = false;
		}
		
		// The insert uses the invite's default resume id, while the check below looks up by
		// student id.
		activity.resumeRecordDao.insertResumeRecord(invite.getDefaultResumeId());
        if(activity.resumeRecordDao.isExist(studentId))
        {
        	// Recolours the name through the row holder, so the change shows without rebinding the
        	// list.
        	holder.stNameView.setTextColor(activity.getResources().getColor(R.color.text_gray_color));
        }
		Intent intent = new Intent();
		// The detail activity must read these same keys: stId, stName and invite.
		intent.putExtra("stId", studentId);
		intent.putExtra("stName", studentName);
		intent.putExtra("invite", inviteFlag);
		intent.setClass(activity, TalentPersonDetailActivity_.class);
		activity.startActivity(intent);
	}
}
