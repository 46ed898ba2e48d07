/*
 * Handles the resume detail reply by passing it as a map to the activity's showResumeInfo.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;

import java.util.Map;

final class TalentDetailCallback extends ObjectRequestHandler<Object> {
	final TalentPersonDetailActivity activity;

	TalentDetailCallback(TalentPersonDetailActivity act, Context context) {
        super(context, false);
        this.activity = act;
    }

	@Override
    public final void onSuccess(Object resp) {
        try {
            Map map = (Map)resp;
            // A reply that is not a Map, or any exception while displaying it, is logged under
            // this class's simple name and otherwise ignored.
            this.activity.showResumeInfo(map);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), e.getMessage(), e);
        }
    }
}
