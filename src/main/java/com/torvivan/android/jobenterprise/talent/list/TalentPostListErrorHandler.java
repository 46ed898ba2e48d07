/*
 * Error listener for the talent post list. When the error code parses to the id of AuditError or
 * lowScore, it opens CommonErrorActivity_ with the error as the "feedback" extra and finishes the
 * host activity. Other codes are ignored, and any exception here is only logged.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.content.Intent;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

final class TalentPostListErrorHandler implements OnErrorListener {
	final TalentPostListFragment fragment;

	TalentPostListErrorHandler(TalentPostListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(RequestError error) {
		try {
			// -1 is passed as the fallback for a code that cannot be converted, so such errors
			// match neither id and are ignored.
			Integer feedbackId = StringUtils.toInteger(error.getCode(),-1);
			if (feedbackId.intValue() == DTEnum.FeedBackCode.AuditError.getId() || feedbackId.intValue() == DTEnum.FeedBackCode.lowScore.getId()) {
				Intent intent = new Intent(fragment.getActivity(), CommonErrorActivity_.class);
				// The RequestError object itself is placed in the intent for the error screen to
				// read.
				intent.putExtra("feedback", error);
				fragment.startActivity(intent);
				fragment.getActivity().finish();
			}
		} catch (Exception e) {
			LogUtil.logException(this.getClass(), e);
		}
	}
}
