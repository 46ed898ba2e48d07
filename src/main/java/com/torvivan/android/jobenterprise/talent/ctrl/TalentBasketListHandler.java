/*
 * Success handler for the talent-basket request. It takes a Grid page of jobs, updates the
 * activity's total, converts each job and its deliver list into typed objects, and appends them to
 * the list. Job rows go into the SwipeListAdapter while each job's deliver list is appended to
 * groupedDeliverLists in the same order as the jobs. The first response creates the adapter and
 * binds it to resultList; later pages are added to the existing adapter.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.bo.JobAndDeliverListVo;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.view.SwipeListAdapter;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;

import java.util.List;

final class TalentBasketListHandler extends
		ObjectRequestHandler<Grid>
{
	final TalentBasketListActivity activity;

	TalentBasketListHandler(TalentBasketListActivity activity, Context context)
	{
		super(context, false);
		this.activity = activity;
	}

	@Override
	public final void onSuccess(Object o)
	{
		try
		{
			Grid grid = (Grid)o;
			List jobVoList = (List)grid.getData();
			// The total is set before the null check, so a page with no data still updates the
			// count.
			activity.setTotal((int)grid.getTotalRow());
			if(jobVoList == null)
			{
				activity.noThingsTipsLayout.setVisibility(View.VISIBLE);
				return;
			}
			// A JSON round-trip turns the untyped list into JobAndDeliverListVo objects.
			List _jobvolist = JsonHelper.parseList(JsonHelper.toJson(jobVoList), JobAndDeliverListVo.class);
			int i = 0;
			for (; i<_jobvolist.size(); i++)
			{
				JobAndDeliverListVo jobAndDeliverListVo = (JobAndDeliverListVo)_jobvolist.get(i);
				List deliverList = JsonHelper.parseList(JsonHelper.toJson(jobAndDeliverListVo.getDeliverList()),
						ResumeDeliver.class);
				// The if has an empty body; the else clears groupedDeliverLists only when i is 0
				// and an adapter exists with a count of 0, so stale groups are dropped before the
				// first new group is added.
				if(i != 0 || activity.adapter == null || activity.adapter.getCount() != 0);
				else
					activity.groupedDeliverLists.clear();
				activity.groupedDeliverLists.add(deliverList);
			}
			if(activity.adapter == null)
			{
				if(_jobvolist != null)
				{
					activity.adapter = new SwipeListAdapter(activity, _jobvolist);
					activity.resultList.setAdapter(activity.adapter);
				}
				return;
			}
			if(_jobvolist != null)
			{
			    activity.adapter.addItems(_jobvolist);
			}
		}
		catch (Exception e)
		{
			// A failure while parsing or binding shows a fixed error toast and is logged; groups
			// already added stay.
			MessageHelper.showSingleToast(getContext(), "链接失败,请稍候重试!");
			Log.e("TalentBasketListActivity", e.getMessage(), e);
		}
	}
}
