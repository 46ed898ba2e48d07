/*
 * Handles the server's reply to a company-info submission. On a successful Feedback it shows a
 * toast, copies the audit and data states from the returned vo map into LoginCmd, stores the
 * company name there, broadcasts the edited comInfo and closes the activity. A failure flag or any
 * exception only shows the same retry toast and keeps the activity open, so the user can submit
 * again.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.util.LoginCmd;

import java.util.Map;

final class CompanyInfoSubmitCallback extends ObjectRequestHandler<Feedback> {

    final ComInfoEditActivity activity;

    CompanyInfoSubmitCallback(ComInfoEditActivity editActivity, Context context) {
        super(context);
        activity = editActivity;
    }

    @Override
    public final void onSuccess(Object data) {
        try {
            Feedback feedback = (Feedback) data;
            if (feedback.isSuccess()) {
                MessageHelper.showSingleToast(getContext(), "提交成功");
                @SuppressWarnings("unchecked")
                Map<String, Object> vo = (Map<String, Object>) feedback.getVo();
                // 发送广播,通知企业信息更新
                Intent intent = new Intent("com.torvivan.update.com.info");
                // 更新当前账号的审核状态和资料状态
                LoginCmd.auditState = vo == null || vo.get("auditState") == null ? -1
                        : (Integer) vo.get("auditState");
                // As with auditState just above, a null vo or a missing key gives -1. A present
                // value must be an Integer, or the cast throws and the catch below runs.
                LoginCmd.dataState = vo == null || vo.get("dataState") == null ? -1
                        : (Integer) vo.get("dataState");
                LoginCmd.companyName = activity.comInfo.getCompanyName();
                // The broadcast carries the activity's comInfo under "comInfo", so receivers get
                // the edited data. It is sent before finish() closes the screen.
                intent.putExtra("comInfo", activity.comInfo);
                activity.sendBroadcast(intent);
                activity.finish();
            } else {
                MessageHelper.showSingleToast(getContext(), "提交失败,请稍候重试!");
            }
        } catch (Exception e) {
            MessageHelper.showSingleToast(getContext(), "提交失败,请稍候重试!");
            Log.e("ComInfoEditActivity", e.getMessage(), e);
        }
    }
}
