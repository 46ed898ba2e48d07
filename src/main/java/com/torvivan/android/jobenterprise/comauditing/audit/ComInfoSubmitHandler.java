/*
 * Handles the reply to submitting company info. On success it copies the returned audit and data
 * states and the company name into LoginCmd's static fields, then broadcasts that the company info
 * changed. A failed reply or any exception shows a retry toast.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.util.LoginCmd;

import java.util.Map;

    final class ComInfoSubmitHandler extends ObjectRequestHandler<Feedback> {
    final NewPerfectComInfoFragment fragment;
    ComInfoSubmitHandler(NewPerfectComInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
    @Override
    public final void onSuccess(Object resp) {
        try {
            Feedback f = (Feedback) resp;
            if (f.isSuccess()) {
                Map<String, Object> values = (Map<String, Object>) f.getVo();
                // A missing key yields -1, so a map holding only auditState=2 leaves dataState at
                // -1.
                LoginCmd.auditState = (Integer) values.get("auditState") == null ? -1 : (Integer) values.get("auditState");
                LoginCmd.dataState = (Integer) values.get("dataState") == null ? -1 : (Integer)values.get("dataState");
                LoginCmd.companyName = fragment.comInfo.getCompanyName();
                Intent updateComInfo = new Intent("com.torvivan.update.com.info");
                updateComInfo.putExtra("comInfo", fragment.comInfo);
                // setAction replaces the action given to the constructor, so the broadcast goes
                // out as AuditState and carries the company info and its origin.
                updateComInfo.setAction("AuditState");
                updateComInfo.putExtra("from", "AuditFragment");
                //通知更新企业信息
                fragment.getActivity().sendBroadcast(updateComInfo);
            } else {
                MessageHelper.showSingleToast(getContext(), "提交失败,请稍候重试!");
            }
        } catch (Exception e) {
            MessageHelper.showSingleToast(getContext(), "提交失败,请稍候重试!");
            Log.e("NewPerfectComInfoFragment", e.getMessage(), e);
        }
    }

}
