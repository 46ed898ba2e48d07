/*
 * Toggles the candidate pager of one interview row. Opening it loads the page at the row's current
 * pageIndex for that interview and job. Closing it hides the pager and resets pageIndex to 1, so
 * the next opening starts from the first page.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

import com.torvivan.android.jobenterprise.interview.ctrl.vo.JobInterviewVo;

// 添加点击展开事件
final class InterViewExpandClickListener implements View.OnClickListener {

    private final TestInterviewViewHolder state;

    private final JobInterviewVo interview;

    InterViewExpandClickListener(TestInterviewActivity activity,
                                 TestInterviewViewHolder state,
                                 JobInterviewVo interview) {
        this.activity = activity;
        this.state = state;
        this.interview = interview;
    }

    final TestInterviewActivity activity;

    @Override
    public void onClick(final View view) {
        // Only GONE counts as closed. Any other visibility, INVISIBLE included, is treated as
        // open, and a click closes it.
        if (state.pagerLayout.getVisibility() == View.GONE) {
            // 显示分页
            state.pagerLayout.setVisibility(View.VISIBLE);
            // 加载人选列表
            TestInterviewActivity.loadCandidateData(activity, state.pageCallback,
                    interview.getInterviewId(),
                    interview.getJobId(),
                    state.pageIndex,
                    state.pageSize);
        } else {
            // 重置分页
            state.pageIndex = 1;
            // 隐藏分页
            state.pagerLayout.setVisibility(View.GONE);
        }
    }
}
