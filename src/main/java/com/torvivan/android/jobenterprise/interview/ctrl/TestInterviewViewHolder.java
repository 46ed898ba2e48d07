/*
 * Per-row state for an interview in the test interview list. It holds the row's views, its
 * candidate adapter, the handler for candidate pages, and the paging counters that the expand,
 * previous and next listeners share with CandidateListCallback.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.job.view.MyListView;

/**
 * 测试面试->测试面试列表页面：数据
 * <p/>
 */
final class TestInterviewViewHolder {

    final TestInterviewActivity activity;

    TestInterviewViewHolder(TestInterviewActivity activity) {
        this.activity = activity;

        // Paging starts at page 1 with three candidates per page and a total of 0 until the first
        // candidate response stores the real count.
        this.pageIndex = 1;
        this.pageSize = 3;
        this.totalCount = 0;
    }

    // 展开按钮
    Button expandButton;

    // 标题
    TextView titleView;

    // 人选列表
    MyListView listView;

    // 人选分页布局
    LinearLayout pagerLayout;

    // 下一页按钮
    Button nextButton;

    // 上一页按钮
    Button prevButton;

    // 人选列表数据适配器
    CandidateAdapter candidateAdapter;

    // 候选人回调函数
    RequestHandler pageCallback;

    // 页码
    int pageIndex;

    int pageSize;

    // 总记录数
    int totalCount;
}
