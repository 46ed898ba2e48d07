/*
 * Handles a click on one verify message row, choosing a branch by message type. Type 5 opens the
 * job fair sign detail with the data id as fair id. Type 7 opens the company audit screen and
 * finishes the list when the current status equals the expected one, and otherwise shows a dialog
 * saying the audit message is outdated. Afterwards, whatever the type, it checks the local read
 * flag and sends a read mark if the message is unread. Only when the local update succeeds does it
 * hide the row and broadcast a list refresh.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.comauditing.ctrl.NewAuditComActivity_;
import com.torvivan.android.jobenterprise.jobfair.ctrl.JobFairSignDetailActivity_;
import com.torvivan.android.jobenterprise.msg.vo.MsgTable;
import com.torvivan.android.jobenterprise.task.ctrl.TalkDetailActivity_;

final class TalkVerifyClickListener implements View.OnClickListener {

	final TalkAndFairVerifyListActivity activity;
	MsgTable message;
	int expectedStatus;
	/**
	 * Both statuses are fixed at construction, and only a type 7 message compares them.
	 */
	int currentStatus;
	TalkVerifyViewHolder holder;

	public TalkVerifyClickListener(final TalkAndFairVerifyListActivity activity, MsgTable message,
			TalkVerifyViewHolder holder, int expectedStatus, int currentStatus) {
		super();
		this.activity = activity;
		this.message = message;
		this.holder = holder;
		this.currentStatus = currentStatus;
		this.expectedStatus = expectedStatus;
	}

	@Override
	public void onClick(View view) {
		try {
			if (message.getMessageTypeId() == 4) {
				message.getContent().split(";");
				Intent intent = new Intent(activity, TalkDetailActivity_.class);
			} else if (message.getMessageTypeId() == 5) {
				Intent intent = new Intent(activity,
						JobFairSignDetailActivity_.class);
				intent.putExtra("fairId", message.getDataId());
				activity.startActivity(intent);
			} else if(message.getMessageTypeId() == 7){
				if(currentStatus == expectedStatus){
					Intent intent = new Intent(activity, NewAuditComActivity_.class);
					activity.startActivity(intent);
					activity.finish();
				}else{
					// The dialog puts the row's current content text under the outdated notice.
					new SweetAlertDialog(activity, 3)
					.setContentText("该审核消息已过时\n"+holder.contentView.getText().toString())
					.setConfirmText("确定").show();
				}
			}
			boolean isReadFlag = activity.msgTableDao.queryIsRead(
					message.getMsgId(), message.getMessageTypeId(), LoginCmd.comId);
			if (!isReadFlag) {
				// Saved on the activity so a retry after a re-login can repeat the same read mark.
				activity.selectedMsgId = (message.getMsgId());
				activity.selectedMsgType = (message.getMessageTypeId());
				activity.setMsgRead(activity.selectedMsgId, activity.selectedMsgType);
			}
			boolean b = activity.msgTableDao.updateRead(true, message.getMsgId(),LoginCmd.comId);
			if(b){
				holder.itemView.setVisibility(View.INVISIBLE);
				Intent intent = new Intent(
						"com.torvivan.ent.update.msg_list");
				intent.putExtra("what", "updateVerify");
				activity.localBroadcastManager.sendBroadcast(intent);
			}
		} catch (Exception e) {
			LogUtil.logError("TalkAndFairVerifyListActivity", e);
		}

	}

}
