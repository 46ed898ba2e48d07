/*
 * Handles one page of the resume search response. It turns the Grid's untyped rows into
 * StudentInvite items, then creates or extends the owning activity's list adapter. It shows or
 * hides the empty-result tip and finally tells the activity that loading finished.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.StudentInvite;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

/**
 * 人才简历请求响应
 */
final class ResumeListHandler extends ObjectRequestHandler<Grid> {
	/**
	 * This handler updates the activity's adapter, list view and tip layout directly, so those
	 * views must be bound before a response arrives.
	 */
	final AfterSeachResumeListActivity activity;

	ResumeListHandler(AfterSeachResumeListActivity afterSeachResumeListActivity, Context context) {
		super(context);
		activity = afterSeachResumeListActivity;
	}

	@Override
	public void onSuccess(Object result) {
		try {
			Grid grid = (Grid) result;
			activity.setTotal((int) grid.getTotalRow());
			// The rows arrive untyped, so they are serialized back to JSON and parsed as
			// StudentInvite to get typed items.
			String json = JsonHelper.toJson((List) grid.getData());
			List<StudentInvite> vo = JsonHelper.parseList(json,
					StudentInvite.class);
			// The first page creates the adapter and attaches it; later pages append to it, so
			// results accumulate across loads.
			if (activity.adapter == null) {
				if (vo != null)
				{
					activity.adapter = new SwipeListAdapter(activity, vo);
					activity.resumeListView.setAdapter(activity.adapter);
				}
			} else {
				if (vo != null) {
					activity.adapter.addItems(vo);
				}
			}
			if (activity.adapter == null || activity.adapter.getCount() == 0) {// 空内容提醒
				activity.noThingsTipsLayout.setVisibility(View.VISIBLE);
			} else {
				activity.noThingsTipsLayout.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			Log.e("AfterSeachResumeListActivity", e.getMessage(), e);
		}
		// This sits after the catch, so a page that fails to parse or bind still ends the
		// activity's load.
		activity.onLoadComplete();
	}
}
