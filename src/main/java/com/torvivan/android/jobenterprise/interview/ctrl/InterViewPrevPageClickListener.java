/*
 * Moves an interview row's candidate pager back one page. At pageIndex 1 or lower it only shows a
 * toast. Otherwise it decrements pageIndex and requests that page through the row's pageCallback,
 * whose response replaces the shown candidates. For example, from page 3 it loads page 2 with the
 * same pageSize.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.jobenterprise.interview.ctrl.vo.JobInterviewVo;

//　添加上一页点击事件
final class InterViewPrevPageClickListener implements View.OnClickListener {

    private final TestInterviewViewHolder state;

    private final JobInterviewVo interview;

    InterViewPrevPageClickListener(TestInterviewActivity activity,
                                   TestInterviewViewHolder state,
                                   JobInterviewVo interview) {
        this.activity = activity;
        this.state = state;
        this.interview = interview;
    }

    final TestInterviewActivity activity;

    @Override
    public void onClick(final View view) {
        // 判断是不是第一页
        if (state.pageIndex <= 1) {
            MessageHelper.showSingleToast(activity, "已到首页");
        } else {
            // 页数减一
            state.pageIndex--;
            // 获取上一页人选集人
            TestInterviewActivity.loadCandidateData(activity, state.pageCallback,
                    interview.getInterviewId(),
                    interview.getJobId(),
                    state.pageIndex,
                    state.pageSize);
        }
    }
}
