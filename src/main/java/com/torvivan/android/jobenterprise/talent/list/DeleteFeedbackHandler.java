/*
 * Handles the server reply to the cancel request. A Feedback that reports success removes the
 * adapter's selected row and shows a success toast. A null or unsuccessful Feedback shows a
 * failure toast. Any exception, such as a failed cast or a null selected position, is logged
 * rather than thrown.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;

final class DeleteFeedbackHandler extends ObjectRequestHandler<Feedback> {

    final TalentListFragment fragment;

    DeleteFeedbackHandler(TalentListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object result) {
        try {
            Feedback feedback = (Feedback) result;
            if (feedback != null && feedback.isSuccess()) {
                // The selected position comes from CancelClickListener, which sets it before the
                // request is sent.
                this.fragment.adapter.removeItem(this.fragment.adapter.getSelectedPosition().intValue());
                MessageHelper.showSingleToast(this.fragment.getActivity(), "删除成功");
            } else {
                MessageHelper.showSingleToast(this.fragment.getActivity(), "删除失败");
            }
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }
}
