/*
 * Handles a click on a who-saw-me row. The student name is the second field of the
 * semicolon-separated content. Grouped rows, with itemType above 1, hide the badge, store the
 * checked flag and open that student's visit list. Single rows send a read mark when unread, then
 * on a successful local update hide the badge and broadcast a refresh, and open the student's
 * detail screen.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.msg.vo.MsgTable;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

final class WhoSeeMeItemClickListener implements View.OnClickListener {

	final WhoSeeMeActivity activity;
	MsgTable message;
	int itemType;
	WhoSeeMeViewHolder holder;

	public WhoSeeMeItemClickListener(final WhoSeeMeActivity activity,
			int itemType, MsgTable message, WhoSeeMeViewHolder holder) {
		this.activity = activity;
		this.message = message;
		this.holder = holder;
		this.itemType = itemType;
	}

	@Override
	public void onClick(View v) {
		try {
			String[] arr = null;
			if(message.getContent() == null){
				 arr = null;
			}else{
				 arr =message.getContent().split(";");
			}
			String stuName = "";
			// Content "x;name;y" gives "name", while "x;name" has only two fields, so the name
			// stays empty, as it does for null content.
			if (arr != null && arr.length >= 3) {
				stuName = arr[1];
			}
			// grouped entries open the list of visits by this student
			if (itemType > 1) {
				holder.badge.setVisibility(View.INVISIBLE);
				activity.studentIsCheckDao.updateIsCheckSee(LoginCmd.userId,message.getDataId(),true);
				Intent intent = new Intent(activity,
						StudentGroupSeeMeActivity_.class);
				// A data id that does not parse becomes 0.
				intent.putExtra("dataId",
						StringUtils.toLong(message.getDataId(), 0l));
				intent.putExtra("studentName", stuName);
				activity.startActivity(intent);
			} else {
				boolean isReadFlag = activity.msgTableDao.queryIsRead(
						message.getMsgId(), message.getMessageTypeId(), LoginCmd.comId);
				if (!isReadFlag) {
					// Saved on the activity so WhoSeeMeRetryCallback can resend the same read mark
					// after a re-login.
					activity.selectedMsgId = (message.getMsgId());
					activity.selectedMsgType = (message.getMessageTypeId());
					activity.setMsgRead(activity.selectedMsgId, activity.selectedMsgType);
				}
				boolean b = activity.msgTableDao.updateRead(true, message.getMsgId(),LoginCmd.userId);
				if(b){
					holder.badge.setVisibility(View.INVISIBLE);
					Intent intent = new Intent(
							"com.torvivan.ent.update.msg_list");
					intent.putExtra("what", "updateWhoSeeMe");
					LocalBroadcastManager.getInstance(activity)
							.sendBroadcast(intent);
				}
				Intent intent = new Intent(activity,
						TalentPersonDetailActivity_.class);
				intent.putExtra("from", "fromNormal");
				intent.putExtra("stId",
						StringUtils.toLong(message.getDataId(), 0l));
				intent.putExtra("stName", stuName);
				intent.putExtra("fromWhoSee", true);
				activity.startActivity(intent);
			}
		} catch (Exception e) {
			LogUtil.logError("WhoSeeMeActivity", e);
		}
	}

}
