/*
 * Moves an interview row's candidate pager forward one page. If TestInterviewActivity.isAllLoaded
 * reports the end for the row's totalCount, pageIndex and pageSize, it only shows a toast.
 * Otherwise it increments pageIndex before requesting that page through the row's pageCallback.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.jobenterprise.interview.ctrl.vo.JobInterviewVo;

// 添加下一页点击事件
final class InterViewNextPageClickListener implements View.OnClickListener {

    /**
     * Shared with the row's other listeners and with CandidateListCallback. totalCount here is
     * whatever the last candidate response stored, and it is 0 before any response.
     */
    private final TestInterviewViewHolder state;

    private final JobInterviewVo interview;

    InterViewNextPageClickListener(TestInterviewActivity activity,
                                   TestInterviewViewHolder state,
                                   JobInterviewVo interview) {
        this.activity = activity;
        this.state = state;
        this.interview = interview;
    }

    final TestInterviewActivity activity;

    @Override
    public void onClick(final View view) {
        // 判断是不是最后一页
        if (TestInterviewActivity.isAllLoaded(state.totalCount, state.pageIndex, state.pageSize)) {
            MessageHelper.showSingleToast(activity, "已到最后一页");
        } else {
            // 页数加一
            state.pageIndex++;
            // 获取下一页人选集人
            TestInterviewActivity.loadCandidateData(activity, state.pageCallback,
                    interview.getInterviewId(),
                    interview.getJobId(),
                    state.pageIndex,
                    state.pageSize);
        }
    }
}
