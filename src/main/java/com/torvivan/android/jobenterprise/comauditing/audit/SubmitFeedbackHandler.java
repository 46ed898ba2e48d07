/*
 * Response handler tied to a NewAuditBaseInfoFragment. On a successful Feedback it copies
 * auditState and dataState into static fields of LoginCmd. It then shows a success dialog whose
 * confirm runs AuditStateBroadcastListener. An unsuccessful feedback does nothing here.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.util.LoginCmd;

import java.util.Map;

final class SubmitFeedbackHandler extends ObjectRequestHandler<Feedback> {
	final NewAuditBaseInfoFragment fragment;

	SubmitFeedbackHandler(NewAuditBaseInfoFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public final void onSuccess(Object vo) {
		Feedback feedback = (Feedback) vo;
		if (feedback.isSuccess()) {
			Map<String, Object> feedBackVo = (Map<String, Object>) feedback
					.getVo();
			// A missing key stores -1, and a value that is not an Integer makes the cast throw.
			LoginCmd.auditState = feedBackVo.get("auditState") == null ? -1
					: (Integer) feedBackVo.get("auditState");
			LoginCmd.dataState = feedBackVo.get("dataState") == null ? -1
					: (Integer) feedBackVo.get("dataState");

			SweetAlertDialog sDialog = new SweetAlertDialog(this.getContext(), 2)
					.setContentText("信息上传成功").setConfirmText("OK")
					.showCancelButton(false);
			sDialog.setConfirmClickListener(new AuditStateBroadcastListener(
					this));
			sDialog.show();
		}
	}
}
