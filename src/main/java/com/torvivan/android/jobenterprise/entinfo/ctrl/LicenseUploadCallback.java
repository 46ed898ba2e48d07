/*
 * Handles the server's reply to re-uploading the business license together with the company info.
 * On success it stores the company name in LoginCmd and broadcasts the edited comInfo. It then
 * shows an alert with only a confirm button. Confirming dismisses the alert, and the dismissal
 * finishes the activity through FinishOnDismissListener. A failure flag or any exception only
 * shows a retry toast and leaves the activity open.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.util.LoginCmd;

final class LicenseUploadCallback extends ObjectRequestHandler<Feedback> {

	final ComInfoEditActivity activity;

	LicenseUploadCallback(ComInfoEditActivity editActivity, Context context) {
		super(context);
		activity = editActivity;
	}

	@Override
	public final void onSuccess(Object data) {
		try {
			Feedback feedback = (Feedback) data;
			if (feedback.isSuccess()) {
				// 发送广播,通知企业信息更新
				Intent intent = new Intent("com.torvivan.update.com.info");
				// Unlike CompanyInfoSubmitCallback, this copies only the name into LoginCmd. The
				// auditState and dataState values stay as they were.
				LoginCmd.companyName = activity.comInfo.getCompanyName();
				intent.putExtra("comInfo", activity.comInfo);
				activity.sendBroadcast(intent);

				// 创建对话框
				SweetAlertDialog dialog = new SweetAlertDialog(
						getContext(), 2)
						.setContentText("营业执照和企业信息已重新上传")
						.setConfirmText("OK").showCancelButton(false)
						.setConfirmClickListener(new DismissClickListener(this));

				// 设置对话框关闭监听
				dialog.setOnDismissListener(new FinishOnDismissListener(this));
				// 显示对话框
				dialog.show();
			} else {
				MessageHelper.showSingleToast(getContext(), "提交失败,请稍候重试!");
			}
		} catch (Exception e) {
			MessageHelper.showSingleToast(getContext(), "提交失败,请稍候重试!");
			Log.e("ComInfoEditActivity", e.getMessage(), e);
		}
	}
}
