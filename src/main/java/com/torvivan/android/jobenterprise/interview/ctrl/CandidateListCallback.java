/*
 * Response handler for one page of candidates under an expanded interview row. It parses the Grid
 * data into Candidate objects and records the total row count in the row's TestInterviewViewHolder
 * for the paging buttons. It then either creates that row's CandidateAdapter or replaces the
 * adapter's contents with the new page. Errors are logged, and onLoadComplete runs in every case.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.bo.Candidate;

import java.util.List;

final class CandidateListCallback extends ObjectRequestHandler<Grid> {

    CandidateListCallback(TestInterviewActivity activity, Context context, TestInterviewViewHolder state) {
        super(context);
        this.activity = activity;
        this.state = state;
    }

    final TestInterviewActivity activity;

    private final TestInterviewViewHolder state;

    @Override
    public void onSuccess(final Object object) {
        try {
            // 获取数据
            Grid grid = (Grid) object;
            final List<Candidate> list = JsonHelper.parseList(JsonHelper.toJson(grid.getData()), Candidate.class);
            // The total is stored before the null check, so isAllLoaded sees the latest count even
            // when parseList yields no list.
            state.totalCount = (int) grid.getTotalRow();
            if (list != null) {
                if (state.candidateAdapter == null) {
                    // 创建适配器
                    state.candidateAdapter = new CandidateAdapter(activity, list);
                    state.listView.setAdapter(state.candidateAdapter);
                } else {
                    state.candidateAdapter.setCandidates(list);
                }
            }
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }

        // 结束加载
        activity.onLoadComplete();
    }
}
