/*
 * Handles a tap on a job's select mark in InterviewDeliverAdapter, selecting or deselecting the
 * job together with all its deliveries. It writes directly into the adapter's jobSelectedMap,
 * deliverSelectedMap, selectedDelivers and selectedCountMap, then calls refreshData to notify the
 * callback and redraw.
 */
package com.torvivan.android.jobenterprise.interview.ctrl.adapter;

import android.view.View;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.bo.JobAndDeliverListVo;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.jobenterprise.interview.ctrl.vo.JobAndDeliverVo;

import java.util.List;

final class JobCheckClickListener implements View.OnClickListener {

	final InterviewDeliverAdapter adapter;
	private final JobAndDeliverListVo job;

	JobCheckClickListener(
			InterviewDeliverAdapter pAdapter,
			JobAndDeliverListVo pJob) {
		adapter = pAdapter;
		job = pJob;
	}

	@Override
	public void onClick(View v) {
		// 修改职位的逻辑有两种，一是选中，而是取消选中
		boolean isEnable = true;
		// 已经被选中
		if (adapter.jobSelectedMap.containsKey(job.getId())
				&& adapter.jobSelectedMap.get(job.getId())) {
			// Deselecting needs no state check, so a job can be unmarked whatever its current
			// state.
			adapter.jobSelectedMap.put(job.getId(), false);
			isEnable = false;
		} else {
			// A null job state counts as not posted, so the job is refused rather than selected.
			if ((job.getJobState() != null
					&& job.getJobState() != DTEnum.JobState.stopPosted.getId() && job
						.getJobState() != DTEnum.JobState.outDated.getId())) {
				adapter.jobSelectedMap.put(job.getId(), true);
			} else {
				MessageHelper.showSingleToast(
						adapter.context, "职位不在发布状态,不能安排该职位下的面试");
				// A refused job also goes through the deselect loop below, which clears any of its
				// deliveries that were already selected one by one.
				isEnable = false;
			}
		}

		// 获取该职位下的所有简历对象
		List<ResumeDeliver> deliverList = JsonHelper.parseList(JsonHelper
				.toJson(job.getDeliverList()), ResumeDeliver.class);
		// 将相同状态的简历对象保存到map中
		for (int i = 0; i < deliverList.size(); i++) {
			// 取消选中
			if (!isEnable) {
				// Deselect removes the id from the map and its first matching entry from
				// selectedDelivers.
				adapter.deliverSelectedMap.remove(deliverList.get(i).getId());
				// 维护关联数据list
				for (int j = 0; j < adapter.selectedDelivers.size(); j++) {
					if (adapter.selectedDelivers.get(j).getResumeDeliver()
							.getId() == deliverList.get(i).getId()) {
						adapter.selectedDelivers.remove(j);
						break;
					}
				}
			} else {
				// 维护关联数据list
				if (!adapter.deliverSelectedMap
						.containsKey(deliverList.get(i).getId())) {
					// Only deliveries not already in the map are appended, so reselecting a job
					// whose deliveries were partly picked adds no duplicates.
					adapter.selectedDelivers.add(new JobAndDeliverVo(job
							.getId(), deliverList.get(i)));
				}

				adapter.deliverSelectedMap.put(deliverList.get(i).getId(),
						isEnable);
			}
		}

		if (isEnable) {
			// The count becomes the number of parsed deliveries; for example, 4 deliveries give 4,
			// shown in the header as 4/listSize.
			adapter.selectedCountMap.put(job.getId(), deliverList.size());
		} else {
			adapter.selectedCountMap.put(job.getId(), 0);
		}

		// Sends the updated selectedDelivers to the callback and redraws, the same way
		// toggleDeliver finishes.
		adapter.refreshData();
	}
}
