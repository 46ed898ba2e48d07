/*
 * Handles load errors for the talent list. The error code string is parsed to an int, with -1 when
 * it is not a number. Only the audit-error and low-score codes are acted on: the error is passed
 * to the common error screen and the hosting activity is finished. Other codes are ignored, and
 * exceptions are logged.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.content.Intent;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

final class RequestErrorHandler
    implements OnErrorListener {

    final TalentListFragment fragment;

    RequestErrorHandler (TalentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(RequestError error) {
        try {
            Integer errorCode = StringUtils.parseIntOrDefault(error.getCode(), -1);
            if (errorCode == DTEnum.FeedBackCode.AuditError.getId() ||
                    errorCode == DTEnum.FeedBackCode.lowScore.getId()) {
                Intent intent = new Intent(this.fragment.getActivity(), CommonErrorActivity_.class);
                intent.putExtra("feedback", error);
                this.fragment.startActivity(intent);
                this.fragment.getActivity().finish();
            }
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }
}
