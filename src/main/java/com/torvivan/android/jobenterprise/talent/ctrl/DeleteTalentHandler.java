/*
 * Handles the reply to deleting a talent entry from the position talent list. A successful
 * Feedback removes the adapter's selected row, broadcasts the updatePositionTalentNum action and
 * shows a success toast; a null or unsuccessful Feedback shows a failure toast.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Context;
import android.content.Intent;

import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;

final class DeleteTalentHandler extends ObjectRequestHandler<Feedback> {
	private final PositionTalentListActivity activity;

	DeleteTalentHandler(PositionTalentListActivity activity, Context context) {
		super(context);

		this.activity = activity;
	}

	public final void onSuccess(Object response) {
		try {
			Feedback feedback = (Feedback) response;

			if (feedback != null && feedback.isSuccess()) {
				// The row removed is whichever one the adapter marks as selected when the reply
				// arrives, so the selection must stay unchanged while the request is pending.
				int position = activity.adapter.getSelectedPosition();

				activity.adapter.removeItem(position);
				activity.broadcastManager.sendBroadcast(new Intent(
						"updatePositionTalentNum"));
				MessageHelper.showSingleToast(activity, "删除成功");
			} else {
				MessageHelper.showSingleToast(activity, "删除失败");
			}
		} catch (Exception ex) {
			// A failed cast or adapter error is only logged, and no toast is shown.
			LogUtil.logException(getClass(), ex);
		}
	}
}
