/*
 * Handles the response of a save request for EntryEmployFragment. On success it refreshes the list
 * and shows 设置成功; otherwise it shows 设置失败. Both messages appear as a short toast.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.content.Context;
import android.widget.Toast;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;

final class SaveResultHandler extends ObjectRequestHandler<Feedback> {

    final EntryEmployFragment fragment;

    SaveResultHandler(EntryEmployFragment fragment, Context context){
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object t) {
        // Throws ClassCastException if the response is not a Feedback.
        boolean result = ((Feedback) t).isSuccess();
        String message = "设置成功";
        if(result){
            message = "设置成功";
            fragment.onRefresh();
        }else{
            message = "设置失败";
        }
        Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
    }

}
