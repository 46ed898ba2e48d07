/*
 * Response handler for the interview list of TestInterviewActivity. It reports the total row count
 * through setTotal and parses the Grid data into JobInterviewVo items. The first response creates
 * the SwipeListAdapter, and each later one appends with addItems, unlike the candidate pager,
 * which replaces its rows. Exceptions are logged, and onLoadComplete always runs afterwards.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.view.SwipeListAdapter;
import com.torvivan.android.jobenterprise.interview.ctrl.vo.JobInterviewVo;

import java.util.List;

final class InterViewListCallback extends ObjectRequestHandler<Grid> {

    InterViewListCallback(TestInterviewActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    final TestInterviewActivity activity;

    @Override
    public void onSuccess(final Object object) {
        try {
            // 获取数据
            Grid grid = (Grid) object;
            // The total is set before parsing, so it is updated even when the item list cannot be
            // built.
            activity.setTotal((int) grid.getTotalRow());

            // 生成职位面试对象列表
            final List<JobInterviewVo> list = JsonHelper.parseList(JsonHelper.toJson(grid.getData()),
                    JobInterviewVo.class);
            if (list != null) {
                if (activity.adapter == null) {
                    // 生成测试面试列表适配器
                    activity.adapter = new SwipeListAdapter(activity, list);
                    activity.listView.setAdapter(activity.adapter);
                } else {
                    activity.adapter.addItems(list);
                }
            }
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }

        // 结束加载
        activity.onLoadComplete();
    }
}
