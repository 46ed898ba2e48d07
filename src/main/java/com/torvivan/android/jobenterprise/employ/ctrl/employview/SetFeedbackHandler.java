/*
 * Handles the submit response: a successful Feedback shows a success toast and refreshes the list,
 * while a failed one only shows a failure toast. The result is cast to Feedback, so a result of
 * any other type throws.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.content.Context;
import android.widget.Toast;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;

final class SetFeedbackHandler extends ObjectRequestHandler<Feedback> {
	final EmployFragment fragment;

   SetFeedbackHandler(EmployFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
   public final void onSuccess(Object result) {
      Feedback feedback = (Feedback) result;

      String message;
      if (feedback.isSuccess()) {
         message = "设置成功";
         fragment.onRefresh();
      } else {
         message = "设置失败";
      }
      Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
   }
}
