/*
 * Success handler for the talent invite list: it sets the activity's total from the response,
 * converts the data into StudentInvite objects, then creates and binds a SwipeListAdapter on the
 * first page or appends to the existing one, and finally reports load completion.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.bo.StudentInvite;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

final class TalentListInviteHandler extends
		ObjectRequestHandler<StSnapForm>
{
	final TalentListActivity activity;

	TalentListInviteHandler(TalentListActivity activity, Context context)
	{
		super(context);
		this.activity = activity;
	}

	@Override
	public final void onSuccess(Object o)
	{
		StSnapForm snapForm = (StSnapForm)o;
		Long total = snapForm.getTotalRow();
		activity.setTotal(total.intValue());
		// A JSON round-trip turns the untyped data into typed StudentInvite rows.
		List jobVoList = JsonHelper.parseList(JsonHelper.toJson(snapForm.getData()), StudentInvite.class);
		if(activity.adapter == null)
		{
			activity.adapter = new SwipeListAdapter(activity, jobVoList);
			activity.talentList.setAdapter(activity.adapter);
		}
		else
		{
			activity.adapter.addItems(jobVoList);
		}
		// There is no try block here, so an exception earlier in this method skips onLoadComplete.
		activity.onLoadComplete();
	}
}
