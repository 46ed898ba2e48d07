/*
 * Reports a sign-up submission to the user. The result is cast straight to Feedback and logged,
 * then a short toast says whether registration succeeded or failed.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl.establish;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;

final class SignListSubmitHandler extends ObjectRequestHandler<Object> {

    final SignListFragment fragment;

    SignListSubmitHandler(SignListFragment signListFragment, Context context) {
        super(context);
        fragment = signListFragment;
    }

    @Override
    public final void onSuccess(Object result) {
        try {
            // A result that is not a Feedback throws here and falls through to the request-failed
            // toast, as does a null result when toString is called.
            Feedback feedback = (Feedback) result;
            Log.i("JobFairSignFragment", feedback.toString());
            if (feedback.isSuccess()) {
                Toast.makeText(fragment.getActivity(), "报名成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.getActivity(), "报名失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(fragment.getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
