/*
 * Handles the Feedback answer to the request sent by InterviewClickListener. On success it moves
 * the adapter's current candidate from agreed to interviewed. The group's interviewed count rises
 * by one, its agree count falls by one, and the candidate's state is set. Both objects are then
 * written back at the adapter's stored positions in the shared lists, the list is refreshed and a
 * toast is shown. A feedback that is not a success changes nothing, and exceptions are logged.
 */
package com.torvivan.android.jobenterprise.interview.ctrl.adapter;

import android.content.Context;

import com.torvivan.android.common.dt.InterviewState;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;

import java.util.List;

final class InterviewedHandler extends ObjectRequestHandler<Feedback>
{

	InterviewedHandler(InterviewListAdapter interviewListAdapter, Context context, List groupList, List childList)
	{
		super(context);
		this.adapter = interviewListAdapter;
		this.groupList = groupList;
		this.childList = childList;
	}

	final InterviewListAdapter adapter;
	private final List groupList;
	private final List childList;
	
	@Override
	public final void onSuccess(Object result)
	{
				Feedback mFeedback = (Feedback) result;
				try
				{
					if (mFeedback.isSuccess()) {

						// Counts that are null start from 0, so a null interviewed count becomes 1
						// and a null agree count becomes -1.
						adapter.currentGroup.setInterviewedCount(Long.valueOf((adapter.currentGroup.getInterviewedCount() == null ? 0L : adapter.currentGroup.getInterviewedCount()
								.longValue()) + 1L));
						adapter.currentGroup.setAgreeCount(Long.valueOf((adapter.currentGroup.getAgreeCount() == null ? 0L : adapter.currentGroup
								.getAgreeCount().longValue()) - 1L));
						adapter.currentCandidate.setState(Integer.valueOf(InterviewState.interviewed.getId()));
						this.groupList.set(adapter.groupPosition, adapter.currentGroup);
						((List) this.childList.get(adapter.groupPosition)).set(adapter.childPosition, adapter.currentCandidate);
						adapter.notifyDataSetChanged();
						MessageHelper.showSingleToast(getContext(), "已设置为已面试");
					}
				}
				catch (Exception e)
				{
					LogUtil.logError(getClass(), e);
				}
			}

}
