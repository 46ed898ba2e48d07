/*
 * Response handler for the job list on the arrange-interview screen. It first checks
 * LoginCmd.isAudited. An account that is not audited is sent to CommonErrorActivity_, and the
 * screen finishes. Otherwise each JobAndDeliverListVo's delivery list is parsed into ResumeDeliver
 * objects and handed to the adapter together with the jobs, while a null data list shows the
 * empty-state layout. Any exception shows a retry toast and is logged under the activity's logTag.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.bo.JobAndDeliverListVo;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

import java.util.ArrayList;
import java.util.List;

final class JobPostListHandler extends ObjectRequestHandler<Grid> {

    JobPostListHandler(ArrangeInterViewJobPostListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    final ArrangeInterViewJobPostListActivity activity;

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(final Object object) {
        try {
            //检测用户的登陆和审核状态
            if (LoginCmd.isAudited()) {
                //验证通过
                final Grid grid = (Grid) object;
                // The data is round-tripped through JSON to turn the raw objects into typed
                // JobAndDeliverListVo items.
                final List<Object> dataList = (List<Object>) grid.getData();

                if (dataList != null) {
                    final List<JobAndDeliverListVo> tempList = JsonHelper.parseList(JsonHelper.toJson(dataList),
                            JobAndDeliverListVo.class);

                    //简历数据集合数组
                    final List<List<ResumeDeliver>> resumeList = new ArrayList<>();
                    // resumeList is filled in the same order as tempList, so the deliveries at
                    // index i belong to job i. ResumeDeliverClickListener relies on this by using
                    // the group position as the index.
                    for (int i = 0; i < tempList.size(); i++) {
                        //获取投递简历投递对象数据
                        resumeList.add(JsonHelper.parseList(JsonHelper.toJson(tempList.get(i).getDeliverList()),
                                ResumeDeliver.class));
                    }

                    //生成职位列表_投递数量
                    activity.adapter.setData(tempList, resumeList);
                } else {
                    //展示无数据提示
                    activity.noThingsLayout.setVisibility(View.VISIBLE);
                }
            } else {
                Intent actIntent = new Intent(activity, CommonErrorActivity_.class);
                activity.startActivity(actIntent);
                activity.finish();
            }
        } catch (Exception e) {
            MessageHelper.showSingleToast(getContext(), "链接失败,请稍候重试!");
            Log.e(activity.logTag, e.getMessage(), e);
        }
    }
}
