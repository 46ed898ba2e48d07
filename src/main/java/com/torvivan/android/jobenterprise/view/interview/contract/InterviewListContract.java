/*
 * View callbacks for the date-grouped interview list: the day groups, one day's interviewees
 * tagged with that day's row, or an error.
 */
package com.torvivan.android.jobenterprise.view.interview.contract;

import com.torvivan.android.jobenterprise.bean.interview.InterviewListBean;
import java.util.List;

/**
 * 面试管理：按日期分组的面试列表
 */
public interface InterviewListContract {
    interface View {
        void showInterviewList(List<InterviewListBean> data);

        /** 某一天（position 行）的面试者 */
        void showChildLists(List<InterviewListBean.ChildListsBean> data, int position);

        void showError(Throwable throwable);
    }
}
