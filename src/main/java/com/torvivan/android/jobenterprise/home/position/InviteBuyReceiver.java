/*
 * Applies a resume-purchase callback broadcast to the row currently selected in the fragment's
 * adapter. When that row's student id matches the broadcast's, the receiver stores the purchase id
 * and student name and writes the row back.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.bo.StudentInvite;

//招聘端购买简历成功返回事件接收器
final class InviteBuyReceiver extends BroadcastReceiver {
	final DiscoveryFragment homeFragment;

	InviteBuyReceiver(DiscoveryFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		try {
			if (intent.getAction().equals("com.buy.resume.callback")) {
				// Missing extras default to -1, and a studentId of -1 never matches, so a
				// broadcast without one changes nothing.
				long buyId = intent.getLongExtra("buyId", -1);
				long studentId = intent.getLongExtra("studentId", -1);
				String studentName = intent.getStringExtra("studentName");
				// Only the selected row is compared; a purchase for any other row is ignored.
				int selected = this.homeFragment.adapter.getSelected();
				StudentInvite invite = (StudentInvite) this.homeFragment.adapter.getItem(selected);
				if (invite.getStudentId() == studentId && studentId != -1) {
					invite.setBuyId(buyId);
					invite.setStudentName(studentName);
					this.homeFragment.adapter.setItem(selected, invite);
				}
			}
		} catch (Exception e) {
			// Any failure, such as a null action or a null adapter, is only logged.
			LogUtil.logError(this.getClass(), e);
		}
	}
}
