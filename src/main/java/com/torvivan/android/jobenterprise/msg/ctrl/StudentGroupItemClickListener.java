/*
 * Handles a click on one student visit row. When the local table says the message is unread, it
 * calls setMsgRead with that message's id and type. It then marks the message read locally, and
 * only if that update succeeds hides the row's item view and broadcasts a list refresh. Last, it
 * opens the student's detail screen. An exception at any step is logged and skips the steps after
 * it.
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

final class StudentGroupItemClickListener implements View.OnClickListener {

	final StudentGroupSeeMeActivity activity;
	MsgTable message;
	StudentGroupViewHolder holder;
	int itemType;

	public StudentGroupItemClickListener(final StudentGroupSeeMeActivity activity,
			MsgTable message, StudentGroupViewHolder holder) {
		this.activity = activity;
		this.message = message;
		this.holder = holder;
		this.itemType = 0;
	}

	@Override
	public void onClick(View v) {
		try {

			boolean isReadFlag = activity.msgTableDao.queryIsRead(message.getMsgId(),
					message.getMessageTypeId(), LoginCmd.comId);
			if (!isReadFlag) {
				// The id and type are kept on the activity so that the retry after a re-login can
				// resend the same read mark.
				activity.msgId = (message.getMsgId());
				activity.msgType = (message.getMessageTypeId());
				StudentGroupSeeMeActivity.setMsgRead(activity, activity.msgId, activity.msgType);
			}
			boolean b = activity.msgTableDao.updateRead(true, message.getMsgId(),LoginCmd.userId);
			if(b){
				holder.itemView.setVisibility(View.INVISIBLE);
				Intent intent = new Intent(
						"com.torvivan.ent.update.msg_list");
				intent.putExtra("what", "updateWhoSeeMe");
				LocalBroadcastManager.getInstance(activity)
						.sendBroadcast(intent);
			}
			Intent intent = new Intent(activity,
					TalentPersonDetailActivity_.class);
			intent.putExtra("from", "fromNormal");
			// A data id that does not parse becomes 0 through the default passed to toLong.
			intent.putExtra("stId",
					StringUtils.toLong(message.getDataId(), 0l));
			intent.putExtra("stName", activity.studentName);
			intent.putExtra("fromWhoSee", true);
			activity.startActivity(intent);
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}

}
