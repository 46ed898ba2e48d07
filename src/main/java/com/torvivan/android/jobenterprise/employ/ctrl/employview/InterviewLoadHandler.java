/*
 * Takes the response of the pending-entry list request and feeds its rows to
 * InterviewResultFragment. onSuccess sets the total row count, then turns the response data into
 * Candidate objects by writing it as JSON and parsing it back. The first non-null page creates the
 * adapter and attaches it to employList; later pages are appended. If any step throws, the error
 * is logged and onLoadComplete is not called.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.job.bo.EmployFindForm;
import com.torvivan.android.job.view.FragmentListAdapter;

import java.util.List;

final class InterviewLoadHandler extends ObjectRequestHandler<EmployFindForm> {

    final InterviewResultFragment fragment;

    InterviewLoadHandler(InterviewResultFragment fragment, Context context){
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object t) {
        try {
            EmployFindForm form = (EmployFindForm) t;
            // The long total is narrowed to int.
            fragment.setTotal((int) form.getTotalRow());
            String jsondatas = JsonHelper.toJson(form.getData());
            List<Candidate> datas = JsonHelper.parseList(jsondatas, Candidate.class);
            if(fragment.adapter == null){
                if(datas!=null){
                    fragment.adapter = new FragmentListAdapter(fragment, datas);
                    fragment.employList.setAdapter(fragment.adapter);
                }
            }else{
                if(datas!=null){
                    fragment.adapter.addItems(datas);
                }
            }
            fragment.onLoadComplete();
        } catch (Exception e) {
            Log.e("InterviewFragment", e.getMessage(), e);
        }
    }

}
