/*
 * Handles the server reply to a cancel-follow request made from TalkAndFairVerifyListActivity. A
 * successful Feedback removes the adapter's selected row, and a failed one shows a toast. Any
 * exception, including a reply that is not a Feedback, is logged under the activity's tag and
 * swallowed.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class CancelFollowCallback
    extends ObjectRequestHandler<Feedback>
{

    final TalkAndFairVerifyListActivity activity;

    CancelFollowCallback(TalkAndFairVerifyListActivity talkAndFairVerifyListActivity, final Context context) {
        super(context);
        activity = talkAndFairVerifyListActivity;
    }

    @Override
    public void onSuccess(Object response) {
        try {
            Feedback feedback = (Feedback) response;
            if (feedback.isSuccess()) {
                // This removes whichever row the adapter reports as selected when the reply
                // arrives, so the selection must still point at the row the request was sent for.
                activity.adapter.removeItem(activity.adapter.getSelectedPosition());
            } else {
                MessageHelper.showSingleToast(getContext(), "取消关注失败");
            }
        } catch (Exception e) {
            Log.e(activity.getTag(), e.getMessage(), e);
        }
    }
}
