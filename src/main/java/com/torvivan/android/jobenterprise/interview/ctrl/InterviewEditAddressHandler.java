/*
 * Writes a raw string reply into the edit screen's deliverNumView and shows it, or hides that view
 * when the reply is null.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.torvivan.android.common.http.handler.StringRequestHandler;

final class InterviewEditAddressHandler extends StringRequestHandler {

	final InterviewEditActivity activity;

	InterviewEditAddressHandler(InterviewEditActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public final void onRawResponse(String response) {
		try {
			// An empty string is not null, so it makes the view visible with no text.
			if (response != null) {
				activity.deliverNumView.setText(response);
				activity.deliverNumView.setVisibility(View.VISIBLE);
			} else {
				activity.deliverNumView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			Log.e("InterviewDetailActivity", e.getMessage(), e);
		}
	}
}
