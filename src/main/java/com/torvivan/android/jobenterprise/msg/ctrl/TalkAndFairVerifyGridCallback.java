/*
 * Handles the response to a Grid request by asking the held list activity to refresh, ignoring the
 * returned result.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;

final class TalkAndFairVerifyGridCallback extends ObjectRequestHandler<Grid> {
    final TalkAndFairVerifyListActivity activity;

    TalkAndFairVerifyGridCallback(TalkAndFairVerifyListActivity activity, Context context) {
        // Uses the single-argument base constructor, whereas the Feedback callback passes false as
        // a second argument.
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        this.activity.onRefresh();
    }
}
