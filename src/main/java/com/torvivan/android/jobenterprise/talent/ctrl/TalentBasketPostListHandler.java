/*
 * Success handler for one page of delivers of a basket job. It updates the total, converts the
 * page into ResumeDeliver objects and appends them to the SwipeListAdapter, creating and binding
 * the adapter on the first page. After that, whether parsing worked or not, it reports load
 * completion and starts the next request with the activity's deliverHandler.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

final class TalentBasketPostListHandler extends
		ObjectRequestHandler<StSnapForm>
{
	final TalentFromBasketPostListActivity activity;

	TalentBasketPostListHandler(TalentFromBasketPostListActivity talentbasketpostlistactivity, Context context)
	{
		super(context, false);
		activity = talentbasketpostlistactivity;
	}

	/**
	 * 对单个职位投递详情界面的返回信息进行处理
	 */
	@Override
	public final void onSuccess(Object o)
	{
		try
		{
			StSnapForm snapForm = (StSnapForm)o;
			activity.setTotal((int)snapForm.getTotalRow());
			// A JSON round-trip turns the untyped data into typed ResumeDeliver rows.
			List list = JsonHelper.parseList(JsonHelper.toJson(snapForm.getData()), ResumeDeliver.class);
			if(activity.adapter == null)
			{
				if(list != null)
				{
					activity.adapter = new SwipeListAdapter(activity, list);
					activity.jobDeliverList.setAdapter(activity.adapter);
				}
			}
			else if(list != null)
				activity.adapter.addItems(list);
		}
		catch (Exception e)
		{
			Log.e("TalentFromBasketPostListActivity", e.getMessage(), e);
		}
		// Placed after the try block, so load completion and the follow-up request run even when
		// parsing fails.
		activity.onLoadComplete();
		activity.requestData(activity.deliverHandler);
	}
}
