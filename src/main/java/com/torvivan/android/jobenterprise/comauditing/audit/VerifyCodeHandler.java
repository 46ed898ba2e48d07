/*
 * Interprets the server's reply to a submitted verification code. A successful Feedback updates
 * the shared login state in LoginCmd from the vo map. It then shows either the non-cancelable
 * audit-passed dialog or a wrong-code dialog, depending on auditState. An unsuccessful Feedback
 * shows the server's message, and exceptions such as a vo value that is not an Integer are only
 * logged.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Context;

import com.torvivan.android.common.dt.AuditState;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.dialog.AuditSuccessDialog;

import java.util.Map;

/**
 * 银行账号认证
 */
final class VerifyCodeHandler extends ObjectRequestHandler<Feedback> {
	final VerifyCodeFragment fragment;

	VerifyCodeHandler(final VerifyCodeFragment fragment,
			Context context) {
		super(context, false);
		this.fragment = fragment;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onSuccess(final Object res) {
		Feedback data = null;
		try {
			data = (Feedback) res;
			if (data.isSuccess()) {

				Map<String, Object> map = (Map<String, Object>) data.getVo();

				// A missing auditState or dataState becomes -1 and a missing failNum becomes null,
				// so auditState is never null when it is compared below.
				LoginCmd.auditState = map.get("auditState") == null ? -1
						: (Integer) (map.get("auditState"));
				LoginCmd.dataState = map.get("dataState") == null ? -1
						: (Integer) (map.get("dataState"));

				LoginCmd.msgNum = map.get("failNum") == null ? null
						: (Integer) (map.get("failNum"));

				// Only an exact match with the pass id counts. Any other value, including the -1
				// default, leads to the wrong-code dialog.
				if (LoginCmd.auditState.intValue() == AuditState.pass.getId()) {
					// 已经通过审核
					// 提示成功
					AuditSuccessDialog dialog = new AuditSuccessDialog(
							this.fragment.getActivity());
					dialog.setCallback(new AuditDialogCallback(this, dialog));
					dialog.setCancelable(false);
					dialog.showDialog();
				} else {
					// 提示错误，重新填写
					new SweetAlertDialog(getContext(),
							SweetAlertDialog.ERROR_TYPE)
							.setContentText("验证码错误，请重新输入！")
							.setConfirmText("OK").showCancelButton(false)
							.setConfirmClickListener(new DismissListener(this))
							.show();

				}

			} else {

				new SweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE)
						.setContentText(data.getMsg()).setConfirmText("OK")
						.showCancelButton(false)
						.setConfirmClickListener(new RetryDismissListener(this))
						.show();
			}

		} catch (Exception e) {
			LogUtil.error(getClass(), e);
		}

	}

}
